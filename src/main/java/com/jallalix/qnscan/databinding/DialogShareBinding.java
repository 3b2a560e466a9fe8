/*
 * Holds the views of the dialog_share layout and an optional ShareViewModel. A subclass maps the
 * view tree and passes twenty views to the constructor, in its case-sensitive alphabetical
 * parameter order, and each view is kept in a public final field. Inflation and binding go through
 * ViewDataBinding with R.layout.dialog_share. The model is set only through the abstract setModel
 * and read through getModel.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.jalbero.identifyai.ui.dialog.vm.ShareViewModel;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.dialog_share with a ShareViewModel. The five format views (pdf, image,
 * world, imageWorld, text) carry the type codes "0" to "4" as their tags once bound.
 */
public abstract class DialogShareBinding extends ViewDataBinding {
  @NonNull
  public final TextView download;

  @NonNull
  public final TextView image;

  @NonNull
  public final ImageFilterView imageFilterView4;

  @NonNull
  public final TextView imageWorld;

  /**
   * RecyclerView found in the layout; this class sets neither adapter nor layout manager on it.
   */
  @NonNull
  public final RecyclerView imgList;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView more;

  @NonNull
  public final TextView pdf;

  @NonNull
  public final TextView place;

  @NonNull
  public final TextView qq;

  @NonNull
  public final ConstraintLayout selectLayout;

  @NonNull
  public final TextView selectedCount;

  /**
   * A Flow only positions the views it references inside its ConstraintLayout. It is exposed so
   * callers can change that set or its visibility.
   */
  @NonNull
  public final Flow shareLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView23;

  @NonNull
  public final Flow typeFlow;

  @NonNull
  public final ConstraintLayout typeLayout;

  @NonNull
  public final TextView vx;

  @NonNull
  public final TextView world;

  @Bindable
  protected ShareViewModel mModel;

  protected DialogShareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView download, TextView image, ImageFilterView imageFilterView4, TextView imageWorld,
      RecyclerView imgList, ConstraintLayout layout, TextView more, TextView pdf, TextView place,
      TextView qq, ConstraintLayout selectLayout, TextView selectedCount, Flow shareLayout,
      TextView text, TextView textView22, TextView textView23, Flow typeFlow,
      ConstraintLayout typeLayout, TextView vx, TextView world) {
    super(_bindingComponent, _root, _localFieldCount);
    this.download = download;
    this.image = image;
    this.imageFilterView4 = imageFilterView4;
    this.imageWorld = imageWorld;
    this.imgList = imgList;
    this.layout = layout;
    this.more = more;
    this.pdf = pdf;
    this.place = place;
    this.qq = qq;
    this.selectLayout = selectLayout;
    this.selectedCount = selectedCount;
    this.shareLayout = shareLayout;
    this.text = text;
    this.textView22 = textView22;
    this.textView23 = textView23;
    this.typeFlow = typeFlow;
    this.typeLayout = typeLayout;
    this.vx = vx;
    this.world = world;
  }

  /**
   * Declared only; a subclass implements how the model is stored and used.
   */
  public abstract void setModel(@Nullable ShareViewModel model);

  /**
   * Returns whatever setModel last stored, or null if it was never called.
   */
  @Nullable
  public ShareViewModel getModel() {
    return mModel;
  }

  /**
   * Uses DataBindingUtil's default component. The result is the dialog root's binding, whatever
   * parent is given.
   */
  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, root, attachToRoot, component);
  }

  @NonNull
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached, so the root has no parent until the caller places it.
    return ViewDataBinding.<DialogShareBinding>inflateInternal(inflater, R.layout.dialog_share, null, false, component);
  }

  /**
   * Binds a view already inflated from dialog_share, using the default component.
   */
  public static DialogShareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogShareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_share layout, or the cast fails.
    return (DialogShareBinding)bind(component, view, R.layout.dialog_share);
  }
}
