/*
 * Builds the screen for adding or editing one delivery address. initView reads the mode and ids
 * from the intent extras, takes a starting city from the cached location or a fixed default, and
 * lays out five label chips. initData then either loads the existing address (edit) or starts an
 * empty model (add); in both cases getStoreListInCity checks whether the current city code is in
 * the store city list, which enables or disables the address pickers. Picked places, cities and
 * labels come back from other screens as event bus callbacks that rewrite the shared
 * receiveAddress model, and the save button checks the form before posting an add or modify
 * request. In edit mode a delete action is added to the title bar once the load succeeds.
 */
package com.quarinex.velbero.ui.address.activity;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import account.AccountManager;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceEditText;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.model.FLAddressObjectBaseBean;
import com.quarinex.velbero.model.FLStoreListBaseBean;
import com.quarinex.velbero.model.callback.FLAddressCommonRespCallBack;
import com.quarinex.velbero.model.callback.FLStroreRespCallBack;
import com.quarinex.velbero.ui.address.model.FLLabelModel;
import com.quarinex.velbero.ui.address.model.FLNearAddressModel;
import com.quarinex.velbero.ui.address.model.FLReceiveAddressModel;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.dialog.FLEnableDialog;
import com.quarinex.velbero.ui.store.event.FLCitySelectEvent;
import com.quarinex.velbero.ui.store.model.FLStoreCityListModel;
import com.quarinex.velbero.util.ControlFastClickUtil;
import com.quarinex.velbero.util.DensityUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarAction;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.router.Router;
import com.library.flowlayout.FlowLayoutManager;

import address.adapter.TagAdapter;
import addressevents.AddressChangedEvent;
import event.LabelChangedEvent;
import event.NearAddressEvent;
import address.AddressApi;
import store.service.StoreService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared state is receiveAddress, city, cityCode, labelModels and addressSource: the event
 * handlers write it and the save and delete requests read it.
 */
public class FLAddRecAddrActivity extends BaseActivity {

    /**
     * Extra keys read in initView: FROM_TYPE_KEY selects TYPE_ADD or TYPE_EDIT, while
     * ADDR_TYPE_KEY and ADDR_ID_KEY identify the address to load and matter only in edit mode.
     */
    public static final String FROM_TYPE_KEY = "from_type";
    public static final String ADDR_TYPE_KEY = "addr_type";
    public static final String ADDR_ID_KEY = "addr_id";

    /**
     * Fallback city name and code used when LocationManager has no cached location; the code is
     * what getStoreListInCity compares against the store city list.
     */
    public static final String DEFAULT_CITY = "合肥市";
    public static final String DEFAULT_CITY_CODE = "340100";

    // 无效的addressId或addressType
    public static final int INVALID_ID = -10086;
    // 地址类型编辑
    public static final int TYPE_EDIT = 1;
    // 地址类型添加
    public static final int TYPE_ADD = 0;

    /**
     * 0 means add and 1 means edit.
     */
    private int fromType = TYPE_ADD;
    // 地址请求接口
    private AddressApi addressApi;
    /**
     * Created in initView together with addressApi and used only to load the store city list; both
     * are cancelled in onDestroy.
     */
    private StoreService storeApi;

    // 保存
    @BindView(R.id.tv_save) TypeFaceTextView tvSave;
    // 选择城市
    @BindView(R.id.tv_city) TypeFaceTextView tvCity;
    // 门牌号
    @BindView(R.id.edt_doornum) TypeFaceEditText edtDoornum;
    // 收件人
    @BindView(R.id.edt_receiver) TypeFaceEditText edtReceiver;
    // 手机号
    @BindView(R.id.edt_phone) TypeFaceEditText edtPhone;
    // 标签集合
    @BindView(R.id.rv_tags) RecyclerView rvTags;
    /**
     * Gets the default title in initView and, after a successful edit load, the delete action.
     */
    @BindView(R.id.titleBar) TitleBarLayout titleBar;
    // 选择小区
    @BindView(R.id.tv_xiaoqu) TypeFaceTextView tvXiaoqu;
    // 收货地址
    @BindView(R.id.tv_rec_addr) TypeFaceTextView tvRecAddr;
    /**
     * Returned by ButterKnife.bind in initView and released in onDestroy.
     */
    private Unbinder unbinder;

    // 传入 id和 addrId type -> 修改地址
    private int addrId;
    /**
     * Both stay at INVALID_ID when the extras omit them, and edit mode then closes the screen;
     * with no extras bundle at all they stay 0, but fromType is then TYPE_ADD, so they go unused.
     */
    private int addrType;

    // 选择的城市
    private String city;
    /**
     * Starts from the cached location or the default, is overwritten by the region id on an edit
     * load and by a city selection event, and is the key matched against the store city list and
     * passed to both map pickers.
     */
    private String cityCode;

    // 接受上个页面的模型信息
    private FLReceiveAddressModel receiveAddress;
    // 标签适配器
    private TagAdapter labelAdapter;
    // 标签的集合
    private List<FLLabelModel> labelModels = new ArrayList<>();
    // 是否开通服务
    private boolean cityServiceOpen;

    /**
     * 地址来源：0手动填写
     */
    private int addressSource;

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_recaddr;
    }

    /**
     * Runs in a fixed order: bind views and register for events first, so onDestroy can unbind and
     * unregister even after the early finish below; then read extras, choose the city, reject an
     * edit request without ids, and build the title, label chips and click listener.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);
        // EventBus注册事件
        EventBus.register(this);
        // 创建地址请求对象
        addressApi = new AddressApi();
        storeApi = new StoreService();

        // 获取传来的Extra type id
        Bundle extras = getIntent().getExtras();
        if (extras != null) {
            // Without extras the screen stays in add mode; a missing key falls back to TYPE_ADD or
            // INVALID_ID.
            fromType = extras.getInt(FROM_TYPE_KEY, TYPE_ADD);
            addrId = extras.getInt(ADDR_ID_KEY, INVALID_ID);
            addrType = extras.getInt(ADDR_TYPE_KEY, INVALID_ID);
        }

        // city 在初始化的时候获取缓存的位置信息
        if (LocationManager.getInstance().getLocation() != null) {
            city = LocationManager.getInstance().getLocation().getCity();
            cityCode = LocationManager.getInstance().getLocation().getCityCode();
        } else {
            city = DEFAULT_CITY;
            cityCode = DEFAULT_CITY_CODE;
        }

        // 地址拿不到 弹Toast并且关闭当前页面
        if (TYPE_EDIT == fromType && (INVALID_ID == addrType || INVALID_ID == addrId)) {
            // finish() does not return from initView, so the rest of the setup below is skipped here.
            ToastUtils.showToast("城市信息获取失败！");
            finish();
            return;
        }

        // Any fromType other than add or edit leaves the title empty.
        String title = "";
        switch (fromType) {
            // 新增
            case TYPE_ADD:
                title = "新增地址";
                break;
            // 编辑
            case TYPE_EDIT:
                title = "编辑地址";
                break;
            default:
                break;
        }

        // 填充数据到view
        initDataView();

        titleBar.setDividerViewColor(ContextCompat.getColor(context, R.color.fl_color_dbdbdb));
        FLUIUtils.setDefaultTitle(this, titleBar, title);

        // 地址城市信息
        tvCity.setText(city);

        // 添加标签
        labelAdapter = new TagAdapter(context);
        labelAdapter.setDataList(labelModels);
        FlowLayoutManager manager = new FlowLayoutManager();
        // The 10dp gap between chips is converted to pixels for the current screen density.
        rvTags.addItemDecoration(new com.library.flowlayout.SpaceItemDecoration(DensityUtil.dpToPx(context, 10.0F)));
        rvTags.setLayoutManager(manager);
        rvTags.setAdapter(labelAdapter);

        // 默认关闭
        cityServiceOpen = false;

        // 点击收货地址
        ControlFastClickUtil.onFastClick(tvRecAddr, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (receiveAddress == null) {
                    return;
                }

                // The progress shown here is hidden in onStop once the map screen covers this one.
                showLoadingProgress();

                // 地图类型： 0   附近地址
                Bundle bundle = new Bundle();
                // Empty coordinates are sent as "-1", e.g. a new address with no point yet passes
                // lat "-1" and lng "-1"; pointy goes out as lat and pointx as lng.
                bundle.putString("lat",
                        TextUtils.isEmpty(receiveAddress.getPointy()) ? "-1" : receiveAddress.getPointy());
                bundle.putString("lng",
                        TextUtils.isEmpty(receiveAddress.getPointx()) ? "-1" : receiveAddress.getPointx());
                bundle.putString("cityCode", cityCode);
                bundle.putString("city", city);
                bundle.putBoolean("show_go_store", false);
                bundle.putInt("map_type", FLMapSelectActivity.MAP_TYPE_DEFAULT);
                bundle.putString("source", "1");
                Router.getInstance().openWithExtras(context, "sxmapsiteselect", bundle);
            }
        });
    }

    /**
     * Hides any loading dialog when another screen, such as the map or city picker, covers this
     * one.
     */
    @Override
    protected void onStop() {
        super.onStop();
        hideLoadingProgress();
    }

    /**
     * 写死的几个标签的填充
     */
    private void initDataView() {
        // Order matters: the first four entries are the fixed labels that editChangeViewState
        // matches by text, and index 4 is the custom entry that LabelChangedEvent and an unmatched
        // stored label rewrite. Each call appends five more entries, so it runs once per activity.
        FLLabelModel homeLabel = new FLLabelModel("家", false);
        FLLabelModel companyLabel = new FLLabelModel("公司", false);
        FLLabelModel schoolLabel = new FLLabelModel("学校", false);
        FLLabelModel parentsLabel = new FLLabelModel("父母家", false);
        FLLabelModel customLabel = new FLLabelModel("自定义", false);
        labelModels.add(homeLabel);
        labelModels.add(companyLabel);
        labelModels.add(schoolLabel);
        labelModels.add(parentsLabel);
        labelModels.add(customLabel);
    }

    /**
     * One handler for three views; only the community branch fills the bundle.
     */
    @OnClick({ R.id.tv_city, R.id.tv_save, R.id.tv_xiaoqu })
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        switch (view.getId()) {
            case R.id.tv_city:
                // Opens the city picker, passing this activity's hashCode as the event id; the
                // result arrives in onEventMainThread(FLCitySelectEvent).
                Router.getInstance().build("sxselectcity")
                        .withInt("citySelectEventId", hashCode())
                        .withString("source", "1")
                        .navigate(context);
                break;
            // 保存
            case R.id.tv_save:
                // Checks run in form order and stop at the first failure with a toast. A region id
                // is present only after a place was picked or an address was loaded for editing,
                // and a city change clears it.
                if (receiveAddress == null) {
                    ToastUtils.showToast("请填写收货地址");
                    return;
                }

                if (TextUtils.isEmpty(receiveAddress.getRegionid())) {
                    ToastUtils.showToast("请填写收货地址");
                    return;
                }

                if (TextUtils.isEmpty(edtDoornum.getText())) {
                    ToastUtils.showToast("请填写门牌号");
                    return;
                }

                if (TextUtils.isEmpty(edtReceiver.getText())) {
                    ToastUtils.showToast("请填写联系人");
                    return;
                }

                // When the phone check fails, this branch returns without saving and shows no
                // toast of its own.
                if (!FLUIUtils.isValidPhone(edtPhone.getText().toString(), R.string.fl_tip_phone_null)) {
                    return;
                }

                // Login is checked last; when logged out, the login screen opens and nothing is
                // saved.
                if (!AccountManager.getInstance().isLogin()) {
                    Router.getInstance().open(context, "login");
                    return;
                }

                // Any other fromType saves nothing.
                switch (fromType) {
                    // 添加地址
                    case TYPE_ADD:
                        addAddress();
                        break;
                    // 编辑地址
                    case TYPE_EDIT:
                        modifyAddress();
                    default:
                        break;
                }

                break;
            // 选择小区
            case R.id.tv_xiaoqu:
                // The community picker needs receiveAddress for its starting coordinates, so the
                // tap does nothing until initData has set it.
                if (receiveAddress == null) {
                    break;
                }

                // 地图类型： 1 选择小区
                bundle.putString("lat", TextUtils.isEmpty(receiveAddress.getPointy()) ? "-1"
                        : receiveAddress.getPointy());
                bundle.putString("lng", TextUtils.isEmpty(receiveAddress.getPointx()) ? "-1"
                        : receiveAddress.getPointx());
                bundle.putString("cityCode", cityCode);
                bundle.putString("city", city);
                bundle.putBoolean("show_go_store", false);
                // Same extras as the nearby-address picker except map_type, which selects
                // community mode.
                bundle.putInt("map_type", FLMapSelectActivity.MAP_TYPE_COMMUNITY);
                bundle.putString("source", "1");
                Router.getInstance().openWithExtras(context, "sxmapsiteselect", bundle);
                break;
            default:
                break;
        }
    }

    /**
     * 删除收货地址
     */
    private void deleteAddress() {
        // 封装参数
        Map<String, String> postParams = new HashMap<>(4);
        // Called only from the confirm button of the delete dialog, which exists only after a
        // successful edit load, so receiveAddress holds the loaded address and its addrid here.
        postParams.put("uid", AccountManager.getInstance().getUid());
        postParams.put("skey", AccountManager.getInstance().getSkey());
        postParams.put("addrtype", "0");
        postParams.put("addrid", receiveAddress.getAddrid() + "");

        // onStart shows progress and every outcome hides it. On success it broadcasts
        // AddressChangedEvent with this activity's hashCode, shows the server message and closes
        // the screen; a server-side failure goes to onFail and shows the message, and a null
        // response only hides progress.
        addressApi.deleteAddress(postParams, new FLAddressCommonRespCallBack<FLAddressObjectBaseBean<String>>(this) {
            @Override
            public void onStart() {
                super.onStart();

                showLoadingProgress();
            }

            @Override
            public void onSuccess(FLAddressObjectBaseBean<String> response, boolean handled) {
                hideLoadingProgress();

                if (null != response) {
                    if (response.isSuccess()) {
                        // 发送eventbus
                        EventBus.post(new AddressChangedEvent(hashCode()));
                        // finish 并返回上一页面
                        ToastUtils.showToast(response.getErrmsg());
                        finish();
                    } else {
                        onFail(new KidException(response.getErrmsg()));
                    }
                }

            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * 修改地址
     */
    private void modifyAddress() {
        // 封装参数
        Map<String, String> postParams = new HashMap<>(13);
        // Sends the same fields as addAddress plus addrid. The label sent is the text of the last
        // checked chip in list order; if no chip is checked, the label already on receiveAddress
        // is kept, which in edit mode is the loaded one.
        postParams.put("uid", AccountManager.getInstance().getUid());
        postParams.put("skey", AccountManager.getInstance().getSkey());
        postParams.put("addrtype", "0");
        postParams.put("name", edtReceiver.getText().toString());
        postParams.put("mobile", edtPhone.getText().toString());
        postParams.put("region", receiveAddress.getRegionid());
        postParams.put("address", receiveAddress.getAddress());
        postParams.put("pointx", receiveAddress.getPointx());
        postParams.put("pointy", receiveAddress.getPointy());
        postParams.put("property", "0");
        // Writes into receiveAddress itself, so the chosen label stays on the model even if the
        // request fails.
        for (FLLabelModel labelModel : labelModels) {
            if (labelModel.isChecked()) {
                receiveAddress.setLabel(labelModel.getLabel());
            }
        }
        postParams.put("label", receiveAddress.getLabel());
        postParams.put("additionaddress", edtDoornum.getText().toString());
        // 需要添加首页传的 地址来源字段
        postParams.put("addresssource", addressSource + "");

        // 修改时候加addrid
        if (TYPE_EDIT == fromType) {
            // The save button calls this method only when fromType is TYPE_EDIT, so addrid is
            // always included on that path.
            postParams.put("addrid", receiveAddress.getAddrid() + "");
        }

        // Success broadcasts AddressChangedEvent, shows the server message and closes the screen;
        // a failed result goes to onFail, which hides progress and shows the message but keeps the
        // form open for another try.
        addressApi.modifyAddress(postParams, new FLAddressCommonRespCallBack<FLAddressObjectBaseBean<String>>(this) {
            @Override
            public void onStart() {
                super.onStart();

                showLoadingProgress();
            }

            @Override
            public void onSuccess(FLAddressObjectBaseBean<String> response, boolean handled) {
                hideLoadingProgress();

                // 发送eventbus
                if (response.isSuccess()) {
                    EventBus.post(new AddressChangedEvent(hashCode()));
                    // finish 并返回上一页面
                    ToastUtils.showToast(response.getErrmsg());
                    finish();
                } else {
                    onFail(new KidException(response.getErrmsg()));
                }
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * 添加地址
     */
    private void addAddress() {
        // 封装参数
        Map<String, String> postParams = new HashMap<>(12);
        // Name, mobile and door number come from the edit fields, while region, address and
        // coordinates come from receiveAddress as last set by a NearAddressEvent; addrtype and
        // property are fixed at "0". addressSource is 0 unless a picker event reported another
        // value.
        postParams.put("uid", AccountManager.getInstance().getUid());
        postParams.put("skey", AccountManager.getInstance().getSkey());
        postParams.put("addrtype", "0");
        postParams.put("name", edtReceiver.getText().toString());
        postParams.put("mobile", edtPhone.getText().toString());
        postParams.put("region", receiveAddress.getRegionid());
        postParams.put("address", receiveAddress.getAddress());
        postParams.put("pointx", receiveAddress.getPointx());
        postParams.put("pointy", receiveAddress.getPointy());
        postParams.put("property", "0");
        // If several chips are checked, the last one in list order wins; e.g. with only the
        // renamed custom chip checked, its text is sent.
        for (FLLabelModel labelModel : labelModels) {
            if (labelModel.isChecked()) {
                receiveAddress.setLabel(labelModel.getLabel());
            }
        }
        postParams.put("label", receiveAddress.getLabel());
        postParams.put("additionaddress", edtDoornum.getText().toString());
        // 需要添加首页传的 地址来源字段
        postParams.put("addresssource", addressSource + "");

        // On success the screen closes after broadcasting AddressChangedEvent; on failure it stays
        // open and shows the message.
        addressApi.addAddress(postParams, new FLAddressCommonRespCallBack<FLAddressObjectBaseBean<String>>(this) {
            @Override
            public void onStart() {
                super.onStart();

                showLoadingProgress();
            }

            @Override
            public void onSuccess(FLAddressObjectBaseBean<String> response, boolean handled) {
                hideLoadingProgress();

                // 发送eventbus
                if (response.isSuccess()) {
                    EventBus.post(new AddressChangedEvent(hashCode()));
                    // finish 并返回上一页面
                    ToastUtils.showToast(response.getErrmsg());
                    finish();
                } else {
                    onFail(new KidException(response.getErrmsg()));
                }
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
            }
        });
    }

    /**
     * Edit mode loads the address first and checks the city only after the load succeeds, so
     * cityCode has already been taken from the loaded region id. Add mode starts with an empty
     * model and checks the city chosen in initView at once.
     */
    @Override
    public void initData() {
        // 编辑
        if (TYPE_EDIT == fromType) {
            // Guards against missing ids, so no query is sent with INVALID_ID.
            if (INVALID_ID == addrType || INVALID_ID == addrId) {
                return;
            }
            // 登陆检测
            if (!AccountManager.getInstance().isLogin()) {
                // In edit mode a logged-out user is sent to login and the form stays empty.
                Router.getInstance().open(context, "login");
                return;
            }

            // 封装参数
            Map<String, String> postParams = new HashMap<>(5);
            postParams.put("uid", AccountManager.getInstance().getUid());
            postParams.put("skey", AccountManager.getInstance().getSkey());
            postParams.put("addrtype", addrType + "");
            postParams.put("addrid", addrId + "");
            // 默认-1
            postParams.put("version", "-1");

            // The loaded model replaces receiveAddress. editChangeViewState then fills the form
            // before getStoreListInCity runs, and that order is needed because the city check
            // reads the cityCode set there. Any failure, including a success reply with no data,
            // shows the message and closes the screen.
            addressApi.queryAddress(postParams,
                    new FLAddressCommonRespCallBack<FLAddressObjectBaseBean<FLReceiveAddressModel>>(this) {
                        @Override
                        public void onStart() {
                            super.onStart();

                            showLoadingProgress();
                        }

                        @Override
                        public void onSuccess(FLAddressObjectBaseBean<FLReceiveAddressModel> response,
                                boolean handled) {
                            hideLoadingProgress();

                            if (null != response) {
                                if (response.isSuccess()) {
                                    if (null != response.getData()) {
                                        receiveAddress = response.getData();
                                        editChangeViewState();
                                        getStoreListInCity();
                                    } else {
                                        onFail(new KidException(response.getErrmsg()));
                                    }
                                } else {
                                    onFail(new KidException(response.getErrmsg()));
                                }
                            }
                        }

                        @Override
                        public void onFail(KidException e) {
                            super.onFail(e);
                            hideLoadingProgress();
                            ToastUtils.showToast(e.getMessage());
                            // A failed load closes the screen, so the user never sees an empty
                            // edit form.
                            finish();
                        }
                    });

        } else {
            // 添加
            receiveAddress = new FLReceiveAddressModel();
            // 拉取城市开通列表
            getStoreListInCity();
        }
    }

    /**
     * 拉取城市开通列表
     */
    private void getStoreListInCity() {
        // Sends an empty parameter map and scans every city of every group in the reply for a code
        // equal to cityCode; e.g. with the default code 340100 listed by any group,
        // cityServiceOpen becomes true. A successful reply without a match resets it to false,
        // while a null or unsuccessful reply keeps the old value. In every onSuccess case
        // changeCityNameState still runs; on a network failure the flag and views stay unchanged.
        storeApi.loadCityList(new HashMap<String, String>(),
                new FLStroreRespCallBack<FLStoreListBaseBean<FLStoreCityListModel>>(this) {
                    @Override
                    public void onStart() {
                        super.onStart();
                        showLoadingProgress();
                    }

                    @Override
                    public void onSuccess(FLStoreListBaseBean<FLStoreCityListModel> response,
                            boolean handled) {
                        hideLoadingProgress();

                        if (response != null) {
                            if (response.isSuccess()) {
                                cityServiceOpen = false;
                                if (response.getData() != null) {
                                    for (FLStoreCityListModel cityListModel : response
                                            .getData()) {
                                        if (cityListModel.getCitys() != null) {
                                            for (FLStoreCityListModel.CityBean cityBean : cityListModel.getCitys()) {
                                                // cityCode is the receiver here, so a bean with a
                                                // null city code simply does not match.
                                                if (cityCode.equals(cityBean.getCitycode())) {
                                                    cityServiceOpen = true;
                                                }
                                            }
                                        }

                                    }
                                }
                            }
                        }

                        // 城市状态改变
                        changeCityNameState();
                    }

                    @Override
                    public void onFail(KidException e) {
                        super.onFail(e);
                        hideLoadingProgress();
                    }
                });
    }

    /**
     * 编辑模式下填充地址信息
     */
    private void editChangeViewState() {
        // Only acts in edit mode and must run after receiveAddress is loaded. The city code is the
        // second underscore-separated part of the region id, e.g. "a_b_c" gives "b"; a region id
        // without an underscore leaves cityCode as initView chose it.
        if (TYPE_EDIT == fromType) {
            // 地址信息
            city = receiveAddress.getCity();
            String[] regionParts = receiveAddress.getRegionid().split("_");
            if (regionParts.length > 1) {
                cityCode = regionParts[1];
            }
            tvCity.setText(city);

            // 地址来源首页判断
            addressSource = receiveAddress.getAddresssource();
            // Address source 0 shows the address in the receive-address field, and any other value
            // shows it in the community field, the same split the NearAddressEvent handler uses.
            if (addressSource == 0) {
                tvRecAddr.setText(receiveAddress.getAddress());
                tvXiaoqu.setText("");
            }
            else {
                tvRecAddr.setText("");
                tvXiaoqu.setText(receiveAddress.getAddress());
            }

            // 手机号
            edtPhone.setText(receiveAddress.getMobile());
            // 门牌号
            if (!TextUtils.isEmpty(receiveAddress.getAdditionaddress())) {
                edtDoornum.setText(receiveAddress.getAdditionaddress());
                // Puts the cursor after the restored door number.
                edtDoornum.setSelection(receiveAddress.getAdditionaddress().length());
            }
            // 收件人
            edtReceiver.setText(receiveAddress.getName());

            // 标签信息
            if (!TextUtils.isEmpty(receiveAddress.getLabel())) {
                // Only the first four chips are matched by text. Example: a stored label of "公司"
                // checks index 1 and unchecks the custom chip, while a label outside the four
                // fixed ones unchecks them all, then renames the custom chip to that label and
                // checks it. An empty stored label leaves every chip as initDataView made it.
                for (int i = 0; i < labelModels.size(); i++) {
                    // 只有前四个带标签
                    if (i < 4) {
                        if (labelModels.get(i).getLabel().equals(receiveAddress.getLabel())) {
                            labelModels.get(i).setChecked(true);
                        } else {
                            labelModels.get(i).setChecked(false);
                        }
                    } else {
                        if ("家".equals(receiveAddress.getLabel())
                                || "公司".equals(receiveAddress.getLabel())
                                || "学校".equals(receiveAddress.getLabel())
                                || "父母家".equals(receiveAddress.getLabel())) {
                            labelModels.get(i).setChecked(false);
                        } else {
                            labelModels.get(i).setLabel(receiveAddress.getLabel());
                            labelModels.get(i).setChecked(true);
                        }
                    }
                }
            }
            labelAdapter.notifyDataSetChanged();

            // The action checks login again, then asks for confirmation before deleteAddress runs;
            // cancel only dismisses the dialog.
            titleBar.addAction(new TitleBarAction("删除") {
                @Override
                public void performAction(View view) {
                    if (!AccountManager.getInstance().isLogin()) {
                        Router.getInstance().open(context, "login");
                        return;
                    }
                    FLEnableDialog.getInstance("是否要删除地址", "确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                            deleteAddress();
                        }
                    }, "取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    }).show(getSupportFragmentManager(), "logout");
                }
            });
        }
    }

    /**
     * 城市未开通时提示并禁用地址选择
     */
    private void changeCityNameState() {
        // When the city is not served, the city label gets a suffix and both address pickers are
        // disabled, so no region can be picked and save stops at the missing-address check. The
        // open branch changes only the enabled state, not the label text.
        if (!cityServiceOpen) {
            String cityMsg = city + "(当前城市尚未开通服务)";
            tvCity.setText(cityMsg);

            tvRecAddr.setEnabled(false);
            tvXiaoqu.setEnabled(false);
        } else {
            tvRecAddr.setEnabled(true);
            tvXiaoqu.setEnabled(true);
        }

    }

    @Override
    protected void onDestroy() {
        // Releases what initView acquired: view bindings, the event bus registration and the
        // requests of both services. Registration happens before initView's early finish, so
        // unregistering here matches on that path too.
        super.onDestroy();

        // 解除绑定
        unbinder.unbind();
        // 解除EventBus绑定
        EventBus.unregister(this);

        // 断开网络请求
        if (null != addressApi) {
            addressApi.cancel();
        }

        if (null != storeApi) {
            storeApi.cancel();
        }
    }

    /**
     * 订阅城市选择事件
     *
     * @param citySelectEvent 选择的城市
     */
    public void onEventMainThread(FLCitySelectEvent citySelectEvent) {
        // A new city makes the picked place invalid: the receive-address text is cleared and the
        // region id emptied, so saving needs a new pick. The store list is then checked again for
        // the new code. The community text is not cleared here.
        if (citySelectEvent != null) {
            tvCity.setText(citySelectEvent.getCity());
            // 重新定位时 清空上次选择的地址
            tvRecAddr.setText("");
            cityCode = citySelectEvent.getCityCode();
            if (receiveAddress != null) {
                receiveAddress.setRegionid("");
            }
            cityCode = citySelectEvent.getCityCode();
            city = citySelectEvent.getCity();
            getStoreListInCity();
        }
    }

    /**
     * 订阅标签更改 Event
     *
     * @param labelChangedEvent 更改后的标签
     */
    public void onEventMainThread(LabelChangedEvent labelChangedEvent) {
        // Any label sent from outside is treated as a custom label: it is stored on the model,
        // written into chip index 4 and checked, and every other chip is unchecked. Ignored until
        // receiveAddress exists.
        if (null != labelChangedEvent && receiveAddress != null) {
            receiveAddress.setLabel(labelChangedEvent.getLabel());

            // 自定义标签选中，其余取消
            for (int i = 0; i < labelModels.size(); i++) {
                if (4 == i) {
                    labelModels.get(i).setLabel(receiveAddress.getLabel());
                    labelModels.get(i).setChecked(true);
                } else {
                    labelModels.get(i).setChecked(false);
                }
            }

            labelAdapter.notifyDataSetChanged();
        }
    }

    /**
     * 订阅附近地址填充
     *
     * @param nearAddressEvent 选择的附近地址
     */
    public void onEventMainThread(NearAddressEvent nearAddressEvent) {
        if (nearAddressEvent != null) {
            // Only events of type 0 that carry a model are applied, and others are ignored. The
            // pickers open only when receiveAddress is set, so the model exists by the time a
            // picked place arrives.
            if (null != nearAddressEvent.getFlNearAddressModel() && nearAddressEvent.getType() == 0) {
                FLNearAddressModel flNearAddressModel = nearAddressEvent.getFlNearAddressModel();
                receiveAddress.setRegionid(flNearAddressModel.getRegion());
                // 地址
                receiveAddress.setAddress(flNearAddressModel.getRegionName());
                // 经度
                receiveAddress.setPointx(flNearAddressModel.getPointx());
                // 纬度
                receiveAddress.setPointy(flNearAddressModel.getPointy());
                // 地址来源
                receiveAddress.setAddresssource(nearAddressEvent.getAddresssource());

                // The source is kept in the field as well, because the save requests send the
                // field value and not the model's.
                addressSource = nearAddressEvent.getAddresssource();
                if (addressSource == 0) {
                    tvRecAddr.setText(nearAddressEvent.getFlNearAddressModel().getRegionName());
                    tvXiaoqu.setText("");
                }
                else {
                    tvRecAddr.setText("");
                    tvXiaoqu.setText(nearAddressEvent.getFlNearAddressModel().getRegionName());
                }
                // Shows the picked place's city name, which replaces any not-served suffix; the
                // city and cityCode fields and the service check are left unchanged.
                tvCity.setText(flNearAddressModel.getCityName());
            }
        }
    }
}
