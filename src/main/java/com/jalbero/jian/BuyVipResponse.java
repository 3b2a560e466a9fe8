/*
 * Parses the buy-VIP body: the raw text is kept, code and msg replace the HTTP status and message,
 * and the whole top-level object, not a nested field, is mapped to OrderInfo.
 */
package com.jalbero.jian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class BuyVipResponse extends BaseResponse<OrderInfo> {

    public void parseData(String responseStr) {
        setResponse(responseStr);
        JSONObject responseObj = JSON.parseObject(responseStr);
        if (responseObj == null) {
            return;
        }
        setResultCode(responseObj.getIntValue("code"));
        setMsg(responseObj.getString("msg"));
        data = JSON.parseObject(responseObj.toString(), OrderInfo.class);

    }
}
