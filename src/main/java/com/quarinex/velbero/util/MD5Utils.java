/*
 * Computes a 32-character lowercase hexadecimal MD5 digest of a string's UTF-8 bytes. It can also
 * hash any number of objects by joining their text forms and passing the result to getMD5Str. Each
 * method reports its call and arguments to Monitor.onMonitorMethod after computing its result.
 */
package com.quarinex.velbero.util;

import android.text.TextUtils;

import com.quarinex.monitor.Monitor;

import java.io.UnsupportedEncodingException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Utils {

    public static String getMD5Str(String str) {

        MessageDigest messageDigest = null;

        try {
            messageDigest = MessageDigest.getInstance("MD5");

            messageDigest.reset();

            // A null or empty str adds no bytes, so it gets the hash of empty input.
            if (!TextUtils.isEmpty(str)) {
                messageDigest.update(str.getBytes("UTF-8"));
            }
        } catch (NoSuchAlgorithmException e) {
            System.exit(-1);
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        byte[] byteArray = messageDigest.digest();

        StringBuffer md5StrBuff = new StringBuffer();

        // Each byte becomes two hex digits. The 0xFF mask turns the signed byte into 0..255, so -1
        // gives "ff", and a one-digit value such as 5 is padded to "05". The 16 digest bytes
        // therefore yield 32 characters.
        for (int i = 0; i < byteArray.length; i++) {
            if (Integer.toHexString(0xFF & byteArray[i]).length() == 1) {
                md5StrBuff.append("0").append(Integer.toHexString(0xFF & byteArray[i]));
            } else {
                md5StrBuff.append(Integer.toHexString(0xFF & byteArray[i]));
            }
        }

        String result = md5StrBuff.toString();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.MD5Utils",
                "com.quarinex.velbero.util.MD5Utils", "getMD5Str", true, new Object[]{str},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Non-null items are joined with no separator, so ("ab", "c") and ("a", "bc") give the same
     * digest. Null items are skipped, and a call with no items gets the hash of empty input.
     */
    public static String getMD5String(Object... data) {
        StringBuilder joined = new StringBuilder();
        for (Object item : data) {
            if (item != null) {
                joined.append(item.toString());
            }
        }
        String result = getMD5Str(joined.toString());
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.MD5Utils",
                "com.quarinex.velbero.util.MD5Utils", "getMD5String", true, new Object[]{data},
                new Class[]{Object[].class}, String.class, 0, "", "", "", "", "");
        return result;
    }

}
