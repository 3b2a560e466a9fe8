/*
 * Gives typed access to the seven child views of the dialog_tips layout under a ConstraintLayout
 * root: two text buttons, an image, two text views and two plain views. inflate inflates the
 * layout detached, optionally adds it to the parent, and passes the root to bind. bind looks the
 * children up one by one and throws on the first one it cannot find, so a returned binding always
 * has every field non-null.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class DialogTipsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView cancel;

    @NonNull
    public final TextView confirm;

    @NonNull
    public final ImageFilterView imageFilterView8;

    @NonNull
    public final TextView textView26;

    @NonNull
    public final TextView textView27;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private, so instances come only from bind, after every lookup has succeeded.
     */
    private DialogTipsBinding(@NonNull ConstraintLayout rootView,
                               @NonNull  TextView cancel,
            @NonNull TextView confirm,
            @NonNull ImageFilterView imageFilterView8,
            @NonNull TextView textView26,
            @NonNull TextView textView27,
            @NonNull View view3,
            @NonNull View view4
    ) {
        this.rootView = rootView;
        this.cancel = cancel;
        this.confirm = confirm;
        this.imageFilterView8 = imageFilterView8;
        this.textView26 = textView26;
        this.textView27 = textView27;
        this.view3 = view3;
        this.view4 = view4;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes a null parent and no attaching, so the caller decides where the returned root
        // goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTipsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated without attaching so that root, not parent, is what bind receives.
        // A true attachToParent requires a non-null parent.
        View root = inflater.inflate(R.layout.dialog_tips, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTipsBinding bind(@NonNull View rootView) {
        // Records the ID being searched so the exception after the block can report it.
        int id;
        missingId:
        {
            // Lookups run in a fixed order: if both cancel and view4 are missing, only cancel is
            // reported.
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

            id = R.id.imageFilterView8;
            ImageFilterView imageFilterView8 = ViewBindings.findChildViewById(rootView, id);
            if (imageFilterView8 == null) {
                break missingId;
            }

            id = R.id.textView26;
            TextView textView26 = ViewBindings.findChildViewById(rootView, id);
            if (textView26 == null) {
                break missingId;
            }

            id = R.id.textView27;
            TextView textView27 = ViewBindings.findChildViewById(rootView, id);
            if (textView27 == null) {
                break missingId;
            }

            id = R.id.view3;
            // view3 and view4 are plain View types, so any view type under those IDs satisfies the
            // lookup.
            View view3 = ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = R.id.view4;
            View view4 = ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            // The cast requires the layout root to be a ConstraintLayout.
            return new DialogTipsBinding((ConstraintLayout) rootView, cancel, confirm,
                    imageFilterView8, textView26, textView27,view3,view4);
        }
        // The numeric ID is turned into its resource name so the message identifies the missing
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
