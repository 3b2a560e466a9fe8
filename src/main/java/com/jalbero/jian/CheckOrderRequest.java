/*
 * Order-status check sent as a form POST to URL_CHECK_ORDER and parsed into CheckOrderResponse. A
 * Builder collects token, order id and pay type, and build() copies them into a new
 * CheckOrderRequest.
 */
package com.jalbero.jian;

import android.content.Context;

import java.util.HashMap;

public class CheckOrderRequest extends BaseRequest<CheckOrderResponse>{

    protected Context mContext;
    protected String token;
    protected String order_id;
    protected int payType;

    public CheckOrderRequest(Context mContext) {
        this.TAG = "CheckOrderRequest";
        this.mContext = mContext;
    }

    public CheckOrderRequest(Context mContext, CheckOrderRequest request) {
        this.TAG = "CheckOrderRequest";
        this.mContext = mContext;

        token = request.token;
        order_id = request.order_id;
        payType = request.payType;
    }

    @Override
    protected Class<CheckOrderResponse> getResponseType() {
        return CheckOrderResponse.class;
    }

    @Override
    protected void fillParams(HashMap<String, String> params) {
        params.put("token", token);
        params.put("order_id", order_id);
        // payType is sent only when positive; at the default 0 it is left out of both the form and
        // the signed string, while token and order_id are always put, even when null.
        if (payType > 0) params.put("payType", String.valueOf(payType));

        super.fillParams(params);
    }

    @Override
    protected String getUrl() {
        return RequestConstants.URL_CHECK_ORDER;
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    /**
     * Setters return the builder for chaining; build() makes a separate request object, so later
     * builder changes do not affect it.
     */
    public static class Builder extends CheckOrderRequest {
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

        public Builder setOrderId(String order_id) {
            this.order_id = order_id;
            return this;
        }

        public CheckOrderRequest build() {
            return new CheckOrderRequest(mContext, this);
        }
    }

}
