/*
 * Gives typed access to the four text views of the dialog_tips1 layout, whose root is a
 * LinearLayout. Both inflate overloads inflate the layout without attaching it, add it to the
 * parent only if asked, and hand the root to bind. bind looks up each required child and either
 * builds the binding or throws an exception that names the first missing ID.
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

public final class DialogTips1Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnLeft;

    @NonNull
    public final TextView btnRight;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvTitle;

    private DialogTips1Binding(@NonNull LinearLayout rootView,
                                @NonNull TextView btnLeft,
                                @NonNull TextView btnRight,
                                @NonNull TextView tvMessage,
                                @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnLeft = btnLeft;
        this.btnRight = btnRight;
        this.tvMessage = tvMessage;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * With no parent, the root's layout attributes are not turned into layout params, and the view
     * is left unattached.
     */
    @NonNull
    public static DialogTips1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogTips1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root rather than the parent;
        // attaching is done separately below. parent must be non-null whenever attachToParent is
        // true.
        View root = inflater.inflate(R.layout.dialog_tips1, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogTips1Binding bind(@NonNull View rootView) {
        // id always holds the ID currently being looked up, so after a break it names the view
        // that was not found.
        int id;
        // Any null lookup breaks out of this labeled block to the throw; the return is reached
        // only when all four views are found.
        missingId:
        {
            id = R.id.btn_left;
            TextView btnLeft = ViewBindings.findChildViewById(rootView, id);
            if (btnLeft == null) {
                break missingId;
            }

            id = R.id.btn_right;
            TextView btnRight = ViewBindings.findChildViewById(rootView, id);
            if (btnRight == null) {
                break missingId;
            }

            id = R.id.tv_message;
            TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvMessage == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // rootView must be a LinearLayout, because any other root type fails this cast.
            return new DialogTips1Binding((LinearLayout) rootView, btnLeft, btnRight,
                    tvMessage, tvTitle);
        }
        // Converts the numeric ID into its resource name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
