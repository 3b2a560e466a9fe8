/*
 * Abstract base for a data binding over the item_translate_info layout, exposing its TextView as
 * hello and holding the TranslateEntity a subclass writes into it. The inflate and bind overloads
 * all resolve to inflateInternal or bind with R.layout.item_translate_info, and the short forms
 * fill in DataBindingUtil's default component.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.data.entity.TranslateEntity;
import com.jallalix.qnscan.R;

public abstract class ItemTranslateInfoBinding extends ViewDataBinding {
  /**
   * Also the layout root in the subclass, which passes bindings[0] here.
   */
  @NonNull
  public final TextView hello;

  @Bindable
  protected TranslateEntity mModel;

  protected ItemTranslateInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView hello) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hello = hello;
  }

  /**
   * Implementations store the model and schedule a rebind; getModel only returns the stored field.
   */
  public abstract void setModel(@Nullable TranslateEntity model);

  @Nullable
  public TranslateEntity getModel() {
    return mModel;
  }

  @NonNull
  public static ItemTranslateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemTranslateInfoBinding>inflateInternal(inflater, R.layout.item_translate_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemTranslateInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslateInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach: the returned view is detached and has no layout params from a
    // container.
    return ViewDataBinding.<ItemTranslateInfoBinding>inflateInternal(inflater, R.layout.item_translate_info, null, false, component);
  }

  @NonNull
  public static ItemTranslateInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTranslateInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_translate_info so its binding is of this
    // type.
    return (ItemTranslateInfoBinding)bind(component, view, R.layout.item_translate_info);
  }
}
