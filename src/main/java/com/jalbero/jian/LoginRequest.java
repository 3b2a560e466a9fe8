/*
 * Describes the login POST: the URL_LOGIN endpoint, phone and code form fields plus whatever the
 * base class adds, with the reply parsed as LoginResponse. The nested Builder is itself a
 * LoginRequest that collects phone and code through chained setters; build copies them into a new
 * LoginRequest with the same context.
 */
package com.jalbero.jian;

import android.content.Context;

import java.util.HashMap;

/**
 * 手机号验证码登录
 */
public class LoginRequest extends BaseRequest<LoginResponse> {

    protected Context mContext;
    protected String phone;
    protected String code;

    public LoginRequest(Context context) {
        super();
        TAG = "LoginRequest";
        mContext = context;
    }

    /**
     * Used by Builder.build; reads phone and code from the builder, which is itself a
     * LoginRequest.
     */
    public LoginRequest(Context context, LoginRequest builder) {
        super();
        TAG = "LoginRequest";
        mContext = context;
        phone = builder.phone;
        code = builder.code;
    }

    @Override
    protected Class<LoginResponse> getResponseType() {
        return LoginResponse.class;
    }

    @Override
    protected void fillParams(HashMap<String, String> params) {
        // Phone and code go in before super.fillParams, so any entry the base adds under the same
        // key replaces them.
        params.put("phone", phone);
        params.put("code", code);
        super.fillParams(params);
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected String getUrl() {
        return RequestConstants.URL_LOGIN;
    }

    public static class Builder extends LoginRequest {

        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public Builder setCode(String code) {
            this.code = code;
            return this;
        }

        public LoginRequest build() {
            return new LoginRequest(mContext, this);
        }
    }
}
