/*
 * Declares the binding type for the fragment_from layout, which exposes no views as fields and
 * holds only the bindable model. Its static inflate and bind factories resolve to the library's
 * inflateInternal or bind with that layout, using the default component when none is passed.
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

import com.jalbero.identifyai.ui.fragment.takephoto.FromFragmentViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentFromBinding extends ViewDataBinding {

  /**
   * Null until the subclass's setModel stores a model; getModel returns it unchanged.
   */
  @Bindable
  protected FromFragmentViewModel mModel;

  protected FragmentFromBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setModel(@Nullable FromFragmentViewModel model);

  @Nullable
  public FromFragmentViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFromBinding>inflateInternal(inflater, R.layout.fragment_from, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFromBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFromBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFromBinding>inflateInternal(inflater, R.layout.fragment_from, null, false, component);
  }

  @NonNull
  public static FragmentFromBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFromBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against fragment_from before the cast, so the view must be
    // that layout's root.
    return (FragmentFromBinding)bind(component, view, R.layout.fragment_from);
  }
}
