/*
 * Holds typed references to the views of the fragment_extract_text layout, including a
 * LinedEditText for text and a PhotoView for the image, plus an ExtractTextViewModel variable.
 * Every static factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.fragment_extract_text, and uses the default binding component when none is given. A
 * subclass passes in the views it has located and implements setModel, which writes mModel for
 * getModel.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;
import com.jalbero.identifyai.ui.fragment.takephoto.ExtractTextViewModel;
import com.jalbero.identifyai.ui.view.LinedEditText;
import com.jallalix.qnscan.R;

public abstract class FragmentExtractTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView closeOriginalDrawing;

  @NonNull
  public final LinedEditText content;

  @NonNull
  public final TextView copy;

  @NonNull
  public final TextView done;

  @NonNull
  public final Flow flow3;

  @NonNull
  public final PhotoView photoView;

  /**
   * Typed as a plain View, so only generic View calls are available without a cast.
   */
  @NonNull
  public final View publicToolbar;

  @NonNull
  public final TextView share;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView21;

  @NonNull
  public final TextView translation;

  /**
   * Bindable so that replacing the model can be announced as a property change; it is read by
   * getModel and by the subclass's bindings.
   */
  @Bindable
  protected ExtractTextViewModel mModel;

  /**
   * Each view field is assigned once here, from views the subclass has already cast;
   * _localFieldCount sizes the base class's set of observed model fields.
   */
  protected FragmentExtractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView back, TextView closeOriginalDrawing, LinedEditText content, TextView copy,
      TextView done, Flow flow3, PhotoView photoView, View publicToolbar, TextView share,
      TextView textView17, TextView textView21, TextView translation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.back = back;
    this.closeOriginalDrawing = closeOriginalDrawing;
    this.content = content;
    this.copy = copy;
    this.done = done;
    this.flow3 = flow3;
    this.photoView = photoView;
    this.publicToolbar = publicToolbar;
    this.share = share;
    this.textView17 = textView17;
    this.textView21 = textView21;
    this.translation = translation;
  }

  /**
   * The implementation stores the model, marks every model-dependent view dirty and schedules a
   * rebind; null is accepted.
   */
  public abstract void setModel(@Nullable ExtractTextViewModel model);

  @Nullable
  public ExtractTextViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * view.
   */
  @NonNull
  public static FragmentExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExtractTextBinding>inflateInternal(inflater, R.layout.fragment_extract_text, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so no container layout parameters are applied.
   */
  @NonNull
  public static FragmentExtractTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExtractTextBinding>inflateInternal(inflater, R.layout.fragment_extract_text, null, false, component);
  }

  /**
   * The view must be the root of an inflated fragment_extract_text layout, since the layout id
   * given to the base bind is fixed.
   */
  @NonNull
  public static FragmentExtractTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentExtractTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExtractTextBinding)bind(component, view, R.layout.fragment_extract_text);
  }
}
