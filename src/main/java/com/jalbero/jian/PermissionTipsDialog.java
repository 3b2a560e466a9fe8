/*
 * Modal consent dialog, centered over a dimmed background, that cannot be dismissed by the back
 * key or by outside taps. The OK button only closes it once the checkbox is ticked, while the two
 * underlined links open the agreement and privacy pages in WebViewActivity and leave the dialog
 * open. onClick stores the closing button in the view field. onDismissed then turns it into a
 * right-button callback for OK or a left-button callback for anything else, such as the close
 * icon, and clears the field.
 */
package com.jalbero.jian;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jallalix.qnscan.R;

public class PermissionTipsDialog extends BaseDialog implements View.OnClickListener {

    private CheckBox cb_checked;
    private OnButtonClickListener onButtonClickListener;
    private View view;

    /**
     * onButtonClickListener must not be null, because onDismissed calls it without a check.
     */
    public PermissionTipsDialog(Context context, OnButtonClickListener onButtonClickListener) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER, FrameLayout.LayoutParams.WRAP_CONTENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, 0, false, R.color.black_70);

        Window window = getWindow();
        // Cleared because setStatusBarColor is ignored while FLAG_TRANSLUCENT_STATUS is set.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        // 内容延伸到状态栏下方
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mContext.getResources().getColor(R.color.black_00_color));

        // 修改根布局的 fitsSystemWindows
        View rootView = findViewById(R.id.dialog_root_layout);
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }
        this.onButtonClickListener = onButtonClickListener;
        // 设置点击屏幕 Dialog 不消失
        setCancelableOnTouchMenuOutside(false);
        setCanceledOnTouchOutside(false);
        // setCancelable(false) also blocks the back key, so only the buttons in customPanel can
        // close the dialog.
        setCancelable(false);
    }


    @Override
    protected View customPanel() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_permission_tips, null);
        cb_checked = view.findViewById(R.id.cb_checked);
        TextView tv_agreement = view.findViewById(R.id.tv_agreement);
        TextView tv_privacy = view.findViewById(R.id.tv_privacy);

        tv_agreement.setOnClickListener(this);
        // setFlags replaces the paint's whole flag set, which is why anti-aliasing is turned back
        // on in the next line.
        tv_agreement.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_agreement.getPaint().setAntiAlias(true);
        tv_privacy.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
        tv_privacy.getPaint().setAntiAlias(true);
        tv_privacy.setOnClickListener(this);
        view.findViewById(R.id.btn_ok).setOnClickListener(this);
        view.findViewById(R.id.iv_close).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        if (R.id.btn_ok == id) {
            // If the checkbox is not ticked, the dialog stays open, only a toast is shown, and no
            // view is recorded.
            if (cb_checked.isChecked()) {
                view = v;
                dismiss();
            } else {
                ToastUtils.showShort("请阅读并点击同意下方的用户协议");
            }
        } else if (R.id.tv_agreement == id) {
            //用户协议
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", Constants.AGREEMENT_URL);
            intent.putExtra("title", mContext.getResources().getString(R.string.settings_agreement));
            mContext.startActivity(intent);
        } else if (R.id.tv_privacy == id) {
            //隐私政策
            Intent intent = new Intent(mContext, WebViewActivity.class);
            intent.putExtra("url", Constants.PRIVACY_URL);
            intent.putExtra("title", mContext.getResources().getString(R.string.settings_priate));
            mContext.startActivity(intent);

        } else {
            // The only other registered id is iv_close; it closes the dialog and leads to the
            // left-button callback.
            view = v;
            dismiss();
        }
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
        // view is null when the dialog was dismissed without a recorded button, and in that case
        // no callback fires.
        if (view != null) {
            if (R.id.btn_ok == view.getId()) {
                onButtonClickListener.onRightButtonClick();
            } else {
                onButtonClickListener.onLeftButtonClick();
            }
        }
        // Reset so that a later dismiss without a click does not replay the previous choice.
        view = null;
    }
}
