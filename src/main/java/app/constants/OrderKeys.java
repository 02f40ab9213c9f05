/*
 * Holds fixed string keys, string codes and small int type values for the order code. Every field
 * is a public static final compile-time constant, so Java copies its value into each class that
 * uses it, and a changed value reaches those classes only after they are recompiled.
 */
package app.constants;

public class OrderKeys {
    /**
     * 平台类型
     */
    public static final String PLATFORM = "ANDROID";

    public static final String APP_KEY = "<APP_KEY>";

    /**
     * 退货商品单Code
     */
    public static final String B_DEAL_CODE = "bdealcode";

    /**
     * 退单身商品信息
     */
    public static final String ORDER_GOODS_KEY = "key_order_goods";

    /**
     * 退货商品评价信息
     */
    public static final String EVALUATE_TYPE_KEY = "key_evalute_type";

    /**
     * 订单编号
     */
    public static final String DEAL_CODE = "dealcode";

    public static final String STORE_NAME_KEY = "key_store_name";

    /**
     * The codes are Strings, so callers must compare them with equals against other strings;
     * CODE_101 equals "101" but is never equal to the int 101.
     */
    public static final String CODE_101 = "101";

    public static final String CODE_102 = "102";

    public static final String CODE_103 = "103";

    public static final String CODE_104 = "104";

    public static final String CODE_105 = "105";

    public static final String CODE_106 = "106";

    public static final String CODE_107 = "107";

    public static final String CODE_108 = "108";

    public static final String CODE_109 = "109";

    public static final String CODE_110 = "110";

    public static final String CODE_111 = "111";

    public static final String CODE_112 = "112";

    public static final String CODE_113 = "113";

    public static final String CODE_114 = "114";

    public static final String CODE_116 = "116";

    // 订单号
    public static final String ORDER_NO_KEY = "order_no";


    public static final String REFUND_GOODS_LIST_KEY = "key_refund_goods_list";


    public static final String ORDER_TIME_KEY = "key_order_time";

    /**
     * Int values 1 to 3, kept apart from the string codes; as int constants they can serve
     * directly as switch case labels.
     */
    public static class TypeCode {
        public static final int VALUE_1 = 1;
        public static final int VALUE_2 = 2;
        public static final int VALUE_3 = 3;
    }
}
