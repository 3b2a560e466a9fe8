/*
 * Declares the binding for activity_main2, which exposes the bottom navigation view as navView and
 * holds one bindable model. The concrete setter comes from the subclass. inflate and bind are
 * static entry points that route through DataBindingUtil's default component when none is given.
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

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jalbero.identifyai.ui.activity.model.MainViewModel2;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.activity_main2: the bottom navigation bar over the NavHost fragment,
 * which is not part of the binding.
 */
public abstract class ActivityMain2Binding extends ViewDataBinding {
  /**
   * Filled by the subclass from binding slot 1, which it finds by the nav_view id.
   */
  @NonNull
  public final BottomNavigationView navView;

  /**
   * Only stored; the subclass's setter triggers no rebind.
   */
  @Bindable
  protected MainViewModel2 mModel;

  protected ActivityMain2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    // navView is final, so it keeps pointing at the view passed in at construction.
    this.navView = navView;
  }

  public abstract void setModel(@Nullable MainViewModel2 model);

  @Nullable
  public MainViewModel2 getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_main2 and returns the binding made for its root.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the returned root is detached and gets no layout params from a parent.
    return ViewDataBinding.<ActivityMain2Binding>inflateInternal(inflater, R.layout.activity_main2, null, false, component);
  }

  public static ActivityMain2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMain2Binding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_main2 layout, or the cast fails.
    return (ActivityMain2Binding)bind(component, view, R.layout.activity_main2);
  }
}
