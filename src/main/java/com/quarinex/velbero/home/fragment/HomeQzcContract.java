/*
 * Presenter and view pair for a store-scoped CMS page. The presenter loads by store code alone or
 * by tab URL plus store code, and also fetches a UI title config. The view receives the model
 * list, store info, background color, the title bean or a failure.
 */
package com.quarinex.velbero.home.fragment;

import android.support.annotation.ColorInt;

import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.ui.home.model.InterfaceConfigBean;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;

public interface HomeQzcContract {

    interface HomeQzcPresenter extends mvp.IPresenter<HomeQzcView> {
        void loadData(String storeCode);

        void loadDataWithStore(String tabUrl, String storeCode);

        void getInHomeUICms();
    }

    interface HomeQzcView extends mvp.BaseView {
        void setCmsModel(ArrayList<CmsModel> list);

        void setQzcInfo(FLStoreInfo flStoreInfo);

        void setBackgroundColor(@ColorInt int color);

        void onFail(KidException e);

        void setInHomeUICms(InterfaceConfigBean.TitleBean titleBean);
    }
}
