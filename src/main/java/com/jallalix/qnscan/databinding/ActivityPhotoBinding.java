/*
 * Inflates or attaches the activity_photo layout and returns a typed binding for it, with no views
 * or variables to reach. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_photo, and both bind overloads go through the base class bind. The short forms
 * fill in DataBindingUtil's default component, so callers never have to pass one.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.activity_photo. It has no views to expose and no variables.
 */
public abstract class ActivityPhotoBinding extends ViewDataBinding {
  /**
   * Only subclasses build this; _localFieldCount is forwarded unchanged to ViewDataBinding.
   */
  protected ActivityPhotoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so the caller must add the returned root to a
   * container itself.
   */
  @NonNull
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPhotoBinding>inflateInternal(inflater, R.layout.activity_photo, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_photo, using the default component.
   */
  public static ActivityPhotoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPhotoBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_photo layout, or the cast fails.
    return (ActivityPhotoBinding)bind(component, view, R.layout.activity_photo);
  }
}
