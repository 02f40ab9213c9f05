package wallet.contract;

import com.quarinex.velbero.wallet.wallet.model.FLRechargeModel;

import mvp.BasePresenter2;
import mvp.BaseView;

import java.util.List;

/**
 * Pairs the wallet screen with its presenter. Results come back through WalletView.
 */
public interface WalletContract {

    interface WalletView extends BaseView {

        void showMessage(String message);

        void showRechargeResult(String message, boolean success);

        void showError(String error);

        void setDataList(List<FLRechargeModel> rechargeModelList);

        void setWalletRuler(List<String> rulerList);

    }

    interface WalletPresenter extends BasePresenter2<WalletView> {

        /**
         * The unit of price is not fixed here, so the caller and the presenter must agree on it.
         */
        void recharge(long price, String activityNo);

        void getRechargeList();

        void getWalletBalance();

        void getWalletRuler();

    }

}
