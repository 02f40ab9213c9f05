/*
 * Static string helpers: a display length that counts most non-ASCII characters twice, price
 * formatting from cents and doubles, rounding, reading and appending URL query parameters, a
 * phone-number check, and clearing the value of a cmd parameter.
 */
package app.util;

import android.net.Uri;
import android.text.TextUtils;

import java.math.BigDecimal;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.regex.Pattern;

/**
 * 字符串工具类
 *
 */
public class StringUtils {

    public static int getLength(String str) {
        int length = 0;
        if (TextUtils.isEmpty(str))
            return length;

        // Example: two Latin letters plus one Chinese character give length 3 and one wide char, 4
        // in all.
        length = str.length();
        length += countWideChars(str);

        return length;
    }

    /**
     * 统计单词宽字符
     */
    public static int countWideChars(String str) {
        int count = 0;
        char[] chars = str.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            // Casting to byte keeps the low 8 bits and casting back sign-extends, so a char
            // survives only in U+0000 to U+007F and U+FF80 to U+FFFF; every other char counts as
            // wide. The argument must not be null.
            if ((char) (byte) chars[i] != chars[i]) {
                count++;
            }
        }

        return count;
    }

    /**
     * 针对double型，格式化取值
     */
    public static String formatDouble(double price) {
        // A zero difference means a whole number, printed without a decimal part: 3.0 gives "3",
        // 3.5 gives "3.5".
        double priceResult = Math.round(price) - price;
        if (priceResult == 0.0) {
            return String.valueOf((int) price);
        } else {
            return String.valueOf(price);
        }
    }

    /**
     * 如果为空则返回默认值
     */
    public static String defaultIfEmpty(String value, String defaultValue) {
        return TextUtils.isEmpty(value) ? defaultValue : value;
    }

    /**
     * 如果为空则返回空串
     */
    public static String emptyIfNull(String value) {
        return defaultIfEmpty(value, "");
    }

    public static double roundTwoDecimals(double value) {
        // Example: 2.346 becomes 234.6, rounds to 235, and divides back to 2.35.
        return (double) Math.round(value * 100) / 100;
    }

    // 格式化商品价格如：300 表示300分,格式化成3元
    public static String formatCents(int value) {
        // Example: 300 gives 3.0 and then "3"; 350 gives "3.5".
        return StringUtils.formatDouble(value / 100.0);
    }

    // 格式化商品价格如：300 表示300分,格式化成3元
    public static String formatFloatCents(float value) {
        return StringUtils.formatDouble(roundFloatCents(value));
    }

    public static double roundFloatCents(float value) {
        // Going through the float's string form lets BigDecimal round the short printed value, not
        // the float's exact binary expansion, half-up to two places; 250 gives 2.5.
        String sv = String.valueOf(value / 100.0F);
        BigDecimal bg = new BigDecimal(sv);
        return bg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    public static double roundFloatToInt(float value) {
        String sv = String.valueOf(value);
        BigDecimal bg = new BigDecimal(sv);
        // HALF_UP rounds ties away from zero: 2.5 gives 3.0 and -2.5 gives -3.0.
        return bg.setScale(0, BigDecimal.ROUND_HALF_UP).doubleValue();
    }

    // 格式化商品价格如：300 表示300分,格式化成3元
    public static String formatIntCents(int value) {
        // Unlike formatCents this keeps two decimals: 300 gives "3.0", padded to "3.00", while 345
        // stays "3.45".
        String pv = (value / 100.0) + "";
        int index = pv.indexOf(".");
        if (index != -1) {
            String after = pv.substring(index + 1);
            if (after.length() == 1) {
                pv = pv + "0";
            }
            return pv;
        }
        return pv;
    }

    /**
     * 从url中获取参数值
     *
     * @param url   链接，如：...?uid=1234&tagId=121
     * @param param 如：uid
     * @return value 如：1234
     */
    public static String getQueryParam(String url, String param) {
        // An empty url or param returns before parsing; otherwise Uri.getQueryParameter decodes
        // the first value for param, and a missing param passes null to CommonUtils.nullToEmpty.
        if (TextUtils.isEmpty(url) || TextUtils.isEmpty(param)) {
            return CommonUtils.nullToEmpty(null);
        }
        return CommonUtils.nullToEmpty(Uri.parse(url).getQueryParameter(param));
    }

    /**
     * url追加参数
     */
    public static String appendQueryParam(String url, String key, String value) {
        try {
            // URL is used only to check for an existing query; key and value are appended as
            // given, without encoding. A URL with no query gains "?key=value", and one with a
            // query gains "&key=value". A string that URL rejects, such as one with no scheme, is
            // returned unchanged.
            URL parsedUrl = new URL(url);
            String query = parsedUrl.getQuery();
            if (TextUtils.isEmpty(query)) {
                url += "?";
            } else {
                url += "&";
            }
            url += key + "=" + value;
        } catch (MalformedURLException e) {

        }
        return url;
    }


    /**
     * 是否手机号码
     *
     * @param phoneNum 手机号码
     * @return boolean 是/否
     */
    public static boolean isPhoneNumber(String phoneNum) {
        // matches needs the whole string to fit: a 1 followed by exactly ten digits, 11 digits in
        // all.
        return !TextUtils.isEmpty(phoneNum) && phoneNum.matches("^1[0-9]{10}");
    }

    public static String nullToEmpty(String str) {
        // Null and empty input both give an empty string.
        if (TextUtils.isEmpty(str)) {
            return "";
        } else {
            return str;
        }
    }


    public static String removeCmdParam(String url, String value) {
        if (TextUtils.isEmpty(url)) {
            return url;
        }
        if (TextUtils.isEmpty(value)) {
            return url;
        }
        // value is matched as literal text. Only the first
        // match is blanked: "a?cmd = x&b" with "x" gives "a?cmd=&b".
        String regex = "cmd\\s*=\\s*" + Pattern.quote(value);
        url = url.replaceFirst(regex, "cmd=");
        return url;
    }


}
