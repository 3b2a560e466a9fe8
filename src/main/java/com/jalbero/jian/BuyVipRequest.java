/*
 * Buy-VIP order request sent as a form POST to URL_BUY_VIP and parsed into BuyVipResponse. Callers
 * set token, VIP id and pay type on a Builder, whose build() copies those three fields into a new
 * BuyVipRequest before request() is called.
 */
package com.jalbero.jian;

import android.content.Context;

import java.util.HashMap;

public class BuyVipRequest extends BaseRequest<BuyVipResponse>{

    protected Context mContext;
    protected String token;
    protected int vipId;
    protected int payType;

    public BuyVipRequest(Context mContext) {
        this.TAG = "BuyVipRequest";
        this.mContext = mContext;
    }

    public BuyVipRequest(Context mContext, BuyVipRequest request) {
        this.TAG = "BuyVipRequest";
        this.mContext = mContext;

        token = request.token;
        payType = request.payType;
        vipId = request.vipId;
    }

    @Override
    protected Class<BuyVipResponse> getResponseType() {
        return BuyVipResponse.class;
    }

    @Override
    protected void fillParams(HashMap<String, String> params) {
        // Put before super.fillParams so they enter the signed string; vipId and payType default
        // to 0 and are then sent as "0", and the token set here gives way to a logged-in user's
        // token.
        params.put("token", token);
        params.put("vip_id", String.valueOf(vipId));
        params.put("payType", String.valueOf(payType));


        super.fillParams(params);
    }

    @Override
    protected String getUrl() {
        return RequestConstants.URL_BUY_VIP;
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    /**
     * Builder is itself a BuyVipRequest, so its setters write the same protected fields that
     * build() then copies.
     */
    public static class Builder extends BuyVipRequest {
        public Builder(Context context) {
            super(context);
            this.mContext = context;
        }

        public Builder setToken(String token) {
            this.token = token;
            return this;
        }

        public Builder setPayType(int payType) {
            this.payType = payType;
            return this;
        }

        public Builder setVipId(int vipId) {
            this.vipId = vipId;
            return this;
        }

        public BuyVipRequest build() {
            return new BuyVipRequest(mContext, this);
        }
    }

}
