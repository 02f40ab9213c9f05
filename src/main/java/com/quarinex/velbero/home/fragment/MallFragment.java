/*
 * Shows the qzc mall page as a CMS list and acts as the listener for the CMS views. initView wires
 * the title bar, refresh layout, list, empty view and Cms4Adapter, then starts onLoadData. Each
 * load asks mallPresenter for the title-bar config, then for page data. It uses the saved store
 * code when there is one, and otherwise first looks up a store from the last known location. The
 * presenter answers through setQzcInfo, setCmsModel, setInHomeUICms, setBackgroundColor and
 * onFail. Links from CMS views go to Router, images go to ImageLoaderUtils, and closed floats are
 * detached from their parent.
 */
package com.quarinex.velbero.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.amap.api.location.AMapLocation;
import com.quarinex.component.function.net.KidException;
import com.quarinex.router.Router;
import com.quarinex.template.CmsData;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.view.ImageSizeType;
import com.quarinex.velbero.home.R;
import com.quarinex.velbero.home.presenter.MallPresenter;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.ui.home.model.InterfaceConfigBean;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;

import mvp.IPresenter;

/**
 * The mall home page (qzc mode): the CMS page of the qzc store, found first from the device's
 * location when none is saved.
 */
public class MallFragment extends BaseFragment implements CmsDataContract.CmsDataView, CmsFloatViewClickListener {

    private TitleBarLayout titleBarLayout;
    private RefreshLayout refreshLayout;
    private RecyclerView recyclerView;
    private EmptyViewLayout emptyViewLayout;
    private ViewGroup rootLayout;
    /**
     * Built in initView with this fragment and rootLayout.
     */
    private Cms4Adapter adapter;
    private MallPresenter mallPresenter;

    public static MallFragment newInstance() {
        return new MallFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_cms_layout;
    }

    @Override
    public IPresenter getPresenter() {
        // A new presenter is made and stored on each call. onLoadData relies on this field, so
        // getPresenter must have run before initView.
        mallPresenter = new MallPresenter();
        return mallPresenter;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        rootLayout = (ViewGroup) findViewById(R.id.rl_root);
        titleBarLayout = (TitleBarLayout) findViewById(R.id.title_bar);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        // This fragment is passed in, so its listener methods below handle the views' links,
        // images and float events.
        adapter = new Cms4Adapter(getContext(), this, rootLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh reruns the whole load, including the store lookup when no store code is
        // saved.
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onLoadData();
            }
        });
        // The reload type is ignored; any reload starts a full load.
        emptyViewLayout.setOnReloadListener(new EmptyViewLayout.OnReloadListener() {
            @Override
            public void onReload(int type) {
                onLoadData();
            }
        });
        // The first load starts as soon as the views exist; initData does nothing.
        onLoadData();
    }

    @Override
    public void initData() {
    }

    private void onLoadData() {
        // The loading placeholder appears only over an empty list. A refresh over content keeps
        // that content visible.
        if (adapter.getItemCount() == 0) {
            emptyViewLayout.setState(EmptyViewLayout.STATE_LOADING);
        }
        // The title-bar config is requested on every load, whichever store path follows.
        mallPresenter.getInHomeUICms();
        // A saved store code wins. With a code, page data is requested at once; without one, the
        // store is found from the location.
        String storeCode = AppUtils.getQzcStoreCode();
        if (!TextUtils.isEmpty(storeCode)) {
            mallPresenter.getHomePageData(storeCode);
            return;
        }
        // Only the last known fix is used, and no new location is requested here. With none, no
        // store can be found, so the load ends as an error through setQzcInfo(null).
        AMapLocation location = LocationManager.getInstance().getLastKnownLocation();
        if (location != null) {
            // Latitude goes first, then longitude, both as strings.
            mallPresenter.getStoreByXY(String.valueOf(location.getLatitude()), String.valueOf(location.getLongitude()));
        } else {
            setQzcInfo(null);
        }
    }

    @Override
    public void setCmsModel(CmsData data) {
        // On success the list is filled, the refresh spinner stops and the empty view is hidden.
        adapter.setCmsData(data);
        refreshLayout.setRefreshing(false);
        emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
    }

    @Override
    public void setQzcInfo(FLStoreInfo flStoreInfo) {
        // A missing store ends the load in the error state, whose reload listener starts
        // onLoadData again.
        if (flStoreInfo == null) {
            refreshLayout.setRefreshing(false);
            emptyViewLayout.setState(EmptyViewLayout.STATE_ERROR);
            return;
        }
        // Saving the store makes the next onLoadData take the store-code path and skip the
        // location lookup.
        AppUtils.putQzcInfo(flStoreInfo);
        mallPresenter.getHomePageData(flStoreInfo.getStore_code());
    }

    @Override
    public void setBackgroundColor(int color) {
        // The page background goes on the whole root layout.
        rootLayout.setBackgroundColor(color);
    }

    @Override
    public void onFail(KidException e) {
        hideLoadingProgress();
        ToastUtils.showToast(e.getMessage());
        // The error state appears only when nothing is shown. Earlier content stays visible after
        // a failed refresh.
        emptyViewLayout.setState(adapter.getItemCount() == 0 ? EmptyViewLayout.STATE_ERROR : EmptyViewLayout.STATE_HIDDEN);
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void setInHomeUICms(InterfaceConfigBean.TitleBean titleBean) {
        // Color.parseColor throws IllegalArgumentException for an unknown color string. That is
        // caught here, so the title bar keeps its current color.
        if (titleBean != null && !TextUtils.isEmpty(titleBean.getNavColor())) {
            try {
                titleBarLayout.setBackgroundColor(Color.parseColor(titleBean.getNavColor()));
            } catch (Exception e) {
            }
        }
    }

    @Override
    public void onCmsViewClickListener(CmsModel model, String link, boolean isFixed) {
        // Every link is navigated as given through Router with the fragment's context.
        Router.getInstance().build(link).navigate(context);
    }

    @Override
    public void onCmsViewDisplayImage(ImageView imageView, String url, ImageSizeType type, int defaultResId) {
        // The image is loaded with a fixed loader call.
        ImageLoaderUtils.displayImage(imageView, url);
    }

    @Override
    public void onCmsReportEvent(Object data, int eventType, String eventAction, String extData) {
    }

    @Override
    public void closeFloatView(View view, CmsModel model) {
        // A view with no ViewGroup parent, or a null view, is left alone. Otherwise it is removed
        // from whichever group holds it.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }

    @Override
    public void onCmsFloatViewReportEvent(Object data, int type, String modulecode, String extData) {
    }
}
