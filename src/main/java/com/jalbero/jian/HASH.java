/*
 * Computes MD5 digests as lowercase hex; both String overloads encode the text as UTF-8 and pass
 * through the byte-array method.
 */
package com.jalbero.jian;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5，返回小写十六进制串
 */
public class HASH {

    public static String md5(String str) {
        return md5sum(str.getBytes(StandardCharsets.UTF_8));
    }

    public static String md5sum(String str) {
        return md5(str);
    }

    public static String md5sum(byte[] bytes) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : digest) {
                // Masking with 0xff makes the byte unsigned, so -1 prints as ff, and %02x pads
                // 0x0a to 0a, giving 32 characters in all.
                sb.append(String.format("%02x", b & 0xff));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        // Reached only when the MD5 algorithm is unavailable.
        return "";
    }
}
