/*
 * Gives typed access to the activity_crop layout: cancel and OK buttons, the CropImageView as
 * ivCrop, and the CropViewModel held in mModel. The static inflate and bind overloads all delegate
 * to ViewDataBinding with R.layout.activity_crop, and those without a component use
 * DataBindingUtil's default. setModel is abstract, so the concrete binding controls how a new
 * model marks the views dirty and rebinds.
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

import com.jalbero.identifyai.ui.activity.model.CropViewModel;
import com.jalbero.identifyai.ui.view.CropImageView;
import com.jallalix.qnscan.R;

public abstract class ActivityCropBinding extends ViewDataBinding {
  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  /**
   * The concrete binding draws both the model's none bitmap and its crop bitmap into this view.
   */
  @NonNull
  public final CropImageView ivCrop;

  /**
   * getModel returns null until setModel has stored a model here.
   */
  @Bindable
  protected CropViewModel mModel;

  protected ActivityCropBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCancel, Button btnOk, CropImageView ivCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivCrop = ivCrop;
  }

  public abstract void setModel(@Nullable CropViewModel model);

  @Nullable
  public CropViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only gives layout parameters, and the caller adds the view
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCropBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching; the caller must add the returned root view.
    return ViewDataBinding.<ActivityCropBinding>inflateInternal(inflater, R.layout.activity_crop, null, false, component);
  }

  public static ActivityCropBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCropBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCropBinding)bind(component, view, R.layout.activity_crop);
  }
}
