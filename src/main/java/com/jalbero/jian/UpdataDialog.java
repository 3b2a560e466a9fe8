/*
 * Shows an update prompt in a full-width dialog built from the dialog_updata layout, with a
 * content text, a confirm button and a cancel button. The confirm button calls OnRight on the
 * optional OnLeftRightListener and then disables itself without dismissing, so the caller decides
 * when to close the dialog or re-enable the button through setButtonEnable. The cancel button
 * calls OnLeft and dismisses.
 */
package com.jalbero.jian;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallalix.qnscan.R;

public class UpdataDialog extends BaseDialog implements android.view.View.OnClickListener {

    private TextView tv_do ;
    private TextView tv_content ;
    private TextView tv_version;
    private OnLeftRightListener listener;

    public UpdataDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, false, R.color.translucent);
        // Lets the window draw under the status bar and colors the bar with black_00_color.
        // Turning off the root's fitsSystemWindows keeps the panel from being padded by the status
        // bar inset.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);//需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.setStatusBarColor(mContext.getResources().getColor(R.color.black_00_color));//设置状态栏为透明
        View rootLayout = findViewById(R.id.dialog_root_layout);
        if (rootLayout != null) {
            rootLayout.setFitsSystemWindows(false);
        }
    }

    @Override
    protected View customPanel() {
        View panel = LayoutInflater.from(mContext).inflate(R.layout.dialog_updata, null);
        tv_version = panel.findViewById(R.id.updata_tv_version);
        tv_content = panel.findViewById(R.id.updata_tv_content);
        tv_do = panel.findViewById(R.id.updata_tv_do);
        panel.findViewById(R.id.updata_tv_cancel).setOnClickListener(this);
        tv_do.setOnClickListener(this);
        return panel;
    }

    public void setButton(String btn){
        tv_do.setText(btn);
    }
    public void setButtonEnable(boolean isEnable){
        tv_do.setEnabled(isEnable);
    }
    public void setUpdateMessage(String content) {
        tv_content.setText(content);
    }
    /**
     * A forced update makes the dialog non-cancelable, so the back key and outside touches can't
     * close it.
     */
    public void setForceUpdate(boolean forceUpdate) {
        setCancelable(!forceUpdate);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.updata_tv_do) {
            if(listener!=null){
                listener.OnRight();
            }
            // Disabling the button after the callback blocks repeated taps until
            // setButtonEnable(true) is called.
            tv_do.setEnabled(false);
        } else if (id == R.id.updata_tv_cancel) {
            if(listener!=null){
                listener.OnLeft();
            }
            dismiss();
        }
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
    }

    public void setListener(OnLeftRightListener listener) {
        this.listener = listener;
    }
}
