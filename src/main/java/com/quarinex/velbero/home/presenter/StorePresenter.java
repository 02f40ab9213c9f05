/*
 * Fetches in-store page data and an in-store title setting through a HomeApiService and passes the
 * results to an attached StoreDataView. getInStoreData sends a request built from a department
 * code, a version and the platform number. On success it parses the body with CmsPageParser, works
 * out a background colour and hands both to the view; an empty body goes down the same failure
 * path as a request error. getInStoreUICms calls one of two CMS endpoints chosen by type, caches
 * the raw response in preferences and passes only the interface-config title to the view. Every
 * callback checks isViewAttached before touching the view, and every method ends by reporting its
 * name and arguments to Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.home.presenter;

import android.text.TextUtils;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.ResponseCallback;
import com.quarinex.velbero.home.fragment.StoreDataContract;
import com.quarinex.velbero.ui.home.model.PageCmsModel;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsPageParser;
import com.quarinex.template.CmsUtil;

import app.home.api.HomeApiService;
import config.AppConfig;
import mvp.BasePresenter;

import java.util.HashMap;
import java.util.Map;

public class StorePresenter extends BasePresenter<StoreDataContract.StoreDataView> implements StoreDataContract.StoreDataPresenter {

    /**
     * Created with the presenter and never replaced; both fetch methods use it, and detachView
     * calls cancel on it.
     */
    private HomeApiService repository = new HomeApiService();

    /**
     * Starts no request; the only work here is the Monitor report.
     */
    @Override
    public void start() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.StorePresenter",
                "com.quarinex.velbero.home.presenter.StorePresenter", "start", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getInStoreData(String deptCode, int version) {
        // The view may have detached while the request was in flight, so each callback method
        // checks isViewAttached again before using it.
        ResponseCallback callback = new ResponseCallback<String>() {
            @Override
            public void onSuccess(String data) {
                if (isViewAttached()) {
                    // TextUtils.isEmpty is true for both null and "", so either body goes to
                    // onFail with a new KidException and the view sees the same error path as a
                    // failed request.
                    if (TextUtils.isEmpty(data)) {
                        onFail(new KidException());
                    } else {
                        // The loading indicator is hidden only on this branch; an empty body
                        // reaches the view's onFail instead.
                        getView().hideLoadingProgress();
                        CmsData model = CmsPageParser.parse(data);
                        // Falls back to #f7f7f7 when the model, its page info or its background is
                        // null. A background object whose colour is null passes null on to
                        // convertColor instead.
                        String bg = model != null ? model.getPageInfoEntity() != null && model.getPageInfoEntity().getBackground() != null ?
                                model.getPageInfoEntity().getBackground().getColor() : "#f7f7f7" : "#f7f7f7";
                        getView().setBackgroundColor(CmsUtil.convertColor(bg, "#f7f7f7"));
                        // The model is given to the view after the colour and is passed on even
                        // when CmsPageParser returned null.
                        getView().setCmsModel(model);
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.StorePresenter$1",
                        "com.quarinex.velbero.home.presenter.StorePresenter", "onSuccess", false, new Object[]{data},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Both network failures and empty bodies end here, and the view hears of them only
                // while it is still attached.
                if (isViewAttached()) {
                    getView().onFail(e);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.StorePresenter$1",
                        "com.quarinex.velbero.home.presenter.StorePresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        Map<String, String> params = new HashMap<>();
        // The value is put as given, so a null deptCode becomes a null value in the map.
        params.put("deptCode", deptCode);
        // version is sent as a decimal string, e.g. 3 becomes "3".
        params.put("v", version + "");
        // Read from the AppConfig singleton at each call, not kept in the presenter.
        params.put("_platform_num", AppConfig.getInstance().getPlatformNum());
        // This method does not wait for or return the response; all view updates happen in the
        // callback above.
        repository.getInStoreData(params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.StorePresenter",
                "com.quarinex.velbero.home.presenter.StorePresenter", "getInStoreData", false,
                new Object[]{deptCode, new Integer(version)}, new Class[]{String.class, int.class}, void.class, 0, "", "", "", "",
                "");
    }

    @Override
    public void getInStoreUICms(int type) {
        ResponseCallback callback = new ResponseCallback<String>() {
            @Override
            public void onSuccess(final String data) {
                // Unlike getInStoreData, a null body is dropped without telling the view.
                if (isViewAttached() && data != null) {
                    try {
                        // The raw body is stored under key_reachstore_cms before it is parsed, so
                        // even a body that fails to parse overwrites the cached value; the same
                        // key is used whichever endpoint was called.
                        PreferenceUtils.putString("key_reachstore_cms", data);
                        PageCmsModel inStoreTitle = null;
                        try {
                            // A parse error leaves inStoreTitle null, and the check below then
                            // does nothing.
                            inStoreTitle = JSONObject.parseObject(data, PageCmsModel.class);
                        } catch (Exception exception) {
                        }
                        // Every link in the chain data, interfaceConfig, title must be non-null
                        // before the view receives the title.
                        if (inStoreTitle != null && inStoreTitle.getData() != null && inStoreTitle.getData().getInterfaceConfig() != null && inStoreTitle.getData().getInterfaceConfig().getTitle() != null) {
                            getView().setInStoreUICms(inStoreTitle.getData().getInterfaceConfig().getTitle());
                        }
                    } catch (Exception e) {}
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.StorePresenter$2",
                        "com.quarinex.velbero.home.presenter.StorePresenter", "onSuccess", false, new Object[]{data},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Failures of the UI CMS request never reach the view; only the Monitor report
                // runs.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.StorePresenter$2",
                        "com.quarinex.velbero.home.presenter.StorePresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        // Only type 5 selects getInhomeCms; any other value, such as 0 or 4, selects
        // getReachStoreCms.
        if(type == 5) {
            repository.getInhomeCms(callback);
        }else {
            repository.getReachStoreCms(callback);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.StorePresenter",
                "com.quarinex.velbero.home.presenter.StorePresenter", "getInStoreUICms", false,
                new Object[]{new Integer(type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void detachView() {
        // The base class detaches first, and then cancel runs on the repository that both fetch
        // methods share.
        super.detachView();
        repository.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.StorePresenter",
                "com.quarinex.velbero.home.presenter.StorePresenter", "detachView", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }


}
