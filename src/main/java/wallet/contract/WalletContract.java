package wallet.contract;

import com.quarinex.velbero.wallet.wallet.model.FLRechargeModel;

import mvp.IPresenter;
import mvp.BaseView;

import java.util.List;

/**
 * Pairs the wallet screen with its presenter. Results come back through WalletView.
 */
public interface WalletContract {

    interface WalletView extends BaseView {

        /** The balance, or success false when it could not be loaded. */
        void setWalletBalance(String balance, boolean success);

        void setDataList(List<FLRechargeModel> rechargeModelList);

        /** Offers a plain recharge when the activity cannot be used (the message says why). */
        void showCommonRecharge(String message);

        void setWalletRuler(List<String> rulerList);

        /** Opens the cashier for the created recharge order. */
        void goCashier(String sn);

    }

    interface WalletPresenter extends IPresenter<WalletView> {

        void start();

        /**
         * The unit of price is not fixed here, so the caller and the presenter must agree on it.
         */
        void checkRecharge(long price, String activityNo);

        void getRechargeList();

        void getWalletBalance();

        void getWalletRuler();

    }

}
