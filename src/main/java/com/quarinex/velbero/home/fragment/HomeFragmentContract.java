/*
 * Presenter and view pair for HomeFragmentChild: loadCms takes the store code, URL pattern and
 * inside-store flag, and the view gets back a CMS model list, a background color or a failure.
 */
package com.quarinex.velbero.home.fragment;

import android.support.annotation.ColorInt;

import com.quarinex.component.function.net.KidException;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;

public interface HomeFragmentContract {

    interface HomePresenter extends mvp.IPresenter<HomeView> {
        void loadCms(String storeCode, String cmsUrl, boolean insideStore);
    }

    interface HomeView extends mvp.BaseView {
        void setCmsModel(ArrayList<CmsModel> list);

        void setBackgroundColor(@ColorInt int color);

        void onFail(KidException e);
    }
}
