/*
 * Computes the lowercase hex MD5 digest of a string's bytes in the platform default charset, and
 * returns null for null, empty or failing input.
 */
package com.lc.fanshucar.utils;

import java.math.BigInteger;
import java.security.MessageDigest;

public class EncryptUtil {

    public static String md5(String text) {
        if (text != null && !"".equals(text)) {
            try {
                MessageDigest messageDigest = MessageDigest.getInstance("md5");
                byte[] digest = messageDigest.digest(text.getBytes());
                // Signum 1 makes the digest a positive number, so toString(16) drops leading
                // zeros; a digest starting with byte 0x0a yields only 31 hex chars, which is why
                // the loop below pads it.
                BigInteger bigInteger = new BigInteger(1, digest);
                String md5 = bigInteger.toString(16);

                // 左侧补零至32位
                for (int i = md5.length(); i < 32; ++i) {
                    md5 = "0" + md5;
                }

                return md5;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }
}
