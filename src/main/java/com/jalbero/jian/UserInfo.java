/*
 * Holds a user's profile, login state, coin and VIP data, and per-feature usage counts. fastjson
 * fills it from JSON in UserInfoResponse and in UserCacheUtils, which also writes it back out as
 * JSON.
 */
package com.jalbero.jian;

import java.io.Serializable;

public class UserInfo implements Serializable {

    //在BaseRespone已经有一个code，用来表示当前的网络请求的状态，这里的status代表用户状态
    //当status为2时，代表用户状态非法
    public static int user_status_normal = 1;
    /**
     * status starts at 1, which matches user_status_normal.
     */
    public static int user_status_freeze = 2;

    public int status = 1;                //状态
    public String token = "";              //token
    public String user_name = "";          //用户昵称
    public String user_id = "";            //用户ID
    public String avatar = "";             //用户头像地址
    public String phone = "";              //手机号
    public int vipLevel = 0;               //vip等级
    public int signDay = 0;                //签到天数
    public int signStatus = 0;             //签到状态
    public boolean isVip;
    public boolean isLogout;
    public boolean isLogin;
    public int coin = 0;
    public int todayCoin = 0;
    public String unionid;
    public String openid;
    public String create_time;
    public String vipDueTime;
    /**
     * Initialized so that a default UserInfo has a non-null config. unionid, openid, create_time
     * and vipDueTime have no initializer, so they start as null.
     */
    public Config config = new Config();

    /**
     * Each count is paired with its maximum count, and all of them are zero until filled from
     * JSON.
     */
    public static class Config implements Serializable{
        public int uploadCount = 0;
        public int uploadMaxCount = 0;
        public int downloadCount = 0;
        public int downloadMaxCount = 0;
        public int saveCount = 0;
        public int saveMaxCount = 0;
    }
}
