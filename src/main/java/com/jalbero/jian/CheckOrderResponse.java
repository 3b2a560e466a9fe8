/*
 * Parses the order-check body: code and msg replace the HTTP status and message, and the body's
 * status field becomes the Integer data, read with getIntValue so a missing field gives 0.
 */
package com.jalbero.jian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class CheckOrderResponse extends BaseResponse<Integer> {

    public void parseData(String responseStr) {
        setResponse(responseStr);
        JSONObject responseObj = JSON.parseObject(responseStr);
        if (responseObj == null) {
            return;
        }
        setResultCode(responseObj.getIntValue("code"));
        setMsg(responseObj.getString("msg"));
        data = responseObj.getIntValue("status");
    }
}
