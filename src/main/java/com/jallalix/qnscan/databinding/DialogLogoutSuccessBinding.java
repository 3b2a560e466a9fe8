/*
 * View binding for the dialog_logout_success layout: a RelativeLayout root with two image views
 * and three text views. inflate builds the tree and hands its root to bind. bind looks up all five
 * children by id in a fixed order, and then builds the binding. When any lookup returns null, bind
 * stops at that point and throws a NullPointerException naming the first missing id's resource.
 */
package com.jallalix.qnscan.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jallalix.qnscan.R;

public final class DialogLogoutSuccessBinding implements ViewBinding {
    /**
     * Root of the inflated layout. getRoot returns it, and it is the view to pass to a dialog as
     * its content.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView dialogLogoutSuccessImg;

    @NonNull
    public final ImageView dialogLogoutSuccessImgRight;

    @NonNull
    public final TextView dialogLogoutSuccessTvHint;

    @NonNull
    public final TextView dialogLogoutSuccessTvHint2;

    @NonNull
    public final TextView dialogLogoutSuccessTvSure;

    /**
     * Private, so instances come only from bind, after every child has been checked non-null.
     */
    private DialogLogoutSuccessBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView dialogLogoutSuccessImg,
            @NonNull ImageView dialogLogoutSuccessImgRight,
            @NonNull TextView dialogLogoutSuccessTvHint,
            @NonNull TextView dialogLogoutSuccessTvHint2,
            @NonNull TextView dialogLogoutSuccessTvSure) {
        this.rootView = rootView;
        this.dialogLogoutSuccessImg = dialogLogoutSuccessImg;
        this.dialogLogoutSuccessImgRight = dialogLogoutSuccessImgRight;
        this.dialogLogoutSuccessTvHint = dialogLogoutSuccessTvHint;
        this.dialogLogoutSuccessTvHint2 = dialogLogoutSuccessTvHint2;
        this.dialogLogoutSuccessTvSure = dialogLogoutSuccessTvSure;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent and no attachment, so the root has no parent layout params applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogLogoutSuccessBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so that inflate returns the inflated root and not the parent.
        // When attachToParent is true, the root is added afterwards, and a null parent then fails
        // at addView.
        View root = inflater.inflate(R.layout.dialog_logout_success, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogLogoutSuccessBinding bind(@NonNull View rootView) {
        int id;
        // A labeled block allows one exit for every missing view. id is updated before each
        // lookup, so after a break it names the failed child.
        missingId: {
            // The lookups run in declaration order. Example: if the hint2 view is missing, the
            // first three succeed, id then holds dialog_logout_success_tv_hint2, and the error
            // reports that name.
            id = R.id.dialog_logout_success_img;
            ImageView dialogLogoutSuccessImg = ViewBindings.findChildViewById(rootView, id);
            if (dialogLogoutSuccessImg == null) {
                break missingId;
            }

            id = R.id.dialog_logout_success_img_right;
            ImageView dialogLogoutSuccessImgRight = ViewBindings.findChildViewById(rootView, id);
            if (dialogLogoutSuccessImgRight == null) {
                break missingId;
            }

            id = R.id.dialog_logout_success_tv_hint;
            TextView dialogLogoutSuccessTvHint = ViewBindings.findChildViewById(rootView, id);
            if (dialogLogoutSuccessTvHint == null) {
                break missingId;
            }

            id = R.id.dialog_logout_success_tv_hint2;
            TextView dialogLogoutSuccessTvHint2 = ViewBindings.findChildViewById(rootView, id);
            if (dialogLogoutSuccessTvHint2 == null) {
                break missingId;
            }

            id = R.id.dialog_logout_success_tv_sure;
            TextView dialogLogoutSuccessTvSure = ViewBindings.findChildViewById(rootView, id);
            if (dialogLogoutSuccessTvSure == null) {
                break missingId;
            }

            // The cast requires a RelativeLayout root; any other root type throws
            // ClassCastException here.
            return new DialogLogoutSuccessBinding((RelativeLayout) rootView,
                    dialogLogoutSuccessImg, dialogLogoutSuccessImgRight, dialogLogoutSuccessTvHint,
                    dialogLogoutSuccessTvHint2, dialogLogoutSuccessTvSure);
        }
        // Resolves the numeric id to its resource name so that the exception text identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
