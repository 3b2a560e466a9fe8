/*
 * A logout call: a POST to the logout URL carrying the current user's token, answered as a
 * LogoutResponse.
 */
package com.jalbero.jian;

import android.content.Context;

import com.jalbero.identifyai.App;

import java.util.HashMap;

/**
 * 退出登录
 */
public class LogoutRequest extends BaseRequest<LogoutResponse> {

    protected Context mContext;

    public LogoutRequest(Context context) {
        super();
        TAG = "LogoutRequest";
        this.mContext = context;
    }

    @Override
    protected Class<LogoutResponse> getResponseType() {
        return LogoutResponse.class;
    }

    @Override
    protected void fillParams(HashMap<String, String> params) {
        // Reads the token from the app-wide user info each time the request is built, so it sends
        // whatever session is current then.
        UserInfo userInfo = App.Companion.getInstance().getUserInfo();
        params.put("token", userInfo.token);
        // The token is put first, so a "token" key that the base fillParams also writes would
        // replace it.
        super.fillParams(params);
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected String getUrl() {
        return RequestConstants.URL_LOGOUT;
    }


    public static class Builder extends LogoutRequest {

        public Builder(Context context) {
            super(context);
            this.mContext = context;
        }

        /**
         * Returns a fresh request that carries only the builder's context.
         */
        public LogoutRequest build() {
            return new LogoutRequest(mContext, this);
        }
    }

    public LogoutRequest(Context context, LogoutRequest builder) {
        TAG = "LogoutRequest";
        this.mContext = context;
    }
}
