/*
 * View binding for the result layout. It inflates the layout, looks up its single FormShowView
 * child and wraps that child together with the ConstraintLayout root. If the child is missing,
 * bind throws a NullPointerException that names the resource id.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalbero.identifyai.ui.view.FormShowView;
import com.jallalix.qnscan.R;

public final class FragmentFromResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FormShowView form;

  private FragmentFromResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull FormShowView form) {
    this.rootView = rootView;
    this.form = form;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFromResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFromResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so that parent only supplies layout params, then adds the
    // view itself when asked. If attachToParent is true and parent is null, addView throws.
    View root = inflater.inflate(R.layout.fragment_from_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFromResultBinding bind(@NonNull View rootView) {
    int id;
    // id keeps the last id looked up, so the error message names the view that was missing.
    missingId: {
      id = R.id.form;
      FormShowView form = ViewBindings.findChildViewById(rootView, id);
      if (form == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the root is not a ConstraintLayout.
      return new FragmentFromResultBinding((ConstraintLayout) rootView, form);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
