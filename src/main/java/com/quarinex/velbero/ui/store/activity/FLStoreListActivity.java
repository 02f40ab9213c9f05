/*
 * Hosts the store list screen: it binds its views, registers for events, starts the permission
 * screen for location, storage and phone access, and picks a city for the title from a saved
 * preference and then from the location manager. A launch config saved in preferences can restyle
 * the title bar (logo, colors, images, background) after onCreateView returns. The chosen city and
 * code go to a list fragment through its argument bundle, and later city, location and permission
 * events keep the title and fragment in step. Selecting a store routes to the home screen and
 * closes this activity; bindings and event registration are released in onDestroy.
 */
package com.quarinex.velbero.ui.store.activity;

import android.Manifest;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.request.animation.GlideAnimation;

import com.bumptech.glide.request.target.SimpleTarget;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.R2;
import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.location.GotLocationEvent;
import com.quarinex.velbero.location.LocationInfo;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.permission.PermissionActivity;
import com.quarinex.velbero.permission.PermissionResultEvent;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.home.model.LaunchInfoModel;
import com.quarinex.velbero.ui.home.model.LaunchInfoModel.DataBean.InterfaceConfigBean;
import com.quarinex.velbero.ui.store.event.FLCitySelectEvent;
import com.quarinex.velbero.ui.store.event.FLStoreSelectedEvent;
import com.quarinex.velbero.ui.store.fragment.FLStoreListFragment;
import com.quarinex.velbero.ui.store.model.FLCityBean;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;

import com.bumptech.glide.load.resource.drawable.GlideDrawable;

import qiu.niorgai.StatusBarCompat;

public class FLStoreListActivity extends BaseActivity {

    /**
     * Request id whose granted PermissionResultEvent opens the scan-code route; checkPermission
     * passes it to the permission screen.
     */
    private static final int PERMISSION_REQUEST_CODE = 74529;

    public static final String STORE_MODEL_KEY = "fl_store_model";

    @BindView(R2.id.title_bar)
    TitleBarLayout titleBar;

    @BindView(R2.id.fr_content)
    FrameLayout frContent;

    private FLStoreListFragment storeListFragment;

    /**
     * Read from the "pBack" intent extra, default false; when true, dispatchKeyEvent swallows the
     * back key.
     */
    private boolean pBackEnabled;

    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_store_list;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding comes first so titleBar is set before the title views below are looked up.
        unbinder = ButterKnife.bind(this);
        // Registered before the permission screen starts, so its PermissionResultEvent and any
        // city or location events reach the onEventMainThread handlers.
        EventBus.register(this);
        PermissionActivity.start(context, provideId(), Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);

        pBackEnabled = getIntent().getBooleanExtra("pBack", false);

        titleBar.setLeftView(R.layout.fl_view_titlebar);
        // These views come from the custom left view just inflated; setTitle and updateHomeConfig
        // rely on these fields being set here.
        titleText = (TextView) titleBar.findViewById(R.id.tv_title_name);
        logoView = (ImageView) titleBar.findViewById(R.id.iv_logo);
        dividerView = titleBar.findViewById(R.id.v_divider);
        mapView = (ImageView) titleBar.findViewById(R.id.iv_map);
        arrowView = (ImageView) titleBar.findViewById(R.id.iv_arrow);
        titleText.setCompoundDrawables(null, null, null, null);
        titleBar.requestLayout();

        // A missing or malformed saved city is swallowed, leaving cityName and cityCode null.
        try {
            String cityJson = PreferenceUtils.getString("fl_city_model");
            FLCityBean cityBean = JSONObject.parseObject(cityJson, FLCityBean.class);
            if (cityBean != null && !TextUtils.isEmpty(cityBean.getText())) {
                setTitle(cityBean.getText());
                cityName = cityBean.getText();
                cityCode = cityBean.getCityCode();
            }
        } catch (Exception e) {

        }

        //如果已经获取到城市 直接设置
        LocationInfo locationInfo = LocationManager.getInstance().getLocation();
        // Runs after the saved city, so a known location wins: saved "A" and located "B" give
        // title and fragment "B".
        if (locationInfo != null && !TextUtils.isEmpty(locationInfo.getCity())) {
            setTitle(locationInfo.getCity());
            cityName = locationInfo.getCity();
            cityCode = locationInfo.getCityCode();
        }

        LaunchInfoModel launchInfoModel = getLaunchInfo();
        if (launchInfoModel != null && launchInfoModel.getData() != null) {
            InterfaceConfigBean interfaceConfigBean = launchInfoModel.getData().getInterfaceConfig();
            if (interfaceConfigBean != null) {
                homeConfig = interfaceConfigBean.getHome();
                // Posted to the title bar's queue, so the styling runs after onCreateView returns
                // rather than inline.
                titleBar.post(new Runnable() {
                    @Override
                    public void run() {
                        updateHomeConfig(homeConfig);
                    }
                });
            }
        }
        // Both city keys may be null when neither a saved city nor a location was found.
        Bundle bundle = new Bundle();
        bundle.putString("need_show_pic", "need_show_pic");
        bundle.putString("city", cityName);
        bundle.putString("cityCode", cityCode);
        storeListFragment = FLStoreListFragment.newInstance(bundle);
        // commitAllowingStateLoss lets the transaction proceed even if the activity state has
        // already been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.fr_content, storeListFragment).commitAllowingStateLoss();
    }

    private String cityName;

    private String cityCode;

    private TextView titleText;

    private InterfaceConfigBean.HomeBean homeConfig;

    private ImageView logoView;

    private ImageView mapView;

    private View dividerView;

    private ImageView arrowView;

    /**
     * A null bean leaves the title views unchanged; otherwise the arrow is hidden and each image
     * or color is applied only when its string is non-empty.
     */
    private void updateHomeConfig(InterfaceConfigBean.HomeBean homeBean) {
        if (homeBean != null) {
            arrowView.setVisibility(View.GONE);
            final InterfaceConfigBean.HomeBean.LogoBean bean = homeBean.getLogo();
            if (bean != null && !TextUtils.isEmpty(bean.getImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(bean.getImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(logoView);
                // The logo is clickable only when the config has a link, which is opened through
                // the router.
                if (!TextUtils.isEmpty(bean.getLink())) {
                    logoView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Router.getInstance().openRoute(context, bean.getLink());
                        }
                    });
                }
            }

            // Color.parseColor throws on a malformed string, and the catch then skips the
            // remaining steps, so a bad line color also leaves the text color and setBackGround
            // unapplied.
            try {
                if (!TextUtils.isEmpty(homeBean.getNavLineColor())) {
                    dividerView.setBackgroundColor(Color.parseColor(homeBean.getNavLineColor()));
                }
                if (!TextUtils.isEmpty(homeBean.getNavTextColor())) {
                    titleText.setTextColor(Color.parseColor(homeBean.getNavTextColor()));
                }
                setBackGround();
            } catch (Exception e) {
            }

            if (!TextUtils.isEmpty(homeBean.getNavLocationImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(homeBean.getNavLocationImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(mapView);
            }

            if (!TextUtils.isEmpty(homeBean.getNavArrowImage())) {
                Glide.with(AppContextWrapper.getInstance().getBaseContext()).load(homeBean.getNavArrowImage()).diskCacheStrategy(DiskCacheStrategy.ALL).into(arrowView);
            }
        }
    }

    /**
     * With no config, or a config with neither background image nor nav color, the bar is not
     * immersive and the status bar takes fl_color_000000. An image makes the bar immersive with a
     * translucent status bar; a nav color paints both bar and status bar.
     */
    public void setBackGround() {
        if (homeConfig == null) {
            titleBar.setImmersive(false);
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.fl_color_000000));
            return;
        }
        if (!TextUtils.isEmpty(homeConfig.getNavBackgroundImage())) {
            Glide.with(AppContextWrapper.getInstance().getBaseContext())
                    .load(homeConfig.getNavBackgroundImage())
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(new SimpleTarget() {
                        @Override
                        public void onResourceReady(Object resource, GlideAnimation glideAnimation) {
                            // The untyped SimpleTarget hands over an Object, which is cast to
                            // GlideDrawable here.
                            applyBackground((GlideDrawable) resource, glideAnimation);
                        }

                        public void applyBackground(GlideDrawable drawable, GlideAnimation<? super GlideDrawable> glideAnimation) {
                            // titleBar becomes null after unbind, so an image that arrives after
                            // destroy is dropped.
                            if (drawable != null && titleBar != null) {
                                titleBar.setBackground(drawable);
                            }
                        }
                    });
            // These run at once, without waiting for the image load to finish.
            titleBar.setImmersive(true);
            StatusBarCompat.translucentStatusBar(this, true);

        } else if (!TextUtils.isEmpty(homeConfig.getNavColor())) {
            // Not guarded here: a malformed color throws, and only the catch in updateHomeConfig
            // absorbs it when called from there.
            titleBar.setBackgroundColor(Color.parseColor(homeConfig.getNavColor()));
            StatusBarCompat.setStatusBarColor(this, Color.parseColor(homeConfig.getNavColor()));
        } else {
            titleBar.setImmersive(false);
            StatusBarCompat.setStatusBarColor(this, getResources().getColor(R.color.fl_color_000000));
        }
    }

    /**
     * Returns null when the stored JSON is absent or fails to parse.
     */
    private LaunchInfoModel getLaunchInfo() {
        LaunchInfoModel launchInfoModel = null;
        try {
            String launchInfoJson = PreferenceUtils.getString("key_launch_info");
            launchInfoModel = JSONObject.parseObject(launchInfoJson, LaunchInfoModel.class);
        } catch (Exception e) {

        }
        return launchInfoModel;
    }

    @Override
    public void initData() {

    }

    /**
     * Calls made before titleText is found are ignored.
     */
    public void setTitle(String title) {
        if (titleText != null) {
            titleText.setText(title);
        }
    }

    /**
     * Any store selection, whatever its content, opens the "kwhome" route with a to_tag chosen by
     * AppUtils.isQzc, then closes this screen.
     */
    public void onEventMainThread(FLStoreSelectedEvent event) {
        Router.getInstance().build("kwhome").withString("to_tag", AppUtils.isQzc() ? "reachstore" : "kwhome").navigate(context);
        finish();
    }

    /**
     * Updates the title always, and the fragment's city and code only once the fragment exists.
     */
    public void onEventMainThread(FLCitySelectEvent event) {
        setTitle(event.getCity());
        if (storeListFragment != null) {
            storeListFragment.setCity(event.getCity(), event.getCityCode());
        }
    }

    /**
     * The title changes only when the fragment exists, keeping title and list in step.
     */
    public void onEventMainThread(GotLocationEvent event) {
        if (storeListFragment != null) {
            storeListFragment.setCityAndLocation(event.getCity(), event.getCityCode(), event.getLat(), event.getLng());
            setTitle(event.getCity());
        }
    }

    /**
     * When granted and no city is known yet, the location manager is initialised, its city saved
     * under the same preference key read at startup, and posted as an FLCitySelectEvent for
     * subscribers such as the handler above. When denied, the title shows a failure message.
     */
    public void onEventMainThread(PermissionResultEvent event) {
        if (event.isGranted()) {
            LocationInfo locationInfo = LocationManager.getInstance().getLocation();
            if (locationInfo == null || TextUtils.isEmpty(locationInfo.getCity())) {
                LocationManager.getInstance().init();
                locationInfo = LocationManager.getInstance().getLocation();
                FLCityBean cityBean = new FLCityBean();
                cityBean.setCityCode(locationInfo.getCityCode());
                cityBean.setText(locationInfo.getCity());
                PreferenceUtils.putString("fl_city_model", JSONObject.toJSONString(cityBean));
                EventBus.post(new FLCitySelectEvent(hashCode(), locationInfo.getCity(), locationInfo.getCityCode()));
            }

        } else {
            setTitle("获取位置信息失败");
        }
        // The grant branch above runs for any request id; only this id also opens the scan route.
        if (event.getEventid() == PERMISSION_REQUEST_CODE) {
            if (event.isGranted()) {
                Router.getInstance().openRoute(context, "sxscancode");
            }
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Returning true consumes the back key, so with pBack set the back key cannot close the
        // screen; other keys pass through.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && pBackEnabled) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the bound view fields; event delivery stops only with the unregister that
        // follows.
        if (unbinder != null) {
            unbinder.unbind();
        }
        EventBus.unregister(this);
    }

    /**
     * Asks for camera and storage access under PERMISSION_REQUEST_CODE, whose granted result opens
     * the scan-code route.
     */
    private void checkPermission() {
        PermissionActivity.start(this, PERMISSION_REQUEST_CODE, Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }
}
