/*
 * Encrypts and decrypts strings with AES in CFB mode without padding, so the ciphertext is exactly
 * as long as the input bytes, and carries it as Base64 text. Both methods use the shared key field
 * and build the IV the same way, so decrypt reverses encrypt. Any failure is printed and turns
 * into an empty string.
 */
package com.jalbero.jian;

import android.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesUtils {

    private final static String CipherMode = "AES/CFB/NoPadding";

    /**
     * This field is public and mutable. Its byte length must be a valid AES key size (16, 24 or
     * 32), or init throws and both methods return an empty string.
     */
    public static byte[] key = "REPLACE_WITH_KEY".getBytes();


    /**
     * 加密
     */
    public static String encrypt(String data) {
        try {
            Cipher cipher = Cipher.getInstance(CipherMode);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] encData = cipher.doFinal(data.getBytes());
            String result = Base64.encodeToString(encData, Base64.DEFAULT);
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 解密
     */
    public static String decrypt(String data) {
        try {
            byte[] bytes = Base64.decode(data.getBytes(), Base64.DEFAULT);
            Cipher cipher = Cipher.getInstance(CipherMode);
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            cipher.init(Cipher.DECRYPT_MODE, keySpec, new IvParameterSpec(new byte[cipher.getBlockSize()]));
            byte[] decryptedData = cipher.doFinal(bytes);
            String result = new String(decryptedData, "utf-8");
            return result;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

}
