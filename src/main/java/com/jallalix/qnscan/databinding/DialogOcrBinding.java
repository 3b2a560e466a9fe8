/*
 * Declares the data-binding contract for the dialog_ocr layout. It holds seven view references
 * supplied by a subclass constructor, one bindable OcrViewModel slot, and static factories that
 * inflate or bind that layout through ViewDataBinding. Callers obtain an instance from inflate or
 * bind, then call setModel, and the concrete subclass decides how model values reach the views.
 * The overloads marked deprecated take an explicit binding component, while the others pass
 * DataBindingUtil's default component.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalbero.identifyai.ui.dialog.vm.OcrViewModel;
import com.jallalix.qnscan.R;

public abstract class DialogOcrBinding extends ViewDataBinding {
  @NonNull
  public final TextView cancen;

  @NonNull
  public final LottieAnimationView lottie;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView textView28;

  @NonNull
  public final TextView textView30;

  @NonNull
  public final TextView textView31;

  @NonNull
  public final TextView textView32;

  /**
   * Read directly by getModel, so it stays null until the subclass's setModel stores a model.
   */
  @Bindable
  protected OcrViewModel mModel;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass will register.
   * The view arguments are stored exactly as passed, so their order must match the parameter list.
   */
  protected DialogOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView cancen, LottieAnimationView lottie, ProgressBar progressBar, TextView textView28,
      TextView textView30, TextView textView31, TextView textView32) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancen = cancen;
    this.lottie = lottie;
    this.progressBar = progressBar;
    this.textView28 = textView28;
    this.textView30 = textView30;
    this.textView31 = textView31;
    this.textView32 = textView32;
  }

  /**
   * The implementation in this package stores the model, marks it dirty and requests a rebind, so
   * both progress and max are read again.
   */
  public abstract void setModel(@Nullable OcrViewModel model);

  @Nullable
  public OcrViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static DialogOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root, which must then be non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOcrBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogOcrBinding>inflateInternal(inflater, R.layout.dialog_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static DialogOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so no parent layout params are applied and nothing is attached.
    return ViewDataBinding.<DialogOcrBinding>inflateInternal(inflater, R.layout.dialog_ocr, null, false, component);
  }

  public static DialogOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from dialog_ocr, whose layout id is passed so the
    // matching binding class is chosen.
    return (DialogOcrBinding)bind(component, view, R.layout.dialog_ocr);
  }
}
