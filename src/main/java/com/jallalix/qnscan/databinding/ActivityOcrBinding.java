/*
 * Declares the binding for activity_ocr: four public view fields and a bindable model, with the
 * setter left to the subclass. The subclass hands the views to the constructor in the order
 * btnSelect, btnTake, content, image, which is not their slot order. The static inflate and bind
 * overloads default the component and go through inflateInternal or bind with the layout id.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.activity.model.OcrViewModel;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.activity_ocr: the picture, the recognised text and the two buttons whose
 * onClick attributes call OcrActivity.clipPhoto and selectPhoto.
 */
public abstract class ActivityOcrBinding extends ViewDataBinding {
  /**
   * Found by id rather than by tag; no expression touches it.
   */
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnTake;

  /**
   * Receives the model's contentText string.
   */
  @NonNull
  public final TextView content;

  /**
   * Receives the model's resultPath bitmap.
   */
  @NonNull
  public final ImageView image;

  /**
   * Changing it through setModel marks a flag and requests a rebind.
   */
  @Bindable
  protected OcrViewModel mModel;

  protected ActivityOcrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, Button btnTake, TextView content, ImageView image) {
    // The subclass passes 2 for _localFieldCount, one slot per observed field.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.btnTake = btnTake;
    this.content = content;
    this.image = image;
  }

  public abstract void setModel(@Nullable OcrViewModel model);

  @Nullable
  public OcrViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_ocr into root when attachToRoot is true. Otherwise root only supplies
    // layout params.
    return ViewDataBinding.<ActivityOcrBinding>inflateInternal(inflater, R.layout.activity_ocr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOcrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached root for the caller to add.
    return ViewDataBinding.<ActivityOcrBinding>inflateInternal(inflater, R.layout.activity_ocr, null, false, component);
  }

  public static ActivityOcrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOcrBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a activity_ocr layout, or the cast fails.
    return (ActivityOcrBinding)bind(component, view, R.layout.activity_ocr);
  }
}
