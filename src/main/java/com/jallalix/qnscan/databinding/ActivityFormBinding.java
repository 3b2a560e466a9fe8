/*
 * Gives typed access to the activity_form layout: six buttons, a FormShowView and a ViewPager2,
 * each a final field, plus a FormViewModel held in mModel. Every static inflate and bind overload
 * delegates to ViewDataBinding with R.layout.activity_form, and the overloads without a component
 * pass DataBindingUtil's default. setModel is abstract, so the concrete binding decides what
 * storing a model does to the views; here no layout expression reads it.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.jalbero.identifyai.ui.activity.model.FormViewModel;
import com.jalbero.identifyai.ui.view.FormShowView;
import com.jallalix.qnscan.R;

public abstract class ActivityFormBinding extends ViewDataBinding {
  /**
   * The six buttons are set once in the constructor from the slots the concrete binding maps by
   * view id; their field names follow the layout ids.
   */
  @NonNull
  public final Button button;

  @NonNull
  public final Button button2;

  @NonNull
  public final Button button3;

  @NonNull
  public final Button button4;

  @NonNull
  public final Button button5;

  @NonNull
  public final Button button6;

  /**
   * Custom view for the form, taken from the layout as is.
   */
  @NonNull
  public final FormShowView form;

  /**
   * Pager from the layout; nothing in this binding sets its adapter.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * getModel returns null until setModel has stored a model here.
   */
  @Bindable
  protected FormViewModel mModel;

  protected ActivityFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, Button button2, Button button3, Button button4, Button button5, Button button6,
      FormShowView form, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.button2 = button2;
    this.button3 = button3;
    this.button4 = button4;
    this.button5 = button5;
    this.button6 = button6;
    this.form = form;
    this.viewPager = viewPager;
  }

  public abstract void setModel(@Nullable FormViewModel model);

  @Nullable
  public FormViewModel getModel() {
    return mModel;
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false the root only supplies layout parameters, and the caller attaches
    // the view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root
    // view.
    return ViewDataBinding.<ActivityFormBinding>inflateInternal(inflater, R.layout.activity_form, null, false, component);
  }

  public static ActivityFormBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFormBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFormBinding)bind(component, view, R.layout.activity_form);
  }
}
