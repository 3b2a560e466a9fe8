/*
 * Shows and hides two placeholder panels, an error panel with a retry button and an empty-state
 * panel with an image and a message. Each method finds the panel by id, either in an Activity's
 * window or inside a given view. The show methods make the panel VISIBLE and fill it in, and the
 * hide methods set it GONE. Both overloads use the same ids, so any screen that calls them must
 * include both panel layouts.
 */
package com.jalbero.jian;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalix.qnscan.R;

public class PageUtils {

    /**
     * The Activity's layout must contain ll_error_page_layout and btn_retry. Unlike hideErrorPage
     * there is no null check, so a missing id fails with a NullPointerException. Each call
     * replaces the retry listener rather than adding another one.
     */
    public static void showErrorPage(Activity mActivity, OnErrorPageClick onErrorPageClick) {

        View view = mActivity.findViewById(R.id.ll_error_page_layout);
        view.setVisibility(View.VISIBLE);
        TextView btn_retry = view.findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // A null callback is allowed; the button then stays clickable but does nothing.
                if (onErrorPageClick != null) {
                    onErrorPageClick.onErrorPageClick();
                }
            }
        });
    }

    /**
     * Behaves like the Activity overload but searches only mView's subtree, with the same
     * requirement that both ids exist.
     */
    public static void showErrorPage(View mView, OnErrorPageClick onErrorPageClick) {

        View view = mView.findViewById(R.id.ll_error_page_layout);
        view.setVisibility(View.VISIBLE);
        TextView btn_retry = view.findViewById(R.id.btn_retry);
        btn_retry.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                if (onErrorPageClick != null) {
                    onErrorPageClick.onErrorPageClick();
                }
            }
        });
    }

    /**
     * Works on screens without the error panel: a missing view is simply skipped.
     */
    public static void hideErrorPage(Activity mActivity) {

        View view = mActivity.findViewById(R.id.ll_error_page_layout);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    public static void hideErrorPage(View mView) {
        View view = mView.findViewById(R.id.ll_error_page_layout);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Passes a null message, so the text already in the layout is kept.
     */
    public static void showEmptyPage(Activity mActivity, int id) {

        showEmptyPage(mActivity, null, id);
    }

    public static void showEmptyPage(Activity mActivity, String msg, int id) {

        View view = mActivity.findViewById(R.id.ll_empty_page_layout);
        view.setVisibility(View.VISIBLE);
        ImageView iv = view.findViewById(R.id.iv_empty);
        // id is a drawable resource id for the empty-state image.
        iv.setImageResource(id);
        // A null or empty msg leaves tv_empty_content unchanged, so text from an earlier call
        // stays visible.
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_empty_content = view.findViewById(R.id.tv_empty_content);
            tv_empty_content.setText(msg);
        }
    }

    public static void showEmptyPage(View mView, String msg, int id) {

        View view = mView.findViewById(R.id.ll_empty_page_layout);
        view.setVisibility(View.VISIBLE);
        ImageView iv = view.findViewById(R.id.iv_empty);
        iv.setImageResource(id);
        if (!TextUtils.isEmpty(msg)) {
            TextView tv_empty_content = view.findViewById(R.id.tv_empty_content);
            tv_empty_content.setText(msg);
        }
    }

    public static void hideEmptyPage(Activity mActivity) {

        View view = mActivity.findViewById(R.id.ll_empty_page_layout);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Null-checked like hideErrorPage, so calling it on a view without the panel does nothing.
     */
    public static void hideEmptyPage(View mView) {

        View view = mView.findViewById(R.id.ll_empty_page_layout);
        if (view != null) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Callback fired by the retry button of the error panel.
     */
    public interface OnErrorPageClick {
        void onErrorPageClick();
    }

}
