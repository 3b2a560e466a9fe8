/*
 * Shows a centered, full-width dialog confirming that the VIP is open, with a close image and a
 * confirm button. The constructor sets up the status bar like the other VIP dialogs, customPanel
 * inflates the layout and wires both clicks, and every click ends in dismiss.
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

public class VipSuccessDialog extends BaseDialog implements View.OnClickListener{

    public VipSuccessDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, false, R.color.translucent);
        Window window = getWindow();
        // 解决全面屏手机状态栏通透
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mContext.getResources().getColor(R.color.black_00_color));

        // The root may be missing; without it, the layout keeps its status bar padding.
        View dialogLayout = findViewById(R.id.dialog_root_layout);
        if (dialogLayout!=null){
            dialogLayout.setFitsSystemWindows(false);
        }
    }

    @Override
    protected View customPanel() {
        View customPanel = LayoutInflater.from(mContext).inflate(R.layout.dialog_vip_success,null);
        customPanel.findViewById(R.id.dialog_success_img).setOnClickListener(this);
        customPanel.findViewById(R.id.dialog_success_tv_sure).setOnClickListener(this);
        return customPanel;
    }

    @Override
    public void onClick(View v) {
        // Both cases dismiss, and dismiss runs again after the switch, so any click closes the
        // dialog.
        switch (v.getId()){
            case R.id.dialog_success_img:
                dismiss();
                break;
            case R.id.dialog_success_tv_sure:
                dismiss();
                break;
        }
        dismiss();
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
    }
}
