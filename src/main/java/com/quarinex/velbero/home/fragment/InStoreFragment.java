/*
 * Shows the in-store page for the saved store: a title bar styled from a CMS header config, a
 * refreshable list of CMS modules, and overlay views laid over that list. onCreate reads the saved
 * store into currentStoreCode. onViewCreated styles the title bar from a cached config and asks
 * the presenter for fresh config, which arrives through setInStoreUICms. Module lists arrive
 * through setCmsModel, and failures through onFail. setCmsModel splits modules into list items and
 * overlays, and builds CmsView60010 and CmsView60012 only while the pop_show preference is false;
 * initStore removes that flag and the overlays whenever the saved store code changes. EventBus
 * events reapply the bar styling, scroll to the top or refresh, and most methods also report their
 * name, arguments and return type to Monitor.
 */
package com.quarinex.velbero.home.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.adapter.RecyclerListAdapter;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.target.SimpleTarget;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.event.HomeRefreshEvent;
import com.quarinex.velbero.event.OnTabChangeEvent;
import com.quarinex.velbero.home.R;
import com.quarinex.velbero.home.presenter.InStorePresenter;
import com.quarinex.velbero.template.FLCmsAdapter;
import com.quarinex.velbero.ui.base.wrapper.common.RecyclerCommonOverlayFragment;
import com.quarinex.velbero.ui.home.event.FLScrollTopEvent;
import com.quarinex.velbero.ui.home.model.CmsModel60009;
import com.quarinex.velbero.ui.home.model.CmsModel60010;
import com.quarinex.velbero.ui.home.model.CmsModel60012;
import com.quarinex.velbero.ui.home.model.CmsModel60013;
import com.quarinex.velbero.ui.home.model.CmsModule;
import com.quarinex.velbero.ui.home.model.InterfaceConfigModel.TitleBean;
import com.quarinex.velbero.ui.home.model.PageCmsModel;
import com.quarinex.velbero.ui.home.view.CmsView60010;
import com.quarinex.velbero.ui.home.view.CmsView60012;
import com.quarinex.velbero.ui.home.view.CmsView60013;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.quarinex.template.CmsViewFactoryImpl;
import com.quarinex.template.model.CmsModel;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

/**
 * 进店容器页的店内
 */

public class InStoreFragment extends RecyclerCommonOverlayFragment implements StoreContract.StoreView {

    /**
     * Assigned only in getPresenter. onViewCreated and onRefresh call it without a null check, so
     * getPresenter must have run by then; requestData does check for null.
     */
    private StoreContract.StorePresenter storePresenter;
    /**
     * Created lazily by getRecyclerAdapter, so the other methods null-check it before clearing it.
     */
    private FLCmsAdapter recyclerAdapter;
    /**
     * Preference flag that, once true, stops setCmsModel from building the CmsView60010 and
     * CmsView60012 overlays again until initStore removes it on a store change.
     */
    public static final String popShowKey = "pop_show";
    /**
     * Store code seen by the last successful initStore. Because it starts empty, the first read of
     * any non-empty code counts as a store change, although clearPop then has nothing to remove.
     */
    private String currentStoreCode = "";

    /**
     * Title bar views are looked up in onViewCreated. initStore can run earlier from onCreate,
     * hence its null check on titleText.
     */
    private TextView titleText;
    private ImageView mapImage;
    private ImageView arrowImage;
    private ImageView logoImage;
    private LinearLayout rightLayout;
    private View dividerView;

    @Override
    public StoreContract.StorePresenter getPresenter() {
        // A new presenter is created on every call and stored, so storePresenter refers to the
        // most recently created one.
        storePresenter = new InStorePresenter();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "getPresenter", false, new Object[0], null,
                StoreContract.StorePresenter.class, 0, "", "", "", "", "");
        return storePresenter;
    }

    /**
     * Takes no arguments; the fragment reads its state from preferences rather than from a Bundle.
     */
    public static InStoreFragment newInstance() {
        InStoreFragment fragment = new InStoreFragment();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "newInstance", true, new Object[0], null,
                InStoreFragment.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so the onEventMainThread handlers stop
        // receiving events once the fragment is destroyed.
        EventBus.unregister(this);
        if (recyclerAdapter != null) {
            recyclerAdapter.clear();
        }
        // Removes the overlay views and the CmsView60010 dialog; it does nothing for views that
        // were never created.
        clearPop();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // From here on the three onEventMainThread methods receive OnTabChangeEvent,
        // FLScrollTopEvent and HomeRefreshEvent.
        EventBus.register(this);
        // Runs before the view exists, so only currentStoreCode and the pop_show flag change here.
        // titleText is still null, and the name is set later, when onResume calls initStore again.
        initStore();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onCreate", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onSaveInstanceState", false,
                new Object[]{outState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Overlay views built by setCmsModel. clearPop removes the two that are added to contentLayout
     * and clears the dialog of cmsView60010.
     */
    private CmsView60010 cmsView60010;
    private CmsView60012 cmsView60012;
    private CmsView60013 cmsView60013;
    /**
     * Header config last applied. setBackGround reads this field instead of taking a parameter, so
     * both callers assign it before calling initTitleBar.
     */
    private TitleBean headerConfig;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // setCmsModel adds its overlays to this layout, and setBackgroundColor paints it.
        contentLayout = (RelativeLayout) findViewById(R.id.root_layout);
        emptyViewLayout.setEmptyImageRes(R.drawable.fl_bg_store_no_data);
        emptyViewLayout.setEmptyText("店铺正在装修中，敬请等待～～");
        titleBar.setCustomLayout(R.layout.fl_view_titlebar);
        titleText = (TextView) titleBar.findViewById(R.id.tv_title_name);
        logoImage = (ImageView) titleBar.findViewById(R.id.iv_logo);
        dividerView = titleBar.findViewById(R.id.v_divider);
        mapImage = (ImageView) titleBar.findViewById(R.id.iv_map);
        arrowImage = (ImageView) titleBar.findViewById(R.id.iv_arrow);
        rightLayout = (LinearLayout)titleBar.findViewById(R.id.ll_right);
        PageCmsModel pageCmsModel = null;
        // The header config cached under key_reachstore_cms styles the title bar before any
        // network reply. A missing or malformed value leaves pageCmsModel null, and the title bar
        // stays unstyled until setInStoreUICms runs.
        try {
            pageCmsModel  = JSONObject.parseObject(PreferenceUtils.getString("key_reachstore_cms"), PageCmsModel.class);
        } catch (Exception e) {
        }
        // Any level of the model can be null, so the whole chain is checked before the title
        // config is read.
        if (pageCmsModel != null && pageCmsModel.getData() != null && pageCmsModel.getData().getInterfaceConfig() != null && pageCmsModel.getData().getInterfaceConfig().getTitle() != null) {
            headerConfig = pageCmsModel.getData().getInterfaceConfig().getTitle();
            initTitleBar(headerConfig);
        }
        // Requests fresh header config; the reply comes back through setInStoreUICms, which
        // redraws the title bar.
        storePresenter.getInStoreUICms();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onViewCreated", false,
                new Object[]{view, savedInstanceState}, new Class[]{View.class, Bundle.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * Rebuilds the right-hand nav icons from the header config and makes the title text open the
     * store list route. It can run more than once, because rightLayout is emptied before icons are
     * added.
     */
    private void initTitleBar(TitleBean header) {
        // A capacity of 3 matches the cap that updateHomeConfig puts on the button list.
        List<TitleBean.NavButtonListBean> nav = new ArrayList<>(3);
        updateHomeConfig(header, nav);// 更新Home头部配置
        // getDefaultNavButton returns an empty list, so when no buttons are configured the right
        // layout stays empty.
        if (nav.isEmpty()) {
            nav.addAll(getDefaultNavButton());
        }
        // Each icon is a 16dp square with a 13dp left margin; dp2px turns these sizes into pixels
        // for the screen density.
        int diameter = DisplayUtils.dp2px(16.0f);
        int margin = DisplayUtils.dp2px(13.0f);
        rightLayout.removeAllViews();
        // Icons are added from last to first, so for buttons A, B, C the children of rightLayout
        // are C, B, A.
        for (int i = nav.size() - 1; i >= 0; i--) {
            final TitleBean.NavButtonListBean button = nav.get(i);
            final ImageView imageView = new ImageView(context);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // button is final and bound per loop pass, so each icon opens its own link.
                    Router.getInstance().openRoute(context, button.getLink());
                    Monitor.onMonitorClick(this, "com.quarinex.velbero.home.fragment.InStoreFragment$1",
                            "com.quarinex.velbero.home.fragment.InStoreFragment", "onClick", false,
                            new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                }
            });
            // An icon with no image URL is still added and clickable, only blank.
            if (!TextUtils.isEmpty(button.getImage())) {
                ImageLoaderUtils.loadImage(imageView, button.getImage());
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(diameter, diameter);
            params.setMargins(margin, 0, 0, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(params);
            rightLayout.addView(imageView);
        }
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().openRoute(context, "sxstorelist");
                Monitor.onMonitorClick(this, "com.quarinex.velbero.home.fragment.InStoreFragment$2",
                        "com.quarinex.velbero.home.fragment.InStoreFragment", "onClick", false, new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "initTitleBar", false, new Object[]{header},
                new Class[]{TitleBean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Applies the logo, colors, background and nav images from the header config, and appends up
     * to three nav buttons to buttonList. A null config changes nothing and leaves buttonList
     * empty.
     */
    private void updateHomeConfig(TitleBean title, List<TitleBean.NavButtonListBean> buttonList) {
        if (title != null) {
            final TitleBean.LogoBean logo = title.getLogo();
            if (logo != null && !TextUtils.isEmpty(logo.getImage())) {
                // Glide is given the application context, so the load is tied to the application's
                // lifecycle rather than to this fragment's.
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(logo.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(logoImage);
                // The logo is clickable only when it has both an image and a link; a link without
                // an image is ignored.
                if (!TextUtils.isEmpty(logo.getLink())) {
                    logoImage.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.getInstance().openRoute(context, logo.getLink());
                            Monitor.onMonitorClick(this, "com.quarinex.velbero.home.fragment.InStoreFragment$3",
                                    "com.quarinex.velbero.home.fragment.InStoreFragment", "onClick", false,
                                    new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                        }
                    });
                }
            }

            // Color.parseColor throws IllegalArgumentException on a bad color string, and the
            // catch then skips the rest of the block. For example, a malformed nav line color
            // means neither the text color nor setBackGround is applied.
            try {
                if (!TextUtils.isEmpty(title.getNavLineColor())) {
                    dividerView.setBackgroundColor(Color.parseColor(title.getNavLineColor()));
                }
                if (!TextUtils.isEmpty(title.getNavTextColor())) {
                    titleText.setTextColor(Color.parseColor(title.getNavTextColor()));
                }
                // Reads headerConfig, which both callers have set to this same title beforehand.
                setBackGround();
            } catch (Exception e) {

            }

            if (!TextUtils.isEmpty(title.getNavLocationImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(title.getNavLocationImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mapImage);
            }
            if (!TextUtils.isEmpty(title.getNavArrowImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(title.getNavArrowImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(arrowImage);
            }
            List<TitleBean.NavButtonListBean> navButtonListBeans = title.getNavButtonList();
            if (navButtonListBeans != null && navButtonListBeans.size() > 0) {
                // Only the first three buttons are taken: from a list of five, items 0 to 2 are
                // added.
                buttonList.addAll(navButtonListBeans.size() > 3 ? navButtonListBeans.subList(0, 3) : navButtonListBeans);
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "updateHomeConfig", false,
                new Object[]{title, buttonList}, new Class[]{TitleBean.class, List.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * Returns an empty, raw-typed list; it is used only when no buttons are configured.
     */
    private ArrayList getDefaultNavButton() {
        ArrayList<TitleBean.NavButtonListBean> list = new ArrayList<TitleBean.NavButtonListBean>(0);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "getDefaultNavButton", false, new Object[0],
                null, ArrayList.class, 0, "", "", "", "", "");
        return list;
    }

    /**
     * Picks the title bar and status bar style from headerConfig, checking in order: no config,
     * background image, nav color, then the default black. Example: with no image and a nav color
     * of #FF3300, both bars take that color and immersive mode is off. A malformed nav color makes
     * Color.parseColor throw, and both callers here wrap the call in try.
     */
    public void setBackGround() {
        if (headerConfig == null) {
            titleBar.setImmersive(false);
            StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.fl_color_000000));
        } else if (!TextUtils.isEmpty(headerConfig.getNavBackgroundImage())) {
            // The image loads asynchronously, so immersive mode and the translucent status bar
            // below take effect at once, before the loaded drawable replaces the title bar
            // background.
            Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(headerConfig.getNavBackgroundImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(new SimpleTarget<GlideDrawable>() {
                @Override
                public void onResourceReady(GlideDrawable resource, GlideAnimation<? super GlideDrawable> animation) {
                    titleBar.setBackground(resource);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment$4",
                            "com.quarinex.velbero.home.fragment.InStoreFragment", "onResourceReady", false,
                            new Object[]{resource, animation}, new Class[]{GlideDrawable.class, GlideAnimation.class},
                            void.class, 0, "", "", "", "", "");
                }
            });
            titleBar.setImmersive(true);
            StatusBarCompat.translucentStatusBar(getActivity(), true);
        } else if (!TextUtils.isEmpty(headerConfig.getNavColor())) {
            titleBar.setImmersive(false);
            titleBar.setBackgroundColor(Color.parseColor(headerConfig.getNavColor()));
            StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor(headerConfig.getNavColor()));
        } else {
            titleBar.setImmersive(false);
            StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.fl_color_000000));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "setBackGround", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isRefreshEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "isRefreshEnable", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        // Pull to refresh is on, and onRefresh also reloads the header config.
        return true;
    }

    @Override
    public void onRefresh() {
        super.onRefresh();
        // Besides the base refresh, fetches the header config again so changes to the title bar
        // show up too.
        storePresenter.getInStoreUICms();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onRefresh", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean isLoadMoreEnable() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "isLoadMoreEnable", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        // Load-more is off, so requestDataLoadMore does nothing except report to Monitor.
        return false;
    }

    @Override
    public RecyclerListAdapter<CmsModel> getRecyclerAdapter() {
        // One adapter serves the fragment's whole life; setCmsModel, onFail and onDestroy clear it
        // rather than replace it.
        if (recyclerAdapter == null) {
            recyclerAdapter = new FLCmsAdapter(context, new CmsViewFactoryImpl());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "getRecyclerAdapter", false, new Object[0],
                null, RecyclerListAdapter.class, 0, "", "", "", "", "");
        return recyclerAdapter;
    }

    @Override
    public void requestDataLoadMore() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "requestDataLoadMore", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rereads the saved store on every resume, so a store chosen on another screen updates the
        // title and resets the overlays.
        initStore();
        // Monitor enter and exit are reported only while the fragment is both shown and marked
        // visible to the user.
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                    "com.quarinex.velbero.home.fragment.InStoreFragment", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isHidden() && getUserVisibleHint()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                    "com.quarinex.velbero.home.fragment.InStoreFragment", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With no entity id stored, becoming visible opens the store list route.
        if (isVisibleToUser && TextUtils.isEmpty(AppUtils.getEntityid())) {
            Router.getInstance().openRoute(context, "fl_store_list");
        }
        // If the fragment becomes visible before it is resumed, onResume will call initStore
        // itself, so it is called here only when already resumed.
        if (isVisibleToUser && isResumed()) {
            initStore();
        }
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                    "com.quarinex.velbero.home.fragment.InStoreFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        } else if (!getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                    "com.quarinex.velbero.home.fragment.InStoreFragment", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }

    @Override
    public void requestData(boolean resetList) {
        if (storePresenter != null) {
            // The store code comes from AppUtils, not from currentStoreCode, and resetList is not
            // used. The call is skipped if getPresenter has not run yet.
            storePresenter.requestStoreCms(AppUtils.getQzcStoreCode());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "requestData", false,
                new Object[]{new Boolean(resetList)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Reads the saved store JSON from fl_store_model. A missing or malformed value throws inside
     * the try, which leaves currentStoreCode, the title and the overlays unchanged. Example:
     * moving from code A to B removes pop_show, clears the overlays, stores B and shows B's name.
     */
    private void initStore() {
        try {
            FLStoreInfo storeInfo = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
            String savedStoreCode = storeInfo.getStore_code();
            // The contains check only avoids a needless remove; the outcome is the same either
            // way.
            if (!currentStoreCode.equals(savedStoreCode) && PreferenceUtils.contains(popShowKey)) {
                PreferenceUtils.remove(popShowKey);
            }
            // A store change removes the overlays and dialog built for the previous store's data
            // before the current code is updated. Next time, setCmsModel builds them again from
            // fresh data. The same store keeps them, as no reload follows a resume.
            if (!currentStoreCode.equals(savedStoreCode)) {
                clearPop();
            }
            currentStoreCode = storeInfo.getStore_code();
            String storeName = storeInfo.getStore_name();
            if (titleText != null) {
                // An empty store name falls back to a fixed placeholder text.
                titleText.setText(TextUtils.isEmpty(storeName) ? "未知门店" : storeName);
            }
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "initStore", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns true only for a CmsModule whose test() is true; a model of any other type is never
     * filtered out.
     */
    private boolean filterNullData(CmsModel data) {
        boolean isEmpty = false;
        if (data instanceof CmsModule) {
            CmsModule info = (CmsModule) data;
            isEmpty = info.test();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "filterNullData", false, new Object[]{data},
                new Class[]{CmsModel.class}, boolean.class, 0, "", "", "", "", "");
        return isEmpty;
    }

    @Override
    public void setCmsModel(ArrayList<CmsModel> list) {
        ArrayList<CmsModel> adapterList = new ArrayList<>();
        ArrayList<CmsModel> cmsModelWithPop = new ArrayList<>();
        ArrayList<CmsModel> cmsModels = new ArrayList<>();
        CmsModel weShoppingModel = null;

        for (int i = 0; i < list.size(); i++) {
            CmsModel model = list.get(i);
            if (filterNullData(model)) {
                continue;
            }
            if (model instanceof CmsModel60013) {
                // With several CmsModel60013 entries the last one wins. No continue follows, so
                // the model is also kept in the list.
                weShoppingModel = model;
            } else if (model instanceof CmsModel60012 || model instanceof CmsModel60009 || model instanceof CmsModel60010) {
                cmsModelWithPop.add(model);
                continue;
            }
            cmsModels.add(model);
        }
        if (recyclerAdapter != null) {
            recyclerAdapter.clear();
        }
        if (cmsModels != null && cmsModels.size() > 0) {
            adapterList.addAll(cmsModels);
        }
        onRequestDataSuccess(adapterList);
        // The flag is set before the overlays are built, so they are built once per store. Later
        // calls, such as refreshes, skip this block, and overlays already added stay in place.
        if (!PreferenceUtils.getBoolean(popShowKey)) {
            PreferenceUtils.putBoolean(popShowKey, true);
            for (int i = 0; i < cmsModelWithPop.size(); i++) {
                CmsModel model = cmsModelWithPop.get(i);
                if (model instanceof CmsModel60009) {

                }
                if (model instanceof CmsModel60010) {
                    // CmsView60010 receives its data but is not added to contentLayout; clearPop
                    // later calls its clearDialog.
                    cmsView60010 = new CmsView60010(getActivity());
                    cmsView60010.setData(model);
                }
                if (model instanceof CmsModel60012) {
                    cmsView60012 = new CmsView60012(getActivity());
                    cmsView60012.setData(model);
                    contentLayout.addView(cmsView60012);
                }
            }
        }
        if (weShoppingModel != null) {
            // The previous CmsView60013 is removed first, so repeated loads keep only one in the
            // layout.
            if (cmsView60013 != null) {
                contentLayout.removeView(cmsView60013);
            }
            cmsView60013 = new CmsView60013(getActivity());
            cmsView60013.setData(weShoppingModel);
            contentLayout.addView(cmsView60013);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "setCmsModel", false, new Object[]{list},
                new Class[]{ArrayList.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setBackgroundColor(int color) {
        // Wrapped in try because contentLayout is set only in onViewCreated and may still be null.
        try {
            contentLayout.setBackgroundColor(color);
        } catch (Exception e) {
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "setBackgroundColor", false,
                new Object[]{new Integer(color)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Removes the CmsView60012 and CmsView60013 overlays and clears the CmsView60010 dialog.
     * Before onViewCreated, when contentLayout is null, it does nothing. The fields keep their old
     * references afterward.
     */
    private void clearPop() {
        if (contentLayout != null) {
            if (cmsView60012 != null) {
                contentLayout.removeView(cmsView60012);
            }
            if (cmsView60013 != null) {
                contentLayout.removeView(cmsView60013);
            }
            if (cmsView60010 != null) {
                cmsView60010.clearDialog();
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "clearPop", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Public entry point that rereads the saved store and then reloads the modules.
     */
    public void update() {
        initStore();
        requestData(false);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "update", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onFail(KidException e) {
        if (recyclerAdapter != null) {
            recyclerAdapter.clear();
        }
        clearPop();
        onRequestDataSuccess((List) null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onFail", false, new Object[]{e},
                new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void setInStoreUICms(TitleBean headerBean) {
        headerConfig = headerBean;
        initTitleBar(headerConfig);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "setInStoreUICms", false,
                new Object[]{headerBean}, new Class[]{TitleBean.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(OnTabChangeEvent event) {
        // Only the reachstore tab command reapplies the bar styling; the status bar color belongs
        // to the activity, so it is set again when this tab is selected.
        if ("reachstore".equals(event.getCmd())) {
            try {
                setBackGround();
            } catch (Exception e) {
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{OnTabChangeEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(FLScrollTopEvent event) {
        // recyclerView may still be null if the view has not been created.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLScrollTopEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(HomeRefreshEvent event) {
        // Follows the same path as pull to refresh, reloading both the header config and the base
        // refresh.
        onRefresh();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                "com.quarinex.velbero.home.fragment.InStoreFragment", "onEventMainThread", false,
                new Object[]{event}, new Class[]{HomeRefreshEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Showing the fragment reports enter and hiding it reports exit, alongside the checks in
        // onResume, onPause and setUserVisibleHint.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                    "com.quarinex.velbero.home.fragment.InStoreFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        } else {
            Monitor.onMonitorExit(this, "com.quarinex.velbero.home.fragment.InStoreFragment",
                    "com.quarinex.velbero.home.fragment.InStoreFragment", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
