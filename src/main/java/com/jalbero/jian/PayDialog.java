/*
 * Full-width payment dialog anchored to the bottom of the screen. It shows a price, lets the user
 * pick one of two payment options, and reports the pay tap to a listener supplied by the caller.
 * The two option images act as a radio pair: setAliPay keeps exactly one of them selected, and
 * isAliPay reads that selection back, so the listener can query it when the pay button fires. The
 * view fields are assigned in customPanel, so the public setters need it to have run first.
 */
package com.jalbero.jian;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalix.qnscan.R;

public class PayDialog extends BaseDialog {

    private ImageView img_alipay;
    private ImageView img_wchat;
    private TextView tv_value;
    private View.OnClickListener listener;

    public PayDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.BOTTOM, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, 0, false, R.color.translucent);


        // The window is adjusted after the BaseDialog constructor. FLAG_TRANSLUCENT_STATUS is
        // cleared because setStatusBarColor has no effect while that flag is set.
        Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        View decorView = window.getDecorView();
        // 内容延伸到状态栏下方
        decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        // 需要设置这个 flag 才能调用 setStatusBarColor 来设置状态栏颜色
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mContext.getResources().getColor(R.color.black_00_color));

        // 修改根布局的 fitsSystemWindows
        View rootView = findViewById(R.id.dialog_root_layout);
        // The root id may be absent from the inflated layout, hence the null check.
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }
    }


    @Override
    protected View customPanel() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_pay, null);
        img_alipay = view.findViewById(R.id.pay_img_alipay);
        img_wchat = view.findViewById(R.id.pay_img_wchat);
        tv_value = view.findViewById(R.id.pay_tv_value);

        TextView pay_tv_pay = view.findViewById(R.id.pay_tv_pay);

        // img_wchat starts selected, so isAliPay() returns false until the user or setPayPrice
        // chooses otherwise.
        img_wchat.setSelected(true);
        img_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAliPay(true);
            }
        });

        img_wchat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setAliPay(false);
            }
        });

        pay_tv_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener runs before dismiss(), so it can still read isAliPay(). With no
                // listener set, the tap just closes the dialog.
                if (listener != null) {
                    listener.onClick(v);
                }

                dismiss();
            }
        });
        return view;

    }

    /**
     * 设置金额
     */
    public void setPayPrice(String payPrice, boolean isAliPay) {
        // An empty price keeps the current text. A price such as "30" is inserted into the
        // value_yuan_value format string.
        if (!TextUtils.isEmpty(payPrice)) {
            tv_value.setText(String.format(mContext.getString(R.string.value_yuan_value), payPrice));
        }
        // The option is applied even when the price is empty.
        setAliPay(isAliPay);
    }

    private void setAliPay(boolean isAliPay) {

        if (isAliPay) {
            img_alipay.setSelected(true);
            img_wchat.setSelected(false);
        } else {
            img_alipay.setSelected(false);
            img_wchat.setSelected(true);
        }
    }

    /**
     * Valid only after customPanel has assigned img_alipay.
     */
    public boolean isAliPay() {
        return img_alipay.isSelected();
    }

    public void setPayClickListener(View.OnClickListener listener) {
        this.listener = listener;
    }
}
