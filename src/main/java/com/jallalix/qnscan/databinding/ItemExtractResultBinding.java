/*
 * Abstract binding for the item_extract_result layout. Callers get an instance from inflate(...)
 * or bind(...), and each call ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.item_extract_result, which returns the concrete subclass registered for that layout.
 * The non-deprecated overloads only add DataBindingUtil.getDefaultComponent() and pass the call to
 * the deprecated ones, which do the work.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.item_extract_result. It has no views to expose and no variables.
 */
public abstract class ItemExtractResultBinding extends ViewDataBinding {
  /**
   * The local field count goes straight to ViewDataBinding; the subclass passes 0 because it
   * observes nothing.
   */
  protected ItemExtractResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemExtractResultBinding>inflateInternal(inflater, R.layout.item_extract_result, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtractResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view has no parent layout params until it is attached
    // somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtractResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExtractResultBinding>inflateInternal(inflater, R.layout.item_extract_result, null, false, component);
  }

  public static ItemExtractResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtractResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_extract_result layout, or the cast fails.
    return (ItemExtractResultBinding)bind(component, view, R.layout.item_extract_result);
  }
}
