/*
 * Base class for the app's activities. In onCreate it sets the status-bar style, inflates the
 * layout each subclass supplies, fills the shared fields, and then calls initView. onResume and
 * onPause report page start and end to Umeng analytics, using the class name. The ad-loading hooks
 * are empty by default.
 */
package com.jalbero.jian;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.umeng.analytics.MobclickAgent;
import com.jallalix.qnscan.R;

public abstract class BaseActivity extends FragmentActivity {

    public Activity mActivity;
    public Context mContext;
    public BaseTitle baseTitle;
    public String TAG;

    protected abstract int initLayoutId();

    protected abstract void initView();

    protected void loadNativeAd() {

    }

    protected void loadChapingAd() {

    }

    protected abstract boolean isWhiteColorSystemText();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (isWhiteColorSystemText()) {
            // The theme is set before setContentView so that the layout inflates with it.
            setTheme(R.style.BlackBar);
        } else {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);//设置状态栏中的字为深色
        }
        setContentView(initLayoutId());
        // These fields are set before initView runs. initTitle reads mActivity, so call it from
        // initView or later.
        mActivity = BaseActivity.this;
        mContext = BaseActivity.this;
        TAG = getClass().getSimpleName();
        initView();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The page name matches the one passed to onPageStart in onResume, so each visit is
        // recorded as a start and end pair.
        MobclickAgent.onPageEnd(getClass().getSimpleName());
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onPageStart(getClass().getSimpleName());
        MobclickAgent.onResume(this);
    }

    protected void initTitle(String title, boolean showBackIcon) {
        baseTitle = new BaseTitle(mActivity, title);
        baseTitle.setBackIconVisible(showBackIcon);
    }

    protected void initTitle(String title) {
        initTitle(title, true);
    }
}
