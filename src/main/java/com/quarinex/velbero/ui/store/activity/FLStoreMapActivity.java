/*
 * Store-finding screen that shows a district list beside a store list fragment and keeps both in
 * step with the chosen city. Province and city data are loaded once in onCreateView. The inherited
 * cityName and cityCode then decide which districts initDistrict hands to treatDistrict, which
 * fills the list and asks the fragment to reload. Tapping a district filters the fragment by that
 * district's code. City and near-address events from EventBus go through changeCity, which
 * rewrites the shared city fields before rerunning relocation and the district lookup, while a
 * store-selected event routes to the home route and closes the screen. Each method reports its own
 * call to Monitor before returning.
 */
package com.quarinex.velbero.ui.store.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.R;
import com.quarinex.velbero.R2;
import com.quarinex.velbero.ui.store.event.FLCitySelectEvent;
import com.quarinex.velbero.ui.store.event.FLStoreSelectedEvent;
import com.quarinex.velbero.ui.store.fragment.FLStoreListWithoutPictureFragment;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.FLCommonUtils;
import com.quarinex.velbero.view.title.ImageAction;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import event.NearAddressEvent;
import region.model.CityModel;
import region.model.DistrictModel;
import region.model.ProvinceModel;
import store.adapter.DistrictAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :寻找门店
 */

public class FLStoreMapActivity extends FLBaseStoreMapActivity {
    /**
     * Bundle keys under which initData passes the current city name and code to the list fragment.
     */
    public static final String KEY_CITY = "city";
    public static final String KEY_CITY_CODE = "cityCode";
    /**
     * Filled by treatDistrict with a DistrictAdapter; bound through this class's own ButterKnife
     * binding held in unbinder2.
     */
    @BindView(R2.id.list_view_category)
    ListView listViewCategory;

    private ImageAction searchAction;
    /**
     * Created in initData and null until then, so every use in this class sits behind a null
     * check.
     */
    private FLStoreListWithoutPictureFragment listFragment;
    /**
     * Province tree from FLCommonUtils; initDistrict searches it for a province or city whose code
     * equals cityCode.
     */
    private List<ProvinceModel> provinceList ;
    /**
     * Binding made by this class in onCreateView and released in onDestroy.
     */
    private Unbinder unbinder2;
    private boolean fromStoreSelected;

    @Override
    public int getLayoutId() {
        // The layout id is reported to Monitor before it is returned.
        int layoutId = R.layout.fl_activity_stroe_map;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Filled before super.onCreateView so the province data is already there if the base setup
        // reaches initDistrict. While provinceList is null, initDistrict skips all work.
        provinceList = FLCommonUtils.loadProvinceDatas(context);
        super.onCreateView(savedInstanceState);
        unbinder2 = ButterKnife.bind(this);
        // Paired with EventBus.unregister in onDestroy; from here on the onEventMainThread methods
        // receive events.
        EventBus.register(this);
        listViewCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The only adapter this class installs is the DistrictAdapter set in
                // treatDistrict, which the cast relies on; setPosition marks the tapped row.
                DistrictAdapter adapter = (DistrictAdapter) listViewCategory.getAdapter();
                adapter.setPosition(position);

                if(listFragment != null) {
                    // Filters the fragment by the tapped district's code. Row 0 may be the entry
                    // inserted by treatDistrict, which has only a name set here and no code.
                    listFragment.requestWithDistrict(adapter.getItem(position).getCode());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity$1",
                        "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onItemClick", false,
                        new Object[]{parent, view, new Integer(position), new Long(id)},
                        new Class[]{AdapterView.class, View.class, int.class, long.class}, void.class, 0, "", "", "",
                        "", "");
            }
        });
        // This click handler does no work beyond reporting the click to Monitor.
        tvLocation.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity$2",
                        "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Search icon in the title bar; tapping it opens the kwsearch route with search_store set
        // to "2".
        searchAction = new ImageAction(R.mipmap.fl_icon_search) {
            @Override
            public void performAction(View view) {
                Bundle bundle = new Bundle();
                bundle.putString("search_store", "2");
                Router.getInstance().openRoute(context, "kwsearch", bundle);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity$3",
                        "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "performAction", false,
                        new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public ViewGroup.LayoutParams getActionLayoutParams() {
                // A 40 dp square, converted to pixels, centred vertically in the title bar row.
                int size = TitleBarLayout.dip2px(40);
                LinearLayout.LayoutParams actionLp = new LinearLayout.LayoutParams(size, size);
                actionLp.gravity = Gravity.CENTER_VERTICAL;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity$3",
                        "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "getActionLayoutParams", false,
                        new Object[0], null, ViewGroup.LayoutParams.class, 0, "", "", "", "", "");
                return actionLp;
            }
        };
        titleBar.addAction(searchAction);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Passes the current cityName and cityCode to the fragment; has no effect before initData has
     * created it.
     */
    @Override
    protected void doReLocation() {
        if(listFragment != null) {
            listFragment.setCity(cityName, cityCode);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "doReLocation", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Identifier this screen hands to the base class. FLStoreSelectAddressActivity returns 2 and
     * closes itself on city events carrying that id.
     */
    @Override
    protected int getSelectEventId() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "getEventType", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return 1;
    }

    // A province code shows all districts of the province, a city code the districts of that city
    @Override
    protected void initDistrict(){
        // Does nothing while the province data or cityCode is missing, so the list keeps whatever
        // adapter it already had.
        if (this.provinceList != null && !TextUtils.isEmpty(cityCode)) {
            for (ProvinceModel provinceModel : this.provinceList) {
                // A province match collects the districts of every city under it into a new list
                // and ends the whole search. Example: a province whose two cities have 3 and 4
                // districts gives 7 rows, plus the entry treatDistrict puts first.
                if (TextUtils.equals(provinceModel.getCode(),cityCode)){
                    List<DistrictModel> list = new ArrayList<>();
                    List<CityModel> cityModels = provinceModel.getCityList();
                    for (CityModel cityModel : cityModels) {
                        list.addAll(cityModel.getDistrictList());
                    }
                    treatDistrict(list);
                    break;
                }
                // Otherwise each city of this province is checked. A match passes that city's own
                // district list, and the break leaves only this inner loop, so the outer loop goes
                // on to the next province.
                for (CityModel cityModel : provinceModel.getCityList()) {
                    if (cityModel.getCode().equals(cityCode)) {
                        treatDistrict(cityModel.getDistrictList());
                        break;
                    }
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "initDistrict", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Installs the district list and asks the fragment to reload. An entry holding only the fixed
     * label goes first unless the list already starts with it. That check matters because
     * initDistrict may pass a city's own district list, so a repeat call for the same city would
     * otherwise insert the entry again. An empty list gets no entry and yields an empty adapter.
     */
    public void treatDistrict(List<DistrictModel> list){
        if(list.size()>0&&!list.get(0).getName().equals("推荐")) {
            DistrictModel districtModel = new DistrictModel();
            districtModel.setName("推荐");
            list.add(0,districtModel);
        }
        listViewCategory.setAdapter(new DistrictAdapter(context, list));
        if(listFragment != null) {
            // The fragment is asked for fresh data after the district list changes; this is
            // skipped before initData.
            listFragment.requestData(false);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "treatDistrict", false,
                new Object[]{list}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // Defaults to true when the launching intent has no such extra.
        fromStoreSelected = getIntent().getBooleanExtra("fromStoreSelected",true);
        Bundle bundle = new Bundle();
        bundle.putString(KEY_CITY, cityName);
        bundle.putString(KEY_CITY_CODE, cityCode);
        listFragment = FLStoreListWithoutPictureFragment.newInstance(bundle);
        // commitAllowingStateLoss lets the replace go through even after state has been saved, at
        // the cost that the change can be lost if the activity is restored.
        getSupportFragmentManager().beginTransaction().replace(R.id.fr_content, listFragment).commitAllowingStateLoss();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Opens the kwhome route, with to_tag set to reachstore when AppUtils.isQzc() holds and to
     * kwhome otherwise, then closes this screen.
     */
    public void onEventMainThread(FLStoreSelectedEvent event) {
        Bundle bundle = new Bundle();
        bundle.putString("to_tag", AppUtils.isQzc() ? "reachstore" : "kwhome");
        com.quarinex.router.Router.getInstance().build("kwhome").with(bundle).navigate(context);
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLStoreSelectedEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(NearAddressEvent nearAddressEvent) {
        // Only type 0 events that carry an address model change the city and the location label;
        // all others are only reported.
        if (nearAddressEvent != null && nearAddressEvent.getFlNearAddressModel() != null&&nearAddressEvent.getType()==0) {
            changeCity(nearAddressEvent.getFlNearAddressModel().getCityCode(),nearAddressEvent.getFlNearAddressModel().getCityName());
            tvLocation.setText("当前定位位置：" + nearAddressEvent.getFlNearAddressModel().getRegionName());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onEventMainThread", false,
                new Object[]{nearAddressEvent}, new Class[]{NearAddressEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(FLCitySelectEvent event) {
        if (event != null) {
            changeCity(event.getCityCode(), event.getCity());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLCitySelectEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The parameters shadow the inherited fields, hence the this. prefix. The fields are written
     * first because doReLocation and initDistrict read them. The fragment gets the city twice,
     * once through the three-argument setCity with false and once through doReLocation.
     * initDistrict then rebuilds the districts, and treatDistrict requests fresh data.
     */
    private void changeCity(String cityCode,String city){
        this.cityName = city;
        this.cityCode = cityCode;
        if(listFragment != null){
            listFragment.setCity(this.cityName, this.cityCode,false);
        }

        doReLocation();

        initDistrict();
        setTitle(city);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "changeCity", false,
                new Object[]{cityCode, city}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Releases this class's binding and the EventBus registration made in onCreateView. The null
     * check covers a destroy that happens before binding.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (unbinder2 != null) {
            unbinder2.unbind();
        }
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with onMonitorEnter in onResume; both reports carry the same three fixed codes.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onPause", false, new Object[0], null,
                void.class, 0, "14000", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity",
                "com.quarinex.velbero.ui.store.activity.FLStoreMapActivity", "onResume", false, new Object[0], null,
                void.class, 0, "14000", "10001", "001", "", "");
    }
}
