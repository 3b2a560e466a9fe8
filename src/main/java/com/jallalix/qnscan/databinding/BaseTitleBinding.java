/*
 * Binds the base_title layout, a RelativeLayout root with four ImageViews and two TextViews found
 * by ID, into final fields. Besides being inflated or bound on its own, it is built by
 * ActivityVipBinding.bind from the view with ID vip_title, so a missing child here also makes that
 * outer bind fail. inflate and bind follow the same path as the other view bindings. inflate
 * inflates without attaching and optionally calls addView, then bind checks each child in order
 * and throws if one is absent.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class BaseTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView baseImgBack;

  @NonNull
  public final ImageView baseImgBackground;

  @NonNull
  public final ImageView baseImgPoint;

  @NonNull
  public final ImageView baseImgRight;

  @NonNull
  public final TextView baseTvCall;

  @NonNull
  public final TextView baseTvTitle;

  /**
   * Private; only bind calls it, after all six lookups have succeeded.
   */
  private BaseTitleBinding(@NonNull RelativeLayout rootView, @NonNull ImageView baseImgBack,
      @NonNull ImageView baseImgBackground, @NonNull ImageView baseImgPoint,
      @NonNull ImageView baseImgRight, @NonNull TextView baseTvCall, @NonNull TextView baseTvTitle) {
    this.rootView = rootView;
    this.baseImgBack = baseImgBack;
    this.baseImgBackground = baseImgBackground;
    this.baseImgPoint = baseImgPoint;
    this.baseImgRight = baseImgRight;
    this.baseTvCall = baseTvCall;
    this.baseTvTitle = baseTvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching happens in the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.base_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BaseTitleBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Checked in order from base_img_back to base_tv_title; the first ID that returns null is
      // the one reported.
      id = R.id.base_img_back;
      ImageView baseImgBack = ViewBindings.findChildViewById(rootView, id);
      if (baseImgBack == null) {
        break missingId;
      }

      id = R.id.base_img_background;
      ImageView baseImgBackground = ViewBindings.findChildViewById(rootView, id);
      if (baseImgBackground == null) {
        break missingId;
      }

      id = R.id.base_img_point;
      ImageView baseImgPoint = ViewBindings.findChildViewById(rootView, id);
      if (baseImgPoint == null) {
        break missingId;
      }

      id = R.id.base_img_right;
      ImageView baseImgRight = ViewBindings.findChildViewById(rootView, id);
      if (baseImgRight == null) {
        break missingId;
      }

      id = R.id.base_tv_call;
      TextView baseTvCall = ViewBindings.findChildViewById(rootView, id);
      if (baseTvCall == null) {
        break missingId;
      }

      id = R.id.base_tv_title;
      TextView baseTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (baseTvTitle == null) {
        break missingId;
      }

      // The cast assumes base_title's top element is a RelativeLayout; getRoot returns it with
      // that type.
      return new BaseTitleBinding((RelativeLayout) rootView, baseImgBack, baseImgBackground,
          baseImgPoint, baseImgRight, baseTvCall, baseTvTitle);
    }
    // Converts the failed ID to its resource name for the message, for example
    // "com.jallalix.qnscan:id/base_tv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
