/*
 * A centered, full-width logout confirmation dialog. The constructor configures the window so the
 * dialog draws under a black status bar. customPanel supplies the content view with two buttons.
 * onClick reports Cancel as OnLeft and Sure as OnRight to the listener set through setListener,
 * then closes the dialog.
 */
package com.jalbero.jian;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import com.jallalix.qnscan.R;

public class LogoutDialog extends BaseDialog implements View.OnClickListener {

    private OnLeftRightListener listener;

    public LogoutDialog(Context context) {
        // The content is centered, full width and wraps its height, on a translucent background
        // colour.
        super(context,
                android.R.style.Theme_Light_NoTitleBar,
                Gravity.CENTER,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
                0, false, R.color.translucent);

        Window window = getWindow();
        // Clearing the translucent-status flag and adding FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS are
        // both needed for setStatusBarColor below to take effect. The layout flags let content
        // extend behind the status bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mContext.getResources().getColor(R.color.black_00_color));

        View rootView = findViewById(R.id.dialog_root_layout);
        // The root view may be absent from the inflated hierarchy, so it is only adjusted when
        // found.
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }
    }

    @Override
    protected View customPanel() {
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_logout, null);
        view.findViewById(R.id.dialog_logout_tv_cancel).setOnClickListener(this);
        view.findViewById(R.id.dialog_logout_tv_sure).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.dialog_logout_tv_cancel:
                if (listener != null) {
                    listener.OnLeft();
                }
                break;
            case R.id.dialog_logout_tv_sure:
                if (listener != null) {
                    listener.OnRight();
                }
                break;
            default:
                break;
        }
        // Reached for every click, including unknown ids, so any button closes the dialog after
        // the listener (if set) has been told.
        dismiss();
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
    }

    public void setListener(OnLeftRightListener listener) {
        this.listener = listener;
    }
}
