/*
 * Parses the login reply JSON. When the body is an object, code and message are always read; on
 * code 200 the user_info object becomes a UserInfo, and the top-level token is copied into it.
 */
package com.jalbero.jian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;

/**
 * {"code":200,"msg":"","token":"…","user_info":{…}}
 */
public class LoginResponse extends BaseResponse<UserInfo> {

    @Override
    public void parseData(String response) {
        setResponse(response);
        JSONObject json = JSON.parseObject(response);
        if (json != null) {
            setResultCode(json.getIntValue("code"));
            setMsg(json.getString("msg"));
            if (getResultCode() == 200) {
                this.data = JSON.parseObject(json.getString("user_info"), UserInfo.class);
                // A 200 reply without user_info still gets an empty UserInfo, so the token always
                // has a place to go.
                if (this.data == null) {
                    this.data = new UserInfo();
                }
                this.data.token = json.getString("token");
            }
        }
    }
}
