/*
 * Binds the activity_splash layout, whose root is a ConstraintLayout, to typed references for its
 * image, its text and the root itself. The inflate overloads inflate the layout and pass the
 * result to bind, which looks up each required child by id and throws on the first one missing.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ConstraintLayout publicToolbar;

  @NonNull
  public final TextView textView33;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView12,
      @NonNull ConstraintLayout publicToolbar, @NonNull TextView textView33) {
    this.rootView = rootView;
    this.imageView12 = imageView12;
    this.publicToolbar = publicToolbar;
    this.textView33 = textView33;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater take layout parameters from it without
    // attaching; the view is added below only on request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this block with id set to the missing view's resource id, which is
    // turned into its name for the exception.
    missingId: {
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, R.id.imageView12);
      if (imageView12 == null) {
        id = R.id.imageView12;
        break missingId;
      }

      // publicToolbar is not searched for: it is the root view itself.
      ConstraintLayout publicToolbar = (ConstraintLayout) rootView;

      TextView textView33 = ViewBindings.findChildViewById(rootView, R.id.textView33);
      if (textView33 == null) {
        id = R.id.textView33;
        break missingId;
      }

      return new ActivitySplashBinding((ConstraintLayout) rootView, imageView12, publicToolbar,
          textView33);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
