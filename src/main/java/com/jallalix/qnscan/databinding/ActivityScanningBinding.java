/*
 * Declares the typed binding for the activity_scanning layout. It exposes six buttons and a
 * ViewPager2 as public final fields and holds a @Bindable ScanningViewModel that a subclass sets.
 * Every inflate and bind overload ends in ViewDataBinding with this layout's id. The overloads
 * without a component pass DataBindingUtil's default one, so callers normally use
 * inflate(inflater) or bind(view).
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
import androidx.viewpager2.widget.ViewPager2;

import com.jalbero.identifyai.ui.activity.model.ScanningViewModel;
import com.jallalix.qnscan.R;

public abstract class ActivityScanningBinding extends ViewDataBinding {
  /**
   * Each view field is filled once in the constructor from a view the subclass pulls out of its
   * bindings array.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written by the subclass's setModel, which also triggers the rebind that wires button clicks to
   * this model.
   */
  @Bindable
  protected ScanningViewModel mModel;

  /**
   * Arguments arrive in field order; the subclass's array indices decide which layout view lands
   * in which parameter.
   */
  protected ActivityScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, Button button3, Button button4, Button button5, Button button6,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable ScanningViewModel model);

  @Nullable
  public ScanningViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only lends
    // layout parameters.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent, so the tree comes back detached and the caller must add it.
    return ViewDataBinding.<ActivityScanningBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
  }

  public static ActivityScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that is already inflated, chosen by this layout's id, and
    // casts it.
    return (ActivityScanningBinding)bind(component, view, R.layout.activity_scanning);
  }
}
