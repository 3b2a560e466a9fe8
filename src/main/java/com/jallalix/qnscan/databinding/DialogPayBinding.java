/*
 * Binds the dialog_pay layout to typed fields: a LinearLayout root plus two image views and two
 * text views found by id. inflate builds the layout and passes it to bind, which looks up each
 * required child in turn. bind either constructs the binding or throws an exception naming the
 * first id it could not find. An instance only holds these view references.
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

public final class DialogPayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView payImgAlipay;

  @NonNull
  public final ImageView payImgWchat;

  @NonNull
  public final TextView payTvPay;

  @NonNull
  public final TextView payTvValue;

  /**
   * Private, so instances come only from bind, which has already checked that every view exists.
   */
  private DialogPayBinding(@NonNull LinearLayout rootView, @NonNull ImageView payImgAlipay,
      @NonNull ImageView payImgWchat, @NonNull TextView payTvPay, @NonNull TextView payTvValue) {
    this.rootView = rootView;
    this.payImgAlipay = payImgAlipay;
    this.payImgWchat = payImgWchat;
    this.payTvPay = payTvPay;
    this.payTvValue = payTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and adds the root by hand, so root is the layout's
    // own view rather than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPayBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Views are checked in a fixed order; the first null breaks out of the block while id still
    // holds that view's id.
    missingId: {
      id = R.id.pay_img_alipay;
      ImageView payImgAlipay = ViewBindings.findChildViewById(rootView, id);
      if (payImgAlipay == null) {
        break missingId;
      }

      id = R.id.pay_img_wchat;
      ImageView payImgWchat = ViewBindings.findChildViewById(rootView, id);
      if (payImgWchat == null) {
        break missingId;
      }

      id = R.id.pay_tv_pay;
      TextView payTvPay = ViewBindings.findChildViewById(rootView, id);
      if (payTvPay == null) {
        break missingId;
      }

      id = R.id.pay_tv_value;
      TextView payTvValue = ViewBindings.findChildViewById(rootView, id);
      if (payTvValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException.
      return new DialogPayBinding((LinearLayout) rootView, payImgAlipay, payImgWchat, payTvPay,
          payTvValue);
    }
    // getResourceName gives the full package:type/entry name of the failing id for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
