/*
 * Feeds the in-store screen from two independent requests on one HomeApiService: the page modules
 * for a department, and a title taken from a store UI CMS document. Modules arrive with a
 * background color that is applied before the module list, and an empty body is reported to the
 * view as a failure. The raw UI CMS document is saved to preferences before it is parsed, and a
 * failure of that request only reaches Monitor.
 */
package com.quarinex.velbero.home.presenter;

import android.graphics.Color;
import android.text.TextUtils;

import mvp.BasePresenter;
import app.home.api.HomeApiService;
import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.velbero.home.fragment.StoreContract;
import com.quarinex.velbero.template.CmsDataParser;
import com.quarinex.velbero.ui.home.model.PageCmsModel;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;
import config.AppConfig;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class InStorePresenter extends BasePresenter<StoreContract.StoreView> implements StoreContract.StorePresenter {

    /**
     * One instance per presenter, shared by getInStoreData and getInStoreUICms; detachView calls
     * cancel() on it.
     */
    private HomeApiService api;

    public InStorePresenter() {
        this.api = new HomeApiService();
    }

    @Override
    public void start() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InStorePresenter",
                "com.quarinex.velbero.home.presenter.InStorePresenter", "start", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getInStoreData(String deptCode) {
        NetCallback<String> callback = new NetCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    // A null or empty body calls onFail with a new KidException instead of passing
                    // an empty list, and hideLoadingProgress is then not called from this branch.
                    if (!TextUtils.isEmpty(response)) {
                        getView().hideLoadingProgress();
                        String bgColor = CmsDataParser.getPageBgColor(response);
                        if (!TextUtils.isEmpty(bgColor)) {
                            // If the color string is one Color.parseColor rejects, the exception
                            // is dropped, the background keeps its old value, and the models are
                            // still set.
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
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InStorePresenter$1",
                        "com.quarinex.velbero.home.presenter.InStorePresenter", "onSuccess", false, new Object[]{response},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().onFail(e);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InStorePresenter$1",
                        "com.quarinex.velbero.home.presenter.InStorePresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        // The parameters are deptCode, a fixed "v" of "4", and the platform number read from
        // AppConfig when the request is built.
        Map<String, String> params = new HashMap<>();
        params.put("deptCode", deptCode);
        params.put("v", "4");
        params.put("_platform_num", AppConfig.getInstance().getPlatformNum());
        api.getInStoreData(params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InStorePresenter",
                "com.quarinex.velbero.home.presenter.InStorePresenter", "getInStoreData", false, new Object[]{deptCode},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getInStoreUICms() {
        api.getReachStoreCms(new NetCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (isViewAttached() && data != null) {
                    try {
                        // The raw document is stored under "key_reachstore_cms" before parsing, so
                        // it is saved even when PageCmsModel cannot be built from it.
                        PreferenceUtils.putString("key_reachstore_cms", data);
                        PageCmsModel pageCmsModel = null;
                        // A parse exception leaves pageCmsModel null, and the title step is then
                        // skipped.
                        try {
                            pageCmsModel = JSONObject.parseObject(data, PageCmsModel.class);
                        } catch (Exception e) {

                        }

                        // The view is called only when data, interface config and title are all
                        // present; a partial document leaves the current title in place.
                        if (pageCmsModel != null && pageCmsModel.getData() != null && pageCmsModel.getData().getInterfaceConfig() != null && pageCmsModel.getData().getInterfaceConfig().getTitle() != null) {
                            getView().setInStoreUICms(pageCmsModel.getData().getInterfaceConfig().getTitle());
                        }
                    } catch (Exception e) {
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InStorePresenter$2",
                        "com.quarinex.velbero.home.presenter.InStorePresenter", "onSuccess", false, new Object[]{data},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // The view is not told about this failure; only the Monitor call runs.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InStorePresenter$2",
                        "com.quarinex.velbero.home.presenter.InStorePresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InStorePresenter",
                "com.quarinex.velbero.home.presenter.InStorePresenter", "getInStoreUICms", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void detachView() {
        // Detaches through the base class first, then cancels the api's requests.
        super.detachView();
        api.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.InStorePresenter",
                "com.quarinex.velbero.home.presenter.InStorePresenter", "detachView", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
