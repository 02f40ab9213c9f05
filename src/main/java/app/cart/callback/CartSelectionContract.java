/*
 * Declares two callback interfaces for a cart selection screen. SelectionView takes single-item,
 * coupon and whole-list updates plus check-all and footer toggles. SelectionPresenter extends
 * BaseView and shares the list, check-all and footer calls, adding refresh, removal by group
 * position and reset.
 */
package app.cart.callback;

import com.quarinex.velbero.kidcart.ui.objbean.CouponBean;
import com.quarinex.velbero.kidcart.ui.objbean.ItemBean;

import mvp.BaseView;

import java.util.List;

public interface CartSelectionContract {
    /**
     * Generic in the payload type T, so each implementation chooses what updateItem receives with
     * its code.
     */
    interface SelectionView<T> {
        void updateItem(int code, T message);

        void updateCoupon(CouponBean.DataBean.CouponBatchInfoBean coupon, int type);

        void updateItems(List<Object> goodsList, List<ItemBean> loseList, boolean isClick);

        void setCheckAll(boolean check);

        void setFootVisibility(boolean isShow);
    }

    /**
     * Declares updateItems, setCheckAll and setFootVisibility with the same signatures as
     * SelectionView, so one class can implement both interfaces.
     */
    interface SelectionPresenter extends BaseView {
        void refreshGoods(int code, String msg);

        void updateItems(List<Object> goodsList, List<ItemBean> loseList, boolean isClick);

        void removeItem(int groupPosition);

        void reset();

        void setCheckAll(boolean check);

        void setFootVisibility(boolean isShow);
    }
}
