/*
 * Describes the POST request that fetches user info from URL_GET_USERINFO, sending the token as a
 * parameter and parsing the reply as UserInfoResponse. Callers set the token on Builder and call
 * build, which copies the context and token into a new UserInfoRequest.
 */
package com.jalbero.jian;

import android.content.Context;

import java.util.HashMap;

public class UserInfoRequest extends BaseRequest<UserInfoResponse>{

    protected Context mContext;

    protected String token;

    public UserInfoRequest(Context context) {
        super();
        TAG = "UserInfoRequest";
        mContext = context;
    }

    public UserInfoRequest(Context context, UserInfoRequest builder) {
        super();
        TAG = "UserInfoRequest";
        mContext = context;
        token = builder.token;
    }

    @Override
    protected Class<UserInfoResponse> getResponseType() {
        return UserInfoResponse.class;
    }

    @Override
    protected void fillParams(HashMap<String, String> paramMap) {
        // The token is put before the base class adds its own parameters. A token that was never
        // set is put as null.
        paramMap.put("token", this.token);
        super.fillParams(paramMap);
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected String getUrl() {
        return RequestConstants.URL_GET_USERINFO;
    }

    public static class Builder extends UserInfoRequest {

        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        public Builder setToken(String tk) {
            token = tk;
            return this;
        }

        /**
         * Copies only the context and token, so the returned request is a separate object from
         * this builder.
         */
        public UserInfoRequest build() {
            return new UserInfoRequest(mContext, this);
        }
    }
}
