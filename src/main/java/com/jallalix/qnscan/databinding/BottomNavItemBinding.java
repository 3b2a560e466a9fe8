/*
 * Binds the bottom_nav_item layout into an object exposing its icon ImageView and label TextView,
 * with the root kept as a LinearLayout. inflate builds the tree and may add it to a parent, then
 * bind finds navigation_icon and then navigation_label, throwing with the name of the first one
 * missing.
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

public final class BottomNavItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView navigationIcon;

  @NonNull
  public final TextView navigationLabel;

  private BottomNavItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView navigationIcon,
      @NonNull TextView navigationLabel) {
    this.rootView = rootView;
    this.navigationIcon = navigationIcon;
    this.navigationLabel = navigationLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomNavItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomNavItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater, so parent may be null
    // only when attachToParent is false.
    View root = inflater.inflate(R.layout.bottom_nav_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomNavItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first view that is missing.
    int id;
    missingId: {
      id = R.id.navigation_icon;
      ImageView navigationIcon = ViewBindings.findChildViewById(rootView, id);
      if (navigationIcon == null) {
        break missingId;
      }

      id = R.id.navigation_label;
      TextView navigationLabel = ViewBindings.findChildViewById(rootView, id);
      if (navigationLabel == null) {
        break missingId;
      }

      // Both children were found; the root must still be a LinearLayout or this cast throws.
      return new BottomNavItemBinding((LinearLayout) rootView, navigationIcon, navigationLabel);
    }
    // id is the last ID tried, so with navigation_icon missing the message names navigation_icon
    // even if navigation_label is missing too.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
