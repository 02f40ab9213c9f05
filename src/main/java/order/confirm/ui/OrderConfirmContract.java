/*
 * Defines the calls between the order confirm presenter and its view. The presenter loads coupons,
 * the receive address and shopping bags, and handles coupon selection. The view gets results back
 * through message, order model, selection, create-order and notice-code callbacks.
 */
package order.confirm.ui;

import com.quarinex.velbero.order.order.ui.model.FLOrderModel;
import com.quarinex.velbero.order.order.ui.model.GodmodCouponsBean;
import com.quarinex.velbero.order.order.ui.model.response.FLCreateOrderResponse;

import mvp.IPresenter;
import mvp.BaseView;

import java.util.List;

/**
 * Groups the presenter and view interfaces of the order confirm screen. IPresenter ties the
 * presenter to OrderConfirmView.
 */
public class OrderConfirmContract {
    public interface OrderConfirmPresenter extends IPresenter<OrderConfirmView> {
        void start();

        public void loadCoupons(int quantity);

        /**
         * Same as loadCoupons but also takes a page number.
         */
        void loadCouponsPage(int quantity, int page);

        /**
         * Takes the chosen coupon list along with sku type, quantity and the pay price as an int.
         */
        public void confirmCouponSelection(int skuType, int quantity, List<GodmodCouponsBean> selectCoupons,
                                           int payPrice);

        public void selectCoupon(int nodelCode, int quantity, boolean isSelected);

        public void getReceiveAddress();

        public void getShoppingBags();
    }

    public interface OrderConfirmView extends BaseView {

        void showMessage(String msg);

        void showMessageWithCode(String msg, int code);

        void showOrderModel(FLOrderModel model);

        void showResult(boolean selected, String purchaseType);

        /**
         * Here payPrice is a String, while confirmCouponSelection takes it as an int, so callers
         * must convert between the two.
         */
        public void showCreateOrderResult(FLCreateOrderResponse response, boolean isSuccess, String payPrice, boolean canWanxiangpay);

        void showNoticeCode(int code);
    }
}
