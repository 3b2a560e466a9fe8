/*
 * Shows a full-width dialog centred on screen that offers two support actions: dialing the number
 * shown in one text view, or copying the WeChat id shown in another to the clipboard. customPanel
 * inflates the content, keeps both text views and routes the two rows and the cancel icon to
 * onClick. The text in the layout is the only source of the number and the id. Every click
 * handled, cancel included, closes the dialog afterwards.
 */
package com.jalbero.jian;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jallalix.qnscan.R;

/**
 * 联系客服：拨打客服电话，复制客服微信号
 */
public class CustomerServiceDialog extends BaseDialog implements View.OnClickListener {

    private TextView tv_phone;
    private TextView tv_wchat;

    public CustomerServiceDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, false, R.color.translucent);
        Window window = getWindow();
        // Translucent status is cleared and system-bar background drawing is enabled so that
        // setStatusBarColor takes effect; the layout flags let content extend under the status
        // bar.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mContext.getResources().getColor(R.color.black_00_color));

        // Only when the layout has this root, fits-system-windows is turned off, so no status-bar
        // padding is added to content laid out under the bar.
        View rootView = findViewById(R.id.dialog_root_layout);
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }
    }

    @Override
    protected View customPanel() {
        // The two text views kept here are read at click time, so whatever text they hold is what
        // gets dialed or copied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_customer_service, null);
        tv_phone = view.findViewById(R.id.service_tv_phone);
        tv_wchat = view.findViewById(R.id.service_tv_wchat);
        view.findViewById(R.id.service_img_cancel).setOnClickListener(this);
        view.findViewById(R.id.service_layout_number).setOnClickListener(this);
        view.findViewById(R.id.service_layout_wchat).setOnClickListener(this);
        return view;
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.service_layout_number) {
            //拨打客服电话
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + tv_phone.getText().toString()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            mContext.startActivity(intent);
        } else if (id == R.id.service_layout_wchat) {
            //复制客服微信号
            ClipboardManager clipboard = (ClipboardManager) mContext.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("wechat", tv_wchat.getText().toString()));
            ToastUtils.showShort("微信号已复制");
        }
        // Runs for every id that reaches this method, so each action, and cancel, ends with the
        // dialog closed.
        dismiss();
    }
}
