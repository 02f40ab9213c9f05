package wallet.contract;

import com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode;

import mvp.IPresenter;
import mvp.BaseView;

/**
 * Pairs the pay-code screen with its presenter. The presenter acts on the screen only through
 * CodePayView.
 */
public interface CodePayContract {

    interface CodePayView extends BaseView {

        /** Shows a new pay code (barcode and QR code). */
        void changePayCode(String code);

        String getPayCode();

        /** The pay code has been paid with: opens the result page. */
        void payResult(FLCodePayInitMode value);

        /** The payment waits for the pay password. */
        void needPassword();

        /** Code pay is off: opens the page that turns it on. */
        void openScanPay();

        void stopScanPayResult(boolean sucess, String payMsg);

        /**
         * All four values are passed as strings, so any formatting is left to the view.
         */
        void showMemberInfo(String exchangeMoney, String balance, String points, String total);

        void goLogin();

    }

    interface CodePayPresenter extends IPresenter<CodePayView> {

        void start();

        void getMemberInfo();

        void checkScanPayState();

        void stopScanPay();

        void getPayInfo(String payCode);

    }
}
