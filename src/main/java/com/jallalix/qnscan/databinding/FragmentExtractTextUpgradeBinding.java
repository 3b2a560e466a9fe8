/*
 * Holds typed references to the views of the fragment_extract_text_upgrade layout, including a
 * ViewPager2, plus an ExtractTextViewModel variable. Every static factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_extract_text_upgrade, and uses
 * the default binding component when none is given. A subclass supplies the views it has located
 * through the protected constructor and implements setModel; getModel returns mModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentExtractTextUpgradeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView done;

  @NonNull
  public final Flow flow3;

  /**
   * Typed as a plain View, so only generic View calls apply without a cast.
   */
  @NonNull
  public final View publicToolbar;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView translation;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Bindable so that replacing the model can be announced as a property change; it is read back by
   * getModel.
   */
  @Bindable
  protected ExtractTextViewModel mModel;

  /**
   * Fields are assigned once, from views the subclass has already cast; _localFieldCount sizes the
   * base class's set of observed fields.
   */
  protected FragmentExtractTextUpgradeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView back, TextView copy, TextView done, Flow flow3,
      View publicToolbar, TextView share, TextView title, TextView translation,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.copy = copy;
    this.done = done;
    this.flow3 = flow3;
    this.publicToolbar = publicToolbar;
    this.share = share;
    this.title = title;
    this.translation = translation;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable ExtractTextViewModel model);

  @Nullable
  public ExtractTextViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only provides layout parameters and the caller must add the
   * returned view.
   */
  @NonNull
  public static FragmentExtractTextUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractTextUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtractTextUpgradeBinding>inflateInternal(inflater, R.layout.fragment_extract_text_upgrade, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters apply.
   */
  @NonNull
  public static FragmentExtractTextUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractTextUpgradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExtractTextUpgradeBinding>inflateInternal(inflater, R.layout.fragment_extract_text_upgrade, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_extract_text_upgrade layout, since the
   * layout id passed to the base bind is fixed.
   */
  @NonNull
  public static FragmentExtractTextUpgradeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractTextUpgradeBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentExtractTextUpgradeBinding)bind(component, view, R.layout.fragment_extract_text_upgrade);
  }
}
