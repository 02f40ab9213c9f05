/*
 * Defines the two-way contract for the mine screen: the presenter fetches CMS data and order
 * counts, and hands each result or failure message back through the matching view callback.
 */
package com.quarinex.velbero.mine.fragment;

import com.quarinex.velbero.mine.model.MineModel;
import com.quarinex.velbero.mine.model.MineTitleInfo;

import mvp.IPresenter;
import mvp.BaseView;
import order.OrderNumberModel;
import user.UserInfo;

import java.util.List;

public interface MineContract {
    /**
     * Implemented by MinePresenterKt, which MineFragment.getPresenter creates; the fragment calls
     * getCmsData and getOrderNumber when it resumes or becomes visible to the user.
     */
    interface MinePresenter extends IPresenter<MineView> {

        void setLoading(boolean isLoading);

        void getCmsData();

        void getOrderNumber();

        boolean isLogin();
    }

    /**
     * Implemented by MineFragment; setCmsModel, setOrderNumber and setUserInfo each end by
     * redrawing the list, while the fail callbacks receive only a message string.
     */
    interface MineView extends BaseView {
        void setCmsModel(MineModel model);

        void onCmsDataFail(String msg);

        void setOrderNumber(List<OrderNumberModel> list);

        void onUserInfoFail(String msg);

        void setOrderNumberFail(String msg);

        void notifyDataSetChanged();

        void setUserInfo(UserInfo userInfo);

        void notifyMsgChanged(List<MineTitleInfo> titleInfoList, String backColor);
    }
}
