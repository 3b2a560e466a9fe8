/*
 * Declares the binding for activity_main, with no view fields and a single bindable model. The
 * concrete setter lives in the subclass. The static inflate overloads fall back to
 * DataBindingUtil's default component and call inflateInternal with the layout id, and bind wraps
 * an existing root of that layout.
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

import com.jalbero.identifyai.ui.activity.model.MainViewModel;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.activity_main. It exposes no views, only the model variable.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Returned by getModel and written by the subclass's setModel.
   */
  @Bindable
  protected MainViewModel mModel;

  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    // The subclass passes 0 here, since it tracks no observable field.
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable MainViewModel model);

  @Nullable
  public MainViewModel getModel() {
    // Null until a model is set.
    return mModel;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root. With false, root only supplies layout
    // params.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Produces an unattached root that the caller must add to a hierarchy.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_main layout, or the cast fails.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
