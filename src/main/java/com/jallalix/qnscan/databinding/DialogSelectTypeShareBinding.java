/*
 * Declares the data-binding contract for the dialog_select_type_share layout. It holds no view
 * fields, only a bindable SelectTypeShareViewModel slot and static factories that inflate or bind
 * the layout through ViewDataBinding. Callers obtain an instance from inflate or bind and then
 * call setModel, which the concrete subclass implements. The deprecated overloads take an explicit
 * binding component, while the others pass DataBindingUtil's default component.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.dialog.vm.SelectTypeShareViewModel;
import com.jallalix.qnscan.R;

public abstract class DialogSelectTypeShareBinding extends ViewDataBinding {
  /**
   * Returned by getModel unchanged; it stays null until setModel stores a value.
   */
  @Bindable
  protected SelectTypeShareViewModel mModel;

  /**
   * No view arguments are taken, as the layout exposes no views with ids to this binding.
   */
  protected DialogSelectTypeShareBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable SelectTypeShareViewModel model);

  @Nullable
  public SelectTypeShareViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogSelectTypeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component; with attachToRoot true the inflated layout is added to root,
    // which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTypeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogSelectTypeShareBinding>inflateInternal(inflater, R.layout.dialog_select_type_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogSelectTypeShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogSelectTypeShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parent is null and attach is false, so the layout is inflated standalone.
    return ViewDataBinding.<DialogSelectTypeShareBinding>inflateInternal(inflater, R.layout.dialog_select_type_share, null, false, component);
  }

  public static DialogSelectTypeShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSelectTypeShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from dialog_select_type_share, or the cast to this binding type fails.
    return (DialogSelectTypeShareBinding)bind(component, view, R.layout.dialog_select_type_share);
  }
}
