/*
 * Binds the activity_system_camera layout to typed references: a LinearLayout root holding two
 * Buttons, a CropImageView and an inner LinearLayout. Views are looked up by id under the root in
 * the order cancel, OK, iv_crop, ll_btn. The first one not found ends the lookup with a
 * NullPointerException that names its resource.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbero.identifyai.ui.view.CropImageView;
import com.jallalix.qnscan.R;

public final class ActivitySystemCameraBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnOk;

  @NonNull
  public final CropImageView ivCrop;

  @NonNull
  public final LinearLayout llBtn;

  private ActivitySystemCameraBinding(@NonNull LinearLayout rootView, @NonNull Button btnCancel,
      @NonNull Button btnOk, @NonNull CropImageView ivCrop, @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.ivCrop = ivCrop;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent; otherwise the parent, if given, only supplies
    // layout parameters.
    View root = inflater.inflate(R.layout.activity_system_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemCameraBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this block with id set, skipping the constructor; success
    // returns from inside it, so the code after the block runs only on failure.
    missingId: {
      Button btnCancel = ViewBindings.findChildViewById(rootView, R.id.btn_cancel);
      if (btnCancel == null) {
        id = R.id.btn_cancel;
        break missingId;
      }

      Button btnOk = ViewBindings.findChildViewById(rootView, R.id.btn_ok);
      if (btnOk == null) {
        id = R.id.btn_ok;
        break missingId;
      }

      CropImageView ivCrop = ViewBindings.findChildViewById(rootView, R.id.iv_crop);
      if (ivCrop == null) {
        id = R.id.iv_crop;
        break missingId;
      }

      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, R.id.ll_btn);
      if (llBtn == null) {
        id = R.id.ll_btn;
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ActivitySystemCameraBinding((LinearLayout) rootView, btnCancel, btnOk, ivCrop,
          llBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
