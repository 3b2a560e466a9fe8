/*
 * Binds the dialog_vip_success layout: a RelativeLayout root plus two images and three text views,
 * exposed as final fields. inflate always inflates without attaching, adds the root to the parent
 * only when asked, and passes it to bind. bind looks each view up by id in declaration order and
 * throws NullPointerException naming the first absent id, so every field of a returned instance is
 * non-null.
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

public final class DialogVipSuccessBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogSuccessImg;

  @NonNull
  public final ImageView dialogSuccessImgRight;

  @NonNull
  public final TextView dialogSuccessTvHint;

  @NonNull
  public final TextView dialogSuccessTvHint2;

  @NonNull
  public final TextView dialogSuccessTvSure;

  private DialogVipSuccessBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView dialogSuccessImg, @NonNull ImageView dialogSuccessImgRight,
      @NonNull TextView dialogSuccessTvHint, @NonNull TextView dialogSuccessTvHint2,
      @NonNull TextView dialogSuccessTvSure) {
    this.rootView = rootView;
    this.dialogSuccessImg = dialogSuccessImg;
    this.dialogSuccessImgRight = dialogSuccessImgRight;
    this.dialogSuccessTvHint = dialogSuccessTvHint;
    this.dialogSuccessTvHint2 = dialogSuccessTvHint2;
    this.dialogSuccessTvSure = dialogSuccessTvSure;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent and no attach, giving a free-standing
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps root as the layout's root view; attaching here would
    // return the parent instead.
    View root = inflater.inflate(R.layout.dialog_vip_success, parent, false);
    if (attachToParent) {
      // Callers passing true must also pass a parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipSuccessBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Breaking out of this block skips the constructor and leaves id at the lookup that returned
    // null.
    missingId: {
      id = R.id.dialog_success_img;
      ImageView dialogSuccessImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessImg == null) {
        break missingId;
      }

      id = R.id.dialog_success_img_right;
      ImageView dialogSuccessImgRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessImgRight == null) {
        break missingId;
      }

      id = R.id.dialog_success_tv_hint;
      TextView dialogSuccessTvHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessTvHint == null) {
        break missingId;
      }

      id = R.id.dialog_success_tv_hint2;
      TextView dialogSuccessTvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessTvHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_success_tv_sure;
      TextView dialogSuccessTvSure = ViewBindings.findChildViewById(rootView, id);
      if (dialogSuccessTvSure == null) {
        break missingId;
      }

      // Requires the layout root to be a RelativeLayout; a different root type throws
      // ClassCastException.
      return new DialogVipSuccessBinding((RelativeLayout) rootView, dialogSuccessImg,
          dialogSuccessImgRight, dialogSuccessTvHint, dialogSuccessTvHint2, dialogSuccessTvSure);
    }
    // getResourceName gives the full name of the id, so the message points at the exact view
    // missing from the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
