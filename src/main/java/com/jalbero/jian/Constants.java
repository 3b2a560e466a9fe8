/*
 * Holds the backend app id, page URLs built from the login endpoint's base, and the signature
 * string, which getSign decrypts again on every call.
 */
package com.jalbero.jian;

import com.jalbero.identifyai.App;

public class Constants {

    /* 本应用在后台的id，随每个请求以 app_id 上传 */
    public static String appId = "YOUR_APP_ID";

    /* 后台地址（RequestConstants 的 URL_HOST 为私有，取自其接口地址） */
    private static final String URL_HOST = RequestConstants.URL_LOGIN.substring(0, RequestConstants.URL_LOGIN.lastIndexOf("/"));

    //用户协议
    public static String AGREEMENT_URL = URL_HOST + "/agreement.html";
    //隐私政策
    public static String PRIVACY_URL = URL_HOST + "/privacy.html";

    /**
     * 应用签名的MD5串，即 SignUtils.getSign 加密前的值（各签名证书MD5依次拼接）
     */
    public static String getSign() {
        return AesUtils.decrypt(SignUtils.getSign(App.Companion.getInstance()));
    }
}
