/*
 * Declares the typed binding for the activity_scan_file layout. It exposes the root
 * ConstraintLayout as container and holds the @Bindable model, which a subclass sets. Every static
 * inflate and bind overload ends in ViewDataBinding with this layout id, and the overloads without
 * a component pass DataBindingUtil's default one.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.activity.model.ScanFileViewModel;
import com.jallalix.qnscan.R;

public abstract class ActivityScanFileBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @Bindable
  protected ScanFileViewModel mModel;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks; container arrives from
   * the subclass's bindings array.
   */
  protected ActivityScanFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setModel(@Nullable ScanFileViewModel model);

  @Nullable
  public ScanFileViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and is not given the inflated
    // tree.
    return ViewDataBinding.<ActivityScanFileBinding>inflateInternal(inflater, R.layout.activity_scan_file, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityScanFileBinding>inflateInternal(inflater, R.layout.activity_scan_file, null, false, component);
  }

  public static ActivityScanFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Picks the binding by this layout's id for a view that is already inflated, then casts it to
    // this type.
    return (ActivityScanFileBinding)bind(component, view, R.layout.activity_scan_file);
  }
}
