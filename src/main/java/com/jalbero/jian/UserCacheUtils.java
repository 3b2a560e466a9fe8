/*
 * Keeps the logged-in user's data in ConfigUtils under three keys: the user info as AES-encrypted
 * JSON, the token as given, and the last avatar update time as a millisecond timestamp. Clearing
 * writes an empty string rather than removing the key.
 */
package com.jalbero.jian;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;

public class UserCacheUtils {

    private static final String KEY_USER_INFO = "user_info";
    private static final String KEY_TOKEN = "token";
    private static final String KEY_UPDATE_AVATAR_TIME = "update_avatar_time";

    /**
     * Never returns null: an empty stored string, or a parse that yields null, falls back to a
     * fresh UserInfo with its field defaults, such as status 1 and empty strings.
     */
    public static UserInfo getUserInfo(Context mContext){
        String userInfoStr = ConfigUtils.getString(mContext, KEY_USER_INFO);
        UserInfo userInfo = null;
        if (!TextUtils.isEmpty(userInfoStr)) {
            userInfo = JSON.parseObject(AesUtils.decrypt(userInfoStr), UserInfo.class);
        }
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        return userInfo;
    }

    public static void saveUserInfo(Context mContext, UserInfo userInfo) {
        // A null userInfo is ignored, which leaves the previously cached value in place.
        if (userInfo != null) {
            ConfigUtils.setString(mContext, KEY_USER_INFO, AesUtils.encrypt(JSON.toJSONString(userInfo)));
        }
    }

    public static void cleanUserInfo(Context mContext) {
        // After this empty string is written, getUserInfo returns a default UserInfo.
        ConfigUtils.setString(mContext, KEY_USER_INFO, "");
    }

    public static String getToken(Context mContext) {
        return ConfigUtils.getString(mContext, KEY_TOKEN);
    }

    public static void setToken(Context mContext, String tk) {
        ConfigUtils.setString(mContext, KEY_TOKEN, tk);
    }

    public static void clearToken(Context mContext){
        ConfigUtils.setString(mContext, KEY_TOKEN, "");
    }

    public static String getUpdateTime(Context mContext){
        // Converts the stored millisecond value to decimal text; for example, 1500 becomes "1500".
        return String.valueOf(ConfigUtils.getLong(mContext, KEY_UPDATE_AVATAR_TIME));
    }

    public static void setUpdateTime(Context mContext){
        ConfigUtils.setLong(mContext, KEY_UPDATE_AVATAR_TIME, System.currentTimeMillis());
    }
}
