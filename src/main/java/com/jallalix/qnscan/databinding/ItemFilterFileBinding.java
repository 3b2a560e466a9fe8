/*
 * Abstract binding for item_filter_file, one page that shows a FilterBitmapInfo. The model sits in
 * a protected @Bindable field that getModel returns and the subclass's setModel fills before it
 * schedules a rebind. The static inflate and bind overloads load R.layout.item_filter_file through
 * ViewDataBinding; the shorter ones add the default binding component.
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

import com.jalbero.identifyai.ui.fragment.data.FilterBitmapInfo;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.item_filter_file: one page of the filter pager. It exposes no views.
 */
public abstract class ItemFilterFileBinding extends ViewDataBinding {
  /**
   * Null until setModel runs. While it is null, the subclass passes a null bitmap to
   * filterLoadBitmap.
   */
  @Bindable
  protected FilterBitmapInfo mModel;

  protected ItemFilterFileBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * This is the only way to change the page. No field is observed, so a new target bitmap inside
   * the same FilterBitmapInfo shows only after another setModel call.
   */
  public abstract void setModel(@Nullable FilterBitmapInfo model);

  @Nullable
  public FilterBitmapInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemFilterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemFilterFileBinding>inflateInternal(inflater, R.layout.item_filter_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemFilterFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemFilterFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemFilterFileBinding>inflateInternal(inflater, R.layout.item_filter_file, null, false, component);
  }

  public static ItemFilterFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemFilterFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_filter_file layout, or the cast fails.
    return (ItemFilterFileBinding)bind(component, view, R.layout.item_filter_file);
  }
}
