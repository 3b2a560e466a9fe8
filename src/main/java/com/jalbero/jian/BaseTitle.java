/*
 * Binds a shared title bar layout, found in an activity or under a root view, and offers setters
 * for its title, back icon, background and support button. Both constructors bind nothing when the
 * back-button view is absent, leaving all views null, and most setters then do nothing because
 * they check for null first. The back button calls onBackPressed on the stored activity, so the
 * root-view constructor still needs a non-null activity.
 */
package com.jalbero.jian;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jallalix.qnscan.R;

public class BaseTitle {
    private TextView tv_call;
    private TextView tv_title;
    private ImageView img_right;
    private ImageView img_point;
    private ImageView img_back;
    private ImageView img_background;
    private Activity activity;
    private CustomerServiceDialog serviceDialog;

    public BaseTitle(Activity activity, String name){
        if (activity != null){
            this.activity = activity;
            View base_img_back = activity.findViewById(R.id.base_img_back);
            if (base_img_back == null) return;

            initViews(activity, name);
        }
    }

    /**
     * root only supplies the views; activity is kept for back presses, color resources and the
     * support dialog.
     */
    public BaseTitle(View root, Activity activity, String name){
        if (root != null){
            this.activity = activity;
            View base_img_back = root.findViewById(R.id.base_img_back);
            if (base_img_back == null) return;

            initViews(root, name);
        }
    }

    private void initViews(Activity activity, String name) {
        img_point = activity.findViewById(R.id.base_img_point);
        img_back = activity.findViewById(R.id.base_img_back);
        img_right = activity.findViewById(R.id.base_img_right);
        tv_title = activity.findViewById(R.id.base_tv_title);
        tv_call = activity.findViewById(R.id.base_tv_call);
        img_background = activity.findViewById(R.id.base_img_background);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        // A null or empty name leaves the title text from the layout unchanged.
        if (!TextUtils.isEmpty(name)){
            tv_title.setText(name);
        }
    }

    private void initViews(View root, String name) {
        img_point = root.findViewById(R.id.base_img_point);
        img_back = root.findViewById(R.id.base_img_back);
        tv_title = root.findViewById(R.id.base_tv_title);
        img_right = root.findViewById(R.id.base_img_right);
        tv_call = root.findViewById(R.id.base_tv_call);
        img_background = root.findViewById(R.id.base_img_background);
        img_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                activity.onBackPressed();
            }
        });

        if (!TextUtils.isEmpty(name)){
            tv_title.setText(name);
        }
    }


    public void setTitleBackgroundColor(int color){
        if (img_background != null) {
            img_background.setBackgroundColor(color);
            // The title turns white only when the color equals the resolved black resource; any
            // other color leaves the title color as it is, even one set to white earlier.
            if (color == activity.getResources().getColor(R.color.black)){
                tv_title.setTextColor(activity.getResources().getColor(R.color.white));
            }
        }
    }

    /**
     * setBackground replaces the view's background, not its image source.
     */
    public void setBackImageDraw(Drawable back) {
        if (img_back != null) {
            img_back.setBackground(back);
        }
    }

    /**
     * Hiding uses GONE, so the view also gives up its layout space.
     */
    public void setBackIconVisible(boolean visible){
        if (img_back != null) {
            if (visible) {
                img_back.setVisibility(View.VISIBLE);
            } else {
                img_back.setVisibility(View.GONE);
            }
        }
    }

    public void setTitleName(String titleName){
        // Null or empty names are ignored and the current title stays.
        if (!TextUtils.isEmpty(titleName)){
            if (tv_title != null){
                tv_title.setText(titleName);
            }
        }
    }

    /**
     * Shows the call view; each tap shows a CustomerServiceDialog created on the first tap and
     * reused after that.
     */
    public void setCallSupportViewVisible() {
        tv_call.setVisibility(View.VISIBLE);
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (serviceDialog == null) serviceDialog = new CustomerServiceDialog(activity);
                serviceDialog.show();
            }
        });
    }

    /**
     * These getters return null when the constructor did not bind the views.
     */
    public TextView getTextCall() {
        return tv_call;
    }

    public ImageView getImgBackground() {
        return img_background;
    }

    public ImageView getImgBack() {
        return img_back;
    }

    public TextView getTextTitle() {
        return tv_title;
    }

    public ImageView getImageRight() {
        return img_right;
    }

    public ImageView getImagePoint() {
        return img_point;
    }
}
