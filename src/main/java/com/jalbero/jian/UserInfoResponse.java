/*
 * Parses the user info reply: it keeps the raw text and reads code and msg. Only when code is 200
 * does it parse user_info into data, then replaces data's token with the one cached by
 * UserCacheUtils rather than any token in the body.
 */
package com.jalbero.jian;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.jalbero.identifyai.App;

public class UserInfoResponse extends BaseResponse<UserInfo> {

    @Override
    public void parseData(String response) {
        setResponse(response);
        JSONObject json = JSON.parseObject(response);
        if (json != null) {
            setResultCode(json.getIntValue("code"));
            setMsg(json.getString("msg"));
            if (getResultCode() == 200) {
                String userInfoStr = json.getString("user_info");
                this.data = JSON.parseObject(userInfoStr, UserInfo.class);
                this.data.token = UserCacheUtils.getToken(App.Companion.getInstance());
            }
        }
    }
}
