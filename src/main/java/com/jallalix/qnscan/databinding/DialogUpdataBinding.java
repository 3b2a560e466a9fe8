/*
 * Holds direct references to the four text views and the LinearLayout root of the dialog_updata
 * layout, so callers reach them without repeated lookups. Both inflate overloads end in bind,
 * which finds each child by id and only then builds the object. A layout missing any of the four
 * ids makes bind throw instead of returning a partly filled binding.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class DialogUpdataBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView updataTvCancel;

  @NonNull
  public final TextView updataTvContent;

  @NonNull
  public final TextView updataTvDo;

  @NonNull
  public final TextView updataTvVersion;

  private DialogUpdataBinding(@NonNull LinearLayout rootView, @NonNull TextView updataTvCancel,
      @NonNull TextView updataTvContent, @NonNull TextView updataTvDo,
      @NonNull TextView updataTvVersion) {
    this.rootView = rootView;
    this.updataTvCancel = updataTvCancel;
    this.updataTvContent = updataTvContent;
    this.updataTvDo = updataTvDo;
    this.updataTvVersion = updataTvVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the returned root is detached and gets no layout params
    // from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false even when attachToParent is true and adds the view afterwards, so
    // root is always the inflated layout and not the parent; attachToParent true with a null
    // parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_updata, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdataBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id that was
    // not found; the constructor runs only when all four views exist.
    missingId: {
      id = R.id.updata_tv_cancel;
      TextView updataTvCancel = ViewBindings.findChildViewById(rootView, id);
      if (updataTvCancel == null) {
        break missingId;
      }

      id = R.id.updata_tv_content;
      TextView updataTvContent = ViewBindings.findChildViewById(rootView, id);
      if (updataTvContent == null) {
        break missingId;
      }

      id = R.id.updata_tv_do;
      TextView updataTvDo = ViewBindings.findChildViewById(rootView, id);
      if (updataTvDo == null) {
        break missingId;
      }

      id = R.id.updata_tv_version;
      TextView updataTvVersion = ViewBindings.findChildViewById(rootView, id);
      if (updataTvVersion == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new DialogUpdataBinding((LinearLayout) rootView, updataTvCancel, updataTvContent,
          updataTvDo, updataTvVersion);
    }
    // Turns the numeric id into its resource name so the exception names the absent view, for
    // example a layout without updata_tv_do reports that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
