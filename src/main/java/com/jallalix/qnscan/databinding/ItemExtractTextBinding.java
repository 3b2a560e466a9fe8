/*
 * Abstract binding for item_extract_text. It exposes three views to callers: the show/hide label,
 * the LinedEditText holding the recognised text and the PhotoView of the page. The model sits in a
 * protected @Bindable field that getModel reads and the subclass's setModel writes before it
 * schedules a rebind. Static inflate and bind overloads load R.layout.item_extract_text through
 * ViewDataBinding and return the concrete subclass.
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

import com.github.chrisbanes.photoview.PhotoView;
import com.jalbero.identifyai.ui.dialog.model.OcrResultModel;
import com.jalbero.identifyai.ui.view.LinedEditText;
import com.jallalix.qnscan.R;

/**
 * Binding for R.layout.item_extract_text, one page of recognised text. content is two-way: edits
 * are written back into model.text.
 */
public abstract class ItemExtractTextBinding extends ViewDataBinding {
  @NonNull
  public final TextView closeOriginalDrawing;

  @NonNull
  public final LinedEditText content;

  @NonNull
  public final PhotoView photoView;

  @Bindable
  protected OcrResultModel mModel;

  /**
   * The three views arrive from the subclass's mapped binding array; this constructor only stores
   * them.
   */
  protected ItemExtractTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView closeOriginalDrawing, LinedEditText content, PhotoView photoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeOriginalDrawing = closeOriginalDrawing;
    this.content = content;
    this.photoView = photoView;
  }

  /**
   * Implementations store the model and request a rebind, so the photo, the label and the text
   * refresh on the next binding pass.
   */
  public abstract void setModel(@Nullable OcrResultModel model);

  @Nullable
  public OcrResultModel getModel() {
    return mModel;
  }

  @NonNull
  public static ItemExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the view is added to root; with false, root only provides layout
    // params.
    return ViewDataBinding.<ItemExtractTextBinding>inflateInternal(inflater, R.layout.item_extract_text, root, attachToRoot, component);
  }

  @NonNull
  public static ItemExtractTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemExtractTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemExtractTextBinding>inflateInternal(inflater, R.layout.item_extract_text, null, false, component);
  }

  public static ItemExtractTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemExtractTextBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a item_extract_text layout, or the cast fails.
    return (ItemExtractTextBinding)bind(component, view, R.layout.item_extract_text);
  }
}
