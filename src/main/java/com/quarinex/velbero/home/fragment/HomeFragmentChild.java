/*
 * Shows one home tab as a refreshable, non-paging list of CMS models. The content URL depends on
 * the saved store and on whether the last known location lies within a radius of it. onCreate
 * reads the URL pattern and tab position, loads the store from preferences and sets insideStore;
 * requestData then asks the HomePresenter to loadCms, which answers through setCmsModel,
 * setBackgroundColor or onFail. Location events flip insideStore and reload, pop-up models are
 * shown once per stored flag, and overlays are stacked on contentLayout. Lifecycle and visibility
 * callbacks report page enter and exit keyed by getCmsUrl.
 */
package com.quarinex.velbero.home.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.location.AMapLocation;
import com.amap.api.maps2d.model.LatLng;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.home.R;
import com.quarinex.velbero.home.presenter.HomePresenter;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.template.FLCmsAdapter;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment;
import com.quarinex.velbero.ui.home.event.FLLocationChangedEvent;
import com.quarinex.velbero.ui.home.event.FLScrollTopEvent;
import com.quarinex.velbero.ui.home.model.CmsModel60009;
import com.quarinex.velbero.ui.home.model.CmsModel60010;
import com.quarinex.velbero.ui.home.model.CmsModel60012;
import com.quarinex.velbero.ui.home.model.CmsModel60013;
import com.quarinex.velbero.ui.home.model.CmsModule;
import com.quarinex.velbero.ui.home.view.CmsView60010;
import com.quarinex.velbero.ui.home.view.CmsView60012;
import com.quarinex.velbero.ui.home.view.CmsView60013;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsViewFactoryImpl;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;
import java.util.List;

import app.adapter.RecyclerListAdapter;

public class HomeFragmentChild extends RecyclerCommonOverlayFragment implements HomeFragmentContract.HomeView {

    /**
     * Bundle keys shared by newInstance, onCreate and onSaveInstanceState.
     */
    public final static String HOME_DATA_URL_KEY = "HOME_DATA_URL";
    public final static String HOME_TAB_POSITION_KEY = "HOME_TAB_POSITION";
    /**
     * Preference flag that, once true, keeps pop-up models from being shown again; initStore
     * removes it when the stored store code changes.
     */
    public final static String POP_SHOW_KEY = "pop_show";
    private double storeLongitude;
    private double storeLatitude;
    /**
     * Radius passed to LocationManager.ptInCircle around the store coordinates; read once in
     * onCreate.
     */
    private float insertStoreDistance;
    private int tabPosition;

    private String dataUrl;
    /**
     * Starts empty so the equality check in initStore works before any store was loaded; also the
     * first argument to the URL pattern.
     */
    private String storeCode = "";
    /**
     * True when the last checked location was within insertStoreDistance of the store; selects the
     * "_in" URL variant.
     */
    private boolean insideStore = false;

    private HomeFragmentContract.HomePresenter homePresenter;
    private FLCmsAdapter recyclerAdapter;
    /**
     * Pop-up views built by setCmsModel and torn down by clearPop.
     */
    private CmsView60010 dialogView60010;
    private CmsView60012 overlayView60012;
    private CmsView60013 overlayView60013;

    /**
     * Puts the URL pattern and tab position into the arguments, where onCreate reads them back.
     */
    public static HomeFragmentChild newInstance(String dataUrl, int position) {
        HomeFragmentChild fragment = new HomeFragmentChild();
        Bundle args = new Bundle();
        args.putString(HOME_DATA_URL_KEY, dataUrl);
        args.putInt(HOME_TAB_POSITION_KEY, position);
        fragment.setArguments(args);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "newInstance", true,
                new Object[]{dataUrl, new Integer(position)}, new Class[]{String.class, int.class},
                HomeFragmentChild.class, 0, "", "", "", "", "");
        return fragment;
    }

    {
        // Default pattern for an instance built without arguments; onCreate replaces it when
        // arguments or saved state are present.
        dataUrl = AppUrls.homepageUrl;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and unregistered in onDestroy, so both onEventMainThread handlers
        // receive events for the fragment's whole life.
        EventBus.register(this);
        Bundle bundle = getArguments();
        if (bundle != null) {
            dataUrl = bundle.getString(HOME_DATA_URL_KEY);
            tabPosition = bundle.getInt(HOME_TAB_POSITION_KEY, 0);
        }
        // Saved state is read after the arguments, so its values win after a recreation.
        if (savedInstanceState != null) {
            dataUrl = savedInstanceState.getString(HOME_DATA_URL_KEY);
            tabPosition = savedInstanceState.getInt(HOME_TAB_POSITION_KEY, 0);
        }
        // Order matters: the radius and then the store coordinates must be set before initUrl
        // calls isInsideStore.
        insertStoreDistance = FLUIUtils.getInsertStoreDistance();
        initStore();
        initUrl();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    public String getCmsUrl() {
        // dataUrl is a format pattern taking the store code and a suffix; with a pattern such as
        // "p/%s%s" and store "A1", inside the store gives "p/A1_in" and outside "p/A1".
        String cmsUrl = String.format(dataUrl, storeCode, (insideStore ? "_in" : ""));
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "getCmsUrl", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return cmsUrl;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Persisted so onCreate can restore the same URL pattern and tab after recreation.
        outState.putString(HOME_DATA_URL_KEY, dataUrl);
        outState.putInt(HOME_TAB_POSITION_KEY, tabPosition);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onSaveInstanceState", false,
                new Object[]{outState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        titleBar.setVisibility(View.GONE);
        contentLayout = (RelativeLayout) findViewById2(R.id.root_layout);
        // Adds a flip hint image: tab 0 shows the flip-to-left image at the right edge, every
        // other tab the flip-to-right image at the left edge, both vertically centered.
        ImageView flipHintView = new ImageView(context);
        RelativeLayout.LayoutParams rLayoutParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        if (0 == tabPosition) {
            flipHintView.setImageResource(R.drawable.fl_flip_to_left);
            rLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        } else {
            flipHintView.setImageResource(R.drawable.fl_flip_to_right);
            rLayoutParams.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        }
        rLayoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        contentLayout.addView(flipHintView, rLayoutParams);
        // Configures the image and text of the base class's empty view.
        emptyViewLayout2.setEmptyImageRes(R.drawable.fl_bg_store_no_data);
        emptyViewLayout2.setEmptyText("店铺正在装修中，敬请等待～～");
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    @Override
    public HomeFragmentContract.HomePresenter getPresenter() {
        // Each call creates a fresh presenter and replaces homePresenter. requestData talks only to
        // the latest one.
        homePresenter = new HomePresenter();
        HomeFragmentContract.HomePresenter presenter = homePresenter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "getPresenter", false, new Object[0], null,
                HomeFragmentContract.HomePresenter.class, 0, "", "", "", "", "");
        return presenter;
    }

    @Override
    public void requestData(boolean clearData) {
        // Nothing loads until getPresenter has set homePresenter. With clearData true, initUrl
        // re-checks the last known location first; initUrl can switch insideStore on but never
        // off.
        if (homePresenter != null) {
            if (clearData) {
                initUrl();
            }
            homePresenter.loadCms(storeCode, dataUrl, insideStore);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "requestData", false,
                new Object[]{new Boolean(clearData)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reads the store JSON from preferences. Any failure, such as missing data, a parse error or a
     * non-numeric coordinate, is caught and leaves the remaining fields unchanged; coordinates are
     * parsed after storeCode is set, so a bad coordinate leaves the new code with the old
     * coordinates.
     */
    private void initStore() {
        try {
            String tmpData = PreferenceUtils.getString("fl_store_model");
            FLStoreInfo flStoreInfo = JSONObject.parseObject(tmpData, FLStoreInfo.class);
            String newStoreCode = flStoreInfo.getStore_code();
            // A different store code clears the pop-up flag so the next setCmsModel shows pop-ups
            // again for the new store.
            if (!storeCode.equals(newStoreCode)) {
                if (PreferenceUtils.contains(POP_SHOW_KEY)) {
                    PreferenceUtils.remove(POP_SHOW_KEY);
                }
            }
            // Existing pop-ups are removed on every read that gets this far, before the store
            // fields change.
            clearPop();
            storeCode = flStoreInfo.getStore_code();
            storeLongitude = Double.parseDouble(flStoreInfo.getLongitude());
            storeLatitude = Double.parseDouble(flStoreInfo.getLatitude());
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "initStore", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Uses the last known location only to switch insideStore on when it falls inside the store
     * circle; it never switches it off and does nothing when no location is known.
     */
    private void initUrl() {
        AMapLocation aMapLocation = LocationManager.getInstance().getLastKnownLocation();
        if (aMapLocation != null) {
            if (!insideStore && isInsideStore(aMapLocation.getLatitude(), aMapLocation.getLongitude())) {
                insideStore = true;
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "initUrl", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Recomputes insideStore from a new fix and reports whether it flipped, in either direction.
     * The parameters are longitude first, while isInsideStore takes latitude first.
     */
    private boolean urlChangedByLocation(double longitude, double latitude) {
        boolean urlChanged = false;
        if (insideStore) {
            if (!isInsideStore(latitude, longitude)) {
                insideStore = false;
                urlChanged = true;
            }
        } else {
            if (isInsideStore(latitude, longitude)) {
                insideStore = true;
                urlChanged = true;
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "urlChangedByLocation", false,
                new Object[]{new Double(longitude), new Double(latitude)}, new Class[]{double.class, double.class},
                boolean.class, 0, "", "", "", "", "");
        return urlChanged;
    }

    /**
     * Returns true, meaning drop the model, only for a CmsModule whose test() returns true; every
     * other model passes.
     */
    private boolean filterNullData(CmsModel cmsModel) {
        boolean filtered = cmsModel instanceof CmsModule && ((CmsModule) cmsModel).test();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "filterNullData", false,
                new Object[]{cmsModel}, new Class[]{CmsModel.class}, boolean.class, 0, "", "", "", "", "");
        return filtered;
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "requestDataLoadMore", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "isRefreshEnable", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return true;
    }

    /**
     * True when the point lies within insertStoreDistance of the store coordinates as judged by
     * LocationManager.ptInCircle; any exception from that check counts as outside.
     */
    private boolean isInsideStore(double latitude, double longitude) {
        boolean inside;
        try {
            inside = LocationManager.ptInCircle(new LatLng(latitude, longitude), new LatLng(storeLatitude, storeLongitude), insertStoreDistance);
        } catch (Exception e) {
            inside = false;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "isInsideStore", false,
                new Object[]{new Double(latitude), new Double(longitude)}, new Class[]{double.class, double.class},
                boolean.class, 0, "", "", "", "", "");
        return inside;
    }

    @Override
    public RecyclerListAdapter<CmsModel> getRecyclerAdapter() {
        // Created once and reused, so setCmsModel, onFail and onDestroy all clear the same
        // adapter.
        if (recyclerAdapter == null) {
            recyclerAdapter = new FLCmsAdapter(context, new CmsViewFactoryImpl());
        }
        FLCmsAdapter adapter = recyclerAdapter;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "getRecyclerAdapter", false, new Object[0],
                null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return adapter;
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "isLoadMoreEnable", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in onCreate; then the list is cleared and pop-ups are removed.
        EventBus.unregister(this);
        if (recyclerAdapter != null) {
            recyclerAdapter.clear();
        }
        clearPop();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Removes both overlay views from contentLayout and clears the dialog; does nothing while
     * contentLayout is null.
     */
    private void clearPop() {
        if (contentLayout != null) {
            if (overlayView60012 != null) {
                contentLayout.removeView(overlayView60012);
            }

            if (overlayView60013 != null) {
                contentLayout.removeView(overlayView60013);
            }

            if (dialogView60010 != null) {
                dialogView60010.clearDialog();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "clearPop", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Scrolls the list back to its first item when a scroll-to-top event arrives, if the list view
     * exists.
     */
    public void onEventMainThread(FLScrollTopEvent event) {
        if (recyclerView2 != null) {
            recyclerView2.scrollToPosition(0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLScrollTopEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reloads with clearData true only when the new fix moves the user into or out of the store
     * circle, so other location updates send no request.
     */
    public void onEventMainThread(FLLocationChangedEvent event) {
        if (urlChangedByLocation(event.getLng(), event.getLat())) {
            requestData(true);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLLocationChangedEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Re-reads the store, re-checks the location, then reloads; requestData gets false because
     * initUrl has just run.
     */
    public void update() {
        initStore();
        initUrl();
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "update", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setCmsModel(ArrayList<CmsModel> list) {
        // Splits the response: filtered models are dropped, CmsModel60012, 60009 and 60010 go to
        // popList and are never listed, and everything else is listed in order. A CmsModel60013 is
        // both listed and remembered; if several arrive, the last one drives the overlay.
        List<CmsModel> dataList = new ArrayList<>();
        ArrayList<CmsModel> mList = new ArrayList<>();
        ArrayList<CmsModel> popList = new ArrayList<>();
        CmsModel cmsModel60013 = null;
        CmsModel tmpModel;
        for (int i = 0; i < list.size(); i++) {
            tmpModel = list.get(i);
            if (!filterNullData(tmpModel)) {
                if (tmpModel instanceof CmsModel60013) {
                    cmsModel60013 = tmpModel;
                    mList.add(tmpModel);
                } else if (tmpModel instanceof CmsModel60012 || tmpModel instanceof CmsModel60009
                        || tmpModel instanceof CmsModel60010) {
                    //不要显示的弹窗相关数据
                    popList.add(tmpModel);
                } else {
                    mList.add(tmpModel);
                }
            }
        }
        // Cleared first so the previous response's items are removed before the new list goes to
        // onRequestDataSuccess; an empty list is still passed through.
        if (recyclerAdapter != null) {
            recyclerAdapter.clear();
        }
        if (mList != null && mList.size() > 0) {
            dataList.addAll(mList);
        }
        onRequestDataSuccess(dataList);

        // Pop-ups are built only while the flag is unset, and the flag is set before building
        // them, so later responses skip this block until initStore removes it. A CmsModel60010
        // gets a dialog view that is not added to the layout, while a CmsModel60012 is added as an
        // overlay on contentLayout.
        if (!PreferenceUtils.getBoolean(POP_SHOW_KEY)) {
            PreferenceUtils.putBoolean(POP_SHOW_KEY, true);
            for (int i = 0; i < popList.size(); i++) {
                tmpModel = popList.get(i);
                if (tmpModel instanceof CmsModel60009) {
                }
                if (tmpModel instanceof CmsModel60010) {
                    dialogView60010 = new CmsView60010(getActivity());
                    dialogView60010.setData(tmpModel);
                }
                if (tmpModel instanceof CmsModel60012) {
                    overlayView60012 = new CmsView60012(getActivity());
                    overlayView60012.setData(tmpModel);
                    contentLayout.addView(overlayView60012);
                }
            }
        }
        // The 60013 overlay is rebuilt on every response that carries one, removing the previous
        // view first so only one stays on contentLayout; a response without one leaves any earlier
        // overlay in place.
        if (null != cmsModel60013) {
            if (overlayView60013 != null) {
                contentLayout.removeView(overlayView60013);
            }
            overlayView60013 = new CmsView60013(getActivity());
            overlayView60013.setData(cmsModel60013);
            contentLayout.addView(overlayView60013);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "setCmsModel", false, new Object[]{list},
                new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setBackgroundColor(int color) {
        // Exceptions, such as a NullPointerException while contentLayout is unset, are ignored, so
        // such a color is dropped.
        try {
            contentLayout.setBackgroundColor(color);
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "setBackgroundColor", false,
                new Object[]{new Integer(color)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onFail(KidException e) {
        // On failure the list and pop-ups are cleared and null is handed to onRequestDataSuccess
        // instead of a list.
        if (recyclerAdapter != null) {
            recyclerAdapter.clear();
        }
        clearPop();
        onRequestDataSuccess(null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onFail", false, new Object[]{e},
                new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Page-visit reporting keyed by the current CMS URL. A hide sends the exit event and a
        // show sends the enter event.
        if (!hidden) {
            String cmsUrl = String.valueOf(getCmsUrl());
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                    "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "10000", "10001",
                    "001", cmsUrl, "this.getCmsUrl()");
        } else {
            String cmsUrl = String.valueOf(getCmsUrl());
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                    "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "10000", "10001",
                    "001", cmsUrl, "this.getCmsUrl()");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only a shown, user-visible tab sends the exit event, the same conditions under which
        // onResume sends enter, so hidden or off-screen tabs report nothing.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            String cmsUrl = String.valueOf(getCmsUrl());
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                    "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onPause", false, new Object[0], null,
                    void.class, 0, "10000", "10001", "001", cmsUrl, "this.getCmsUrl()");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Enter is reported only for a shown tab the user can see.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            String cmsUrl = String.valueOf(getCmsUrl());
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                    "com.quarinex.velbero.home.fragment.HomeFragmentChild", "onResume", false, new Object[0], null,
                    void.class, 0, "10000", "10001", "001", cmsUrl, "this.getCmsUrl()");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Visibility changes are reported only while resumed; before that, onResume sends the
        // enter event instead.
        if (getUserVisibleHint() && isResumed()) {
            String cmsUrl = String.valueOf(getCmsUrl());
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                    "com.quarinex.velbero.home.fragment.HomeFragmentChild", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "10000",
                    "10001", "001", cmsUrl, "this.getCmsUrl()");
        } else if (!getUserVisibleHint() && isResumed()) {
            String cmsUrl = String.valueOf(getCmsUrl());
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.HomeFragmentChild",
                    "com.quarinex.velbero.home.fragment.HomeFragmentChild", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "10000",
                    "10001", "001", cmsUrl, "this.getCmsUrl()");
        }
    }
}
