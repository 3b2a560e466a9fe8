/*
 * Shows a centered dialog with a title, a message and two buttons, built from the dialog_tips1
 * layout that customPanel inflates and wires. A button click only records the clicked view and
 * dismisses. onDismissed then reads that view and calls the left or right callback on the
 * OnButtonClickListener, so the callback runs after the dialog has closed. The text and style
 * setters use views that customPanel assigns, so they work only once customPanel has run.
 */
package com.jalbero.jian;

import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallalix.qnscan.R;

public class TipsDialog extends BaseDialog implements View.OnClickListener {

    private View view;
    private TextView tv_title;
    private TextView tv_message;
    private TextView btn_left;
    private TextView btn_right;
    private OnButtonClickListener onButtonClickListener;

    /**
     * statusBarLight chooses the transparent color over the translucent one, both for the
     * background color passed to BaseDialog and, when statusBar is true, for the status bar. With
     * statusBar false the window flags stay as BaseDialog set them.
     */
    public TipsDialog(Context context, boolean statusBarLight, boolean statusBar, OnButtonClickListener onButtonClickListener) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1, statusBarLight, statusBarLight ? R.color.zz_color_transparent : R.color.zz_color_translucent);
        this.onButtonClickListener = onButtonClickListener;
        if (statusBar) {
            Window window = getWindow();
            // Clearing the translucent-status flag and asking for a fullscreen, stable layout lets
            // the window draw under the status bar, whose color is then set explicitly below.
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
            window.setStatusBarColor(mContext.getResources().getColor(statusBarLight ? R.color.zz_color_transparent : R.color.zz_color_translucent));//设置状态栏颜色
            View rootLayout = findViewById(R.id.dialog_root_layout);
            // Turning off fitsSystemWindows stops the root from being padded by the status bar
            // inset, so the content reaches the top edge. The null check covers a layout without
            // that id.
            if (rootLayout != null) {
                rootLayout.setFitsSystemWindows(false);
            }
        }
    }

    /**
     * Does the same window setup as the four-argument constructor with statusBarLight false and
     * statusBar true, so it always uses the translucent color.
     */
    public TipsDialog(Context context, OnButtonClickListener onButtonClickListener) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, 1, false, R.color.zz_color_translucent);
        this.onButtonClickListener = onButtonClickListener;
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.setStatusBarColor(mContext.getResources().getColor(R.color.zz_color_translucent));//设置状态栏颜色
        View rootLayout = findViewById(R.id.dialog_root_layout);
        if (rootLayout != null) {
            rootLayout.setFitsSystemWindows(false);
        }
    }

    public void setTitle(String text){
        tv_title.setText(text);
    }

    @Override
    public void setTitle(int resId){
        tv_title.setText(resId);
    }

    public void setMessage(String text){
        tv_message.setText(text);
    }

    public void setMessage(SpannableString text){
        tv_message.setText(text);
    }

    public void setMessage(int resId){
        tv_message.setText(resId);
    }

    public void setLeftButtonName(String text){
        btn_left.setText(text);
    }

    public void setLeftButtonName(int resId){
        btn_left.setText(resId);
    }

    public void setRightButtonName(String text){
        btn_right.setText(text);
    }

    public void setRightButtonName(int resId){
        btn_right.setText(resId);
    }

    /**
     * colorId goes straight to setTextColor, which takes a resolved color value, while bgId is
     * used as a drawable resource id.
     */
    public void setLeftButtonStyle(int colorId, int bgId){
        btn_left.setTextColor(colorId);
        btn_left.setBackgroundResource(bgId);
    }

    public void setRightButtonStyle(int colorId, int bgId){
        btn_right.setTextColor(colorId);
        btn_right.setBackgroundResource(bgId);
    }

    @Override
    protected View customPanel() {
        View panel = LayoutInflater.from(mContext).inflate(R.layout.dialog_tips1, null);
        tv_title = panel.findViewById(R.id.tv_title);
        tv_message = panel.findViewById(R.id.tv_message);
        btn_left = panel.findViewById(R.id.btn_left);
        btn_right = panel.findViewById(R.id.btn_right);
        btn_left.setOnClickListener(this);
        btn_right.setOnClickListener(this);
        return panel;
    }

    /**
     * Stores the clicked view for onDismissed instead of calling back here, so the listener only
     * runs after the dialog is already closed.
     */
    @Override
    public void onClick(View view) {
        this.view = view;
        dismiss();
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
        // view is null when the dialog closes without a button click, so no callback fires.
        // onButtonClickListener is called without a null check, so it must be set whenever a
        // button can be clicked.
        if(view != null){
            if(R.id.btn_left == view.getId()){
                onButtonClickListener.onLeftButtonClick();
            }else if(R.id.btn_right == view.getId()){
                onButtonClickListener.onRightButtonClick();
            }
        }
        // Resetting view keeps a later dismissal without a click from repeating the previous
        // button's callback.
        view = null;
    }
}
