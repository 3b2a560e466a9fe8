/*
 * Derives an identity string from the app's signing certificates and compares a given value
 * against an expected one. getSign MD5-hashes each certificate, joins the results in the order the
 * package manager returns them, and AES-encrypts the joined string. check compares its argument
 * with the encrypted Constants.getSign().
 */
package com.jalbero.jian;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

public class SignUtils {
    /**
     * 获取签名信息的加密串
     *
     * @param context 上下文
     * @return 签名哈希的字符串
     */
    public static String getSign(Context context) {
        String pkgName = context.getPackageName();
        Signature[] sigs = getRawSignature(context, pkgName);
        // If the package info is missing or there are no certificates, the method returns an empty
        // string rather than throwing.
        if (sigs == null || sigs.length == 0) {
            return "";
        }
        StringBuffer signSha1 = new StringBuffer();
        for (Signature sig : sigs) {
            signSha1.append(HASH.md5sum(sig.toByteArray()));
        }
        return AesUtils.encrypt(signSha1.toString());
    }

    private static Signature[] getRawSignature(Context context, String pkgName) {
        if (pkgName == null || pkgName.length() == 0) {
            return null;
        }
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            if (packageInfo == null) return null;
            return packageInfo.signatures;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static void check(String modeSign) {
        if (!modeSign.equals(AesUtils.encrypt(Constants.getSign()))){
            // throw null raises a NullPointerException, so a mismatch ends in that exception. A
            // null modeSign fails with the same exception at equals.
            throw null;
        }
    }
}
