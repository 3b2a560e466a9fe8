/*
 * Gives typed access to the activity_counts layout: its two buttons are final fields and the
 * CountsViewModel sits in mModel for layout expressions to read. Every static inflate and bind
 * overload ends in a ViewDataBinding call with R.layout.activity_counts, and the overloads without
 * a component pass DataBindingUtil's default one. setModel is abstract, so the concrete binding
 * decides how a new model marks the views dirty and rebinds.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.activity.model.CountsViewModel;
import com.jallalix.qnscan.R;

public abstract class ActivityCountsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnTake;

  /**
   * The concrete binding reads this on each rebind; getModel returns null until setModel has been
   * called.
   */
  @Bindable
  protected CountsViewModel mModel;

  protected ActivityCountsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, Button btnTake) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnTake = btnTake;
  }

  public abstract void setModel(@Nullable CountsViewModel model);

  @Nullable
  public CountsViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // returned view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCountsBinding>inflateInternal(inflater, R.layout.activity_counts, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCountsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must put the returned root view
    // into a hierarchy.
    return ViewDataBinding.<ActivityCountsBinding>inflateInternal(inflater, R.layout.activity_counts, null, false, component);
  }

  public static ActivityCountsBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCountsBinding)bind(component, view, R.layout.activity_counts);
  }
}
