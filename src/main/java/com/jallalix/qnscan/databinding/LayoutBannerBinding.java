/*
 * Binds the views of R.layout.layout_banner to typed fields, so callers reach each child without
 * their own findViewById calls. Either inflate overload builds the layout and passes its root to
 * bind, which looks up every required child by ID in field order and throws if one is absent.
 * getRoot then returns the LinearLayout at the top of the tree. All fields are set once in the
 * private constructor and never change, so a binding stays tied to the single view tree it was
 * built from.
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

import org.angmarch.views.NiceSpinner;

public final class LayoutBannerBinding implements ViewBinding {
  /**
   * Top of the inflated tree, kept private and exposed through getRoot with the narrower
   * LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout bannerLayoutProductList;

  @NonNull
  public final View bannerLine;

  @NonNull
  public final TextView bannerTvProductPoint;

  @NonNull
  public final TextView btnBackHome;

  @NonNull
  public final TextView btnCoinRecord;

  @NonNull
  public final TextView btnCut;

  @NonNull
  public final TextView btnDone;

  @NonNull
  public final TextView btnExport;

  @NonNull
  public final TextView btnSelectAll;

  @NonNull
  public final ImageView explian;

  /**
   * Third-party spinner view; the layout must declare folder_spinner with this class, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final NiceSpinner folderSpinner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCreateFolder;

  @NonNull
  public final ImageView ivPayRecord;

  @NonNull
  public final RelativeLayout rlBg;

  @NonNull
  public final TextView tvActivityTitle;

  @NonNull
  public final ImageView tvKefu;

  @NonNull
  public final TextView tvMainTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private LayoutBannerBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout bannerLayoutProductList, @NonNull View bannerLine,
      @NonNull TextView bannerTvProductPoint, @NonNull TextView btnBackHome,
      @NonNull TextView btnCoinRecord, @NonNull TextView btnCut, @NonNull TextView btnDone,
      @NonNull TextView btnExport, @NonNull TextView btnSelectAll, @NonNull ImageView explian,
      @NonNull NiceSpinner folderSpinner, @NonNull ImageView ivBack,
      @NonNull ImageView ivCreateFolder, @NonNull ImageView ivPayRecord,
      @NonNull RelativeLayout rlBg, @NonNull TextView tvActivityTitle, @NonNull ImageView tvKefu,
      @NonNull TextView tvMainTitle) {
    this.rootView = rootView;
    this.bannerLayoutProductList = bannerLayoutProductList;
    this.bannerLine = bannerLine;
    this.bannerTvProductPoint = bannerTvProductPoint;
    this.btnBackHome = btnBackHome;
    this.btnCoinRecord = btnCoinRecord;
    this.btnCut = btnCut;
    this.btnDone = btnDone;
    this.btnExport = btnExport;
    this.btnSelectAll = btnSelectAll;
    this.explian = explian;
    this.folderSpinner = folderSpinner;
    this.ivBack = ivBack;
    this.ivCreateFolder = ivCreateFolder;
    this.ivPayRecord = ivPayRecord;
    this.rlBg = rlBg;
    this.tvActivityTitle = tvActivityTitle;
    this.tvKefu = tvKefu;
    this.tvMainTitle = tvMainTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the XML root's layout params are not resolved against a container
   * and the caller adds getRoot to a parent itself.
   */
  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attach false and then adds the root by hand, so the value passed to bind
   * is the inflated layout and not the parent; parent must be non-null whenever attachToParent is
   * true, since addView is called on it.
   */
  @NonNull
  public static LayoutBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the eighteen children in declaration order, and the first missing one stops the
   * search; the root itself is cast to LinearLayout, so a root of any other type throws
   * ClassCastException.
   */
  @NonNull
  public static LayoutBannerBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, so after a break it names exactly the child that was
    // missing.
    int id;
    // Labeled block: any break skips the return and lands on the throw below, which avoids
    // eighteen levels of nested ifs.
    missingId: {
      id = R.id.banner_layout_product_list;
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when no view has this ID.
      RelativeLayout bannerLayoutProductList = ViewBindings.findChildViewById(rootView, id);
      if (bannerLayoutProductList == null) {
        break missingId;
      }

      id = R.id.banner_line;
      View bannerLine = ViewBindings.findChildViewById(rootView, id);
      if (bannerLine == null) {
        break missingId;
      }

      id = R.id.banner_tv_product_point;
      TextView bannerTvProductPoint = ViewBindings.findChildViewById(rootView, id);
      if (bannerTvProductPoint == null) {
        break missingId;
      }

      id = R.id.btn_back_home;
      TextView btnBackHome = ViewBindings.findChildViewById(rootView, id);
      if (btnBackHome == null) {
        break missingId;
      }

      id = R.id.btn_coin_record;
      TextView btnCoinRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnCoinRecord == null) {
        break missingId;
      }

      id = R.id.btn_cut;
      TextView btnCut = ViewBindings.findChildViewById(rootView, id);
      if (btnCut == null) {
        break missingId;
      }

      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_export;
      TextView btnExport = ViewBindings.findChildViewById(rootView, id);
      if (btnExport == null) {
        break missingId;
      }

      id = R.id.btn_select_all;
      TextView btnSelectAll = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectAll == null) {
        break missingId;
      }

      id = R.id.explian;
      ImageView explian = ViewBindings.findChildViewById(rootView, id);
      if (explian == null) {
        break missingId;
      }

      id = R.id.folder_spinner;
      NiceSpinner folderSpinner = ViewBindings.findChildViewById(rootView, id);
      if (folderSpinner == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_create_folder;
      ImageView ivCreateFolder = ViewBindings.findChildViewById(rootView, id);
      if (ivCreateFolder == null) {
        break missingId;
      }

      id = R.id.iv_pay_record;
      ImageView ivPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivPayRecord == null) {
        break missingId;
      }

      id = R.id.rl_bg;
      RelativeLayout rlBg = ViewBindings.findChildViewById(rootView, id);
      if (rlBg == null) {
        break missingId;
      }

      id = R.id.tv_activity_title;
      TextView tvActivityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityTitle == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      ImageView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_main_title;
      TextView tvMainTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMainTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed.
      return new LayoutBannerBinding((LinearLayout) rootView, bannerLayoutProductList, bannerLine,
          bannerTvProductPoint, btnBackHome, btnCoinRecord, btnCut, btnDone, btnExport, btnSelectAll,
          explian, folderSpinner, ivBack, ivCreateFolder, ivPayRecord, rlBg, tvActivityTitle,
          tvKefu, tvMainTitle);
    }
    // Turns the numeric ID into its full resource name for a readable message; for example, if
    // only btn_done is absent, the first six lookups pass and the message ends in id/btn_done.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, keeping the @NonNull contract on bind.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
