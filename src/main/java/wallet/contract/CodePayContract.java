package wallet.contract;

import com.quarinex.velbero.wallet.membercard.model.FLCodePayInitMode;

import mvp.BasePresenter2;
import mvp.BaseView;

/**
 * Pairs the pay-code screen with its presenter. The presenter acts on the screen only through
 * CodePayView.
 */
public interface CodePayContract {

    interface CodePayView extends BaseView {

        void showPayCodeInit(FLCodePayInitMode mode);

        void showLoading();

        void hideLoading();

        void showMessage(String message);

        /**
         * All four values are passed as strings, so any formatting of the valid time and period is
         * left to the view.
         */
        void showPayInfo(String payid, String memberCode, String validTime, String period);

        void onPayCodeDisabled();

        String getPayCode();

        void showPasswordResult(boolean success, String message);

    }

    interface CodePayPresenter extends BasePresenter2<CodePayView> {

        void getMemberInfo();

        void cancelPayCode();

        void refreshPayCode();

        void verifyPassword(String password);

    }
}
