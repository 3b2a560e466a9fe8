/*
 * Holds typed references to the views of the fragment_document layout plus a DocumentViewModel
 * variable, so a fragment reaches its views through fields instead of id lookups. Every static
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_document, and
 * uses the default binding component when none is passed. A subclass receives the views it has
 * already located through the protected constructor and supplies setModel, which writes mModel for
 * getModel to read back.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.drake.brv.PageRefreshLayout;
import com.jalbero.identifyai.ui.fragment.document.DocumentViewModel;
import com.vip.search.SearchLayout;
import com.jallalix.qnscan.R;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
  @NonNull
  public final TextView all;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView card;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView publicToolbar;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final PageRefreshLayout refreshLayout;

  @NonNull
  public final SearchLayout search;

  @NonNull
  public final ImageView selector;

  @NonNull
  public final TextView textView29;

  @NonNull
  public final TextView title;

  /**
   * Written by the subclass's setModel and read by getModel; it is marked bindable so that setting
   * it can be announced as a property change.
   */
  @Bindable
  protected DocumentViewModel mModel;

  /**
   * Each view field is assigned exactly once here, from views the subclass has already cast;
   * _localFieldCount tells the base class how many observable model fields this binding watches.
   */
  protected FragmentDocumentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView all, TextView cancel, TextView card, ImageView delete, ImageView imageView11,
      ImageView publicToolbar, RecyclerView recordList, PageRefreshLayout refreshLayout,
      SearchLayout search, ImageView selector, TextView textView29, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.all = all;
    this.cancel = cancel;
    this.card = card;
    this.delete = delete;
    this.imageView11 = imageView11;
    this.publicToolbar = publicToolbar;
    this.recordList = recordList;
    this.refreshLayout = refreshLayout;
    this.search = search;
    this.selector = selector;
    this.textView29 = textView29;
    this.title = title;
  }

  /**
   * The implementation stores the model, marks the binding dirty, announces the change and
   * schedules a rebind; null is accepted.
   */
  public abstract void setModel(@Nullable DocumentViewModel model);

  @Nullable
  public DocumentViewModel getModel() {
    return mModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller must add the
   * returned root view itself.
   */
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container until it
   * is added somewhere.
   */
  @NonNull
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentDocumentBinding>inflateInternal(inflater, R.layout.fragment_document, null, false, component);
  }

  /**
   * The view must be the root of an already inflated fragment_document layout, because the layout
   * id handed to the base bind is fixed.
   */
  @NonNull
  public static FragmentDocumentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentDocumentBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentDocumentBinding)bind(component, view, R.layout.fragment_document);
  }
}
