/*
 * Shows a centered, full-width dialog asking whether to leave or to open a VIP, with up to three
 * lines of text. The constructor lets the window draw under a transparent black status bar.
 * customPanel inflates the layout, stores the text views and wires the clicks. showText uses those
 * stored views, so it must run only after customPanel has built the panel. Clicks go to the
 * optional OnLeftRightListener, and every click then closes the dialog.
 */
package com.jalbero.jian;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jallalix.qnscan.R;

public class VipQuitDialog extends BaseDialog implements View.OnClickListener{

    private OnLeftRightListener listener;
    private TextView tv_title;
    private TextView tv_content;
    private TextView tv_open;
    private TextView tv_desc;

    public VipQuitDialog(Context context) {
        super(context, android.R.style.Theme_Light_NoTitleBar, Gravity.CENTER,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, 0, false, R.color.translucent);
        // The window lays out under the status bar and paints it itself, so the bar shows the
        // translucent dialog backdrop.
        Window window = getWindow();
        // 解决全面屏手机状态栏通透
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(mContext.getResources().getColor(R.color.black_00_color));
        View dialogLayout = findViewById(R.id.dialog_root_layout);
        // The root may be missing; turning off fitsSystemWindows stops status bar padding from
        // pushing the content down.
        if (dialogLayout!=null){
            dialogLayout.setFitsSystemWindows(false);
        }
    }

    @Override
    protected View customPanel() {
        View customPanel = LayoutInflater.from(mContext).inflate(R.layout.dialog_vip_quit,null);
        tv_title = customPanel.findViewById(R.id.dialog_quit_tv_hint);
        tv_content = customPanel.findViewById(R.id.dialog_quit_tv_hint2);
        tv_desc = customPanel.findViewById(R.id.dialog_quit_tv_hint3);
        // The close image has no case in onClick, so it only dismisses.
        customPanel.findViewById(R.id.dialog_quit_img).setOnClickListener(this);
        customPanel.findViewById(R.id.dialog_quit_tv_quit).setOnClickListener(this);
        tv_open =  customPanel.findViewById(R.id.dialog_quit_tv_continue);
        tv_open.setOnClickListener(this);
        return customPanel;
    }

    @Override
    public void onClick(View v) {
        // Quit maps to OnLeft and continue maps to OnRight; any other view calls neither.
        switch (v.getId()){
            case R.id.dialog_quit_tv_quit:
                if(listener!=null){
                    listener.OnLeft();
                }
                break;
            case R.id.dialog_quit_tv_continue:
                if(listener!=null){
                    listener.OnRight();
                }
                break;
        }
        // Runs after the listener for every click, so a callback that opens another screen still
        // sees this dialog close.
        dismiss();
    }

    public void showText(String title, String content, String desc){
        // An empty title stays INVISIBLE and keeps its space, while an empty content or desc is
        // GONE and collapses.
        if(TextUtils.isEmpty(title)){
            tv_title.setVisibility(View.INVISIBLE);
        }else{
            tv_title.setText(title);
            tv_title.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(content)){
            tv_content.setVisibility(View.GONE);
        }else{
            tv_content.setText(content);
            tv_content.setVisibility(View.VISIBLE);
        }
        if(TextUtils.isEmpty(desc)){
            tv_desc.setVisibility(View.GONE);
        }else{
            tv_desc.setText(desc);
            tv_desc.setVisibility(View.VISIBLE);
        }
        // The button text is reset on each call, whatever the layout set.
        tv_open.setText(mContext.getString(R.string.open_vip2));
        show();
    }

    /**
     * May be null; clicks then only dismiss.
     */
    public void setListener(OnLeftRightListener listener){
        this.listener = listener;
    }
}
