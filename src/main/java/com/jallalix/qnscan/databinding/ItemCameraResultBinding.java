/*
 * Abstract typed holder for the item_camera_result layout, exposing its CropImageView and one
 * bindable Bitmap variable named url. Every inflate and bind overload ends in ViewDataBinding's
 * inflateInternal or bind with the same layout ID, and that call supplies the concrete subclass.
 * setUrl is abstract, so the subclass decides how a new bitmap reaches the view, while getUrl only
 * returns the stored value.
 */
package com.jallalix.qnscan.databinding;

import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.view.CropImageView;
import com.jallalix.qnscan.R;

public abstract class ItemCameraResultBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView civ;

  /**
   * Written by the subclass's setUrl and read by getUrl and by the binding pass. Null is accepted.
   */
  @Bindable
  protected Bitmap mUrl;

  protected ItemCameraResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView civ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.civ = civ;
  }

  public abstract void setUrl(@Nullable Bitmap url);

  @Nullable
  public Bitmap getUrl() {
    return mUrl;
  }

  @NonNull
  public static ItemCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component pass DataBindingUtil's default one, so only the deprecated
    // forms let a caller supply its own.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCameraResultBinding>inflateInternal(inflater, R.layout.item_camera_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCameraResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and no attachment, matching the single-argument inflate.
    return ViewDataBinding.<ItemCameraResultBinding>inflateInternal(inflater, R.layout.item_camera_result, null, false, component);
  }

  @NonNull
  public static ItemCameraResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCameraResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells bind which binding to produce. The cast assumes the view really was
    // inflated from item_camera_result.
    return (ItemCameraResultBinding)bind(component, view, R.layout.item_camera_result);
  }
}
