/*
 * Gives typed access to the activity_identify layout: one ZoomableImageView as the image field and
 * an IdentifyViewModel held in mModel. The static inflate and bind overloads all delegate to
 * ViewDataBinding with R.layout.activity_identify, and those without a component pass
 * DataBindingUtil's default. setModel is abstract, so the concrete binding decides how a new model
 * marks the view dirty and rebinds.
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

import com.jalbero.identifyai.ui.activity.model.IdentifyViewModel;
import com.jalbero.identifyai.ui.view.ZoomableImageView;
import com.jallalix.qnscan.R;

public abstract class ActivityIdentifyBinding extends ViewDataBinding {
  /**
   * The constructor sets this once; it is the only view exposed.
   */
  @NonNull
  public final ZoomableImageView image;

  /**
   * getModel returns null until setModel has stored a model here.
   */
  @Bindable
  protected IdentifyViewModel mModel;

  protected ActivityIdentifyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ZoomableImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }

  public abstract void setModel(@Nullable IdentifyViewModel model);

  @Nullable
  public IdentifyViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller adds the
    // view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ActivityIdentifyBinding>inflateInternal(inflater, R.layout.activity_identify, null, false, component);
  }

  public static ActivityIdentifyBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityIdentifyBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityIdentifyBinding)bind(component, view, R.layout.activity_identify);
  }
}
