/*
 * Abstract base for a data binding over the item_share_image layout: it exposes the root
 * ConstraintLayout as container and holds the ShareImageModel that a concrete subclass pushes into
 * its views. Every inflate and bind overload ends in inflateInternal or bind with
 * R.layout.item_share_image, filling in DataBindingUtil's default component when none is given.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.dialog.model.ShareImageModel;
import com.jallalix.qnscan.R;

public abstract class ItemShareImageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout container;

  /**
   * Read through getModel; only subclasses assign it, in setModel, before scheduling a rebind.
   */
  @Bindable
  protected ShareImageModel mModel;

  protected ItemShareImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  /**
   * Implementations store the model and request a rebind; getModel just returns whatever was
   * stored last, null included.
   */
  public abstract void setModel(@Nullable ShareImageModel model);

  @Nullable
  public ShareImageModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemShareImageBinding>inflateInternal(inflater, R.layout.item_share_image, root, attachToRoot, component);
  }

  @NonNull
  public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and attach false: the view is returned detached, without layout params from a
    // container.
    return ViewDataBinding.<ItemShareImageBinding>inflateInternal(inflater, R.layout.item_share_image, null, false, component);
  }

  @NonNull
  public static ItemShareImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShareImageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that is already inflated; the cast assumes the binding made for this layout id
    // is of this type.
    return (ItemShareImageBinding)bind(component, view, R.layout.item_share_image);
  }
}
