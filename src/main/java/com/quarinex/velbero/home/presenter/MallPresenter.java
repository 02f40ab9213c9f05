/*
 * Loads mall page modules with a department code, looks up the first store near a coordinate pair,
 * and reads a title from the in-home UI CMS document, each through the one shared HomeApiService.
 * A page that yields no background color gets "#f7f7f7", and the whole CmsData object is handed to
 * the view even when parsing returned null. The raw UI CMS string is saved under the same
 * preference key that InHomePresenter uses.
 */
package com.quarinex.velbero.home.presenter;

import android.text.TextUtils;

import mvp.BasePresenter;
import app.home.api.HomeApiService;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.velbero.home.fragment.CmsDataContract;
import com.quarinex.velbero.model.FLStoreListBaseBean;
import com.quarinex.velbero.model.callback.FLStroreRespCallBack;
import com.quarinex.velbero.ui.home.model.PageCmsModel;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsPageParser;
import com.quarinex.template.CmsUtil;
import config.AppConfig;

import java.util.HashMap;
import java.util.Map;

/**
 * Presenter for the mall page. It uses the same in-home endpoints as InHomePresenter, but parses
 * the modules with CmsPageParser into a single CmsData.
 */
public class MallPresenter extends BasePresenter<CmsDataContract.CmsDataView> implements CmsDataContract.CmsDataPresenter {

    /**
     * Used by all three requests; detachView calls cancel() on this instance.
     */
    private HomeApiService api;

    public MallPresenter() {
        this.api = new HomeApiService();
    }

    @Override
    public void start() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter",
                "com.quarinex.velbero.home.presenter.MallPresenter", "start", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getHomePageData(String deptCode) {
        NetCallback<String> callback = new NetCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    // Blank or null bodies are sent to onFail with a new KidException rather than
                    // being parsed.
                    if (!TextUtils.isEmpty(response)) {
                        getView().hideLoadingProgress();
                        // parse can return null, which the checks below handle by falling back to
                        // the default color.
                        CmsData cmsData = CmsPageParser.parse(response);
                        String bgColor = null;
                        // Three cases pick "#f7f7f7": a null CmsData, a null page info entity, or
                        // a null background. When a background exists but its getColor() is null,
                        // bgColor stays null and the fallback comes only from the default passed
                        // to convertColor.
                        if (cmsData != null) {
                            if (cmsData.getPageInfoEntity() != null && cmsData.getPageInfoEntity().getBackground() != null) {
                                bgColor = cmsData.getPageInfoEntity().getBackground().getColor();
                            } else {
                                bgColor = "#f7f7f7";
                            }
                        } else {
                            bgColor = "#f7f7f7";
                        }
                        // Unlike the other presenters, there is no try/catch here; the color
                        // string and its default "#f7f7f7" both go to CmsUtil.convertColor, which
                        // returns the value set on the view.
                        getView().setBackgroundColor(CmsUtil.convertColor(bgColor, "#f7f7f7"));
                        // cmsData may be null at this point, and it is still handed to the view.
                        getView().setCmsModel(cmsData);
                    } else {
                        onFail(new KidException());
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter$1",
                        "com.quarinex.velbero.home.presenter.MallPresenter", "onSuccess", false, new Object[]{response},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().onFail(e);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter$1",
                        "com.quarinex.velbero.home.presenter.MallPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        // Same parameters as InHomePresenter uses for this endpoint: deptCode, a fixed "v" of "5",
        // and the AppConfig platform number.
        Map<String, String> params = new HashMap<>();
        params.put("deptCode", deptCode);
        params.put("v", "5");
        params.put("_platform_num", AppConfig.getInstance().getPlatformNum());
        api.getInHomeData(params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter",
                "com.quarinex.velbero.home.presenter.MallPresenter", "getHomePageData", false, new Object[]{deptCode},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getStoreByXY(String lat, String lng) {
        Map<String, String> params = new HashMap<>();
        params.put("lat", lat);
        params.put("lng", lng);
        // The callback is built with the view as it is at this moment; later view calls in it go
        // through isViewAttached and getView().
        FLStroreRespCallBack<FLStoreListBaseBean<FLStoreInfo>> callback = new FLStroreRespCallBack<FLStoreListBaseBean<FLStoreInfo>>(getView()) {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter$2",
                        "com.quarinex.velbero.home.presenter.MallPresenter", "onStart", false, new Object[0], null,
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLStoreListBaseBean<FLStoreInfo> storeList, boolean cache) {
                if (isViewAttached()) {
                    // Picks the first store only: a successful list of two stores sends
                    // data.get(0), while a failed flag, null data or an empty list sends null.
                    if (storeList != null && storeList.isSuccess() && storeList.getData() != null && storeList.getData().size() > 0) {
                        getView().setQzcInfo(storeList.getData().get(0));
                    } else {
                        getView().setQzcInfo(null);
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter$2",
                        "com.quarinex.velbero.home.presenter.MallPresenter", "onSuccess", false,
                        new Object[]{storeList, new Boolean(cache)}, new Class[]{FLStoreListBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // A failed lookup and an empty result both end in setQzcInfo(null) for an attached
                // view, so the view clears its store info in either case.
                super.onFail(e);
                if (isViewAttached()) {
                    getView().setQzcInfo(null);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter$2",
                        "com.quarinex.velbero.home.presenter.MallPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        api.getQzxList(params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter",
                "com.quarinex.velbero.home.presenter.MallPresenter", "getStoreByXY", false, new Object[]{lat, lng},
                new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getInHomeUICms() {
        api.getInhomeCms(new NetCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (isViewAttached() && data != null) {
                    try {
                        // The raw string goes to "key_kwhome_cms" before parsing, the same key
                        // InHomePresenter writes, so whichever presenter handled its response last
                        // sets the stored value.
                        PreferenceUtils.putString("key_kwhome_cms", data);
                        PageCmsModel pageCmsModel = null;
                        try {
                            // A parse exception leaves pageCmsModel null, which skips the title
                            // step.
                            pageCmsModel = JSONObject.parseObject(data, PageCmsModel.class);
                        } catch (Exception e) {

                        }

                        // The title reaches the view only when every level of the model is
                        // present; otherwise the view is not called.
                        if (pageCmsModel != null && pageCmsModel.getData() != null && pageCmsModel.getData().getInterfaceConfig() != null && pageCmsModel.getData().getInterfaceConfig().getTitle() != null) {
                            getView().setInHomeUICms(pageCmsModel.getData().getInterfaceConfig().getTitle());
                        }
                    } catch (Exception e) {
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter$3",
                        "com.quarinex.velbero.home.presenter.MallPresenter", "onSuccess", false, new Object[]{data},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Failure here is not passed to the view, so its current title stays.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter$3",
                        "com.quarinex.velbero.home.presenter.MallPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter",
                "com.quarinex.velbero.home.presenter.MallPresenter", "getInHomeUICms", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void detachView() {
        // Detaches through the base class, then cancels the api's requests.
        super.detachView();
        api.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.MallPresenter",
                "com.quarinex.velbero.home.presenter.MallPresenter", "detachView", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
