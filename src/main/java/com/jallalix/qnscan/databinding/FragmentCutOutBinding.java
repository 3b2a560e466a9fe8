/*
 * Abstract data-binding class for the fragment_cut_out layout: it owns thirteen view references
 * and a bindable CutOutViewModel field, while a generated subclass supplies setModel and the
 * actual binding logic. The static inflate and bind methods do not construct anything themselves;
 * they hand the layout id and a binding component to ViewDataBinding, which creates the matching
 * implementation. Overloads without a component use DataBindingUtil's default component.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbero.identifyai.ui.fragment.takephoto.CutOutViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentCutOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView allSelect;

  @NonNull
  public final TextView autoSelect;

  @NonNull
  public final ImageView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  @NonNull
  public final Group pageInfoGroup;

  @NonNull
  public final ImageView publicToolbar;

  @NonNull
  public final TextView rotate;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Written only through the subclass's setModel; stays null until a model is set, and getModel
   * returns it as is.
   */
  @Bindable
  protected CutOutViewModel mModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks; the view arguments
   * arrive already looked up from the inflated tree.
   */
  protected FragmentCutOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView allSelect, TextView autoSelect, ImageView cancel, TextView confirm,
      ImageView imageView3, ImageView ivLeft, ImageView ivRight, Group pageInfoGroup,
      ImageView publicToolbar, TextView rotate, TextView textView11, TextView textView14,
      ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allSelect = allSelect;
    this.autoSelect = autoSelect;
    this.cancel = cancel;
    this.confirm = confirm;
    this.imageView3 = imageView3;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.pageInfoGroup = pageInfoGroup;
    this.publicToolbar = publicToolbar;
    this.rotate = rotate;
    this.textView11 = textView11;
    this.textView14 = textView14;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the model and schedule a rebind; null is allowed and clears what the
   * views show.
   */
  public abstract void setModel(@Nullable CutOutViewModel model);

  @Nullable
  public CutOutViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentCutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument form with the app-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_cut_out and returns the binding created for that layout
    // id, attached to root only when attachToRoot is true.
    return ViewDataBinding.<FragmentCutOutBinding>inflateInternal(inflater, R.layout.fragment_cut_out, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCutOutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component with no parent, giving a detached root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCutOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so layout params from a parent are not applied.
    return ViewDataBinding.<FragmentCutOutBinding>inflateInternal(inflater, R.layout.fragment_cut_out, null, false, component);
  }

  public static FragmentCutOutBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCutOutBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind picks the implementation by the fragment_cut_out layout id; the cast
    // assumes view was inflated from that layout.
    return (FragmentCutOutBinding)bind(component, view, R.layout.fragment_cut_out);
  }
}
