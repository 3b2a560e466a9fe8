/*
 * Abstract data binding base for the dialog_add_tips layout. It holds the layout's six TextViews
 * and one ImageFilterView as final fields, which a subclass sets through the protected
 * constructor. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.dialog_add_tips, and the bind overloads end in ViewDataBinding's bind with the same
 * layout ID. The shorter overloads fill in DataBindingUtil.getDefaultComponent().
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

public abstract class DialogAddTipsBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView f1;

  @NonNull
  public final TextView f2;

  @NonNull
  public final ImageFilterView imageFilterView7;

  @NonNull
  public final TextView l1;

  @NonNull
  public final TextView l2;

  @NonNull
  public final TextView textView19;

  /**
   * The views arrive already found by the subclass; the binding component, root and
   * _localFieldCount go unchanged to ViewDataBinding.
   */
  protected DialogAddTipsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView cancel, @NonNull TextView f1, @NonNull TextView f2,
      @NonNull ImageFilterView imageFilterView7, @NonNull TextView l1, @NonNull TextView l2,
      @NonNull TextView textView19) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.f1 = f1;
    this.f2 = f2;
    this.imageFilterView7 = imageFilterView7;
    this.l1 = l1;
    this.l2 = l2;
    this.textView19 = textView19;
  }

  @NonNull
  public static DialogAddTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The non-deprecated overloads supply the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot is handed to inflateInternal as is; unlike the plain view bindings, no addView
    // is done here.
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_add_tips, root, attachToRoot, component);
  }

  @NonNull
  public static DialogAddTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogAddTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated root is not attached.
    return ViewDataBinding.<DialogAddTipsBinding>inflateInternal(inflater, R.layout.dialog_add_tips, null, false, component);
  }

  @NonNull
  public static DialogAddTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogAddTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of ViewDataBinding's bind is cast to this type; the layout ID tells it which
    // layout the view belongs to.
    return (DialogAddTipsBinding)bind(component, view, R.layout.dialog_add_tips);
  }
}
