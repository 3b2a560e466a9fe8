/*
 * Gives typed access to the views of the activity_vip layout: inflate builds the view tree from
 * R.layout.activity_vip, optionally adds it to a parent, and hands the root to bind. bind looks up
 * each required child by ID and turns the included title view into its own BaseTitleBinding. Only
 * when every lookup succeeds does bind pass the views to the private constructor, which stores
 * them in final fields. If any view is missing, bind throws instead of returning a partly filled
 * object, so code holding an instance can use every field without null checks.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. bind casts the passed view to
   * ConstraintLayout, so a root of any other type fails with ClassCastException there, after all
   * child lookups have passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView vipImgAlipay;

  @NonNull
  public final ImageView vipImgHead;

  @NonNull
  public final ImageView vipImgUser;

  @NonNull
  public final ImageView vipImgWchat;

  @NonNull
  public final LinearLayout vipLayoutAlipay;

  @NonNull
  public final RelativeLayout vipLayoutChornomenter;

  @NonNull
  public final LinearLayout vipLayoutColumn;

  @NonNull
  public final LinearLayout vipLayoutPay;

  @NonNull
  public final LinearLayout vipLayoutUser;

  @NonNull
  public final LinearLayout vipLayoutWchat;

  @NonNull
  public final RecyclerView vipRecycleviewFunction;

  @NonNull
  public final RecyclerView vipRecycleviewPay;

  /**
   * Unlike the other fields this is a nested binding, built in bind from the view with ID
   * vip_title, so the title's own child views are reached through it.
   */
  @NonNull
  public final BaseTitleBinding vipTitle;

  @NonNull
  public final Chronometer vipTvChornomenter;

  @NonNull
  public final TextView vipTvChornomenterDesc;

  @NonNull
  public final TextView vipTvName;

  @NonNull
  public final TextView vipTvOpen;

  @NonNull
  public final TextView vipTvStatus;

  /**
   * Private so that instances come only from bind, which has already checked each argument for
   * null before calling; the constructor just stores them.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView vipImgAlipay,
      @NonNull ImageView vipImgHead, @NonNull ImageView vipImgUser, @NonNull ImageView vipImgWchat,
      @NonNull LinearLayout vipLayoutAlipay, @NonNull RelativeLayout vipLayoutChornomenter,
      @NonNull LinearLayout vipLayoutColumn, @NonNull LinearLayout vipLayoutPay,
      @NonNull LinearLayout vipLayoutUser, @NonNull LinearLayout vipLayoutWchat,
      @NonNull RecyclerView vipRecycleviewFunction, @NonNull RecyclerView vipRecycleviewPay,
      @NonNull BaseTitleBinding vipTitle, @NonNull Chronometer vipTvChornomenter,
      @NonNull TextView vipTvChornomenterDesc, @NonNull TextView vipTvName,
      @NonNull TextView vipTvOpen, @NonNull TextView vipTvStatus) {
    this.rootView = rootView;
    this.vipImgAlipay = vipImgAlipay;
    this.vipImgHead = vipImgHead;
    this.vipImgUser = vipImgUser;
    this.vipImgWchat = vipImgWchat;
    this.vipLayoutAlipay = vipLayoutAlipay;
    this.vipLayoutChornomenter = vipLayoutChornomenter;
    this.vipLayoutColumn = vipLayoutColumn;
    this.vipLayoutPay = vipLayoutPay;
    this.vipLayoutUser = vipLayoutUser;
    this.vipLayoutWchat = vipLayoutWchat;
    this.vipRecycleviewFunction = vipRecycleviewFunction;
    this.vipRecycleviewPay = vipRecycleviewPay;
    this.vipTitle = vipTitle;
    this.vipTvChornomenter = vipTvChornomenter;
    this.vipTvChornomenterDesc = vipTvChornomenterDesc;
    this.vipTvName = vipTvName;
    this.vipTvOpen = vipTvOpen;
    this.vipTvStatus = vipTvStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is not attached anywhere and gets no layout params from
   * a parent.
   */
  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here even when attaching: a non-null parent still lets the inflater
    // build matching layout params for the root, and the explicit addView below does the
    // attaching.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // With attachToParent true the parent must be non-null, since addView is called on it
    // directly; a null parent here ends in a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends in bind, so the same missing-view check applies to freshly inflated
    // layouts and to views handed in by callers.
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      // Lookups run in this fixed order and id always holds the ID being tried. If two views are
      // missing, only the first in this sequence is named in the error, for example vip_img_alipay
      // before vip_img_head.
      id = R.id.vip_img_alipay;
      ImageView vipImgAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vipImgAlipay == null) {
        break missingId;
      }

      id = R.id.vip_img_head;
      ImageView vipImgHead = ViewBindings.findChildViewById(rootView, id);
      if (vipImgHead == null) {
        break missingId;
      }

      id = R.id.vip_img_user;
      ImageView vipImgUser = ViewBindings.findChildViewById(rootView, id);
      if (vipImgUser == null) {
        break missingId;
      }

      id = R.id.vip_img_wchat;
      ImageView vipImgWchat = ViewBindings.findChildViewById(rootView, id);
      if (vipImgWchat == null) {
        break missingId;
      }

      id = R.id.vip_layout_alipay;
      LinearLayout vipLayoutAlipay = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutAlipay == null) {
        break missingId;
      }

      id = R.id.vip_layout_chornomenter;
      RelativeLayout vipLayoutChornomenter = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutChornomenter == null) {
        break missingId;
      }

      id = R.id.vip_layout_column;
      LinearLayout vipLayoutColumn = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutColumn == null) {
        break missingId;
      }

      id = R.id.vip_layout_pay;
      LinearLayout vipLayoutPay = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutPay == null) {
        break missingId;
      }

      id = R.id.vip_layout_user;
      LinearLayout vipLayoutUser = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutUser == null) {
        break missingId;
      }

      id = R.id.vip_layout_wchat;
      LinearLayout vipLayoutWchat = ViewBindings.findChildViewById(rootView, id);
      if (vipLayoutWchat == null) {
        break missingId;
      }

      id = R.id.vip_recycleview_function;
      RecyclerView vipRecycleviewFunction = ViewBindings.findChildViewById(rootView, id);
      if (vipRecycleviewFunction == null) {
        break missingId;
      }

      id = R.id.vip_recycleview_pay;
      RecyclerView vipRecycleviewPay = ViewBindings.findChildViewById(rootView, id);
      if (vipRecycleviewPay == null) {
        break missingId;
      }

      id = R.id.vip_title;
      // Found as a plain View because the included title is wrapped by its own binding class
      // rather than stored directly.
      View vipTitle = ViewBindings.findChildViewById(rootView, id);
      if (vipTitle == null) {
        break missingId;
      }
      // BaseTitleBinding.bind checks the title's six children in turn; if one is absent it throws
      // its own NullPointerException naming that child, before any later lookup here runs.
      BaseTitleBinding binding_vipTitle = BaseTitleBinding.bind(vipTitle);

      id = R.id.vip_tv_chornomenter;
      Chronometer vipTvChornomenter = ViewBindings.findChildViewById(rootView, id);
      if (vipTvChornomenter == null) {
        break missingId;
      }

      id = R.id.vip_tv_chornomenter_desc;
      TextView vipTvChornomenterDesc = ViewBindings.findChildViewById(rootView, id);
      if (vipTvChornomenterDesc == null) {
        break missingId;
      }

      id = R.id.vip_tv_name;
      TextView vipTvName = ViewBindings.findChildViewById(rootView, id);
      if (vipTvName == null) {
        break missingId;
      }

      id = R.id.vip_tv_open;
      TextView vipTvOpen = ViewBindings.findChildViewById(rootView, id);
      if (vipTvOpen == null) {
        break missingId;
      }

      id = R.id.vip_tv_status;
      TextView vipTvStatus = ViewBindings.findChildViewById(rootView, id);
      if (vipTvStatus == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups have succeeded; the cast here is where the root's
      // type is checked.
      return new ActivityVipBinding((ConstraintLayout) rootView, vipImgAlipay, vipImgHead,
          vipImgUser, vipImgWchat, vipLayoutAlipay, vipLayoutChornomenter, vipLayoutColumn,
          vipLayoutPay, vipLayoutUser, vipLayoutWchat, vipRecycleviewFunction, vipRecycleviewPay,
          binding_vipTitle, vipTvChornomenter, vipTvChornomenterDesc, vipTvName, vipTvOpen,
          vipTvStatus);
    }
    // Reached only through a break. It turns the numeric ID into its full name, for example
    // "com.jallalix.qnscan:id/vip_tv_name", so the message says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Uses NullPointerException so a layout that lacks a view fails at bind time with a named ID,
    // rather than later at the first use of a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
