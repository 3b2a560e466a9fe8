/*
 * View binding that inflates fragment_mine and resolves fifteen required child views by id into
 * public final fields, next to the ConstraintLayout root. inflate only creates the view tree and
 * hands it to bind. bind looks up each id in a fixed order and stops at the first one that is
 * missing, throwing a NullPointerException that names that id. A successful bind leaves every
 * field non-null for the life of the binding, so callers need no null checks.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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

public final class FragmentMineBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is typed as ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout ad;

  @NonNull
  public final LinearLayout homeLayoutVipWarning;

  @NonNull
  public final TextView homeTvVipDay;

  @NonNull
  public final LinearLayout linearLayout2;

  @NonNull
  public final ImageView meImgTitle;

  @NonNull
  public final ImageView meImgVipStatus;

  @NonNull
  public final LinearLayout meLayoutLogin;

  @NonNull
  public final LinearLayout meLayoutMaterial;

  @NonNull
  public final RelativeLayout meLayoutOpen;

  @NonNull
  public final RecyclerView meRecycleview;

  @NonNull
  public final TextView meTvHint;

  @NonNull
  public final TextView meTvName;

  @NonNull
  public final TextView meTvVipFunction;

  @NonNull
  public final TextView meTvVipHint;

  @NonNull
  public final TextView meTvVipStatus;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout ad,
      @NonNull LinearLayout homeLayoutVipWarning, @NonNull TextView homeTvVipDay,
      @NonNull LinearLayout linearLayout2, @NonNull ImageView meImgTitle,
      @NonNull ImageView meImgVipStatus, @NonNull LinearLayout meLayoutLogin,
      @NonNull LinearLayout meLayoutMaterial, @NonNull RelativeLayout meLayoutOpen,
      @NonNull RecyclerView meRecycleview, @NonNull TextView meTvHint, @NonNull TextView meTvName,
      @NonNull TextView meTvVipFunction, @NonNull TextView meTvVipHint,
      @NonNull TextView meTvVipStatus) {
    this.rootView = rootView;
    this.ad = ad;
    this.homeLayoutVipWarning = homeLayoutVipWarning;
    this.homeTvVipDay = homeTvVipDay;
    this.linearLayout2 = linearLayout2;
    this.meImgTitle = meImgTitle;
    this.meImgVipStatus = meImgVipStatus;
    this.meLayoutLogin = meLayoutLogin;
    this.meLayoutMaterial = meLayoutMaterial;
    this.meLayoutOpen = meLayoutOpen;
    this.meRecycleview = meRecycleview;
    this.meTvHint = meTvHint;
    this.meTvName = meTvName;
    this.meTvVipFunction = meTvVipFunction;
    this.meTvVipHint = meTvVipHint;
    this.meTvVipStatus = meTvVipStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that parent only supplies layout params; the explicit addView
    // attaches the view afterward. If attachToParent is true and parent is null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // This runs even when the view has been attached, so a missing id still throws after the root
    // has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup. After a break it identifies the first missing view: for
    // example, if ad and home_layout_vip_warning are found but home_tv_vip_day is not, it holds
    // R.id.home_tv_vip_day.
    int id;
    // A labeled block: break jumps straight to the error path below, and the return inside is
    // reached only if all fifteen lookups succeed.
    missingId: {
      id = R.id.ad;
      // findChildViewById searches inside rootView and returns null when nothing matches. The
      // generic result is cast on assignment, so a view of the wrong widget type fails with
      // ClassCastException instead of returning null.
      FrameLayout ad = ViewBindings.findChildViewById(rootView, id);
      if (ad == null) {
        break missingId;
      }

      id = R.id.home_layout_vip_warning;
      LinearLayout homeLayoutVipWarning = ViewBindings.findChildViewById(rootView, id);
      if (homeLayoutVipWarning == null) {
        break missingId;
      }

      id = R.id.home_tv_vip_day;
      TextView homeTvVipDay = ViewBindings.findChildViewById(rootView, id);
      if (homeTvVipDay == null) {
        break missingId;
      }

      id = R.id.linearLayout2;
      LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (linearLayout2 == null) {
        break missingId;
      }

      id = R.id.me_img_title;
      ImageView meImgTitle = ViewBindings.findChildViewById(rootView, id);
      if (meImgTitle == null) {
        break missingId;
      }

      id = R.id.me_img_vip_status;
      ImageView meImgVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (meImgVipStatus == null) {
        break missingId;
      }

      id = R.id.me_layout_login;
      LinearLayout meLayoutLogin = ViewBindings.findChildViewById(rootView, id);
      if (meLayoutLogin == null) {
        break missingId;
      }

      id = R.id.me_layout_material;
      LinearLayout meLayoutMaterial = ViewBindings.findChildViewById(rootView, id);
      if (meLayoutMaterial == null) {
        break missingId;
      }

      id = R.id.me_layout_open;
      RelativeLayout meLayoutOpen = ViewBindings.findChildViewById(rootView, id);
      if (meLayoutOpen == null) {
        break missingId;
      }

      id = R.id.me_recycleview;
      // Any view with this id is accepted as a RecyclerView; bind sets no adapter or layout
      // manager on it.
      RecyclerView meRecycleview = ViewBindings.findChildViewById(rootView, id);
      if (meRecycleview == null) {
        break missingId;
      }

      id = R.id.me_tv_hint;
      TextView meTvHint = ViewBindings.findChildViewById(rootView, id);
      if (meTvHint == null) {
        break missingId;
      }

      id = R.id.me_tv_name;
      TextView meTvName = ViewBindings.findChildViewById(rootView, id);
      if (meTvName == null) {
        break missingId;
      }

      id = R.id.me_tv_vip_function;
      TextView meTvVipFunction = ViewBindings.findChildViewById(rootView, id);
      if (meTvVipFunction == null) {
        break missingId;
      }

      id = R.id.me_tv_vip_hint;
      TextView meTvVipHint = ViewBindings.findChildViewById(rootView, id);
      if (meTvVipHint == null) {
        break missingId;
      }

      id = R.id.me_tv_vip_status;
      TextView meTvVipStatus = ViewBindings.findChildViewById(rootView, id);
      if (meTvVipStatus == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if rootView is not a ConstraintLayout; the fifteen
      // children are passed in field order.
      return new FragmentMineBinding((ConstraintLayout) rootView, ad, homeLayoutVipWarning,
          homeTvVipDay, linearLayout2, meImgTitle, meImgVipStatus, meLayoutLogin, meLayoutMaterial,
          meLayoutOpen, meRecycleview, meTvHint, meTvName, meTvVipFunction, meTvVipHint,
          meTvVipStatus);
    }
    // getResourceName returns "package:type/entry", for example "com.jallalix.qnscan:id/ad" when ad
    // is missing. It throws Resources.NotFoundException if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so a caller that inflates a layout lacking this
    // id sees a runtime crash, not a checked exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
