/*
 * Drives the in-home screen with three independent requests that all go through one
 * HomeApiService: the page modules for a department, the first store found near a coordinate pair,
 * and a title taken from a separate UI CMS document. The three calls need no order between them,
 * and each callback writes to the view only while it is attached. The raw UI CMS document is also
 * saved to preferences before it is parsed, and detachView calls cancel() on the api.
 */
package com.quarinex.velbero.home.presenter;

import android.graphics.Color;
import android.text.TextUtils;

import mvp.BasePresenter;
import app.home.api.HomeApiService;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.velbero.home.fragment.HomeQzcContract;
import com.quarinex.velbero.model.FLStoreListBaseBean;
import com.quarinex.velbero.model.callback.FLStroreRespCallBack;
import com.quarinex.velbero.template.CmsDataParser;
import com.quarinex.velbero.ui.home.model.PageCmsModel;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InHomePresenter extends BasePresenter<HomeQzcContract.HomeQzcView> implements HomeQzcContract.HomeQzcPresenter {

    /**
     * A single instance serves getHomePageData, getStoreByXY and getInHomeUICms; the cancel() in
     * detachView is called on this same object.
     */
    private HomeApiService api;

    public InHomePresenter() {
        this.api = new HomeApiService();
    }

    @Override
    public void start() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter",
                "com.quarinex.velbero.home.presenter.InHomePresenter", "start", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getHomePageData(String deptCode) {
        NetCallback<String> callback = new NetCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    // An empty or null body is reported through this callback's onFail, so the
                    // view sees one error path for both a failed request and a blank page.
                    if (!TextUtils.isEmpty(response)) {
                        getView().hideLoadingProgress();
                        String bgColor = CmsDataParser.getPageBgColor(response);
                        if (!TextUtils.isEmpty(bgColor)) {
                            // Color.parseColor throws IllegalArgumentException on a string it
                            // cannot read; the catch keeps the old background and lets the module
                            // list below still be set.
                            try {
                                getView().setBackgroundColor(Color.parseColor(bgColor));
                            } catch (Exception e) {
                            }
                        }
                        ArrayList<CmsModel> models = CmsDataParser.parseCmsModels(response);
                        getView().setCmsModel(models);
                    } else {
                        onFail(new KidException());
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter$1",
                        "com.quarinex.velbero.home.presenter.InHomePresenter", "onSuccess", false, new Object[]{response},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().onFail(e);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter$1",
                        "com.quarinex.velbero.home.presenter.InHomePresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        // The request parameters are the caller's deptCode, a fixed "v" of "5", and the platform
        // number read from the AppConfig singleton at call time. HashMap stores a null deptCode as
        // a value without complaint.
        Map<String, String> params = new HashMap<>();
        params.put("deptCode", deptCode);
        params.put("v", "5");
        params.put("_platform_num", AppConfig.getInstance().getPlatformNum());
        // Same parameter shape as MallPresenter.getHomePageData, which calls the same api method.
        api.getInHomeData(params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter",
                "com.quarinex.velbero.home.presenter.InHomePresenter", "getHomePageData", false, new Object[]{deptCode},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getStoreByXY(String lat, String lng) {
        Map<String, String> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        // getView() is evaluated once here, when the request is built, and handed to the
        // callback's constructor.
        FLStroreRespCallBack<FLStoreListBaseBean<FLStoreInfo>> callback = new FLStroreRespCallBack<FLStoreListBaseBean<FLStoreInfo>>(getView()) {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter$2",
                        "com.quarinex.velbero.home.presenter.InHomePresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLStoreListBaseBean<FLStoreInfo> storeList, boolean cache) {
                if (isViewAttached()) {
                    // Only the first store is used. With three stores in a successful response,
                    // setQzcInfo gets data.get(0); with isSuccess() false, a null list or an empty
                    // list, it gets null, so an attached view always receives one call.
                    if (storeList != null && storeList.isSuccess() && storeList.getData() != null && storeList.getData().size() > 0) {
                        getView().setQzcInfo(storeList.getData().get(0));
                    } else {
                        getView().setQzcInfo(null);
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter$2",
                        "com.quarinex.velbero.home.presenter.InHomePresenter", "onSuccess", false,
                        new Object[]{storeList, new Boolean(cache)}, new Class[]{FLStoreListBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // The base handling runs first. The view, if still attached, then gets null, the
                // same result as an empty list in onSuccess.
                super.onFail(e);
                if (isViewAttached()) {
                    getView().setQzcInfo(null);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter$2",
                        "com.quarinex.velbero.home.presenter.InHomePresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        api.getQzxList(params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter",
                "com.quarinex.velbero.home.presenter.InHomePresenter", "getStoreByXY", false, new Object[]{lat, lng},
                new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getInHomeUICms() {
        api.getInhomeCms(new NetCallback<String>() {
            @Override
            public void onSuccess(String data) {
                // A null body skips both the preference write and the title update; the Monitor
                // call below still runs.
                if (isViewAttached() && data != null) {
                    try {
                        // The raw string is stored under "key_kwhome_cms" before any parsing, so a
                        // document that later fails to parse is still saved; MallPresenter writes
                        // the same key.
                        PreferenceUtils.putString("key_kwhome_cms", data);
                        PageCmsModel pageCmsModel = null;
                        // A parse error leaves pageCmsModel null, which the check below turns into
                        // no view call at all.
                        try {
                            pageCmsModel = JSONObject.parseObject(data, PageCmsModel.class);
                        } catch (Exception e) {

                        }

                        // The title is passed only when every level from data down to the title is
                        // non-null; otherwise the view is not called, unlike the store lookup,
                        // which sends null.
                        if (pageCmsModel != null && pageCmsModel.getData() != null && pageCmsModel.getData().getInterfaceConfig() != null && pageCmsModel.getData().getInterfaceConfig().getTitle() != null) {
                            getView().setInHomeUICms(pageCmsModel.getData().getInterfaceConfig().getTitle());
                        }
                    } catch (Exception e) {
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter$3",
                        "com.quarinex.velbero.home.presenter.InHomePresenter", "onSuccess", false, new Object[]{data},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Failure is not passed to the view, so whatever title it already shows stays.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter$3",
                        "com.quarinex.velbero.home.presenter.InHomePresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter",
                "com.quarinex.velbero.home.presenter.InHomePresenter", "getInHomeUICms", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void detachView() {
        // The base class detaches the view before api.cancel(); the callbacks still guard every
        // view call with isViewAttached.
        super.detachView();
        api.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InHomePresenter",
                "com.quarinex.velbero.home.presenter.InHomePresenter", "detachView", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
