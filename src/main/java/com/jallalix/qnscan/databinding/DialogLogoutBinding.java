/*
 * View binding for the dialog_logout layout, a LinearLayout root with two text views. inflate
 * creates the view tree, and bind looks up each required child by id. If any child is absent, bind
 * throws a NullPointerException that names the missing id's resource.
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

public final class DialogLogoutBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView dialogLogoutTvCancel;

    @NonNull
    public final TextView dialogLogoutTvSure;

    private DialogLogoutBinding(@NonNull LinearLayout rootView,
            @NonNull TextView dialogLogoutTvCancel, @NonNull TextView dialogLogoutTvSure) {
        this.rootView = rootView;
        this.dialogLogoutTvCancel = dialogLogoutTvCancel;
        this.dialogLogoutTvSure = dialogLogoutTvSure;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attachToRoot false, so bind receives the inflated root and not the
        // parent. When attachToParent is true, parent must be non-null for the addView call.
        View root = inflater.inflate(R.layout.dialog_logout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup assigns id before it searches. A break therefore leaves id holding the first
        // child that was not found, which the error message reports.
        missingId: {
            id = R.id.dialog_logout_tv_cancel;
            TextView dialogLogoutTvCancel = ViewBindings.findChildViewById(rootView, id);
            if (dialogLogoutTvCancel == null) {
                break missingId;
            }

            id = R.id.dialog_logout_tv_sure;
            TextView dialogLogoutTvSure = ViewBindings.findChildViewById(rootView, id);
            if (dialogLogoutTvSure == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a LinearLayout; any other root fails with
            // ClassCastException.
            return new DialogLogoutBinding((LinearLayout) rootView, dialogLogoutTvCancel,
                    dialogLogoutTvSure);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
