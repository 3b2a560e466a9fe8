/*
 * Declares the view fields and the model variable for fragment_translate, plus the static entry
 * points that create a binding for it. The inflate and bind overloads resolve the layout through
 * ViewDataBinding.inflateInternal or bind with R.layout.fragment_translate. A concrete subclass
 * such as FragmentTranslateBindingImpl fills the fields through the constructor and supplies
 * setModel and the change tracking.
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

import com.jalbero.identifyai.ui.fragment.takephoto.TranslateViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentTranslateBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setModel, which then calls notifyPropertyChanged so observers of
   * this binding see the new model.
   */
  @Bindable
  protected TranslateViewModel mModel;

  @NonNull
  public final ImageView back;

  @NonNull
  public final ImageView copyFrom;

  @NonNull
  public final ImageView copyTo;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView from;

  @NonNull
  public final ImageFilterView imageFilterView5;

  @NonNull
  public final ImageFilterView imageFilterView6;

  @NonNull
  public final ImageView imageView9;

  @NonNull
  public final View publicToolbar;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView to;

  /**
   * _localFieldCount is the number of observable slots the subclass registers. The views arrive
   * already resolved by the subclass's mapping, and the fields are final, so they never change
   * afterwards.
   */
  protected FragmentTranslateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, ImageView copyFrom, ImageView copyTo, TextView done, TextView from,
      ImageFilterView imageFilterView5, ImageFilterView imageFilterView6, ImageView imageView9,
      View publicToolbar, TextView textView18, TextView title, TextView to) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.copyFrom = copyFrom;
    this.copyTo = copyTo;
    this.done = done;
    this.from = from;
    this.imageFilterView5 = imageFilterView5;
    this.imageFilterView6 = imageFilterView6;
    this.imageView9 = imageView9;
    this.publicToolbar = publicToolbar;
    this.textView18 = textView18;
    this.title = title;
    this.to = to;
  }

  public abstract void setModel(@Nullable TranslateViewModel model);

  /**
   * Returns whatever setModel last stored, which is null until a model is set.
   */
  @Nullable
  public TranslateViewModel getModel() {
    return mModel;
  }

  /**
   * The non-deprecated overloads pass DataBindingUtil's default component, while the deprecated
   * ones let the caller choose it.
   */
  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTranslateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent and never attaches, so the root gets no layout params from a
    // parent.
    return ViewDataBinding.<FragmentTranslateBinding>inflateInternal(inflater, R.layout.fragment_translate, null, false, component);
  }

  public static FragmentTranslateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTranslateBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_translate; bind looks up the binding
    // for that layout id.
    return (FragmentTranslateBinding)bind(component, view, R.layout.fragment_translate);
  }
}
