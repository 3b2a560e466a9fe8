/*
 * Adds shared query parameters to request URLs: user id, client type, version flag and channel,
 * plus token and IMEI in the second method. Each method picks its separator by whether the URL
 * already contains a query.
 */
package com.jalbero.jian;

import android.content.Context;

import com.jalbero.identifyai.App;

public class BaseJsonUtils {

    public static String fixUrl(String url) {
        // For example, "a/b" becomes "a/b?user_id=…", while "a/b?x=1" gets "&user_id=…". A null
        // url throws at contains.
        if (!url.contains("?")) {//第一个参数
            url = url + "?user_id=" + App.Companion.getInstance().getUserInfo().user_id + "&client_type=1&v1_ver=1&channel=" + App.Companion.getInstance().getChannel();
        } else {
            url = url + "&user_id=" + App.Companion.getInstance().getUserInfo().user_id + "&client_type=1&v1_ver=1&channel=" + App.Companion.getInstance().getChannel();
        }
        return url;
    }

    public static String fixUrlWithImei(Context context, String url) {
        if (!url.contains("?")) {//第一个参数
            // The IMEI is fetched again on every call. The values are joined into the string as
            // they are.
            url = url + "?user_id=" + App.Companion.getInstance().getUserInfo().user_id + "&token=" + App.Companion.getInstance().getUserInfo().token + "&client_type=1&v1_ver=1&imei=" + DeviceUtils.getImei(context,true) + "&channel=" + App.Companion.getInstance().getChannel();
        } else {
            url = url + "&user_id=" + App.Companion.getInstance().getUserInfo().user_id + "&token=" + App.Companion.getInstance().getUserInfo().token + "&client_type=1&v1_ver=1&imei=" + DeviceUtils.getImei(context,true) + "&channel=" + App.Companion.getInstance().getChannel();
        }
        return url;
    }

}
