/*
 * Runs phone-plus-SMS-code sign-in. One tap requests a code and starts a 60-second resend
 * countdown; another validates both fields and sends the login request. On success the returned
 * user record is marked logged in, stored on the App instance with its token cached, a
 * LOGIN_SUCCEED broadcast is sent and the screen closes. The code button stays disabled from the
 * start of a send until that request fails or the countdown ends, which blocks duplicate sends.
 * The timer lives in a field so onDestroy can stop it.
 */
package com.jalbero.jian;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalbero.identifyai.App;
import com.jallalix.qnscan.R;

/**
 * 手机号 + 短信验证码登录
 */
public class LoginActivity extends BaseActivity implements View.OnClickListener {

    private EditText edt_phone;
    private EditText edt_code;
    private TextView tv_code;
    /**
     * Null until the first successful send; a later successful send, possible only after the
     * previous countdown finished, replaces it.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected int initLayoutId() {
        return R.layout.activity_login_phone;
    }

    @Override
    protected boolean isWhiteColorSystemText() {
        return false;
    }

    @Override
    protected void initView() {
        edt_phone = findViewById(R.id.login_phone_edt_phone);
        edt_code = findViewById(R.id.login_phone_edt_code);
        tv_code = findViewById(R.id.login_phone_tv_code);
        tv_code.setOnClickListener(this);
        findViewById(R.id.login_phone_tv_login).setOnClickListener(this);
        initTitle(getString(R.string.login_with_phone), true);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.login_phone_tv_code) {
            sendSms();
        } else if (id == R.id.login_phone_tv_login) {
            login();
        }
    }

    private boolean checkPhone(String phone) {
        // Checks only that the string is non-empty and has at least 11 characters; longer input
        // and non-digits pass.
        if (TextUtils.isEmpty(phone) || phone.length() < 11) {
            ToastUtils.showShort(getString(R.string.phonenum_not_match));
            return false;
        }
        return true;
    }

    /**
     * 获取验证码
     */
    private void sendSms() {
        String phone = edt_phone.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        // Disabled before the request starts, so taps while the reply is pending are ignored; on
        // success it stays disabled and only the timer's onFinish re-enables it.
        tv_code.setEnabled(false);
        SendSmsRequest request = new SendSmsRequest.Builder(mContext).setPhone(phone).build();
        request.request(new BaseRequest.RequestListener() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    ToastUtils.showShort(getString(R.string.sms_code_succeed));
                    startCountDown();
                } else {
                    tv_code.setEnabled(true);
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onPretreatment(BaseResponse response) {
            }

            @Override
            public void onError(Exception ex) {
                tv_code.setEnabled(true);
                ToastUtils.showShort(getString(R.string.sms_code_error));
            }
        });
    }

    /**
     * 60秒后可重发
     */
    private void startCountDown() {
        // Ticks once per second over 60 s. The shown seconds come from millisUntilFinished / 1000
        // by integer division, so 59400 ms left shows 59.
        countDownTimer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                tv_code.setText(String.format(getString(R.string.btn_verify_code_sended), millisUntilFinished / 1000));
            }

            @Override
            public void onFinish() {
                tv_code.setText(getString(R.string.btn_verify_code_resend));
                tv_code.setEnabled(true);
            }
        };
        countDownTimer.start();
    }

    private void login() {
        String phone = edt_phone.getText().toString().trim();
        String code = edt_code.getText().toString().trim();
        if (!checkPhone(phone)) {
            return;
        }
        // Codes need at least four characters; their content isn't checked here.
        if (TextUtils.isEmpty(code) || code.length() < 4) {
            ToastUtils.showShort(getString(R.string.verify_code_not_match));
            return;
        }
        LoginRequest request = new LoginRequest.Builder(mContext).setPhone(phone).setCode(code).build();
        request.request(new BaseRequest.RequestListener() {
            @Override
            public void onResponse(BaseResponse response) {
                if (response.isSuccess()) {
                    // The cast depends on LoginRequest's getResponseType returning LoginResponse,
                    // so the listener receives that subclass.
                    UserInfo userInfo = ((LoginResponse) response).getData();
                    // Both flags are set before storing, so the App instance only ever receives a
                    // record already marked logged in.
                    userInfo.isLogin = true;
                    userInfo.isLogout = false;
                    App.Companion.getInstance().setUserInfo(userInfo);
                    UserCacheUtils.setToken(mContext, userInfo.token);
                    // Implicit broadcast keyed by the exact action string LOGIN_SUCCEED; any
                    // receiver must register for that same string.
                    sendBroadcast(new Intent("LOGIN_SUCCEED"));
                    finish();
                } else {
                    ToastUtils.showShort(response.getMsg());
                }
            }

            @Override
            public void onPretreatment(BaseResponse response) {
            }

            @Override
            public void onError(Exception ex) {
                ToastUtils.showShort("登录失败");
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when no code was ever sent successfully; cancelling stops later ticks from writing
        // to tv_code after the activity is destroyed.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
