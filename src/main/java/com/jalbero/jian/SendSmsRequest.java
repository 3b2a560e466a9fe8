/*
 * Describes a POST to the send-sms endpoint that carries a single phone parameter and is parsed
 * into SendSmsResponse. Callers set the phone on the nested Builder, and build() copies it into a
 * fresh SendSmsRequest.
 */
package com.jalbero.jian;

import android.content.Context;

import java.util.HashMap;

public class SendSmsRequest extends BaseRequest<SendSmsResponse> {


    protected Context mContext;
    protected String phone;

    public SendSmsRequest(Context context) {

        TAG = "SendSmsRequest";
        mContext = context;
    }

    public SendSmsRequest(Context context, SendSmsRequest request) {
        TAG = "SendSmsRequest";
        mContext = context;

        // Copy constructor used by Builder.build(); apart from the context, only phone is copied.
        this.phone = request.phone;

    }

    @Override
    protected Class<SendSmsResponse> getResponseType() {
        return SendSmsResponse.class;
    }

    @Override
    protected void fillParams(HashMap<String, String> params) {
        // A null phone is stored as a null value, which HashMap accepts.
        params.put("phone", phone);
        super.fillParams(params);
    }

    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected String getUrl() {
        return RequestConstants.URL_SEND_SMS;
    }


    /**
     * Builder extends the request itself, so a builder is also a usable request. build() returns a
     * separate instance that no longer shares state with the builder.
     */
    public static class Builder extends SendSmsRequest {

        public Builder(Context context) {
            super(context);
            mContext = context;
        }

        public Builder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public SendSmsRequest build() {
            return new SendSmsRequest(mContext, this);
        }
    }

}
