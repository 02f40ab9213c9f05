/*
 * Loads a CMS page through HomeApiService and pushes the result into the attached HomeView in a
 * fixed order: hide the loading indicator, set the page background color, then hand over the
 * parsed list of CmsModel. Each callback checks isViewAttached first, so a response that comes
 * back with no view attached is not applied. An empty response is turned into a KidException and
 * goes down the same path as a network failure, and detachView calls cancel() on the api.
 */
package com.quarinex.velbero.home.presenter;

import android.graphics.Color;
import android.text.TextUtils;

import mvp.BasePresenter;
import app.home.api.HomeApiService;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.NetCallback;
import com.quarinex.velbero.home.fragment.HomeFragmentContract;
import com.quarinex.velbero.template.CmsDataParser;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;

public class HomePresenter extends BasePresenter<HomeFragmentContract.HomeView> implements HomeFragmentContract.HomeCmsPresenter {

    /**
     * Created once per presenter; the request in getCmsData goes through it, and detachView calls
     * cancel() on this same instance.
     */
    private HomeApiService api;

    public HomePresenter() {
        this.api = new HomeApiService();
    }

    @Override
    public void start() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.HomePresenter",
                "com.quarinex.velbero.home.presenter.HomePresenter", "start", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void getCmsData(String version, String deptCode, boolean cache) {
        NetCallback<String> callback = new NetCallback<String>() {
            @Override
            public void onSuccess(String response) {
                if (isViewAttached()) {
                    // A null or empty body goes to this callback's own onFail with a new
                    // KidException, so the view gets onFail instead of an empty module list;
                    // hideLoadingProgress is only called on the non-empty path.
                    if (!TextUtils.isEmpty(response)) {
                        getView().hideLoadingProgress();
                        String bgColor = CmsDataParser.getPageBgColor(response);
                        if (!TextUtils.isEmpty(bgColor)) {
                            // Color.parseColor accepts forms such as "#f7f7f7" but throws
                            // IllegalArgumentException for a string such as "f7f7f7" without the
                            // hash; the catch leaves the background as it was, and the modules
                            // below are still set.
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
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.HomePresenter$1",
                        "com.quarinex.velbero.home.presenter.HomePresenter", "onSuccess", false, new Object[]{response},
                        new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (isViewAttached()) {
                    getView().onFail(e);
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.HomePresenter$1",
                        "com.quarinex.velbero.home.presenter.HomePresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        };
        // version, deptCode and cache are passed on unchanged; the response reaches the view only
        // through callback above.
        api.getHomeData(callback, version, deptCode, cache);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.HomePresenter",
                "com.quarinex.velbero.home.presenter.HomePresenter", "getCmsData", false,
                new Object[]{version, deptCode, new Boolean(cache)}, new Class[]{String.class, String.class, boolean.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    public void detachView() {
        super.detachView();
        api.cancel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.presenter.HomePresenter",
                "com.quarinex.velbero.home.presenter.HomePresenter", "detachView", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
