/*
 * Pairs a presenter interface with the view it drives for a CMS page. The presenter is asked for
 * data by department code, by coordinates or with no argument. The view receives a whole CmsData,
 * store info, a color, a UI title bean or a failure.
 */
package com.quarinex.velbero.home.fragment;

import android.support.annotation.ColorInt;

import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.ui.home.model.InterfaceConfigBean;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.template.CmsData;

public interface CmsDataContract {

    interface CmsDataPresenter extends mvp.IPresenter<CmsDataView> {
        void getHomePageData(String deptCode);

        void getStoreByXY(String lat, String lng);

        void getInHomeUICms();
    }

    interface CmsDataView extends mvp.BaseView {
        void setCmsModel(CmsData data);

        void setQzcInfo(FLStoreInfo flStoreInfo);

        void setBackgroundColor(@ColorInt int color);

        void onFail(KidException e);

        void setInHomeUICms(InterfaceConfigBean.TitleBean titleBean);
    }
}
