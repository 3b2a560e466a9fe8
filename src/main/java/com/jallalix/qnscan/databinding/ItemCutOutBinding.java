/*
 * Abstract holder for the item_cut_out layout, exposing one CropImageView and a bindable
 * CutOutInfo variable called model. Every inflate and bind overload ends in ViewDataBinding with
 * the item_cut_out layout ID, which produces the concrete subclass. That subclass implements
 * setModel and applies the model's URI and selection state to the crop view.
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

import com.jalbero.identifyai.ui.fragment.data.CutOutInfo;
import com.jalbero.identifyai.ui.view.CropImageView;
import com.jallalix.qnscan.R;

public abstract class ItemCutOutBinding extends ViewDataBinding {
  @NonNull
  public final CropImageView ivCrop;

  /**
   * Null until setModel is called; getModel returns exactly what was last stored.
   */
  @Bindable
  protected CutOutInfo mModel;

  protected ItemCutOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CropImageView ivCrop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCrop = ivCrop;
  }

  public abstract void setModel(@Nullable CutOutInfo model);

  @Nullable
  public CutOutInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, so only the deprecated overloads accept a custom
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCutOutBinding>inflateInternal(inflater, R.layout.item_cut_out, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCutOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and no attachment, as in the single-argument inflate.
    return ViewDataBinding.<ItemCutOutBinding>inflateInternal(inflater, R.layout.item_cut_out, null, false, component);
  }

  @NonNull
  public static ItemCutOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCutOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from item_cut_out.
    return (ItemCutOutBinding)bind(component, view, R.layout.item_cut_out);
  }
}
