/*
 * Inflates or wraps the item_scan_file layout and exposes its PhotoView and a CutOutInfo variable.
 * The inflate overloads without a component use DataBindingUtil.getDefaultComponent() and end in
 * ViewDataBinding.inflateInternal with R.layout.item_scan_file. bind wraps a view already inflated
 * from that layout. A subclass supplies setModel, and getModel reads back mModel.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.jalbero.identifyai.ui.fragment.data.CutOutInfo;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.item_scan_file: one page of the scan, shown in a PhotoView.
 */
public abstract class ItemScanFileBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so the same PhotoView serves every model this binding
   * is given.
   */
  @NonNull
  public final PhotoView ivCrop;

  /**
   * Stays null until a model is set; getModel returns it as is.
   */
  @Bindable
  protected CutOutInfo mModel;

  /**
   * The subclass passes ivCrop after finding it in the inflated layout.
   */
  protected ItemScanFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PhotoView ivCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrop = ivCrop;
  }

  public abstract void setModel(@Nullable CutOutInfo model);

  @Nullable
  public CutOutInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies the layout params.
    return ViewDataBinding.<ItemScanFileBinding>inflateInternal(inflater, R.layout.item_scan_file, root, attachToRoot, component);
  }

  @NonNull
  public static ItemScanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemScanFileBinding>inflateInternal(inflater, R.layout.item_scan_file, null, false, component);
  }

  public static ItemScanFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemScanFileBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_scan_file layout, or the cast fails.
    return (ItemScanFileBinding)bind(component, view, R.layout.item_scan_file);
  }
}
