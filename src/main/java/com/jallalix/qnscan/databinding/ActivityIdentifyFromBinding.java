/*
 * Declares the binding for activity_identify_from: two bindable model fields, setters left to the
 * subclass, and static inflate and bind entry points. The inflate overloads without a component
 * delegate to the ones taking DataBindingUtil's default component. Those call inflateInternal with
 * the layout id, while bind wraps an already inflated root of that layout.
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

import com.jalbero.identifyai.ui.activity.model.IdentifyFromViewModel;
import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.activity_identify_from. It exposes no views; the NavHost fragment is not
 * part of the binding.
 */
public abstract class ActivityIdentifyFromBinding extends ViewDataBinding {
  /**
   * Read by getModel and written by the subclass's setModel.
   */
  @Bindable
  protected IdentifyFromViewModel mModel;

  /**
   * The second variable, set through setModel1 or through setVariable with id 3.
   */
  @Bindable
  protected ScanFileViewModel mModel1;

  protected ActivityIdentifyFromBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    // _localFieldCount is the number of observable fields the subclass listens to. The subclass
    // passes 0.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable IdentifyFromViewModel model);

  @Nullable
  public IdentifyFromViewModel getModel() {
    return mModel;
  }

  public abstract void setModel1(@Nullable ScanFileViewModel model1);

  @Nullable
  public ScanFileViewModel getModel1() {
    return mModel1;
  }

  @NonNull
  public static ActivityIdentifyFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the parent and the attach flag through. With attachToRoot false, the parent only
    // supplies layout params.
    return ViewDataBinding.<ActivityIdentifyFromBinding>inflateInternal(inflater, R.layout.activity_identify_from, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyFromBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached, so the caller must add the root view
    // itself.
    return ViewDataBinding.<ActivityIdentifyFromBinding>inflateInternal(inflater, R.layout.activity_identify_from, null, false, component);
  }

  public static ActivityIdentifyFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_identify_from layout, or the cast fails.
    return (ActivityIdentifyFromBinding)bind(component, view, R.layout.activity_identify_from);
  }
}
