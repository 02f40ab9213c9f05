/*
 * Presenter and view pair for a store page indexed by an int position: both requests take that
 * position, and results arrive as one CmsData object rather than a model list, with a title bean,
 * color or failure.
 */
package com.quarinex.velbero.home.fragment;

import android.support.annotation.ColorInt;

import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.ui.home.model.InterfaceConfigBean;
import com.quarinex.template.CmsData;

public interface StoreDataContract {

    interface StoreDataPresenter extends mvp.IPresenter<StoreDataView> {
        void getInStoreData(String storeCode, int position);

        void getInStoreUICms(int position);
    }

    interface StoreDataView extends mvp.BaseView {
        void setCmsModel(CmsData data);

        void setBackgroundColor(@ColorInt int color);

        void onFail(KidException e);

        void setInStoreUICms(InterfaceConfigBean.TitleBean titleBean);
    }
}
