/*
 * Declares the binding type for the fragment_filter layout: one final field per view that the
 * subclass finds, plus the bindable model reference. The static inflate and bind factories all end
 * in the library's inflateInternal or bind with that layout, using the default component unless
 * one is passed. The subclass supplies setModel and the work of keeping the views in step with the
 * model.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbero.identifyai.ui.fragment.takephoto.FilterViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentFilterBinding extends ViewDataBinding {

  @NonNull
  public final TextView add;

  @NonNull
  public final TextView apply;

  @NonNull
  public final TextView done;

  @NonNull
  public final Flow flow2;

  @NonNull
  public final ImageView imageView8;

  @NonNull
  public final ImageFilterView ivBlackWhite;

  @NonNull
  public final ImageFilterView ivBrighten;

  @NonNull
  public final ImageFilterView ivDefault;

  @NonNull
  public final ImageFilterView ivEnhanceSharpen;

  @NonNull
  public final ImageFilterView ivGrayLevel;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Group pageInfoGroup;

  @NonNull
  public final View publicToolbar;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView20;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Assigned only through the subclass's setModel; getModel returns it as is, so it is null until
   * a model is set.
   */
  @Bindable
  protected FilterViewModel mModel;

  /**
   * The view arguments arrive in the same order as the fields; the subclass constructor casts each
   * one from its bindings slot, so the order here and there must match.
   */
  protected FragmentFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView add, TextView apply, TextView done, Flow flow2, ImageView imageView8,
      ImageFilterView ivBlackWhite, ImageFilterView ivBrighten, ImageFilterView ivDefault,
      ImageFilterView ivEnhanceSharpen, ImageFilterView ivGrayLevel, ImageView ivLeft,
      ImageView ivRight, Group pageInfoGroup, View publicToolbar, TextView textView14,
      TextView textView17, TextView textView20, ViewPager2 viewPager) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.apply = apply;
    this.done = done;
    this.flow2 = flow2;
    this.imageView8 = imageView8;
    this.ivBlackWhite = ivBlackWhite;
    this.ivBrighten = ivBrighten;
    this.ivDefault = ivDefault;
    this.ivEnhanceSharpen = ivEnhanceSharpen;
    this.ivGrayLevel = ivGrayLevel;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.pageInfoGroup = pageInfoGroup;
    this.publicToolbar = publicToolbar;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.textView20 = textView20;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable FilterViewModel model);

  @Nullable
  public FilterViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, so callers without a custom component can inflate with just the
    // inflater, parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without a container and is not attached; the
    // caller adds it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentFilterBinding>inflateInternal(inflater, R.layout.fragment_filter, null, false, component);
  }

  @NonNull
  public static FragmentFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind checks the view against fragment_filter, and the result is cast; the view must
    // be the root of that layout.
    return (FragmentFilterBinding)bind(component, view, R.layout.fragment_filter);
  }
}
