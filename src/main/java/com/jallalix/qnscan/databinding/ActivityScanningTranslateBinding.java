/*
 * Declares the typed binding for the activity_scanning_translate layout. It has no view fields,
 * only two @Bindable variables: model, a ScanningTextViewModel, and model1, a ScanFileViewModel,
 * each with an abstract setter and a plain getter. Each static inflate and bind overload passes
 * this layout's id to ViewDataBinding, and those without a component use DataBindingUtil's
 * default.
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

import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel;
import com.jalbero.identifyai.ui.activity.model.ScanningTextViewModel;
import com.jallalix.qnscan.R;

public abstract class ActivityScanningTranslateBinding extends ViewDataBinding {
  /**
   * Written only through the subclass's setModel; getModel hands back the stored value, null
   * included.
   */
  @Bindable
  protected ScanningTextViewModel mModel;

  /**
   * A separate variable with its own id and setter, unaffected by changes to mModel.
   */
  @Bindable
  protected ScanFileViewModel mModel1;

  /**
   * Takes no view parameters because the subclass keeps only the root view.
   */
  protected ActivityScanningTranslateBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable ScanningTextViewModel model);

  @Nullable
  public ScanningTextViewModel getModel() {
    return mModel;
  }

  public abstract void setModel1(@Nullable ScanFileViewModel model1);

  @Nullable
  public ScanFileViewModel getModel1() {
    return mModel1;
  }

  @NonNull
  public static ActivityScanningTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or only sized with root's
    // layout parameters.
    return ViewDataBinding.<ActivityScanningTranslateBinding>inflateInternal(inflater, R.layout.activity_scanning_translate, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the returned root is detached until the caller adds it.
    return ViewDataBinding.<ActivityScanningTranslateBinding>inflateInternal(inflater, R.layout.activity_scanning_translate, null, false, component);
  }

  public static ActivityScanningTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // Uses this layout's id to build the binding for an existing view, then casts it.
    return (ActivityScanningTranslateBinding)bind(component, view, R.layout.activity_scanning_translate);
  }
}
