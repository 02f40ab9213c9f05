/*
 * Collects static constants shared across the app: a mini-program id, a path template, numeric and
 * string codes, cache and CMS keys, and an H5 page URL. Related codes sit in small nested classes.
 * None of the values change at runtime.
 */
package app.config;

public class AppConstants {

    /**
     * 微信小程序ID
     */
    public static final String MINI_PROGRAM_ID = "YOUR_MINI_PROGRAM_ID";
    /**
     * 商品详情路径
     */
    public static final String PRODUCT_DETAIL_PATH = "/pages/product_detail?skuid=%s&entityid=%s";

    /**
     * Each name repeats its value. The names with a suffix, such as CONST_2_B, CONST_2_C and
     * CONST_9_B, hold the same values as the ones without, so code that uses either name compares
     * equal.
     */
    public static final int CONST_9 = 9;
    public static final int CONST_6 = 6;
    public static final int CONST_8 = 8;
    public static final int CONST_MINUS_1 = -1;
    public static final int CONST_0 = 0;
    public static final int CONST_1 = 1;
    public static final int CONST_2 = 2;
    public static final int CONST_3 = 3;
    public static final String CONST_STRING_1 = "1";
    public static final int CONST_94 = 94;
    public static final int CONST_2_B = 2;
    public static final int CONST_3_B = 3;
    public static final int CONST_1_B = 1;
    public static final int CONST_2_C = 2;
    public static final int CONST_4 = 4;
    public static final int CONST_6_B = 6;
    public static final int CONST_7 = 7;
    public static final int CONST_9_B = 9;
    /**
     * Absolute icon address, used as-is with no host prefix.
     */
    public static final String ICON_URL = "http://cdn.example/static/wx/assets/icon_rec/Icon-76.png";
    public static final int CONST_109 = 109;
    public static final int CONST_110 = 110;
    public static final int CONST_114 = 114;

    /**
     * Several nested holders repeat values. ZeroCodeHolder, ZeroCodes, FlagCodes and FlagCodesAlt
     * all hold a CODE_0 of 0, and both flag classes hold 1024.
     */
    public static class ZeroCodeHolder {
        public static final int CODE_0 = 0;
    }
    public static class RequestCode1001 {
        public static final int CODE_1001 = 1001;
    }
    public static class FlagCodesAlt {
        public static final int CODE_0 = 0;
        public static final int CODE_1024 = 1024;
    }
    public static class TypeCodes {
        /**
         * These type codes are strings, not ints, so they must be compared with equals against
         * string values.
         */
        public static final String TYPE_101 = "101";
        public static final String TYPE_102 = "102";
        public static final String TYPE_103 = "103";
        public static final String TYPE_106 = "106";

    }
    public static class CountCodes { public static final int CODE_3 = 3;
        public static final int CODE_6 = 6;
        public static final int CODE_7 = 7;
    }
    /**
     * Keys for cached store and address info. Changing one means entries already cached under the
     * old key are no longer found.
     */
    public static final String STORE_INFO_CACHE_KEY = "qzc_store_info";
    public static final String ADDRESS_INFO_CACHE_KEY = "qzc_address_info";

    public static class CmsKeys {
        public static final String KWHOME_CMS_KEY = "key_kwhome_cms";
        public static final String REACHSTORE_CMS_KEY = "key_reachstore_cms";
    }

    public static class ModeCodes { public static final int CODE_1 = 1;
        public static final int CODE_2 = 2;
    } public static class RequestCodes { public static final int CODE_999 = 999;
        public static final int CODE_1000 = 1000;
    } public static class ZeroCodes { public static final int CODE_0 = 0;
    } public static class FlagCodes { public static final int CODE_0 = 0;
        public static final int CODE_1024 = 1024;
    }
    public static class WindowCodes {
        public static final int CODE_265 = 265;
        public static final int CODE_0 = 0;
        public static final int CODE_1024 = 1024;
    }


    /** H5 pages opened by link. */
    public static class H5Urls {
        /**
         * The host and path are joined with no separator added, so any slash between them must
         * come from h5Host. The value is fixed once H5Urls is initialized.
         */
        public static final String CUSTOMER_SERVICE = com.quarinex.velbero.app.AppUrls.HostUrls.h5Host + "customer/service";
    }
}
