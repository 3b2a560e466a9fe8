/*
 * Describes the VIP plan list call as a POST to a fixed URL with no parameters of its own;
 * BaseRequest reads the overridden hooks, and VipInfoListResponse parses the reply.
 */
package com.jalbero.jian;

import android.content.Context;

import java.util.HashMap;

public class VipInfoListRequest extends BaseRequest<VipInfoListResponse> {
    protected Context mContext;
    public VipInfoListRequest(Context context){
        TAG = "VipInfoListRequest";
        mContext = context;
    }

    /**
     * The request argument is never read; only the context is kept.
     */
    public VipInfoListRequest(Context context, VipInfoListRequest request) {
        TAG = "VipInfoListRequest";
        mContext = context;
    }

    @Override
    protected Class<VipInfoListResponse> getResponseType() {
        return VipInfoListResponse.class;
    }

    @Override
    protected void fillParams(HashMap<String, String> params) {
        // Adds nothing beyond what the base class puts in params.
        super.fillParams(params);
    }
    @Override
    protected int getMethod() {
        return METHOD_POST;
    }

    @Override
    protected String getUrl() {
        return RequestConstants.URL_VIP_INFO_LIST;
    }

    /**
     * Builder is itself a request; build() returns a new plain VipInfoListRequest with the same
     * context.
     */
    public static class Builder extends VipInfoListRequest{
        public Builder(Context context){
            super(context);
            mContext = context;
        }

        public VipInfoListRequest build() {
            return new VipInfoListRequest(mContext,this);
        }
    }
}
