/*
 * Binds the activity_suggest layout to typed references: a ConstraintLayout root holding two
 * EditTexts, a TextView and an included title bar. bind checks the children in a fixed order
 * (content, number, title, text view) and throws a NullPointerException naming the first id not
 * found. At most one missing id is reported.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class ActivitySuggestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText suggestContent;

  @NonNull
  public final EditText suggestNumber;

  @NonNull
  public final BaseTitleBinding suggestTitle;

  @NonNull
  public final TextView suggestTv;

  private ActivitySuggestBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText suggestContent, @NonNull EditText suggestNumber,
      @NonNull BaseTitleBinding suggestTitle, @NonNull TextView suggestTv) {
    this.rootView = rootView;
    this.suggestContent = suggestContent;
    this.suggestNumber = suggestNumber;
    this.suggestTitle = suggestTitle;
    this.suggestTv = suggestTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySuggestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; the view is attached only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_suggest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySuggestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      EditText suggestContent = ViewBindings.findChildViewById(rootView, R.id.suggest_content);
      if (suggestContent == null) {
        id = R.id.suggest_content;
        break missingId;
      }

      EditText suggestNumber = ViewBindings.findChildViewById(rootView, R.id.suggest_number);
      if (suggestNumber == null) {
        id = R.id.suggest_number;
        break missingId;
      }

      // The include is found as a plain View, then wrapped by BaseTitleBinding.bind into the
      // nested binding kept in suggestTitle.
      View suggestTitle = ViewBindings.findChildViewById(rootView, R.id.suggest_title);
      if (suggestTitle == null) {
        id = R.id.suggest_title;
        break missingId;
      }
      BaseTitleBinding binding_suggestTitle = BaseTitleBinding.bind(suggestTitle);

      TextView suggestTv = ViewBindings.findChildViewById(rootView, R.id.suggest_tv);
      if (suggestTv == null) {
        id = R.id.suggest_tv;
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout; any other root
      // type throws ClassCastException.
      return new ActivitySuggestBinding((ConstraintLayout) rootView, suggestContent, suggestNumber,
          binding_suggestTitle, suggestTv);
    }
    // Turns the numeric id into its resource name, in the package:id/entry form, for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
