/*
 * Abstract binding for item_home_tag. It exposes the tile's four bound views to callers: desc,
 * icon, the item root and title. The HomeTagInfo model lives in a protected @Bindable field that
 * getModel returns and the subclass's setModel fills. Static inflate and bind overloads load
 * R.layout.item_home_tag through ViewDataBinding; the shorter ones supply DataBindingUtil's
 * default component.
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

import com.jalbero.identifyai.ui.fragment.data.HomeTagInfo;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.item_home_tag: one tile of the home grid. item is the clickable root.
 */
public abstract class ItemHomeTagBinding extends ViewDataBinding {
  @NonNull
  public final TextView desc;

  @NonNull
  public final ImageView icon;

  /**
   * This is also the view getRoot() returns, because the subclass maps it from slot 0.
   */
  @NonNull
  public final ConstraintLayout item;

  @NonNull
  public final TextView title;

  @Bindable
  protected HomeTagInfo mModel;

  /**
   * The views come in parameter order, not slot order: desc is slot 3, icon 1, item 0 and title 2.
   */
  protected ItemHomeTagBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView desc, ImageView icon, ConstraintLayout item, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.desc = desc;
    this.icon = icon;
    this.item = item;
    this.title = title;
  }

  /**
   * Implementations store the model and request a rebind. The tile does not follow later changes
   * to fields of the same HomeTagInfo.
   */
  public abstract void setModel(@Nullable HomeTagInfo model);

  @Nullable
  public HomeTagInfo getModel() {
    return mModel;
  }

  @NonNull
  public static ItemHomeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTagBinding>inflateInternal(inflater, R.layout.item_home_tag, root, attachToRoot, component);
  }

  @NonNull
  public static ItemHomeTagBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemHomeTagBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemHomeTagBinding>inflateInternal(inflater, R.layout.item_home_tag, null, false, component);
  }

  public static ItemHomeTagBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHomeTagBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_home_tag layout, or the cast fails.
    return (ItemHomeTagBinding)bind(component, view, R.layout.item_home_tag);
  }
}
