/*
 * Inflates or wraps the item_record layout and exposes its two TextViews and a ScanningRecordModel
 * variable. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.item_record, and the ones without a component fill in
 * DataBindingUtil.getDefaultComponent(). setModel is abstract. ItemRecordBindingImpl stores the
 * model in mModel and schedules the texts to be rebound, and getModel reads that field back.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.jalbero.identifyai.ui.adapter.ScanningRecordModel;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.item_record: a saved record's name and its scan style.
 */
public abstract class ItemRecordBinding extends ViewDataBinding {
  /**
   * Shows the model's name once bindings have run.
   */
  @NonNull
  public final TextView title;

  /**
   * Shows the model's style.
   */
  @NonNull
  public final TextView type;

  /**
   * Null until setModel is first called.
   */
  @Bindable
  protected ScanningRecordModel mModel;

  /**
   * title and type arrive already found in the inflated layout; the subclass takes them from the
   * slots mapBindings filled.
   */
  protected ItemRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView title, TextView type) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
    this.type = type;
  }

  public abstract void setModel(@Nullable ScanningRecordModel model);

  @Nullable
  public ScanningRecordModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, root, attachToRoot, component);
  }

  @NonNull
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root gets no layout params from one and is not attached.
    return ViewDataBinding.<ItemRecordBinding>inflateInternal(inflater, R.layout.item_record, null, false, component);
  }

  public static ItemRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_record layout, or the cast fails.
    return (ItemRecordBinding)bind(component, view, R.layout.item_record);
  }
}
