/*
 * Keeps the raw reply text, then takes "code" and "msg" from it when it parses as a JSON object.
 */
package com.jalbero.jian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class LogoutResponse extends BaseResponse<UserInfo> {

    @Override
    public void parseData(String result) {
        setResponse(result);
        JSONObject jsonObject = JSON.parseObject(result);
        // Null when the reply is empty, leaving only the raw text set.
        if (jsonObject != null) {
            setResultCode(jsonObject.getIntValue("code"));
            setMsg(jsonObject.getString("msg"));
        }
    }
}
