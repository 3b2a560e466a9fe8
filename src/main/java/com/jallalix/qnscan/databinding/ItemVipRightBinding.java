/*
 * Holds typed references to the views of the item_vip_right layout, a LinearLayout root with six
 * required children. Both inflate overloads inflate detached, add the view to the parent
 * themselves when asked and then pass the root to bind. bind looks up every child by id and either
 * builds the holder or throws naming the first id it could not find.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class ItemVipRightBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemTvDes;

  @NonNull
  public final TextView itemTvNumber;

  @NonNull
  public final ImageView itemVipImg;

  @NonNull
  public final ImageView itemVipImgDescrip;

  @NonNull
  public final RelativeLayout itemVipItem;

  @NonNull
  public final TextView itemVipTvName;

  private ItemVipRightBinding(@NonNull LinearLayout rootView, @NonNull TextView itemTvDes,
      @NonNull TextView itemTvNumber, @NonNull ImageView itemVipImg,
      @NonNull ImageView itemVipImgDescrip, @NonNull RelativeLayout itemVipItem,
      @NonNull TextView itemVipTvName) {
    this.rootView = rootView;
    this.itemTvDes = itemTvDes;
    this.itemTvNumber = itemTvNumber;
    this.itemVipImg = itemVipImg;
    this.itemVipImgDescrip = itemVipImgDescrip;
    this.itemVipItem = itemVipItem;
    this.itemVipTvName = itemVipTvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipRightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes this call return the new view rather than the parent;
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_vip_right, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipRightBinding bind(@NonNull View rootView) {
    // Looks up each required child; on the first missing one, breaks out with its id.
    int id;
    // Example: if item_vip_img is absent the first two lookups pass, id still holds
    // R.id.item_vip_img at the break, and the thrown message names that resource.
    missingId: {
      id = R.id.item_tv_des;
      TextView itemTvDes = ViewBindings.findChildViewById(rootView, id);
      if (itemTvDes == null) {
        break missingId;
      }

      id = R.id.item_tv_number;
      TextView itemTvNumber = ViewBindings.findChildViewById(rootView, id);
      if (itemTvNumber == null) {
        break missingId;
      }

      id = R.id.item_vip_img;
      ImageView itemVipImg = ViewBindings.findChildViewById(rootView, id);
      if (itemVipImg == null) {
        break missingId;
      }

      id = R.id.item_vip_img_descrip;
      ImageView itemVipImgDescrip = ViewBindings.findChildViewById(rootView, id);
      if (itemVipImgDescrip == null) {
        break missingId;
      }

      id = R.id.item_vip_item;
      RelativeLayout itemVipItem = ViewBindings.findChildViewById(rootView, id);
      if (itemVipItem == null) {
        break missingId;
      }

      id = R.id.item_vip_tv_name;
      TextView itemVipTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemVipTvName == null) {
        break missingId;
      }

      // Only the children are checked; the cast assumes the root itself is a LinearLayout.
      return new ItemVipRightBinding((LinearLayout) rootView, itemTvDes, itemTvNumber, itemVipImg,
          itemVipImgDescrip, itemVipItem, itemVipTvName);
    }
    // Reached only through a break, so id is the missing view's; getResourceName turns it into a
    // package:type/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
