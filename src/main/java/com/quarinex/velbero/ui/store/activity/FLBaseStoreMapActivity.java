/*
 * Drives a store-picking map screen: it sets up a title bar with a back arrow and a city switcher,
 * works out the current city from the shared LocationManager, and shows the street in a location
 * banner. The city is filled in only while cityName is empty. It comes either from the cached
 * location (initCity) or, after a permission grant with no cached fix, from the next
 * FLLocationChangedEvent. Each time it is filled, it is saved to preferences under "fl_city_model"
 * and posted as an FLCitySelectEvent tagged with this activity's hashCode. Subclasses supply
 * getSelectEventId and may override initDistrict and doReLocation, which run once the city fields
 * are updated.
 */
package com.quarinex.velbero.ui.store.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.location.LocationInfo;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.permission.PermissionChecker;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.home.event.FLLocationChangedEvent;
import com.quarinex.velbero.ui.store.event.FLCitySelectEvent;
import com.quarinex.velbero.ui.store.model.FLCityBean;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLCommonUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import permission.PermissionCallback;
import permission.PermissionRequest;

import region.model.ProvinceModel;

import java.util.List;

/**
 * Abstract because each subclass must provide getSelectEventId, the id handed to the city picker.
 */
public abstract class FLBaseStoreMapActivity extends BaseActivity {

    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.tv_location)
    TextView tvLocation;
    @BindView(R.id.tv_relocation)
    TextView tvReLocation;
    @BindView(R.id.rl_location)
    RelativeLayout rlLocation;
	/**
	 * Looked up inside the title bar's custom left view rather than bound by ButterKnife, and
	 * protected so subclasses can reach it.
	 */
	protected LinearLayout changeCityLayout;
	
    private Unbinder unbinder;
    /**
     * Found in the same left view; setTitle writes the city name here and skips writing while it
     * is null.
     */
    private TextView cityTextView;
    // set once a location request was started after the permission grant; the next location event then fills in the city
    private boolean waitingForLocation = false;
    public static final String CITY_KEY = "city";
    public static final String CITY_CODE_KEY = "cityCode";
	/**
	 * An empty cityName means no city is known yet, which is the only case in which initCity and
	 * the location event fill cityName and cityCode.
	 */
	protected String cityName;
	protected String cityCode;
	private ImageView backView;
	private List<ProvinceModel> cityList;
	public static final int SELECT_MODE_CITY = 1;
	public static final int SELECT_MODE_STORE = 2;

	@Override
	public void onCreateView(Bundle savedInstanceState) {
		// Binding must come first, because every titleBar and tvLocation access below relies on
		// the fields it sets.
		unbinder = ButterKnife.bind(this);

		// Registered here so onEventMainThread receives location changes; the matching unregister
		// happens in onDestroy.
		EventBus.register(this);

		// Inflates the left view holding tv_city, iv_back and ll_change_city, so the findViewById
		// lookups below only succeed after this call.
		titleBar.setLeftView(R.layout.fl_view_titlebar_map);
		titleBar.setTitle("选择门店");
		titleBar.setTitleColor(getResources().getColor(R.color.fl_color_333333));
		titleBar.setBackgroundColor(getResources().getColor(R.color.fl_color_ffffff));

		cityTextView = (TextView) titleBar.findViewById(R.id.tv_city);
		backView = (ImageView) titleBar.findViewById(R.id.iv_back);
		String backimage = FLUIUtils.getBackArrow();
		// With a configured back-arrow image, the icon becomes 35dp square and is loaded from it;
		// otherwise the default icon keeps its size and gets 10dp side margins, which requires its
		// params to be margin params.
		if (!TextUtils.isEmpty(backimage)) {
			ViewGroup.LayoutParams backParams = backView.getLayoutParams();
			backParams.width = DisplayUtils.dp2px(35.0F);
			backParams.height = DisplayUtils.dp2px(35.0F);
			backView.setScaleType(ImageView.ScaleType.FIT_XY);
			ImageLoaderUtils.displayImage(backView, backimage);
		} else {
			ViewGroup.LayoutParams params = backView.getLayoutParams();
			((ViewGroup.MarginLayoutParams)params).setMargins(DisplayUtils.dp2px(10.0F), 0, DisplayUtils.dp2px(10.0F), 0);
		}
		
        changeCityLayout= (LinearLayout) titleBar.findViewById(R.id.ll_change_city);
	    cityList = FLCommonUtils.loadProvinceDatas(context);
		// Fills the city from any already cached location, so an FLCitySelectEvent may be posted
		// before the click listeners exist.
		initCity();

		initListener();
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onCreateView", false, new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
	}

	protected void initListener() {
		backView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				onBackPressed();
				Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity$1", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
			}
		});
        
		// Opens the "sxselectcity" route, passing getSelectEventId() as citySelectEventId.
		changeCityLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				Router.getInstance()
				.build("sxselectcity")
				.withInt("citySelectEventId", getSelectEventId())
				.navigate(context);
				Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity$2", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
			}
		});

		tvReLocation.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(final View v) {
				// With both location permissions held, it goes straight to the "sxmapsiteselect"
				// route; otherwise it asks for them and does not open that route in this click.
				if (PermissionChecker.hasPermissions(context, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})) {
					Router.getInstance().openRoute(context, "sxmapsiteselect");
				} else {
					PermissionRequest.with(FLBaseStoreMapActivity.this)
							.permissions("android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION")
							.callback(new PermissionCallback() {
								@Override
								public void onGranted(String[] permissions, int[] grantResult) {
									// With no cached fix, it starts LocationManager, shows
									// progress and sets waitingForLocation so the first location
									// event fills in the city; with a fix, initCity uses it at
									// once.
									if (LocationManager.getInstance().getLocation() == null) {
										waitingForLocation = true;
										LocationManager.getInstance().init();
										showLoadingProgress();
									} else {
										initCity();
									}
									Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity$3$1", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onGranted", false, new Object[]{permissions, grantResult}, new Class[]{String[].class, int[].class}, void.class, 0, "", "", "", "", "");
								}

                                @Override
                                public void onDenied(String[] permissions, int[] grantResult) {
                                    // A denial only shows a toast, leaving the city fields and
                                    // banner unchanged.
                                    ToastUtils.showToast("暂无定位权限");
									Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity$3$1", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onDenied", false, new Object[]{permissions, grantResult}, new Class[]{String[].class, int[].class}, void.class, 0, "", "", "", "", "");
                                }
                            })
							.request();
				}
				Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity$3", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onClick", false, new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
			}
		});
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "initListener", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	public void onEventMainThread(FLLocationChangedEvent event) {
		// Progress is hidden on every event, but the rest runs only after a grant set
		// waitingForLocation; the flag is never reset, so later events keep updating the banner
		// and calling initDistrict.
		hideLoadingProgress();
		if (waitingForLocation) {
			if (event!= null && event.getaMapLocation()!= null) {
				// Only the first usable event fills the city, converting the district adcode with
				// toCityCode, then persisting and posting it exactly as initCity does.
				if (TextUtils.isEmpty(cityName)) {

					cityName = event.getaMapLocation().getCity();
					cityCode = toCityCode(event.getaMapLocation().getAdCode());
					FLCityBean model = new FLCityBean();
					model.setCityCode(cityCode);
					model.setText(cityName);
					PreferenceUtils.putString("fl_city_model", JSONObject.toJSONString(model));
					EventBus.post(new FLCitySelectEvent(hashCode(), cityName, cityCode));
				}
				tvLocation.setText(getResources().getString(R.string.fl_relocation, event.getaMapLocation().getStreet()));

				if (!TextUtils.isEmpty(cityName)) {
					setTitle(cityName);
				}

				initDistrict();
			} else {
				// Without location data, it falls back to whatever LocationManager has cached
				// through initCity.
				LocationManager.getInstance().getLastKnownLocation();
				initCity();
			}
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onEventMainThread", false, new Object[]{event}, new Class[]{FLLocationChangedEvent.class}, void.class, 0, "", "", "", "", "");
	}

	// district adcode to the city's code: the last two digits become "00"
	private String toCityCode(final String adCode) {
		String cityAdCode = "";
		if (!TextUtils.isEmpty(adCode)) {
			// For "110105" this keeps "1101" and returns "110100"; a null or empty adCode gives
			// "", and a one-character adCode makes substring throw.
			cityAdCode = adCode.substring(0, adCode.length() - 2).concat("00");
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "getCityCode", false, new Object[]{adCode}, new Class[]{String.class}, String.class, 0, "", "", "", "", "");
		return cityAdCode;
	}

	/**
	 * With no cached city, the banner shows a failure text and cityName is left as is; otherwise
	 * the city is set, saved and posted only when none is known yet, and the street always
	 * replaces the banner text. The title and initDistrict run in both branches, so subclasses get
	 * the call even when locating failed.
	 */
	protected void initCity() {
		LocationInfo info = LocationManager.getInstance().getLocation();
		if (info == null || TextUtils.isEmpty(info.getCity())) {
			tvLocation.setText(getResources().getString(R.string.fl_relocation, "获取位置信息失败"));

		} else {
			if (TextUtils.isEmpty(cityName)) {

				cityName = info.getCity();
				cityCode = info.getCityCode();
				FLCityBean model = new FLCityBean();
				model.setCityCode(cityCode);
				model.setText(cityName);
				PreferenceUtils.putString("fl_city_model", JSONObject.toJSONString(model));
				EventBus.post(new FLCitySelectEvent(hashCode(), cityName, cityCode));
			}
			tvLocation.setText(getResources().getString(R.string.fl_relocation, info.getStreet()));
		}
		// Uses the stored cityName, so a city known earlier still shows in the title when the
		// lookup fails.
		if (!TextUtils.isEmpty(cityName)) {
			setTitle(cityName);
		}
		initDistrict();
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "initCity", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

    /**
     * Unlike initCity, this overwrites cityName and cityCode from the cached location every time
     * and neither saves nor posts them; doReLocation runs before initDistrict.
     */
    private void reLocation() {
		LocationInfo info = LocationManager.getInstance().getLocation();

        if (info == null || TextUtils.isEmpty(info.getCity())) {
            tvLocation.setText(getResources().getString(R.string.fl_relocation, "获取位置信息失败"));
        } else {
			cityName = info.getCity();
			cityCode = info.getCityCode();
			tvLocation.setText(getResources().getString(R.string.fl_relocation, info.getStreet()));
			setTitle(cityName);

			doReLocation();
			initDistrict();
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "reLocation", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Hook with no behaviour here beyond reporting the call; reLocation invokes it after updating
	 * the city fields.
	 */
	protected void doReLocation() {
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "doReLocation", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Hook called after every city update attempt, with cityName and cityCode already set, or left
	 * unchanged when locating failed.
	 */
	protected void initDistrict() {
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "initDistrict", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Overloads Activity.setTitle(CharSequence) with a String version that writes to the title
	 * bar's city label instead of the window title.
	 */
	public void setTitle(String title) {
		if(cityTextView != null){
			cityTextView.setText(title);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "setTitle", false, new Object[]{title}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}
	
	@Override
	public void onDestroy() {
		super.onDestroy();
		// Guards against destruction before onCreateView bound the views, since unbind throws on a
		// second call.
		if (unbinder != null) {
			unbinder.unbind();
		}
		EventBus.unregister(this);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onDestroy", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}
	/**
	 * Its value is sent to the city picker as citySelectEventId.
	 */
	protected abstract int getSelectEventId();
	
	@Override
	public void onPause() {
		super.onPause();
		Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onPause", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}

	@Override
	public void onResume() {
		super.onResume();
		Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "com.quarinex.velbero.ui.store.activity.FLBaseStoreMapActivity", "onResume", false, new Object[0], null, void.class, 0, "", "", "", "", "");
	}
}
