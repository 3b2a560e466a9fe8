/*
 * Binds the dialog_right_declara layout to typed fields. It holds a LinearLayout root, a close
 * image, and three text views for title, hint and an action. inflate creates the layout and hands
 * it to bind. bind finds the four required children by id in a fixed order, and it either
 * constructs the binding or throws naming the first id it could not find. The class only holds the
 * view references.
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

public final class DialogRightDeclaraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView dialogDeclaraImgClose;

  @NonNull
  public final TextView dialogDeclaraTvDo;

  @NonNull
  public final TextView dialogDeclaraTvHint;

  @NonNull
  public final TextView dialogDeclaraTvTitle;

  /**
   * Private, so construction goes through bind, which guarantees all four views are non-null.
   */
  private DialogRightDeclaraBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView dialogDeclaraImgClose, @NonNull TextView dialogDeclaraTvDo,
      @NonNull TextView dialogDeclaraTvHint, @NonNull TextView dialogDeclaraTvTitle) {
    this.rootView = rootView;
    this.dialogDeclaraImgClose = dialogDeclaraImgClose;
    this.dialogDeclaraTvDo = dialogDeclaraTvDo;
    this.dialogDeclaraTvHint = dialogDeclaraTvHint;
    this.dialogDeclaraTvTitle = dialogDeclaraTvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRightDeclaraBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRightDeclaraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand afterwards, so bind always gets the layout's root and
    // not parent; parent must be non-null if attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_right_declara, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRightDeclaraBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // The block ends either in a return or in a break whose id is the first view not found.
    missingId: {
      id = R.id.dialog_declara_img_close;
      ImageView dialogDeclaraImgClose = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclaraImgClose == null) {
        break missingId;
      }

      id = R.id.dialog_declara_tv_do;
      // dialogDeclaraTvDo must be a TextView or a subclass of it, because the lookup result is
      // stored as that type.
      TextView dialogDeclaraTvDo = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclaraTvDo == null) {
        break missingId;
      }

      id = R.id.dialog_declara_tv_hint;
      TextView dialogDeclaraTvHint = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclaraTvHint == null) {
        break missingId;
      }

      id = R.id.dialog_declara_tv_title;
      TextView dialogDeclaraTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogDeclaraTvTitle == null) {
        break missingId;
      }

      // Requires the layout root to be a LinearLayout; a different root type fails here with
      // ClassCastException.
      return new DialogRightDeclaraBinding((LinearLayout) rootView, dialogDeclaraImgClose,
          dialogDeclaraTvDo, dialogDeclaraTvHint, dialogDeclaraTvTitle);
    }
    // The resource name of the stored id goes into the exception message, so the failure names the
    // exact missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
