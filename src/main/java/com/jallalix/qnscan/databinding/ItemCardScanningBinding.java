/*
 * Abstract holder for the item_card_scanning layout: an image view, a ConstraintLayout, two text
 * views and one bindable CardTypeModel called model. Every inflate and bind overload resolves
 * through ViewDataBinding with the item_card_scanning layout ID, which yields the concrete
 * subclass. That subclass implements setModel and copies the model's values into the views, while
 * getModel only returns what the last setModel stored.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.model.CardTypeModel;
import com.jallalix.qnscan.R;

public abstract class ItemCardScanningBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  /**
   * The subclass fills this from mapped view index 0, the same view that serves as the layout
   * root.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * The subclass writes the model's description here, while textView9 receives its name.
   */
  @NonNull
  public final TextView textView8;

  @NonNull
  public final TextView textView9;

  /**
   * Null until setModel is first called, and null is accepted afterward too.
   */
  @Bindable
  protected CardTypeModel mModel;

  protected ItemCardScanningBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, ConstraintLayout root, TextView textView8, TextView textView9) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.root = root;
    this.textView8 = textView8;
    this.textView9 = textView9;
  }

  public abstract void setModel(@Nullable CardTypeModel model);

  @Nullable
  public CardTypeModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemCardScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCardScanningBinding>inflateInternal(inflater, R.layout.item_card_scanning, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCardScanningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardScanningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the single-argument overload.
    return ViewDataBinding.<ItemCardScanningBinding>inflateInternal(inflater, R.layout.item_card_scanning, null, false, component);
  }

  @NonNull
  public static ItemCardScanningBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCardScanningBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID picks the binding to build, and the cast assumes the view came from
    // item_card_scanning.
    return (ItemCardScanningBinding)bind(component, view, R.layout.item_card_scanning);
  }
}
