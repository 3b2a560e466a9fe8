/*
 * Confirms account cancellation: cancel closes the screen and confirm sends a LogoutRequest. On
 * success the user is cleared from the App instance, the cached token is removed, LOGOUT_SUCCEED
 * is broadcast, and a success dialog is shown whose dismissal finishes the activity. On failure a
 * toast shows the server message or a fixed error text.
 */
package com.jalbero.jian;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbero.identifyai.App;
import com.jallalix.qnscan.R;

/**
 * 注销账号
 */
public class LogoutActivity extends BaseActivity implements View.OnClickListener {

    private TextView tv_hint1;
    private LogoutSuccessDialog successDialog;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_logout;
    }

    @Override
    protected boolean isWhiteColorSystemText() {
        return false;
    }

    @Override
    protected void initView() {
        tv_hint1 = findViewById(R.id.logout_tv_hint1);
        findViewById(R.id.logout_tv_cancel).setOnClickListener(this);
        findViewById(R.id.logout_tv_confirm).setOnClickListener(this);
        initTitle(getString(R.string.logout), true);

        // The app name fills the first format slot of logout_hint1.
        tv_hint1.setText(String.format(getString(R.string.logout_hint1), getString(R.string.app_name)));
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.logout_tv_cancel) {
            finish();
        } else if (id == R.id.logout_tv_confirm) {
            commitLogout();
        }
    }

    private void commitLogout() {
        LogoutRequest request = new LogoutRequest.Builder(mContext).build();
        request.request(new BaseRequest.RequestListener() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    //本地退出登录
                    App.Companion.getInstance().cleanUserInfo();
                    UserCacheUtils.clearToken(mContext);
                    sendBroadcast(new Intent("LOGOUT_SUCCEED"));
                    showSuccessDialog();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onPretreatment(BaseResponse response) {
            }

            @Override
            public void onError(Exception ex) {
                ToastUtils.showShort("注销失败");
            }
        });
    }

    private void showSuccessDialog() {
        // The dialog and its listener are created once; later calls reuse them, so listeners don't
        // pile up.
        if (successDialog == null) {
            successDialog = new LogoutSuccessDialog(mContext);
            successDialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    // Every dismissal of the success dialog ends this activity.
                    finish();
                }
            });
        }
        successDialog.show();
    }
}
