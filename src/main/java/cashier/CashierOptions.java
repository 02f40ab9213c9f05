package cashier;

import android.app.Activity;
import android.webkit.WebView;

/**
 * What the app gives the cashier (AppHolder.with): its look, the extra pay type, and the cashier
 * server addresses. The query, pay and verification-code addresses take the whole query string in
 * their one %s.
 */
public interface CashierOptions {

    /**
     * Background of the confirm button; 0 keeps the layout's.
     */
    int getConfirmBgDrawable();

    /**
     * Selection icon of the pay way rows; 0 keeps the default.
     */
    int getSelectIconDrawable();

    /**
     * Colour of the order total; 0 keeps the layout's.
     */
    int getSumTextColor();

    /**
     * A pay way the app handles itself, or null.
     */
    ExtraCashierPayType getKwExtraCashierPayType();

    CashierAuthAccount getCashierAuthAccount();

    /**
     * The cashier config (cashier.json) with the jump links.
     */
    String getCmsUrl();

    String getQueryUrl();

    String getPayUrl();

    /**
     * Takes the provider payment id and the uid.
     */
    String getPaySuccessNoticeUrl();

    String getRedPacketInfoUrl();

    String getShareBtnAfterPayUrl();

    /**
     * Takes the uid, the order id and the partner id.
     */
    String getQueryOrderDetailsUrl();

    String getBxhGetVerificationCodeUrl();

    /**
     * Lets the app take over an Alipay link met in an H5 page; true when it did.
     */
    boolean kwInterruptUrlWithAlipay(Activity activity, WebView webView, String url);

    int getPlatformId();
}
