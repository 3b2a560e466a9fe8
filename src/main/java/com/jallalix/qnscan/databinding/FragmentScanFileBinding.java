/*
 * Abstract data binding for the scan-file layout, holding twenty-one child views and a bindable
 * ScanFileViewModel. The protected constructor receives every view already resolved, so each
 * public field is final and non-null once the binding is built. All inflate and bind overloads
 * resolve fragment_scan_file through data binding's lookup by layout id, and that lookup creates
 * the concrete subclass. The overloads without a component pass DataBindingUtil's default.
 * setModel is left to that subclass.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbero.identifyai.ui.fragment.takephoto.ScanFileViewModel;
import com.jallalix.qnscan.R;

public abstract class FragmentScanFileBinding extends ViewDataBinding {
  @NonNull
  public final TextView add;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cutout;

  @NonNull
  public final TextView delete;

  @NonNull
  public final TextView extra;

  @NonNull
  public final LottieAnimationView extract;

  @NonNull
  public final TextView filter;

  /**
   * A ConstraintLayout Flow helper: it arranges the views it references and draws no content of
   * its own.
   */
  @NonNull
  public final Flow flow;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final ImageView ivRight;

  /**
   * A ConstraintLayout Group, so setting its visibility also sets the visibility of every view it
   * references.
   */
  @NonNull
  public final Group pageInfoGroup;

  /**
   * Typed as a plain View, so callers must cast it to reach a more specific widget.
   */
  @NonNull
  public final View publicToolbar;

  @NonNull
  public final TextView replace;

  @NonNull
  public final TextView rotate;

  @NonNull
  public final TextView save;

  @NonNull
  public final TextView sort;

  @NonNull
  public final TextView textView14;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final View view;

  @NonNull
  public final View view2;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Null until a subclass's setModel runs; getModel returns it without any check.
   */
  @Bindable
  protected ScanFileViewModel mModel;

  /**
   * _localFieldCount is passed straight to ViewDataBinding, which sizes its table of observed
   * fields from it.
   */
  protected FragmentScanFileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      @NonNull TextView add, @NonNull ImageView back, @NonNull TextView cutout, @NonNull TextView delete,
      @NonNull TextView extra, @NonNull LottieAnimationView extract, @NonNull TextView filter,
      @NonNull Flow flow, @NonNull ImageView ivLeft, @NonNull ImageView ivRight,
      @NonNull Group pageInfoGroup, @NonNull View publicToolbar, @NonNull TextView replace,
      @NonNull TextView rotate, @NonNull TextView save, @NonNull TextView sort,
      @NonNull TextView textView14, @NonNull TextView textView17, @NonNull View view, @NonNull View view2,
      @NonNull ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.add = add;
    this.back = back;
    this.cutout = cutout;
    this.delete = delete;
    this.extra = extra;
    this.extract = extract;
    this.filter = filter;
    this.flow = flow;
    this.ivLeft = ivLeft;
    this.ivRight = ivRight;
    this.pageInfoGroup = pageInfoGroup;
    this.publicToolbar = publicToolbar;
    this.replace = replace;
    this.rotate = rotate;
    this.save = save;
    this.sort = sort;
    this.textView14 = textView14;
    this.textView17 = textView17;
    this.view = view;
    this.view2 = view2;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable ScanFileViewModel model);

  @Nullable
  public ScanFileViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component held by DataBindingUtil, which is null unless the app has set
    // one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the new root is added to root; with false, root only supplies layout
    // params.
    return ViewDataBinding.<FragmentScanFileBinding>inflateInternal(inflater, R.layout.fragment_scan_file, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanFileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the inflated root stays detached and has no parent layout params.
    return ViewDataBinding.<FragmentScanFileBinding>inflateInternal(inflater, R.layout.fragment_scan_file, null, false, component);
  }

  @NonNull
  public static FragmentScanFileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentScanFileBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from fragment_scan_file; the cast assumes that the lookup for
    // that layout id returns this type.
    return (FragmentScanFileBinding)bind(component, view, R.layout.fragment_scan_file);
  }
}
