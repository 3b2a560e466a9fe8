/*
 * Parses the VIP plan list reply: it keeps the raw text, reads msg and code, and fills listData
 * with VipInfo objects only when code equals STATUS_OK.
 */
package com.jalbero.jian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class VipInfoListResponse extends BaseResponse<VipInfo> {

    @Override
    public void parseData(String obj) {
        setResponse(obj);
        JSONObject json = JSON.parseObject(obj);
        if (json != null) {
            setMsg(json.getString("msg"));
            setResultCode(json.getIntValue("code"));

            if (getResultCode() == STATUS_OK) {
               listData = JSON.parseArray(json.getString("list"), VipInfo.class);
            }
        }
    }
}
