/*
 * Keeps at most one progress dialog in a static field; showing a new message first dismisses and
 * drops the previous one.
 */
package com.jalbero.jian;

import android.app.Activity;
import android.app.ProgressDialog;

/**
 * 全局单个加载框
 */
public class ZZProgressDialog {

    private static ProgressDialog progressDialog;

    public static void showMessage(Activity activity, String message) {
        // Clears any earlier dialog, even one belonging to another activity, before this one is
        // created.
        releaseDialog();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage(message);
        // Not cancelable, so the back key and outside taps don't close it.
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void releaseDialog() {
        if (progressDialog != null) {
            if (progressDialog.isShowing()) {
                progressDialog.dismiss();
            }
            progressDialog = null;
        }
    }
}
