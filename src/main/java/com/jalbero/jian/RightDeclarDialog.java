/*
 * Full-width, non-cancellable notice dialog whose text comes from the right_declara_content string
 * with four character ranges drawn in bold. The action text and the close icon both just dismiss
 * it, and no result is reported to the caller.
 */
package com.jalbero.jian;

import android.content.Context;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.jallalix.qnscan.R;

import java.util.ArrayList;
import java.util.List;

public class RightDeclarDialog extends BaseDialog implements View.OnClickListener {

    /**
     * 权利声明
     *
     * @param context
     */
    public RightDeclarDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER, FrameLayout.LayoutParams.MATCH_PARENT,
                FrameLayout.LayoutParams.WRAP_CONTENT, 0, false, R.color.translucent);


        // FLAG_TRANSLUCENT_STATUS is cleared because setStatusBarColor is ignored while it is set.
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
        if (rootView != null) {
            rootView.setFitsSystemWindows(false);
        }
        // 设置点击屏幕 Dialog 不消失
        setCancelableOnTouchMenuOutside(false);
        setCanceledOnTouchOutside(false);
        // Together with the two calls above, this ignores back presses and outside taps, so only
        // the two views wired in customPanel can close the dialog.
        setCancelable(false);
    }

    @Override
    protected View customPanel() {

        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_right_declara, null);
        view.findViewById(R.id.dialog_declara_tv_do).setOnClickListener(this);
        view.findViewById(R.id.dialog_declara_img_close).setOnClickListener(this);


        TextView tvHint = view.findViewById(R.id.dialog_declara_tv_hint);

        String hint = mContext.getString(R.string.right_declara_content);

        // Each LineInfo is a start/end character range into hint, with end exclusive. Ranges may
        // overlap: 30-35 overlaps 0-33, so characters 30 to 32 receive two bold spans, which look
        // the same as one.
        List<LineInfo> list = new ArrayList<>();

        LineInfo lineInfo1 = new LineInfo();
        lineInfo1.setStartEnd(0, 33);
        list.add(lineInfo1);

        LineInfo lineInfo2 = new LineInfo();
        lineInfo2.setStartEnd(60, 113);
        list.add(lineInfo2);

        LineInfo lineInfo3 = new LineInfo();
        lineInfo3.setStartEnd(30, 35);
        list.add(lineInfo3);

        LineInfo lineInfo4 = new LineInfo();
        // hint must be at least 240 characters long, or setSpan throws IndexOutOfBoundsException
        // while the spans are built.
        lineInfo4.setStartEnd(183, 240);
        list.add(lineInfo4);

        SpannableString style = TextStyleUtils.setBoldSpan(hint, list);

        tvHint.setText(style);
        return view;


    }

    @Override
    public void onClick(View v) {

        int id = v.getId();
        // Both branches just dismiss, so callers cannot tell which view closed the dialog.
        if (R.id.dialog_declara_tv_do == id) {
            dismiss();
        } else if (R.id.dialog_declara_img_close == id) {
            dismiss();
        }
    }

    @Override
    protected void onDismissed() {
        super.onDismissed();
    }

}
