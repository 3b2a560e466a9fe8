/*
 * Declares the typed binding for the activity_scanning_text layout. It exposes no views, only two
 * @Bindable variables: a ScanningTextViewModel as model and a ScanFileViewModel as model1, each
 * set through an abstract setter. Every static inflate and bind overload reaches ViewDataBinding
 * with this layout id, filling in DataBindingUtil's default component when none is given.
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

public abstract class ActivityScanningTextBinding extends ViewDataBinding {
  /**
   * Holds whatever the subclass's setModel last stored; getModel returns it as is, including null.
   */
  @Bindable
  protected ScanningTextViewModel mModel;

  /**
   * Kept apart from mModel, with its own setter and its own variable id.
   */
  @Bindable
  protected ScanFileViewModel mModel1;

  /**
   * There are no view arguments: the subclass keeps only the layout's root.
   */
  protected ActivityScanningTextBinding(Object _bindingComponent, View _root, int _localFieldCount) {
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
  public static ActivityScanningTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters; with true, the tree is added to
    // it.
    return ViewDataBinding.<ActivityScanningTextBinding>inflateInternal(inflater, R.layout.activity_scanning_text, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root.
    return ViewDataBinding.<ActivityScanningTextBinding>inflateInternal(inflater, R.layout.activity_scanning_text, null, false, component);
  }

  public static ActivityScanningTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningTextBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding by this layout's id for a view that is already inflated, then casts it.
    return (ActivityScanningTextBinding)bind(component, view, R.layout.activity_scanning_text);
  }
}
