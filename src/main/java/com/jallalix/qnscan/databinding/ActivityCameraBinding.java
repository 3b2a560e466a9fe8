/*
 * Exposes the camera screen's preview and capture button as final fields, plus a bindable
 * CameraViewModel, with static factories that either inflate R.layout.activity_camera or bind a
 * view already built from it. Overloads without a component pass DataBindingUtil's default
 * component; the deprecated overloads take the component as given and call inflateInternal
 * directly. The class is abstract, so a concrete subclass has to supply setModel.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.activity.model.CameraViewModel;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.activity_camera: the CameraX preview and the capture button, whose
 * onClick attribute calls CameraActivity.takePhoto.
 */
public abstract class ActivityCameraBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton imageCaptureButton;

  @NonNull
  public final PreviewView viewFinder;

  /**
   * Protected so the concrete subclass can store it; getModel returns it, and it stays null until
   * setModel runs.
   */
  @Bindable
  protected CameraViewModel mModel;

  protected ActivityCameraBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton imageCaptureButton, PreviewView viewFinder) {
    // _localFieldCount is the number of observable fields the subclass tracks for changes.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCaptureButton = imageCaptureButton;
    this.viewFinder = viewFinder;
  }

  public abstract void setModel(@Nullable CameraViewModel model);

  @Nullable
  public CameraViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is attached nowhere and the caller must add
    // it, for example through setContentView.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, layout parameters declared on the XML root aren't applied.
    return ViewDataBinding.<ActivityCameraBinding>inflateInternal(inflater, R.layout.activity_camera, null, false, component);
  }

  public static ActivityCameraBinding bind(@NonNull View view) {
    // For a view that is already inflated; nothing new is created.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCameraBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_camera layout, or the cast fails.
    return (ActivityCameraBinding)bind(component, view, R.layout.activity_camera);
  }
}
