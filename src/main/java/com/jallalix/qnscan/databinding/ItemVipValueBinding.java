/*
 * Holds typed references to the views of the item_vip_value layout: a LinearLayout root with five
 * required children, one of them a nested LinearLayout. Both inflate overloads inflate detached,
 * attach by hand when asked and pass the root to bind, which resolves every child by id and throws
 * for the first one missing.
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

public final class ItemVipValueBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemValueImgHint;

  @NonNull
  public final LinearLayout itemValueLayoutMonth;

  @NonNull
  public final TextView itemValueTvCoin;

  @NonNull
  public final TextView itemValueTvMonthValue;

  @NonNull
  public final TextView itemValueTvName;

  private ItemVipValueBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemValueImgHint, @NonNull LinearLayout itemValueLayoutMonth,
      @NonNull TextView itemValueTvCoin, @NonNull TextView itemValueTvMonthValue,
      @NonNull TextView itemValueTvName) {
    this.rootView = rootView;
    this.itemValueImgHint = itemValueImgHint;
    this.itemValueLayoutMonth = itemValueLayoutMonth;
    this.itemValueTvCoin = itemValueTvCoin;
    this.itemValueTvMonthValue = itemValueTvMonthValue;
    this.itemValueTvName = itemValueTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipValueBinding inflate(@NonNull LayoutInflater inflater) {
    // Parent null and attach false: the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipValueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false here so inflate returns the new view, not the parent; addView below does
    // the attaching.
    View root = inflater.inflate(R.layout.item_vip_value, parent, false);
    if (attachToParent) {
      // With attachToParent true the new view is appended as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipValueBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Lookups run in declaration order, so when several views are absent the message names the
    // earliest, such as item_value_img_hint before item_value_tv_coin.
    missingId: {
      id = R.id.item_value_img_hint;
      ImageView itemValueImgHint = ViewBindings.findChildViewById(rootView, id);
      if (itemValueImgHint == null) {
        break missingId;
      }

      id = R.id.item_value_layout_month;
      LinearLayout itemValueLayoutMonth = ViewBindings.findChildViewById(rootView, id);
      if (itemValueLayoutMonth == null) {
        break missingId;
      }

      id = R.id.item_value_tv_coin;
      TextView itemValueTvCoin = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTvCoin == null) {
        break missingId;
      }

      id = R.id.item_value_tv_month_value;
      TextView itemValueTvMonthValue = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTvMonthValue == null) {
        break missingId;
      }

      id = R.id.item_value_tv_name;
      TextView itemValueTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemValueTvName == null) {
        break missingId;
      }

      // The root is cast without a check; only the children were verified by id.
      return new ItemVipValueBinding((LinearLayout) rootView, itemValueImgHint, itemValueLayoutMonth,
          itemValueTvCoin, itemValueTvMonthValue, itemValueTvName);
    }
    // Only reached through a break, so id names the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
