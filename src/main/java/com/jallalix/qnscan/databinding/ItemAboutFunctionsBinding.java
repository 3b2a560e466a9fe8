/*
 * Wraps an inflated item_about_functions layout so its image, inner layout and two text views can
 * be reached as typed fields instead of repeated lookups. Both inflate overloads end in bind, and
 * callers with an already inflated view call bind directly. bind finds every child by ID first and
 * builds the holder only when all of them exist. The root view and the four children are set once
 * in the constructor and never change afterward.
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

public final class ItemAboutFunctionsBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, as the ViewBinding interface requires; it is
   * the view that was passed to bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView itemAboutFunctionImg;

  @NonNull
  public final LinearLayout itemAboutFunctionLayout;

  @NonNull
  public final TextView itemAboutFunctionTvName;

  @NonNull
  public final TextView itemAboutFunctionTvValue;

  private ItemAboutFunctionsBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView itemAboutFunctionImg, @NonNull LinearLayout itemAboutFunctionLayout,
      @NonNull TextView itemAboutFunctionTvName, @NonNull TextView itemAboutFunctionTvValue) {
    this.rootView = rootView;
    this.itemAboutFunctionImg = itemAboutFunctionImg;
    this.itemAboutFunctionLayout = itemAboutFunctionLayout;
    this.itemAboutFunctionTvName = itemAboutFunctionTvName;
    this.itemAboutFunctionTvValue = itemAboutFunctionTvValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAboutFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the result stands alone until a caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAboutFunctionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and attaches by hand afterward. That way root is the
    // inflated layout itself and not the parent, and the layout is the view bind must receive.
    View root = inflater.inflate(R.layout.item_about_functions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAboutFunctionsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. When a child is missing, the break leaves
    // id naming the first absent view, and the code after the block reports it.
    missingId: {
      id = R.id.item_about_function_img;
      ImageView itemAboutFunctionImg = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutFunctionImg == null) {
        break missingId;
      }

      id = R.id.item_about_function_layout;
      LinearLayout itemAboutFunctionLayout = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutFunctionLayout == null) {
        break missingId;
      }

      id = R.id.item_about_function_tv_name;
      TextView itemAboutFunctionTvName = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutFunctionTvName == null) {
        break missingId;
      }

      id = R.id.item_about_function_tv_value;
      TextView itemAboutFunctionTvValue = ViewBindings.findChildViewById(rootView, id);
      if (itemAboutFunctionTvValue == null) {
        break missingId;
      }

      // Reached only when all four children were found. The cast means a root that is not a
      // LinearLayout throws ClassCastException instead of the missing-view error.
      return new ItemAboutFunctionsBinding((LinearLayout) rootView, itemAboutFunctionImg,
          itemAboutFunctionLayout, itemAboutFunctionTvName, itemAboutFunctionTvValue);
    }
    // getResourceName turns the numeric ID into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
