/*
 * Binds the dialog_rename layout to typed fields. It holds a ConstraintLayout root, cancel and
 * confirm text views, a delete image, an ImageFilterView, a SearchLayout and two more text views.
 * inflate creates the view tree and passes it to bind. bind resolves the seven children by id in
 * declaration order, and it either builds the binding or throws a NullPointerException naming the
 * first missing id. Callers reach the search field through the search reference and attach click
 * handlers to cancel, confirm and delete themselves.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.vip.search.SearchLayout;
import com.jallalix.qnscan.R;

public final class DialogRenameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancel;

  @NonNull
  public final TextView confirm;

  @NonNull
  public final ImageView delete;

  @NonNull
  public final ImageFilterView imageFilterView9;

  @NonNull
  public final SearchLayout search;

  @NonNull
  public final TextView textView24;

  @NonNull
  public final TextView textView25;

  /**
   * Private constructor: every argument has already been checked as non-null by bind.
   */
  private DialogRenameBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancel,
      @NonNull TextView confirm, @NonNull ImageView delete, @NonNull ImageFilterView imageFilterView9,
      @NonNull SearchLayout search, @NonNull TextView textView24, @NonNull TextView textView25) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.confirm = confirm;
    this.delete = delete;
    this.imageFilterView9 = imageFilterView9;
    this.search = search;
    this.textView24 = textView24;
    this.textView25 = textView25;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and no attachment, so the root has no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRenameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is always false here, and attaching happens on the next line, so bind sees
    // the layout root itself and not parent. parent must exist when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_rename, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRenameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the error.
    int id;
    // Each step stores its id before the lookup, so after a break id identifies the view that was
    // missing.
    missingId: {
      id = R.id.cancel;
      TextView cancel = ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.confirm;
      TextView confirm = ViewBindings.findChildViewById(rootView, id);
      if (confirm == null) {
        break missingId;
      }

      id = R.id.delete;
      ImageView delete = ViewBindings.findChildViewById(rootView, id);
      if (delete == null) {
        break missingId;
      }

      id = R.id.imageFilterView9;
      // The view with this id must be an ImageFilterView (or a subclass), as the result is
      // assigned to that type.
      ImageFilterView imageFilterView9 = ViewBindings.findChildViewById(rootView, id);
      if (imageFilterView9 == null) {
        break missingId;
      }

      id = R.id.search;
      // search is typed as SearchLayout, so the layout must use that class for this id.
      SearchLayout search = ViewBindings.findChildViewById(rootView, id);
      if (search == null) {
        break missingId;
      }

      id = R.id.textView24;
      TextView textView24 = ViewBindings.findChildViewById(rootView, id);
      if (textView24 == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      // Casting rootView requires the layout's root to be a ConstraintLayout; any other type
      // throws ClassCastException.
      return new DialogRenameBinding((ConstraintLayout) rootView, cancel, confirm, delete,
          imageFilterView9, search, textView24, textView25);
    }
    // Only reached when some lookup returned null; getResourceName turns the stored id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
