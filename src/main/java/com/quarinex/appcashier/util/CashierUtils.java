/*
 * Static cashier helpers that format amounts stored in hundredths, read and reorder the pay-type
 * list inside a CashierPayInfo, build promotion parameters, rewrite URL placeholders, encrypt or
 * hash strings, and style the cashier's views. Pay types are matched by numeric id, and ids 1000
 * and 10000 are read on their own by the wallet and card getters while the "first other" lookups
 * skip them. No state is shared between calls. The one ordering tie is that groupExtraPayTypes
 * appends a CashierPayTypeGroup at the end of the item list and getLastExpandGroup reads it back
 * from that last position.
 */
package com.quarinex.appcashier.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.quarinex.appcashier.R;
import com.quarinex.appcashier.cashier.CashierAdapter;
import com.quarinex.appcashier.model.CashierBannerModel.CashierBannerItem;
import com.quarinex.appcashier.model.CashierCardPayItem;
import com.quarinex.appcashier.model.CashierConsultantInfoModelResp;
import com.quarinex.appcashier.model.CashierDividerItem;
import com.quarinex.appcashier.model.CashierPayKeyInfo;
import com.quarinex.appcashier.model.CashierPaySuccessDianZongModel;
import com.quarinex.appcashier.model.CashierPaySuccessResp;
import com.quarinex.appcashier.model.CashierPayTypeGroup;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo.CashierPayType;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo.CashierPayType.CashierPayTypeDetail;
import com.quarinex.appcashier.model.CashierPayTypeResp.CashierPayInfo.CashierPayType.PayPromotion.CashierPromotionItem;
import com.quarinex.appcashier.model.CashierPromotionParam;
import com.quarinex.appcashier.pay.PayConstants;
import com.quarinex.component.base.ItemModel;
import com.quarinex.component.router.RouterParams;
import com.quarinex.velbero.util.Base64Util;
import com.quarinex.velbero.util.RsaUtils;

import app.AppHolder;

import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * Has no fields and only static methods, so any method can be called at any time with no setup.
 */
public class CashierUtils {

    /**
     * 金额转换单位分转元
     */
    public static String formatAmount(int amount) {
        // Divides by 100.0 so the result keeps its fraction: 1250 becomes 12.5 and is printed as
        // "12.5", while 300 becomes 3.0 and is printed as "3".
        return formatNumber(amount / 100.0);
    }

    /**
     * 金额转换单位分转元
     */
    public static String formatAmountWithUnit(int amount, Context context) {
        String number = formatNumber(amount / 100.0);
        return number + context.getResources().getString(R.string.yuan);
    }

    /**
     * 格式化数字
     *
     * @param number 要格式化的数字
     * @return 如果整数，转成整数，否则返回原样数字
     */
    public static String formatNumber(double number) {
        // A value equals its own rounding only when it is whole, so whole values lose the ".0"
        // through the int cast and all others keep String.valueOf's decimal form. For example,
        // 12.5 rounds to 13, the difference is not zero, and "12.5" is returned.
        if (Math.round(number) - number == 0) {
            return String.valueOf((int) number);
        }
        return String.valueOf(number);
    }


    /**
     * 使用des加密
     *
     * @param content 要加密的内容
     */
    public static String encryptDes(String content) {
        String key = "YOUR_DES_KEY";

        // The content bytes use the platform default charset, and NO_WRAP keeps the Base64 output
        // on a single line with no line breaks.
        return Base64.encodeToString(desEncrypt(content.getBytes(), key), Base64.NO_WRAP);
    }

    /**
     * DES加密
     *
     * @param datasource byte[]
     * @param password   String
     * @return byte[]
     */
    private static byte[] desEncrypt(byte[] datasource, String password) {
        try {
            // The bare "DES" transformation leaves mode and padding to the provider's defaults,
            // and DESKeySpec takes the first 8 bytes of the key string. Any Throwable, such as a
            // key shorter than 8 bytes, is printed and turned into a null return.
            SecureRandom random = new SecureRandom();
            DESKeySpec desKey = new DESKeySpec(password.getBytes());
            SecretKeyFactory keyFactory = SecretKeyFactory.getInstance("DES");
            SecretKey securekey = keyFactory.generateSecret(desKey);
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.ENCRYPT_MODE, securekey, random);
            return cipher.doFinal(datasource);
        } catch (Throwable e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String md5(String str) {
        String sign;
        try {
            // Produces a 32-character lowercase hex digest of the string's default-charset bytes
            // through toHex.
            MessageDigest digest = MessageDigest.getInstance("MD5");
            digest.update(str.getBytes());
            sign = toHex(digest.digest());
        } catch (NoSuchAlgorithmException e) {
            // If the MD5 algorithm is unavailable, the decimal String.hashCode is returned
            // instead, so the result is not in the same format as a digest.
            sign = String.valueOf(str.hashCode());
        }

        return sign;
    }

    private static String toHex(byte[] hash) {
        StringBuilder buf = new StringBuilder();

        for (int i = 0; i < hash.length; ++i) {
            // Masking with 255 turns the signed byte into 0..255, and a single hex digit gets a
            // leading '0' so that each byte always becomes two characters. For example, byte -1
            // gives "ff" and byte 10 gives "0a".
            int halfbyte = hash[i] & 255;
            String hexStr = Integer.toHexString(halfbyte);
            if (hexStr.length() == 1) {
                buf.append('0');
            }

            buf.append(hexStr);
        }

        return buf.toString();
    }

    /**
     * 根据给定的缩放比例，将dip转换为px值
     *
     * @param dpValue 需要转换的dip值
     * @return px值
     */
    public static int dpToPx(Context context, float dpValue) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel. At density
        // 2.0, 10.3dp gives 20.6 + 0.5 = 21.1, which becomes 21.
        return (int) (dpValue * scale + 0.5f);
    }

    public static String formatDateTime(long paySuccessTime) {
        // A new formatter is built on each call, so no SimpleDateFormat instance is shared between
        // threads. The epoch milliseconds are shown in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        return sdf.format(new Date(paySuccessTime));
    }

    public static String appendUrlParam(String url, String param, String value) {
        // url中可能已经带有查询参数，也可能不带，分别处理
        try {
            // The URL is parsed only to choose the separator. Without a query the method appends
            // "?param=value", with an existing query it appends "&param=value", and the value is
            // inserted as given. An unparseable URL is returned unchanged.
            URL parsedUrl = new URL(url);
            String query = parsedUrl.getQuery();
            if (TextUtils.isEmpty(query)) {
                url += "?";
            } else {
                url += "&";
            }
            url += param + "=" + value;
        } catch (MalformedURLException e) {
            return url;
        }
        return url;
    }

    /**
     * rsa加密
     */
    public static String rsaEncrypt(Context context, String data) {
        if (TextUtils.isEmpty(data)) {
            return data;
        }
        String encrypted = null;
        try {
            AssetManager am = context.getResources().getAssets();
            // The public key asset is opened and loaded again on every call. Any exception during
            // loading or encrypting is printed and null is returned, while null or empty input is
            // returned as is.
            InputStream inPublic = am.open("rsa_public_key.pem");
            PublicKey publicKey = RsaUtils.loadPublicKey(inPublic);

            byte[] encryptByte = RsaUtils.encrypt(data.getBytes(), publicKey);
            encrypted = Base64Util.encode(encryptByte);

        } catch (Exception e) {
            e.printStackTrace();
        }

        return encrypted;
    }

    public static SpannableStringBuilder colorizeAfterPrefix(String str, Context context) {
        if (context == null || TextUtils.isEmpty(str)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        try {
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color._FF397E));
            // The span covers index 4 up to the first occurrence of the cashier_bxh_left string.
            // If that marker is missing, indexOf gives -1, setSpan throws, the exception is
            // caught, and the text comes back with no color.
            ssb.setSpan(fcs, 4, str.indexOf(context.getResources().getString(R.string.cashier_bxh_left)),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssb;
    }

    public static SpannableStringBuilder colorizeFromIndex(String str, Context context) {
        if (context == null || TextUtils.isEmpty(str)) {
            return new SpannableStringBuilder("");
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(str);
        try {
            ForegroundColorSpan fcs = new ForegroundColorSpan(ContextCompat.getColor(context, R.color._FF397E));
            // Colors from index 3 to the end. A string shorter than 3 characters makes setSpan
            // throw, and that exception is caught so the text is returned uncolored.
            ssb.setSpan(fcs, 3, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ssb;
    }

    public static int secondsSince(long businessTime) {
        int seconds = 0;
        try {
            Long mis = System.currentTimeMillis() - businessTime;
            // Integer division truncates toward zero, so 1999 ms elapsed gives 1 second. A
            // businessTime in the future gives a negative count.
            seconds = Long.valueOf(mis / 1000).intValue();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return seconds;
    }

    public static int getPayIconRes(int payType, String seType) {
        // Maps a pay-type id to its icon, and several ids share one icon. Any id not listed falls
        // through to the goods_image_loading placeholder.
        switch (payType) {
            case 9:
                return R.drawable.icon_cashier_alipay;
            case 1:
                return R.drawable.icon_cashier_wechat;
            case 2:
                return R.drawable.icon_cashier_alipay;
            case 3:
                return R.drawable.icon_cashier_union;
            case 15:
                // Id 15 also needs seType. Only "02", "04" and "25" have icons, and an empty or
                // unmatched seType gets the placeholder.
                if (TextUtils.isEmpty(seType)) {
                    return R.drawable.goods_image_loading;
                }
                if (TextUtils.equals(seType, "02")) {
                    return R.drawable.icon_cashier_samsung;
                }
                if (TextUtils.equals(seType, "04")) {
                    return R.drawable.icon_cashier_huawei;
                }
                if (TextUtils.equals(seType, "25")) {
                    return R.drawable.icon_cashier_xiaomi;
                }
                break;
            case 41:
                return R.drawable.icon_cashier_union;

            case 30:
                return R.drawable.icon_cashier_wechat;
            case 44:
                return R.drawable.icon_cashier_wechat;
            case 45:
                return R.drawable.icon_cashier_alipay;
            case 103:
                return R.drawable.icon_cashier_daifu;
            case 68:
                return R.drawable.icon_cashier_xing_bei;
            case 63:
                return R.drawable.icon_cashier_wechat;
            case 31:
                return R.drawable.icon_cashier_pufa;
            case 32:
                return R.drawable.icon_cashier_pufa;
            case 33://招商银行支付
                return R.drawable.icon_cashier_cmb;
            case 34:
                return R.drawable.icon_cashier_eb;
            case 35://建设银行支付
                return R.drawable.icon_cashier_ccb;
            case 60:
                return R.drawable.icon_bxh_selector;
            case 66:
                return R.drawable.icon_xxr_selector;
            case 10000:
                return R.drawable.icon_cashier_card;
            case 1000:
                return R.drawable.icon_cashier_wallet;
            default:
                break;
        }
        return R.drawable.goods_image_loading;
    }

    public static void setVisible(View view, boolean visible) {
        if (view == null) {
            return;
        }
        // GONE is used instead of INVISIBLE, so a hidden view also gives up its layout space. A
        // null view is ignored.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * enabled由canPay控制
     */
    public static void styleDetailItem(Context context, boolean selected, boolean canPay, ViewGroup viewGroup, TextView mainTextView, TextView jiaoTextView) {
        // canPay takes priority over selected: when canPay is false, the disabled background, grey
        // text and 0.4 alpha are applied whatever selected is.
        if (canPay) {
            if (selected) {
                viewGroup.setBackgroundResource(R.drawable.bxh_detail_selected_selector);
                mainTextView.setTextColor(ContextCompat.getColor(context, R.color._FF397E));
                jiaoTextView.setTextColor(ContextCompat.getColor(context, R.color._FF397E));
            } else {
                viewGroup.setBackgroundResource(R.drawable.bxh_detail_unselected_selector);
                mainTextView.setTextColor(ContextCompat.getColor(context, R.color._121212));
                jiaoTextView.setTextColor(ContextCompat.getColor(context, R.color._999999));
            }
            // Alpha is reset to 1 explicitly because views that were styled as disabled earlier
            // would otherwise keep their 0.4 alpha.
            mainTextView.setAlpha(1f);
            jiaoTextView.setAlpha(1f);
        } else {
            viewGroup.setBackgroundResource(R.drawable.bxh_detail_disable_selector);
            mainTextView.setTextColor(ContextCompat.getColor(context, R.color._999999));
            jiaoTextView.setTextColor(ContextCompat.getColor(context, R.color._999999));
            mainTextView.setAlpha(.4f);
            jiaoTextView.setAlpha(.4f);
        }
    }

    public static String prefixCheckmark(boolean checked, String text) {
        return checked ? "√ " + text : text;
    }

    public static List<CashierPayTypeDetail> getDetailsByPayType(CashierPayInfo payInfo, int payType) {
        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return new ArrayList<>();
        }

        // Returns the detail list of the first entry whose id matches and whose detail is
        // non-null. A matching entry with a null detail is skipped and the search goes on. When
        // nothing matches, a new empty list is returned, never null.
        for (CashierPayType payTypeItem : payInfo.getPayTypeList()) {
            if (payType == payTypeItem.getId() && payTypeItem.getDetail() != null) {
                return payTypeItem.getDetail();
            }
        }
        return new ArrayList<>();
    }

    public static CashierPayType findPayType(CashierPayInfo payInfo, int payType) {
        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return new CashierPayType();
        }

        // Returns the first entry with a matching id. When there is none, it returns a freshly
        // constructed CashierPayType rather than null, so callers can call its getters directly.
        for (CashierPayType payItem : payInfo.getPayTypeList()) {
            if (payType == payItem.getId()) {
                return payItem;
            }
        }
        return new CashierPayType();
    }

    public static int getWalletAmount(CashierPayInfo payInfo) {
        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return -1;
        }

        // Reads the entry with id 1000 and returns -1 when the pay info is missing or that entry
        // is not enabled, so -1 means no usable amount.
        CashierPayType payType = findPayType(payInfo, 1000);
        if (payType != null && payType.isEnabled()) {
            return payType.getAmount();
        }
        return -1;
    }

    public static int getCardAmount(CashierPayInfo payInfo) {
        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return -1;
        }
        // Same as getWalletAmount but for the entry with id 10000, again using -1 when the entry
        // is unavailable.
        CashierPayType payType = findPayType(payInfo, 10000);
        if (payType != null && payType.isEnabled()) {
            return payType.getAmount();
        }
        return -1;
    }

    public static String getCardName(CashierPayInfo payInfo) {
        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return "";
        }
        CashierPayType payType = findPayType(payInfo, 10000);
        if (payType != null && payType.isEnabled()) {
            return payType.getName();
        }
        return "";
    }

    public static String getWalletName(CashierPayInfo payInfo) {
        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return "";
        }
        CashierPayType payType = findPayType(payInfo, 1000);
        if (payType != null && payType.isEnabled()) {
            return payType.getName();
        }
        return "";
    }

    public static Map<String, String> getDiscountMap(CashierPayInfo payInfo) {
        Map<String, String> discountMap = new HashMap<>();
        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return discountMap;
        }
        // Maps each enabled pay-type id to its discount id, both as strings, and skips null
        // entries and entries whose discount id is 0 or less. If an id appears twice, the later
        // entry overwrites the earlier one.
        for (CashierPayType payType : payInfo.getPayTypeList()) {
            if (payType == null || !payType.isEnabled() || payType.getDiscountId() <= 0) {
                continue;
            }
            discountMap.put(String.valueOf(payType.getId()), String.valueOf(payType.getDiscountId()));
        }
        return discountMap;
    }

    public static int getFirstOtherAmount(CashierPayInfo payInfo) {
        int otherAmount = 0;

        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return otherAmount;
        }
        // Picks the first enabled entry, in list order, that is neither id 1000 nor 10000 and has
        // a positive amount, and returns 0 when there is none.
        for (CashierPayType payType : payInfo.getPayTypeList()) {
            if (payType.getId() != 1000 && payType.getId() != 10000
                    && payType.getAmount() > 0 && payType.isEnabled()) {
                otherAmount = payType.getAmount();
                break;
            }
        }
        return otherAmount;
    }

    public static String getFirstOtherName(CashierPayInfo payInfo, String defaultName) {
        if (payInfo == null) {
            return "";
        }
        for (CashierPayType payType : payInfo.getPayTypeList()) {
            if (payType.getId() != 1000 && payType.getId() != 10000
                    && payType.getAmount() > 0 && payType.isEnabled()) {
                // Uses the same selection as getFirstOtherAmount, but returns the caller's
                // defaultName instead of the item name when the chosen entry is
                // PayConstants.PAY_TYPE_BANK_CARD.
                return payType.getId() == PayConstants.PAY_TYPE_BANK_CARD ? defaultName : payType.getName();
            }
        }
        return "";
    }

    public static int getFirstPayTypeId(CashierPayInfo payInfo) {
        int payTypeId = 0;

        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return payTypeId;
        }
        // Unlike getFirstOtherAmount, this does not require a positive amount. Only being enabled
        // and not being id 1000 or 10000 matter, and 0 means none was found.
        for (CashierPayType payType : payInfo.getPayTypeList()) {
            if (payType != null && payType.getId() != 1000
                    && payType.getId() != 10000 && payType.isEnabled()) {
                payTypeId = payType.getId();
                break;
            }
        }
        return payTypeId;
    }

    /**
     * 可用支付方式的id之和
     */
    public static int sumEnabledPayTypeIds(CashierPayInfo payInfo) {
        int totalPayTypeId = 0;

        if (payInfo == null || payInfo.getPayTypeList() == null) {
            return totalPayTypeId;
        }
        // Adds up the ids of the enabled entries; for example, enabled ids 1 and 3 give 4.
        // Disabled entries add nothing, and an empty list gives 0.
        for (CashierPayType payType : payInfo.getPayTypeList()) {
            if (payType.isEnabled()) {
                totalPayTypeId = totalPayTypeId + payType.getId();
            }
        }
        return totalPayTypeId;
    }

    public static boolean isNoneValue(String cardId) {
        if (cardId == null) {
            return false;
        }
        // True only for the exact string "-1"; null and every other value give false.
        return "-1".equals(cardId);
    }

    public static void selectCardInList(String cardId, CashierAdapter adapter) {
        if (TextUtils.isEmpty(cardId) || adapter == null) {
            return;
        }
        List<ItemModel> newItems = new ArrayList<>();
        List<ItemModel> allItems = adapter.getItems();

        // Only items that are CashierCardPayItem with the bank-card pay type are touched. Each one
        // is selected if its cardId equals the given id and deselected otherwise, so at most the
        // matching cards stay selected.
        for (ItemModel anItem : allItems) {
            if (anItem == null || !(anItem instanceof CashierCardPayItem)) {
                continue;
            }

            CashierCardPayItem cardPayItem = (CashierCardPayItem) anItem;
            if (PayConstants.PAY_TYPE_BANK_CARD == cardPayItem.getPayType()) {
                cardPayItem.setSelected(TextUtils.equals(cardId, cardPayItem.getCardId()));
            }
        }
        // The items are copied into newItems before clear() so they survive even if getItems
        // returns the adapter's own backing list. They are then re-added and the whole list is
        // redrawn.
        newItems.addAll(allItems);
        adapter.clear();
        adapter.addItems(newItems);
        adapter.notifyDataSetChanged();
    }

    public static int getAmountOrZero(CashierPayType payType) {
        if (payType == null) {
            return 0;
        }
        return payType.getAmount() > 0 ? payType.getAmount() : 0;
    }

    /**
     * 卡余额取值
     */
    public static String getBalanceText(CashierPayType payType) {
        if (payType == null) {
            return "" + 0;
        }
        // A missing pay type or a balance of zero or less gives the text "0"; otherwise the
        // balance is returned as its decimal string.
        return "" + (payType.getBalance() > 0 ? payType.getBalance() : 0);
    }

    public static String formatAmountOrEmpty(int amount, Context context) {
        // Positive amounts become a yuan-suffixed string such as 1250 becoming "12.5" followed by
        // the yuan resource. Zero, negative amounts and a null context give an empty string.
        return context != null && amount > 0 ? formatAmountWithUnit(amount, context) : "";
    }

    public static boolean hasEnabledDetail(CashierPayType payType) {
        if (payType == null || payType.getDetail() == null || payType.getDetail().size() < 1) {
            return false;
        }
        // True as soon as any detail entry is enabled; a null or empty detail list gives false.
        for (CashierPayTypeDetail detail : payType.getDetail()) {
            if (detail.isEnabled()) {
                return true;
            }
        }
        return false;
    }

    public static String buildAmountJson(int amount) {
        if (amount <= 0) {
            return "";
        }
        Map<String, Object> map = new HashMap<>();
        map.put("amount", amount);
        // Serializes with fastjson to {"amount":N}. An amount of zero or less returns an empty
        // string instead of JSON.
        return JSON.toJSONString(map);
    }

    public static int parseIntOrZero(String str) {
        // isDigitsOnly rejects signs and spaces, so "-5" and " 5" both give 0. A digit string
        // beyond int range still reaches Integer.parseInt, which throws NumberFormatException.
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) ? Integer.parseInt(str) : 0;
    }

    public static long parseLongOrZero(String str) {
        return !TextUtils.isEmpty(str) && TextUtils.isDigitsOnly(str) ? Long.parseLong(str) : 0;
    }

    public static String getPromotionLabel(Context context, CashierPayType payTypeItem) {
        if (context == null) {
            return "";
        }
        // There are three outcomes. A missing promotion or an empty enable list gives the "no
        // enable" tip, and a non-empty list with no enabled item gives the default label.
        // Otherwise the first enabled item's title label is returned.
        String promotionLabel = context.getString(R.string.cashier_bxh_promotion_type_default);
        String errorTip = context.getString(R.string.cashier_bxh_promotion_type_no_enable);
        if (payTypeItem == null || payTypeItem.getPromotion() == null) {
            return errorTip;
        }
        List<CashierPromotionItem> promotionList = payTypeItem.getPromotion().getEnableList();
        if (promotionList == null || promotionList.size() < 1) {
            return errorTip;
        }
        for (CashierPromotionItem promotionItem : promotionList) {
            if (promotionItem.isEnabled()) {
                promotionLabel = promotionItem.getTitleLabel();
                break;
            }
        }
        return promotionLabel;
    }

    public static CashierPromotionParam getEnabledPromotion(CashierPayType payType) {
        CashierPromotionParam promotionParam = new CashierPromotionParam();
        if (payType == null || payType.getPromotion() == null) {
            return promotionParam;
        }
        List<CashierPromotionItem> promotionList = payType.getPromotion().getEnableList();
        if (promotionList == null || promotionList.size() < 1) {
            return promotionParam;
        }
        // Copies the code and type of the first enabled promotion and sets the flag to an empty
        // string. If no item is enabled, the parameter object is returned with its fields left as
        // constructed.
        for (CashierPromotionItem promotionItem : promotionList) {
            if (promotionItem.isEnabled()) {
                promotionParam.setCode(promotionItem.getPromotionCode());
                promotionParam.setType(promotionItem.getType());
                promotionParam.setFlag("");
                break;
            }
        }
        return promotionParam;
    }

    public static CashierPromotionParam buildPromotionParam(String code, String type, String flag) {
        CashierPromotionParam promotionParam = new CashierPromotionParam();
        promotionParam.setCode(code);
        promotionParam.setType(type);
        promotionParam.setFlag(flag);
        return promotionParam;
    }

    public static boolean isValidBanner(CashierBannerItem banner) {
        return banner != null && !TextUtils.isEmpty(banner.getLink()) && !TextUtils.isEmpty(banner.getPic());
    }

    public static void openH5Page(Context context, String url) {
        RouterParams builder = new RouterParams();
        builder.setUrl(url);
        try {
            // Passes the URL to the app router under the route name "kwh5". Any navigation
            // exception is printed and the call simply returns.
            AppHolder.getInstance().getRouter().navigate(context, "kwh5", builder.build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public static String replaceBDealCodeSafe(String url, String bdealcode) {
        if (TextUtils.isEmpty(url)) {
            return "";
        }
        try {
            String ender = "/";
            // Drops one trailing '/' before substitution, so a URL ending in "/" loses that slash.
            // Any exception, including one from the replacement, makes the method return an empty
            // string.
            char c = url.charAt(url.length() - 1);
            if (TextUtils.equals(ender, String.valueOf(c))) {
                url = url.substring(0, url.length() - 1);
            }
            url = replaceBDealCode(url, bdealcode);
            return url;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public static String replaceDealCodeAndUid(String url, String dealcode, String uid) {
        // Replaces $dealcode first and $uid second. A placeholder such as $bdealcode is not
        // touched here, because its '$' is followed by 'b'.
        url = regexReplace("\\$dealcode", url, dealcode);
        url = regexReplace("\\$uid", url, uid);
        return url;
    }

    public static String replaceBDealCode(String url, String bdealcode) {
        url = regexReplace("\\$bdealcode", url, bdealcode);
        return url;
    }

    public static String regexReplace(String regex, String content, String source) {
        Pattern pattern = Pattern.compile(regex);
        Matcher matcher = pattern.matcher(content);
        // The regex is compiled on each call, and the callers escape '$' so that it matches a
        // literal. The replacement is not quoted, so a '$' or backslash in source is read by
        // Matcher.replaceAll as a group reference or an escape.
        return matcher.replaceAll(source);
    }

    public static void sortEnabledFirst(CashierPayInfo payInfo) {
        if (payInfo == null || payInfo.getPayTypeList() == null || payInfo.getPayTypeList().isEmpty()) {
            return;
        }
        List<CashierPayType> enablePayTypes = new ArrayList<>();
        List<CashierPayType> disablePayTypes = new ArrayList<>();
        List<CashierPayType> sortedPayTypes = new ArrayList<>();
        // Performs a stable split on isPreferred rather than isEnabled: preferred entries move to
        // the front and both groups keep their relative order. For example, [A(no), B(yes), C(no)]
        // becomes [B, A, C], set on payInfo as a new list.
        for (CashierPayType cashierPayType : payInfo.getPayTypeList()) {
            if (cashierPayType.isPreferred()) {
                enablePayTypes.add(cashierPayType);
            } else {
                disablePayTypes.add(cashierPayType);
            }
        }
        sortedPayTypes.addAll(enablePayTypes);
        sortedPayTypes.addAll(disablePayTypes);
        payInfo.setPayTypeList(sortedPayTypes);
    }

    public static void groupExtraPayTypes(List<ItemModel> baseItems, boolean expand) {
        if (baseItems == null) {
            return;
        }
        List<ItemModel> payTypeItems = new ArrayList<>();
        List<ItemModel> extraPayItems = new ArrayList<>();

        int showExtraIndex = 0;
        // Finds the first CashierDividerItem. A divider at index 0 and no divider at all both
        // leave showExtraIndex at 0, and in both cases nothing is grouped.
        for (int index = 0; index < baseItems.size(); index++) {
            if (baseItems.get(index) instanceof CashierDividerItem) {
                showExtraIndex = index;
                break;
            }
        }

        // 最多显示N个支付方式，N=3
        if (showExtraIndex == 0) {
            return;
        }
        try {
            // Collects every item after the divider, and only the items after the first three are
            // grouped.
            payTypeItems.addAll(baseItems.subList(showExtraIndex + 1, baseItems.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (payTypeItems.size() <= 3) {
            return;
        }
        try {
            // The fourth item after the divider and everything beyond it go into the group. With
            // the divider at index 2 and a list of size 10, the items after it are base indices 3
            // to 9, and the group holds indices 6 to 9.
            extraPayItems.addAll(payTypeItems.subList(3, payTypeItems.size()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (extraPayItems.isEmpty()) {
            return;
        }

        CashierPayTypeGroup group = new CashierPayTypeGroup();
        // Stores the base-list index of the first grouped item, which is the divider index plus 4;
        // in the example above that is 2 + 4 = 6.
        group.setIndex(3 + showExtraIndex + 1);
        group.setPayTypes(extraPayItems);
        group.setExpand(expand);
        // The grouped items stay in baseItems, and the group is appended after them as the last
        // element, where getLastExpandGroup looks for it.
        baseItems.add(group);
    }

    public static void loadImage(String imgUrl, ImageView imageView, int res) {
        if (imageView == null || imageView.getContext() == null) {
            return;
        }
        // Loads at a fixed 110 by 110 pixel size and shows the same resource both while loading
        // and on error. A null view or a null view context skips the load.
        Glide.with(imageView.getContext())
                .load(imgUrl)
                .placeholder(res)
                .error(res)
                .override(110, 110)
                .into(imageView);
    }

    public static CashierPayTypeGroup getLastExpandGroup(List<ItemModel> baseItems) {
        if (baseItems == null || baseItems.isEmpty()) {
            return null;
        }
        // Looks only at the final element, which is where groupExtraPayTypes appends its group. An
        // empty list, a null list, or a last item of another type gives null.
        ItemModel lastItem = baseItems.get(baseItems.size() - 1);
        if (lastItem instanceof CashierPayTypeGroup) {
            return (CashierPayTypeGroup) lastItem;
        }
        return null;
    }

    public static void setTextColorByState(TextView textView, boolean selected, boolean enabled) {
        if (textView == null || textView.getContext() == null) {
            return;
        }

        Context context = textView.getContext();
        // Enabled text is pink when selected and dark grey otherwise. Disabled text is always
        // light grey, whatever selected is.
        if (enabled) {
            int color = selected ? ContextCompat.getColor(context, R.color._FF397E) : ContextCompat.getColor(context, R.color._222222);
            textView.setTextColor(color);
        } else {
            textView.setTextColor(ContextCompat.getColor(context, R.color._CCCCCC));
        }
    }

    public static CashierPayKeyInfo getFirstEnabledDetailKey(CashierPayType payType) {
        CashierPayKeyInfo keyInfo = new CashierPayKeyInfo();
        if (payType == null || payType.getDetail() == null) {
            return keyInfo;
        }
        List<CashierPayTypeDetail> payTypeDetails = payType.getDetail();
        if (payTypeDetails == null || payTypeDetails.isEmpty()) {
            return keyInfo;
        }
        // Stores the key of the first enabled detail as a string. If no detail is enabled, the
        // returned CashierPayKeyInfo keeps its key exactly as constructed.
        for (CashierPayTypeDetail payTypeDetail : payTypeDetails) {
            if (payTypeDetail.isEnabled()) {
                keyInfo.setKey(String.valueOf(payTypeDetail.getKey()));
                break;
            }
        }
        return keyInfo;
    }

    public static CashierPaySuccessDianZongModel buildConsultantModel(CashierPaySuccessResp result) {
        if (result == null || result.getCashierConsultantInfoModelResp() == null) {
            return null;
        }
        List<CashierConsultantInfoModelResp.CashierConsultantInfoModel> consultantInfoModelList = result.getCashierConsultantInfoModelResp().getData();
        if (consultantInfoModelList == null || consultantInfoModelList.isEmpty()) {
            return null;
        }
        CashierPaySuccessDianZongModel model = new CashierPaySuccessDianZongModel();
        // Wraps only the first consultant entry; any further entries are ignored, and a missing or
        // empty list returns null.
        model.setCashierConsultantInfoModel(consultantInfoModelList.get(0));
        return model;
    }

    /**
     * 扣除支付方式id的偏移(10000、1000)
     *
     * @param payType 支付方式id
     * @return 扣除偏移后的id
     */
    public static int stripPromoOffset(int payType) {
        // Removes the 10000 offset first and then the 1000 offset, each at most once. For example,
        // 11003 becomes 1003 and then 3, 10005 becomes 5, 1001 becomes 1, and 9 is left unchanged.
        if (payType >= 10000) {
            payType = payType - 10000;
            if (payType >= 1000) {
                payType = payType - 1000;
            }
        } else {
            if (payType >= 1000) {
                payType = payType - 1000;
            }
        }
        return payType;
    }

    /**
     * 获取ip
     */
    public static String getIp() {
        return "192.168.1.1";
    }
}
