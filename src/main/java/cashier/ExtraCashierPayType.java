package cashier;

import android.app.Activity;

import io.reactivex.subjects.PublishSubject;

/**
 * A pay way the app handles itself, offered through CashierOptions.
 */
public interface ExtraCashierPayType {

    /**
     * Told when the cashier closes after a successful payment. Amounts are in fen, dealTime in ms.
     */
    void onCashierSuccess(String dealCode, int needPayFee, long dealTime, String partnerId, String skuName,
                          String extra, int cash, int discount);

    /**
     * Pays with the pay entity (JSON). The result is published once: 1 paid, 2 failed, anything
     * else lets the cashier pay the usual way.
     */
    void pay(Activity activity, String paymentId, String partnerId, String payEntity, int payType,
             PublishSubject<Integer> result);
}
