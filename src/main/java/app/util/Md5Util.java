/*
 * Hashes a string with MD5 and returns the digest as a 32-character lowercase hex string, or null
 * when no digest could be made.
 */
package app.util;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Md5Util {

    public static final char[] hexDigits = { '0', '1', '2',
            '3', '4', '5', '6', '7', '8', '9', 'A',
            'B', 'C', 'D', 'E', 'F'
    };

    public static String md5(String string) {
        String md5Str = null;
        //加密字符数组
        byte[] resultBytes = null;
        // getBytes uses the platform default charset, so non-ASCII input depends on the device's
        // setting; a null argument throws NullPointerException here.
        byte[] source = string.getBytes();
        if (source != null) {
            try {
                //以MD5算法生成信息摘要
                MessageDigest messageDigest = MessageDigest.getInstance("MD5");
                messageDigest.update(source);
                resultBytes = messageDigest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        if (resultBytes != null && resultBytes.length > 0) {
            int md5EncodeLen = resultBytes.length;
            char[] encodeChr = new char[md5EncodeLen << 1];
            int idx = 0;
            for (byte b : resultBytes) {
                // The byte is sign-extended to an int, so shifting right by 4 and masking with 0xf
                // isolates the high nibble: 0xAB (-85) becomes 0xFFFFFFAB, shifts to 0x0FFFFFFA
                // and masks to 0xA, giving 'A' and then 'B'.
                encodeChr[idx++] = hexDigits[b >>> 4 & 0xf];
                encodeChr[idx++] = hexDigits[b & 0xf];
            }
            md5Str = new String(encodeChr);
        }


        return md5Str != null ? md5Str.toLowerCase() : null;
    }
}
