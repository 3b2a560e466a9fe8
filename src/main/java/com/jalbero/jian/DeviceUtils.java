/*
 * Returns ANDROID_ID as the device identifier, optionally as MD5; a missing id becomes "" before
 * hashing.
 */
package com.jalbero.jian;

import android.content.Context;
import android.provider.Settings;

public class DeviceUtils {

    /**
     * 设备标识。系统不再开放IMEI，取 ANDROID_ID（取不到为 ""）
     *
     * @param md5 true 时返回其MD5
     */
    public static String getImei(Context context, boolean md5) {
        String androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (androidId == null) {
            androidId = "";
        }
        return md5 ? HASH.md5(androidId) : androidId;
    }
}
