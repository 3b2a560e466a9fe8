/*
 * Gives typed access to the seven views (two images, five texts) of the dialog_vip_quit layout and
 * to its RelativeLayout root. Inflating goes through the three-argument inflate, which always
 * inflates detached, optionally adds the root to the given parent, then calls bind. bind resolves
 * every child id in a fixed order and throws on the first one it cannot find, so a returned
 * binding never holds a null field. The same bind can be used on a view inflated elsewhere, as
 * long as it carries these ids.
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

public final class DialogVipQuitBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView dialogQuitImg;

  @NonNull
  public final ImageView dialogQuitImgRight;

  @NonNull
  public final TextView dialogQuitTvContinue;

  @NonNull
  public final TextView dialogQuitTvHint;

  @NonNull
  public final TextView dialogQuitTvHint2;

  @NonNull
  public final TextView dialogQuitTvHint3;

  @NonNull
  public final TextView dialogQuitTvQuit;

  private DialogVipQuitBinding(@NonNull RelativeLayout rootView, @NonNull ImageView dialogQuitImg,
      @NonNull ImageView dialogQuitImgRight, @NonNull TextView dialogQuitTvContinue,
      @NonNull TextView dialogQuitTvHint, @NonNull TextView dialogQuitTvHint2,
      @NonNull TextView dialogQuitTvHint3, @NonNull TextView dialogQuitTvQuit) {
    this.rootView = rootView;
    this.dialogQuitImg = dialogQuitImg;
    this.dialogQuitImgRight = dialogQuitImgRight;
    this.dialogQuitTvContinue = dialogQuitTvContinue;
    this.dialogQuitTvHint = dialogQuitTvHint;
    this.dialogQuitTvHint2 = dialogQuitTvHint2;
    this.dialogQuitTvHint3 = dialogQuitTvHint3;
    this.dialogQuitTvQuit = dialogQuitTvQuit;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipQuitBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a standalone dialog view: no parent, not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipQuitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is deferred to addView below so the return value is the layout's own root rather than
    // the parent group.
    View root = inflater.inflate(R.layout.dialog_vip_quit, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipQuitBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Labeled block used as an early exit: any null lookup jumps past the constructor to the
    // throw, with id set to the failing lookup.
    missingId: {
      // The lookup order decides which id is reported when several are missing; dialog_quit_img is
      // checked first, dialog_quit_tv_quit last.
      id = R.id.dialog_quit_img;
      ImageView dialogQuitImg = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuitImg == null) {
        break missingId;
      }

      id = R.id.dialog_quit_img_right;
      ImageView dialogQuitImgRight = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuitImgRight == null) {
        break missingId;
      }

      id = R.id.dialog_quit_tv_continue;
      TextView dialogQuitTvContinue = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuitTvContinue == null) {
        break missingId;
      }

      id = R.id.dialog_quit_tv_hint;
      TextView dialogQuitTvHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuitTvHint == null) {
        break missingId;
      }

      id = R.id.dialog_quit_tv_hint2;
      TextView dialogQuitTvHint2 = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuitTvHint2 == null) {
        break missingId;
      }

      id = R.id.dialog_quit_tv_hint3;
      TextView dialogQuitTvHint3 = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuitTvHint3 == null) {
        break missingId;
      }

      id = R.id.dialog_quit_tv_quit;
      TextView dialogQuitTvQuit = ViewBindings.findChildViewById(rootView, id);
      if (dialogQuitTvQuit == null) {
        break missingId;
      }

      // Casting to RelativeLayout ties this binding to a layout whose root is a RelativeLayout;
      // another root type fails with ClassCastException.
      return new DialogVipQuitBinding((RelativeLayout) rootView, dialogQuitImg, dialogQuitImgRight,
          dialogQuitTvContinue, dialogQuitTvHint, dialogQuitTvHint2, dialogQuitTvHint3,
          dialogQuitTvQuit);
    }
    // Resolves the int id to a readable resource name for the error message, which names only the
    // first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
