/*
 * Abstract typed holder for the item_document layout: text views for actions and details, two
 * image views, a Flow helper, a ConstraintLayout, and a bindable ScanningModel called model. The
 * constructor stores every view once and they stay fixed. Every inflate and bind overload resolves
 * through ViewDataBinding with the item_document layout ID, which supplies the concrete subclass.
 * setModel is abstract, so the subclass chooses how a ScanningModel reaches the views, and
 * getModel only returns the last stored value.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.model.ScanningModel;
import com.jallalix.qnscan.R;

public abstract class ItemDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView delete;

  /**
   * A constraint-layout Flow helper, not a drawing view; it arranges the views it references
   * inside the layout.
   */
  @NonNull
  public final Flow flow4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final TextView pageCount;

  @NonNull
  public final TextView rename;

  /**
   * A ConstraintLayout field of this layout, separate from the root that ViewDataBinding tracks
   * through the base constructor.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView type;

  /**
   * Null until setModel is called, and null remains a permitted value afterward.
   */
  @Bindable
  protected ScanningModel mModel;

  /**
   * The view arguments are stored in the same order they are declared, so a subclass must pass
   * them in exactly this order.
   */
  protected ItemDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView delete, Flow flow4, ImageView imageView10, TextView pageCount, TextView rename,
      ConstraintLayout root, ImageView selector, TextView share, TextView time, TextView title,
      TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.delete = delete;
    this.flow4 = flow4;
    this.imageView10 = imageView10;
    this.pageCount = pageCount;
    this.rename = rename;
    this.root = root;
    this.selector = selector;
    this.share = share;
    this.time = time;
    this.title = title;
    this.type = type;
  }

  public abstract void setModel(@Nullable ScanningModel model);

  @Nullable
  public ScanningModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is passed along, so only the deprecated overloads take a custom one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, matching the single-argument overload.
    return ViewDataBinding.<ItemDocumentBinding>inflateInternal(inflater, R.layout.item_document, null, false, component);
  }

  @NonNull
  public static ItemDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout ID tells bind which binding to create, and the cast assumes the view was inflated
    // from item_document.
    return (ItemDocumentBinding)bind(component, view, R.layout.item_document);
  }
}
