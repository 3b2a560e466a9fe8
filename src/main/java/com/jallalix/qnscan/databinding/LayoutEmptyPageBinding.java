/*
 * Binds R.layout.layout_empty_page: an image, a text view and the root LinearLayout, which is
 * exposed both through getRoot and as llEmptyPageLayout. The inflate overloads build the tree and
 * hand it to bind, which finds the two children by ID and throws an exception naming the first one
 * missing.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class LayoutEmptyPageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final LinearLayout llEmptyPageLayout;

  @NonNull
  public final TextView tvEmptyContent;

  private LayoutEmptyPageBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivEmpty,
      @NonNull LinearLayout llEmptyPageLayout, @NonNull TextView tvEmptyContent) {
    this.rootView = rootView;
    this.ivEmpty = ivEmpty;
    this.llEmptyPageLayout = llEmptyPageLayout;
    this.tvEmptyContent = tvEmptyContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEmptyPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false and adds the root by hand, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEmptyPageBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup so the throw reports the failing child; if only
    // tv_empty_content is absent, ivEmpty is found and the message names tv_empty_content.
    missingId: {
      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      // The root itself fills the llEmptyPageLayout role, so no lookup is done and this field can
      // never be missing; the cast requires the layout's root to be a LinearLayout.
      LinearLayout llEmptyPageLayout = (LinearLayout) rootView;

      id = R.id.tv_empty_content;
      TextView tvEmptyContent = ViewBindings.findChildViewById(rootView, id);
      if (tvEmptyContent == null) {
        break missingId;
      }

      return new LayoutEmptyPageBinding((LinearLayout) rootView, ivEmpty, llEmptyPageLayout,
          tvEmptyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
