/*
 * Inflates or wraps the item_sort layout and exposes its three views, image, imageFilterView2 and
 * index, plus a CutOutInfo variable. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * R.layout.item_sort. bind instead wraps a view already inflated from that layout. setModel is
 * left to a subclass, and getModel reads back mModel.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.fragment.data.CutOutInfo;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.item_sort: a page thumbnail and its position label in the sort grid.
 */
public abstract class ItemSortBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final ImageFilterView imageFilterView2;

  @NonNull
  public final TextView index;

  /**
   * Null until a model is set.
   */
  @Bindable
  protected CutOutInfo mModel;

  /**
   * The subclass finds the three views in the inflated layout and stores them here once. They stay
   * the same as models change.
   */
  protected ItemSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, ImageFilterView imageFilterView2, TextView index) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.imageFilterView2 = imageFilterView2;
    this.index = index;
  }

  public abstract void setModel(@Nullable CutOutInfo model);

  @Nullable
  public CutOutInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated root is added to root; otherwise root only supplies
    // the layout params.
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, root, attachToRoot, component);
  }

  @NonNull
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation, for callers that add the root to a hierarchy themselves.
    return ViewDataBinding.<ItemSortBinding>inflateInternal(inflater, R.layout.item_sort, null, false, component);
  }

  public static ItemSortBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_sort layout, or the cast fails.
    return (ItemSortBinding)bind(component, view, R.layout.item_sort);
  }
}
