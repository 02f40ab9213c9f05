/*
 * Presenter and view pair for a store page that loads CMS models by store code and separately
 * fetches a UI title config, which reaches the view through setInStoreUICms alongside the list,
 * color and failure callbacks.
 */
package com.quarinex.velbero.home.fragment;

import android.support.annotation.ColorInt;

import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.ui.home.model.InterfaceConfigBean;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;

public interface StoreContract {

    interface StorePresenter extends mvp.IPresenter<StoreView> {
        void loadData(String storeCode);

        void getInStoreUICms();
    }

    interface StoreView extends mvp.BaseView {
        void setCmsModel(ArrayList<CmsModel> list);

        void setBackgroundColor(@ColorInt int color);

        void onFail(KidException e);

        void setInStoreUICms(InterfaceConfigBean.TitleBean titleBean);
    }
}
