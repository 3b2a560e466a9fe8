/*
 * Binds the dialog_customer_service layout into an object with its root LinearLayout, one
 * ImageView, three LinearLayouts and three TextViews, all found by ID. inflate builds the tree
 * from R.layout.dialog_customer_service and can add it to a parent; both inflate paths then call
 * bind. bind checks the seven children in a fixed order and builds the instance only when all are
 * present, so every public field is non-null; otherwise it throws, naming the first missing ID.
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

public final class DialogCustomerServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot and set from the view passed to bind, after that view is cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView serviceImgCancel;

  @NonNull
  public final LinearLayout serviceLayoutNumber;

  @NonNull
  public final LinearLayout serviceLayoutTime;

  @NonNull
  public final LinearLayout serviceLayoutWchat;

  @NonNull
  public final TextView serviceTvPhone;

  @NonNull
  public final TextView serviceTvTitle;

  @NonNull
  public final TextView serviceTvWchat;

  /**
   * Private; bind is the only caller and passes only values it has checked for null.
   */
  private DialogCustomerServiceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView serviceImgCancel, @NonNull LinearLayout serviceLayoutNumber,
      @NonNull LinearLayout serviceLayoutTime, @NonNull LinearLayout serviceLayoutWchat,
      @NonNull TextView serviceTvPhone, @NonNull TextView serviceTvTitle,
      @NonNull TextView serviceTvWchat) {
    this.rootView = rootView;
    this.serviceImgCancel = serviceImgCancel;
    this.serviceLayoutNumber = serviceLayoutNumber;
    this.serviceLayoutTime = serviceLayoutTime;
    this.serviceLayoutWchat = serviceLayoutWchat;
    this.serviceTvPhone = serviceTvPhone;
    this.serviceTvTitle = serviceTvTitle;
    this.serviceTvWchat = serviceTvWchat;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is neither attached nor given layout params by a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens below.
    View root = inflater.inflate(R.layout.dialog_customer_service, parent, false);
    // attachToParent true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCustomerServiceBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Order matters for the error: service_img_cancel is tried first and service_tv_wchat last,
      // and the first null stops the search.
      id = R.id.service_img_cancel;
      ImageView serviceImgCancel = ViewBindings.findChildViewById(rootView, id);
      if (serviceImgCancel == null) {
        break missingId;
      }

      id = R.id.service_layout_number;
      LinearLayout serviceLayoutNumber = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayoutNumber == null) {
        break missingId;
      }

      id = R.id.service_layout_time;
      LinearLayout serviceLayoutTime = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayoutTime == null) {
        break missingId;
      }

      id = R.id.service_layout_wchat;
      LinearLayout serviceLayoutWchat = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayoutWchat == null) {
        break missingId;
      }

      id = R.id.service_tv_phone;
      TextView serviceTvPhone = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvPhone == null) {
        break missingId;
      }

      id = R.id.service_tv_title;
      TextView serviceTvTitle = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvTitle == null) {
        break missingId;
      }

      id = R.id.service_tv_wchat;
      TextView serviceTvWchat = ViewBindings.findChildViewById(rootView, id);
      if (serviceTvWchat == null) {
        break missingId;
      }

      // All seven views were found; the cast requires the root to be a LinearLayout.
      return new DialogCustomerServiceBinding((LinearLayout) rootView, serviceImgCancel,
          serviceLayoutNumber, serviceLayoutTime, serviceLayoutWchat, serviceTvPhone, serviceTvTitle,
          serviceTvWchat);
    }
    // Reached only through a break. It turns the ID into its resource name, for example
    // "com.jallalix.qnscan:id/service_tv_phone".
    String missingId = rootView.getResources().getResourceName(id);
    // The message names the missing view, so a layout that lacks one fails at bind rather than on
    // the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
