/*
 * Keeps the raw send-sms reply and reads its code and msg fields; when parsing yields null,
 * neither field is set.
 */
package com.jalbero.jian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

public class SendSmsResponse extends BaseResponse<String> {


    @Override
    public void parseData(String data) {
        setResponse(data);
        JSONObject object = JSON.parseObject(data);
        if (object != null) {
            setResultCode(object.getIntValue("code"));
            setMsg(object.getString("msg"));
        }

    }

}
