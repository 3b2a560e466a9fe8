/*
 * Abstract data binding for the home layout, exposing its ConstraintLayout container, its
 * BottomNavigationView and a bindable HomeViewModel. Every inflate and bind overload goes through
 * data binding's lookup by the layout id fragment_home_default, and that lookup builds the
 * concrete subclass. The overloads that take no component pass the process-wide default component.
 * Subclasses decide what setModel does.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalbero.identifyai.ui.fragment.home.HomeViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentHomeDefaultBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * Assigned by a subclass's setModel; getModel returns it as is and gives null until a model has
   * been set.
   */
  @Bindable
  protected HomeViewModel mModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the Impl passes 0.
   */
  protected FragmentHomeDefaultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull ConstraintLayout container, @NonNull BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.navView = navView;
  }

  public abstract void setModel(@Nullable HomeViewModel model);

  @Nullable
  public HomeViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated root is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FragmentHomeDefaultBinding>inflateInternal(inflater, R.layout.fragment_home_default, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHomeDefaultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDefaultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeDefaultBinding>inflateInternal(inflater, R.layout.fragment_home_default, null, false, component);
  }

  @NonNull
  public static FragmentHomeDefaultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeDefaultBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that has already been inflated; the cast relies on the lookup for
    // fragment_home_default returning this type.
    return (FragmentHomeDefaultBinding)bind(component, view, R.layout.fragment_home_default);
  }
}
