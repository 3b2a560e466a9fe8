/*
 * Holds typed references to the seven views of the activity_sensor layout and to the bindable
 * SensorViewModel they display. Its static factories either inflate that layout or attach to a
 * view that is already inflated. Every factory ends in the data binding library, which builds the
 * concrete subclass and passes the views it found into the protected constructor. setModel is left
 * to that subclass, which stores the model and schedules a rebind.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.activity.model.SensorViewModel;
import com.jalbero.identifyai.ui.view.HorizontalCheckView;
import com.jallalix.qnscan.R;

public abstract class ActivitySensorBinding extends ViewDataBinding {
  @NonNull
  public final TextView bodyHeight;

  @NonNull
  public final PreviewView camera;

  @NonNull
  public final HorizontalCheckView check;

  @NonNull
  public final TextView expectedHeight;

  @NonNull
  public final TextView identifyResult;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView tips;

  /**
   * Written by the subclass's setModel and read back by getModel; it stays null until a model is
   * set.
   */
  @Bindable
  protected SensorViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields can be registered for change
   * tracking; ActivitySensorBindingImpl passes 3.
   */
  protected ActivitySensorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView bodyHeight, PreviewView camera, HorizontalCheckView check,
      TextView expectedHeight, TextView identifyResult, TextView save, TextView tips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bodyHeight = bodyHeight;
    this.camera = camera;
    this.check = check;
    this.expectedHeight = expectedHeight;
    this.identifyResult = identifyResult;
    this.save = save;
    this.tips = tips;
  }

  public abstract void setModel(@Nullable SensorViewModel model);

  @Nullable
  public SensorViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's current default component, so it behaves like the four-argument
    // overload given that component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySensorBinding>inflateInternal(inflater, R.layout.activity_sensor, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySensorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return ViewDataBinding.<ActivitySensorBinding>inflateInternal(inflater, R.layout.activity_sensor, null, false, component);
  }

  public static ActivitySensorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySensorBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the library creating the subclass registered for
    // R.layout.activity_sensor.
    return (ActivitySensorBinding)bind(component, view, R.layout.activity_sensor);
  }
}
