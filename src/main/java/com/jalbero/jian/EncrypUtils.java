/*
 * Derives a key as the lowercase hex MD5 of the package name followed by the given salt.
 */
package com.jalbero.jian;

import android.content.Context;

public class EncrypUtils {

    /**
     * 签名密钥：包名加盐后的MD5
     */
    public static String getKey(Context context, String salt) {
        return HASH.md5(context.getPackageName() + salt);
    }
}
