/*
 * Shows a store page built from CMS content: a list filled by a Cms4Adapter, a custom title bar
 * with the store name, logo, location and arrow icons and up to three shortcut buttons, and an
 * empty/error view. onCreate registers on the event bus and reads the page type; initView binds
 * the views, applies a title-bar config cached in preferences, then calls onLoadData, which asks
 * the presenter for both the title-bar config and the page content. The presenter answers through
 * setInStoreUICms, setCmsModel, setBackgroundColor or onFail. inStoreConfig is shared state: set
 * from the cache or the presenter, and read by setBackGround whenever the title bar is rebuilt or
 * this tab is selected.
 */
package com.quarinex.velbero.home.fragment;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import route.Route;
import mvp.IPresenter;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.event.HomeRefreshEvent;
import com.quarinex.velbero.event.OnTabChangeEvent;
import com.quarinex.velbero.home.R;
import com.quarinex.velbero.home.presenter.StorePresenter;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.ui.home.event.FLScrollTopEvent;
import com.quarinex.velbero.ui.home.model.InterfaceConfigBean;
import com.quarinex.velbero.ui.home.model.PageCmsModel;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.empty.EmptyViewLayout;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;
import com.quarinex.template.CmsData;
import com.quarinex.template.CmsUtil;
import com.quarinex.template.adapter.Cms4Adapter;
import com.quarinex.template.core.floating.CmsFloatViewClickListener;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.PageInfoEntity;
import com.quarinex.template.view.ImageSizeType;

import java.util.ArrayList;
import java.util.List;

import qiu.niorgai.StatusBarCompat;

/**
 * 到店
 */
@Route(value = "reachstore")
public class StoreFragment extends BaseFragment implements StoreDataContract.StoreDataView, CmsFloatViewClickListener {
    /**
     * These views are bound in initView and stay null until then, or for good if initView returns
     * early because the activity is finishing.
     */
    protected TitleBarLayout titleBarLayout;
    protected RefreshLayout refreshLayout;
    protected RecyclerView recyclerView;
    protected EmptyViewLayout emptyViewLayout;
    protected ViewGroup rootLayout;

    /**
     * Created in initView; its item count decides between loading and hidden states in onLoadData,
     * and between error and hidden states in onFail.
     */
    private Cms4Adapter adapter;

    private TextView titleNameView;
    private ImageView logoView;
    private ImageView mapView;
    private ImageView arrowView;
    private View dividerView;
    private LinearLayout rightLayout;//快捷入口

    /**
     * Comes from the cached preference JSON in initView or from setInStoreUICms; while it is null,
     * setBackGround falls back to a non-immersive bar and a black status bar.
     */
    private InterfaceConfigBean.TitleBean inStoreConfig;//到店配置

    /**
     * Filled from the stored store JSON by initStoreInfo; stays empty if that JSON is missing or
     * cannot be parsed.
     */
    private String storeCode = "";
    private StoreDataContract.StoreDataPresenter storePresenter;

    /**
     * The value is stored under "type" and read back in onCreate, so newInstance(2) gives a
     * fragment whose pageType is 2.
     */
    public static StoreFragment newInstance(int type) {
        StoreFragment fragment = new StoreFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Used when there are no arguments or no "type" key; it is passed to both presenter requests.
     */
    private int pageType = 4;

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public int getLayoutId() {
        return R.layout.common_cms_layout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration here is matched by the unregister in onDestroy; the onEventMainThread
        // methods below are the receivers.
        EventBus.register(this);
        if (null != getArguments()) {
            pageType = getArguments().getInt("type", 4);
        }
        // Views are not created yet, so titleNameView is null and only storeCode is set here; the
        // name is shown by the later calls from onResume or setUserVisibleHint.
        initStoreInfo();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Returning here leaves every view field and the adapter null.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        rootLayout = (ViewGroup) findViewById(R.id.rl_root);
        titleBarLayout = (TitleBarLayout) findViewById(R.id.title_bar);
        refreshLayout = (RefreshLayout) findViewById(R.id.refresh);
        recyclerView = (RecyclerView) findViewById(R.id.rv_content);
        emptyViewLayout = (EmptyViewLayout) findViewById(R.id.empty_view);
        adapter = new Cms4Adapter(getContext(), this, rootLayout);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
        // Pull-to-refresh stays off until the first successful setCmsModel turns it on.
        refreshLayout.setEnabled(false);
        refreshLayout.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onLoadData();
            }
        });
        emptyViewLayout.setOnReloadListener(new EmptyViewLayout.OnReloadListener() {
            @Override
            public void onReload(int type) {
                onLoadData();
            }
        });

        emptyViewLayout.setEmptyImageRes(R.drawable.fl_bg_store_no_data);
        emptyViewLayout.setEmptyText("店铺正在装修中，敬请等待～～");
        titleBarLayout.setLeftView(R.layout.fl_view_titlebar);
        // These views live inside the layout set as the left view just above, so they can only be
        // found after setLeftView.
        titleNameView = (TextView) titleBarLayout.findViewById(R.id.tv_title_name);
        logoView = (ImageView) titleBarLayout.findViewById(R.id.iv_logo);
        dividerView = titleBarLayout.findViewById(R.id.v_divider);
        mapView = (ImageView) titleBarLayout.findViewById(R.id.iv_map);
        arrowView = (ImageView) titleBarLayout.findViewById(R.id.iv_arrow);
        rightLayout = (LinearLayout) titleBarLayout.findViewById(R.id.ll_right);

        // A parse failure is swallowed and pageCms stays null, so the title bar then waits for the
        // presenter's setInStoreUICms.
        PageCmsModel pageCms = null;
        try {
            pageCms = JSONObject.parseObject(PreferenceUtils.getString("key_reachstore_cms"), PageCmsModel.class);
        } catch (Exception e) {
        }
        if (null != pageCms && pageCms.getData() != null && pageCms.getData().getInterfaceConfig() != null && pageCms.getData().getInterfaceConfig().getTitle() != null) {
            inStoreConfig = pageCms.getData().getInterfaceConfig().getTitle();
            initTitleBar(inStoreConfig);
        }

        // Passing null always paints the default gray #dbdbdb until the presenter supplies a
        // color.
        setCmsBackground(null);
        onLoadData();
    }

    @Override
    public void initData() {
    }

    @Override
    public IPresenter getPresenter() {
        // Each call builds a new StorePresenter and keeps it in storePresenter, the instance
        // onLoadData talks to.
        storePresenter = new StorePresenter();
        return storePresenter;
    }

    @SuppressLint("CheckResult")
    public void onLoadData() {
        // Two requests go out: the title-bar config and the page content for the current entity
        // id; the loading state is shown only when the list is empty, so existing content stays
        // visible during a refresh.
        storePresenter.getInStoreUICms(pageType);
        if (adapter.getItemCount() == 0) {
            emptyViewLayout.setState(EmptyViewLayout.STATE_LOADING);
        } else {
            emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
        }
        if (storePresenter != null) {
            storePresenter.getInStoreData(AppUtils.getEntityid(), pageType);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        initStoreInfo();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // With no entity id the user is sent to "fl_store_list" with pBack set to true, so a store
        // is picked before this page can load data for it.
        if (isVisibleToUser && TextUtils.isEmpty(AppUtils.getEntityid())) {
            Router.getInstance().build("fl_store_list").withBoolean("pBack", true).navigate(context);
        }

        // The isResumed check avoids work before the fragment is resumed; onResume refreshes the
        // store info in that case.
        if (isVisibleToUser && isResumed()) {
            initStoreInfo();
        }
    }

    private void initStoreInfo() {
        try {
            // If the key is missing, the JSON is malformed or parsing yields null, the exception
            // is caught and storeCode and the title stay as they were.
            String json = PreferenceUtils.getString("fl_store_model");
            FLStoreInfo info = JSONObject.parseObject(json, FLStoreInfo.class);
            storeCode = info.getStore_code();
            String storeName = info.getStore_name();
            if (null != titleNameView) {
                // An empty store name is shown as "未知门店" (unknown store).
                titleNameView.setText(TextUtils.isEmpty(storeName) ? "未知门店" : storeName);
            }
        } catch (Exception e) {
        }
    }

    /**
     * The page title is replaced only when the CMS gives a non-empty one; the CMS color is
     * converted with "#dbdbdb" passed as the fallback.
     */
    private void setCmsBackground(PageInfoEntity pageInfo) {
        if (pageInfo != null && pageInfo.getBackground() != null) {
            if (!TextUtils.isEmpty(pageInfo.getTitle())) {
                titleBarLayout.setTitle(pageInfo.getTitle());
            }
            String color = pageInfo.getBackground().getColor();
            rootLayout.setBackgroundColor(CmsUtil.convertColor(color, "#dbdbdb"));//"#dbdbdb"
        } else {
            rootLayout.setBackgroundColor(Color.parseColor("#dbdbdb"));
        }
    }

    /*=====================cms回调=============================*/

    @Override
    public void onCmsViewClickListener(CmsModel model, String url, boolean isByUser) {
        // isByUser: the view has opened the link itself and only reports it
        if (!isByUser) {
            // When the view has not opened the link itself, the fragment routes to the URL through
            // the router.
            Router.getInstance().build(url).navigate(context);
        }
    }

    @Override
    public void onCmsViewDisplayImage(ImageView imageView, String imagePath, ImageSizeType sizeType, int layoutWidth) {
        // Chosen by file suffix: "banner.gif" loads as an animated GIF, fit-centered and never
        // disk cached; any other path loads as a center-cropped bitmap with full disk caching.
        if (imagePath.endsWith("gif")) {
            Glide.with(context).load(imagePath).asGif().dontAnimate().fitCenter().placeholder(com.quarinex.velbero.R.drawable.fl_bg_holder2)
                    .diskCacheStrategy(DiskCacheStrategy.NONE).into(imageView);
        } else {
            Glide.with(context)
                    .load(imagePath).asBitmap()
                    .transform(new BitmapTransformation[]{new CenterCrop(context)})
                    .placeholder(com.quarinex.velbero.R.drawable.fl_bg_holder2)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(imageView);
        }
    }

    @Override
    public void onCmsReportEvent(Object data, int eventType, String eventAction, String extData) {
    }

    @Override
    public void closeFloatView(View view, CmsModel cmsModel) {
    }

    @Override
    public void onCmsFloatViewReportEvent(Object data, int type, String modulecode, String extData) {
    }

    /*=====================cms回调end=============================*/

    private void initTitleBar(InterfaceConfigBean.TitleBean titleBean) {
        // Capacity 3 matches the cap of three buttons applied in updateHomeConfig.
        List<InterfaceConfigBean.TitleBean.NavButtonListBean> buttonList = new ArrayList<>(3);
        updateHomeConfig(titleBean, buttonList);
        // getDefaultNavButton returns an empty list, so when the config has no buttons the
        // shortcut area ends up empty.
        if (buttonList.isEmpty()) {
            buttonList.addAll(getDefaultNavButton());
        }
        int itemSize = DisplayUtils.dp2px(16);
        int margin = DisplayUtils.dp2px(13);
        // Clearing first lets repeated calls from initView and setInStoreUICms rebuild the buttons
        // without duplicating them.
        rightLayout.removeAllViews();
        // Views are appended in reverse list order, so for buttons [A, B, C] the layout receives
        // C, then B, then A.
        for (int i = buttonList.size() - 1; i >= 0; i--) {
            InterfaceConfigBean.TitleBean.NavButtonListBean navButton = buttonList.get(i);
            ImageView imageView = new ImageView(context);
            imageView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each listener holds its own navButton and opens that button's link.
                    Router.getInstance().openRoute(context, navButton.getLink());
                }
            });

            if (!TextUtils.isEmpty(navButton.getImage())) {
                ImageLoaderUtils.displayImage(imageView, navButton.getImage());
            }
            // Each icon is a 16dp square with a 13dp left margin, centered vertically in the bar.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(itemSize, itemSize);
            params.setMargins(margin, 0, 0, 0);
            params.gravity = Gravity.CENTER_VERTICAL;
            imageView.setLayoutParams(params);
            rightLayout.addView(imageView);
        }
        // Tapping the store name opens the "sxstorelist" route.
        titleNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Router.getInstance().openRoute(context, "sxstorelist");
            }
        });
    }

    /**
     * Applies the logo, divider and text colors, and the location and arrow icons, then adds at
     * most three configured buttons to the caller's list; a null titleBean adds nothing.
     */
    private void updateHomeConfig(InterfaceConfigBean.TitleBean titleBean, List<InterfaceConfigBean.TitleBean.NavButtonListBean> buttonList) {
        if (titleBean != null) {
            final InterfaceConfigBean.TitleBean.LogoBean logo = titleBean.getLogo();
            if (logo != null && !TextUtils.isEmpty(logo.getImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(logo.getImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(logoView);

                // The logo gets a click listener only when it has a non-empty link.
                if (!TextUtils.isEmpty(logo.getLink())) {
                    logoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.getInstance().openRoute(context, logo.getLink());
                        }
                    });
                }
            }
            // Color.parseColor throws on a malformed value such as "#12"; the catch then skips
            // every remaining step in this block, setBackGround included.
            try {
                if (!TextUtils.isEmpty(titleBean.getNavLineColor())) {
                    dividerView.setBackgroundColor(Color.parseColor(titleBean.getNavLineColor()));
                }
                if (!TextUtils.isEmpty(titleBean.getNavTextColor())) {
                    titleNameView.setTextColor(Color.parseColor(titleBean.getNavTextColor()));
                }
                setBackGround();
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(titleBean.getNavLocationImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(titleBean.getNavLocationImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(mapView);
            }
            if (!TextUtils.isEmpty(titleBean.getNavArrowImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(titleBean.getNavArrowImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(arrowView);
            }
            List<InterfaceConfigBean.TitleBean.NavButtonListBean> list = titleBean.getNavButtonList();
            if (null != list && list.size() > 0) {
                // A list of five buttons is cut to its first three with subList; three or fewer
                // are added as they are.
                buttonList.addAll(list.size() > 3 ? list.subList(0, 3) : list);
            }
        }
    }

    private ArrayList getDefaultNavButton() {
        return new ArrayList(0);
    }

    /**
     * Has four outcomes: no config gives a non-immersive bar and black status bar; a background
     * image is loaded into the title bar with an immersive, translucent status bar; a nav color
     * paints both the bar and the status bar; otherwise the bar is non-immersive with a black
     * status bar.
     */
    public void setBackGround() {
        if (inStoreConfig == null) {
            titleBarLayout.setImmersive(false);
            StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.fl_color_000000));
        } else {
            if (!TextUtils.isEmpty(inStoreConfig.getNavBackgroundImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext())
                        .load(inStoreConfig.getNavBackgroundImage())
                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                        .into(new SimpleTarget() {
                            @Override
                            public void onResourceReady(Object resource, GlideAnimation target) {
                                // The request has no asBitmap, so Glide delivers a drawable, which
                                // is cast to GlideDrawable here.
                                setBackground((GlideDrawable) resource, target);
                            }

                            public void setBackground(GlideDrawable resource, GlideAnimation<? super GlideDrawable> target) {
                                titleBarLayout.setBackground(resource);
                            }

                        });
                // Immersive mode and the translucent status bar are set at once, not when the
                // image arrives.
                titleBarLayout.setImmersive(true);
                StatusBarCompat.translucentStatusBar(getActivity(), true);
            } else {
                if (!TextUtils.isEmpty(inStoreConfig.getNavColor())) {
                    titleBarLayout.setImmersive(false);
                    titleBarLayout.setBackgroundColor(Color.parseColor(inStoreConfig.getNavColor()));
                    StatusBarCompat.setStatusBarColor(getActivity(), Color.parseColor(inStoreConfig.getNavColor()));
                } else {
                    titleBarLayout.setImmersive(false);
                    StatusBarCompat.setStatusBarColor(getActivity(), getResources().getColor(R.color.fl_color_000000));
                }
            }
        }
    }

    @Override
    public void setCmsModel(CmsData cmsData) {
        // A successful load turns on pull-to-refresh, ends any refresh spinner and hides the empty
        // view.
        adapter.setCmsData(cmsData);
        refreshLayout.setEnabled(true);
        refreshLayout.setRefreshing(false);
        emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
    }

    @Override
    public void setBackgroundColor(int backgroundColor) {
        rootLayout.setBackgroundColor(backgroundColor);
    }

    @Override
    public void onFail(KidException e) {
        // A message is always toasted; the error state is shown only when the list is empty,
        // otherwise the earlier content stays.
        hideLoadingProgress();
        ToastUtils.showToast(e.getMessage());
        if (adapter.getItemCount() == 0) {
            emptyViewLayout.setState(EmptyViewLayout.STATE_ERROR);
        } else {
            emptyViewLayout.setState(EmptyViewLayout.STATE_HIDDEN);
        }
        refreshLayout.setRefreshing(false);
    }

    @Override
    public void setInStoreUICms(InterfaceConfigBean.TitleBean titleBean) {
        // Stored first so setBackGround, reached through initTitleBar and updateHomeConfig, styles
        // the bar from this new config.
        inStoreConfig = titleBean;
        initTitleBar(titleBean);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
    }

    public void onEventMainThread(OnTabChangeEvent onTabChangeEvent) {
        // Status bar styling applies to the whole activity, so selecting this tab reapplies it
        // from inStoreConfig.
        if ("reachstore".equals(onTabChangeEvent.getCmd())) {
            setBackGround();
        }
    }

    public void onEventMainThread(FLScrollTopEvent event) {
        // Null until initView binds it, so an early event is ignored.
        if (recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    public void onEventMainThread(HomeRefreshEvent homeRefreshEvent) {
        // Events can arrive before initView has created the adapter and views.
        if (adapter != null) {
            onLoadData();
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
    }
}
