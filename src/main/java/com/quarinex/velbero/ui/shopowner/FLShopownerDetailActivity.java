/*
 * Shows a shop owner's profile for a store, with the two newest customer reviews and the two
 * newest consultations, and lets the user dial the owner or open the full lists and the review and
 * consult forms. initView reads the saved store model and the store code extra, rejects missing
 * values, and wires the clicks and pull-to-refresh. initData clears both lists and requests the
 * owner detail. A successful detail reply is kept in detailModel and, when it carries a non-empty
 * uid, starts the review and consult requests, whose results are appended to evaluteList and
 * consultList and drawn into fixed two-slot card layouts. EventBus events for a new review or
 * consultation push the item to the front of the matching list and redraw it, and every method
 * reports its call to Monitor before it returns.
 */
package com.quarinex.velbero.ui.shopowner;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSONObject;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.model.FLEvaluteObjectBaseBean;
import com.quarinex.velbero.model.FLShopownerObjectBaseBean;
import com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack;
import com.quarinex.velbero.model.callback.FLShopownerRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.shopowner.model.FLEvalutesModel;
import com.quarinex.velbero.ui.shopowner.model.FLShopownerDetailModel;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.ControlFastClickUtil;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.CustomRatingbar;
import com.quarinex.velbero.view.refresh.RefreshLayout;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import shopowner.event.ConsultSuccessEvent;
import evaluate.event.EvaluateSuccessEvent;
import shopowner.service.ShopownerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FLShopownerDetailActivity extends BaseActivity {

    /**
     * Holds the ButterKnife binding created in initView; onDestroy releases it without a null
     * check, so it has to be set on every path through initView, including the early finish.
     */
    private Unbinder unbinder;

    /**
     * Views injected by ButterKnife.bind in initView; they are null until that call, so no code
     * may touch them earlier in setup.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.iv_shopowner_header)
    ImageView ivShopownerHeader;
    @BindView(R.id.tv_shopowner_name)
    TypeFaceTextView tvShopownerName;
    @BindView(R.id.ratingbar)
    CustomRatingbar ratingbar;
    @BindView(R.id.tv_shopowner_desc)
    TypeFaceTextView tvShopownerDesc;
    @BindView(R.id.tv_store_address)
    TypeFaceTextView tvStoreAddress;
    @BindView(R.id.tv_call)
    TypeFaceTextView tvCall;
    @BindView(R.id.tv_contact_shopowner)
    TypeFaceTextView tvContactShopowner;
    @BindView(R.id.swinpe_rl)
    RefreshLayout swinpeRl;
    @BindView(R.id.scrollView)
    ScrollView scrollView;
    @BindView(R.id.tv_member_consult)
    TypeFaceTextView tvMemberConsult;
    @BindView(R.id.tv_member_evalutes)
    TypeFaceTextView tvMemberEvalutes;
    @BindView(R.id.tv_evalute)
    TypeFaceTextView tvEvalute;
    @BindView(R.id.ll_evalute_root_view)
    LinearLayout llEvaluteRootView;
    @BindView(R.id.tv_consult)
    TypeFaceTextView tvConsult;
    @BindView(R.id.ll_consult_root_view)
    LinearLayout llConsultRootView;
    /**
     * Empty-state labels shown instead of the card container when the matching list has no
     * entries.
     */
    @BindView(R.id.tv_evalute_empty_view)
    TypeFaceTextView tvEvaluteEmptyView;
    @BindView(R.id.tv_consult_empty_view)
    TypeFaceTextView tvConsultEmptyView;
    //评价1
    @BindView(R.id.rl_evalute_root_one)
    RelativeLayout rlEvaluteRootOne;
    /**
     * The review slot fields below come in two parallel sets; bindEvalutes fills the first set
     * from list index 0 and the second from index 1.
     */
    @BindView(R.id.tv_evalute_name_one)
    TypeFaceTextView tvEvaluteNameOne;
    @BindView(R.id.tv_repeat_evalute_one)
    TypeFaceTextView tvRepeatEvaluteOne;
    @BindView(R.id.tv_evalute_time_one)
    TypeFaceTextView tvEvaluteTimeOne;
    @BindView(R.id.tv_evaluate_ae_one)
    TypeFaceTextView tvEvaluteAgeOne;
    @BindView(R.id.tv_evluates_content_one)
    TypeFaceTextView tvEvlautesContentOne;
    @BindView(R.id.iv_evalute_header_one)
    ImageView ivEvaluteHeaderOne;
    @BindView(R.id.evalute_score_one)
    CustomRatingbar evaluteScoreOne;
    @BindView(R.id.ll_evalute_name_one)
    LinearLayout llEvaluteNameOne;
    //评价2
    @BindView(R.id.rl_evalute_root_two)
    RelativeLayout rlEvaluteRootTwo;
    @BindView(R.id.tv_evalute_name_two)
    TypeFaceTextView tvEvaluteNameTwo;
    @BindView(R.id.tv_repeat_evalute_two)
    TypeFaceTextView tvRepeatEvaluteTwo;
    @BindView(R.id.tv_evalute_time_two)
    TypeFaceTextView tvEvaluteTimeTwo;
    @BindView(R.id.tv_evaluate_ae_two)
    TypeFaceTextView tvEvaluteAgeTwo;
    @BindView(R.id.tv_evluates_content_two)
    TypeFaceTextView tvEvlautesContentTwo;
    @BindView(R.id.iv_evalute_header_two)
    ImageView ivEvaluteHeaderTwo;
    @BindView(R.id.evalute_score_two)
    CustomRatingbar evaluteScoreTwo;
    @BindView(R.id.ll_evalute_name_two)
    LinearLayout llEvaluteNameTwo;
    //咨询1
    @BindView(R.id.rl_consult_root_one)
    RelativeLayout rlConsultRootOne;
    /**
     * The consult slot fields mirror the review ones; bindConsults fills the first set from
     * consultList index 0 and the second from index 1.
     */
    @BindView(R.id.tv_consult_name_one)
    TypeFaceTextView tvConsultNameOne;
    @BindView(R.id.tv_repeat_consult_one)
    TypeFaceTextView tvRepeatConsultOne;
    @BindView(R.id.tv_consult_time_one)
    TypeFaceTextView tvConsultTimeOne;
    @BindView(R.id.tv_consult_ae_one)
    TypeFaceTextView tvConsultAgeOne;
    @BindView(R.id.tv_consult_content)
    TypeFaceTextView tvConsultContent;
    @BindView(R.id.iv_consult_header_one)
    ImageView ivConsultHeaderOne;
    @BindView(R.id.consult_score_one)
    CustomRatingbar consultScoreOne;
    @BindView(R.id.ll_consult_name_one)
    LinearLayout llConsultNameOne;
    //咨询2
    @BindView(R.id.rl_consult_root_two)
    RelativeLayout rlConsultRootTwo;
    @BindView(R.id.tv_consult_name_two)
    TypeFaceTextView tvConsultNameTwo;
    @BindView(R.id.tv_repeat_consult_two)
    TypeFaceTextView tvRepeatConsultTwo;
    @BindView(R.id.tv_consult_time_two)
    TypeFaceTextView tvConsultTimeTwo;
    @BindView(R.id.tv_consult_ae_two)
    TypeFaceTextView tvConsultAgeTwo;
    @BindView(R.id.tv_consult_content_two)
    TypeFaceTextView tvConsultContentTwo;
    @BindView(R.id.iv_consult_header_two)
    ImageView ivConsultHeaderTwo;
    @BindView(R.id.consult_score_two)
    CustomRatingbar consultScoreTwo;
    @BindView(R.id.ll_consult_name_two)
    LinearLayout llConsultNameTwo;


    /**
     * Intent extra key for the store code; initView closes the screen when this extra is missing
     * or empty.
     */
    public static final String STORE_CODE_KEY = "storecode";
    /**
     * Store code sent in the detail request body; assigned only after the validation in initView
     * has passed.
     */
    private String storeCode;
    /**
     * Last shop owner detail received; null until the first successful reply with a body, so every
     * click handler checks it and does nothing before then.
     */
    private FLShopownerDetailModel detailModel;
    /**
     * Store code from the store model saved in preferences; it must be non-empty or initView
     * closes the screen, even though the request itself uses storeCode.
     */
    private String infoStoreCode;
    /**
     * Store contact phone from the saved store model, or an empty string when the model has none;
     * third choice in the dial order of onViewClicked.
     */
    private String contactPhone;
    /**
     * First choice in the dial order; any non-empty value here wins over every other phone source.
     */
    private String overridePhone = "";
    /**
     * Second choice in the dial order, checked only when overridePhone is empty.
     */
    private String extraPhone = "";
    /**
     * Circle avatar options without caching, built once in initView for the header image; the
     * small card avatars build their own options on each call.
     */
    private DisplayImageOptions avatarOptions;
    /**
     * Two separate service instances: this one for reviews, shopownerApi for the detail and the
     * consults; onDestroy cancels both.
     */
    private ShopownerService evaluteApi;
    private ShopownerService shopownerApi;
    /**
     * Backing lists for the two card sections; they grow by append from network replies and by
     * front insertion from events, while the bind methods read only the first two entries.
     */
    private List<FLEvalutesModel.ListBean> evaluteList = new ArrayList<>();
    private List<FLEvalutesModel.ListBean> consultList = new ArrayList<>();

    /**
     * Type value put into the consult form bundle, and the only EvaluateSuccessEvent type that
     * updates the review list.
     */
    private static final int EVALUTE_TYPE = 2;
    @Override
    public int getLayoutId() {
        // Returns the content layout id; the Monitor call records this method before the value is
        // returned.
        int layoutId = R.layout.fl_activity_shopowner_detail;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Extras are null when the screen is started without any; the guard below covers that
        // case.
        Bundle params = getIntent().getExtras();
        // Registration comes before the validation; onDestroy unregisters unconditionally, so this
        // order keeps the two paired when the screen finishes early.
        EventBus.register(this);
        FLStoreInfo storeInfo;
        // The store model is read as JSON from the fl_store_model preference; a missing or
        // unparsable value ends in an exception, and the empty catch then leaves infoStoreCode
        // null, which the guard treats as a parameter error.
        try {
            storeInfo = JSONObject.parseObject(PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class);
            infoStoreCode = storeInfo.getStore_code() == null ? "" : storeInfo.getStore_code();
            contactPhone = storeInfo.getContact_phone_01() == null?"":storeInfo.getContact_phone_01();
        } catch (Exception e) {
        }
        // Binding before the guard means onDestroy still finds an Unbinder after the finish() call
        // below.
        unbinder = ButterKnife.bind(this);
        // Three cases close the screen with a parameter-error toast: no extras at all, no store
        // code in the saved model, or an empty store code extra.
        if (params == null || TextUtils.isEmpty(infoStoreCode) || TextUtils.isEmpty(params.getString(STORE_CODE_KEY))) {
            ToastUtils.showToast("参数错误");
            finish();
            // Recorded here because the Monitor call at the end of the method is skipped by this
            // early return.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                    "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onCreateView", false,
                    new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        // With the guard above, the extra is already known to be non-empty, so storeCode always
        // takes the extra's value here.
        storeCode = TextUtils.isEmpty(params.getString(STORE_CODE_KEY)) ? infoStoreCode : params.getString(STORE_CODE_KEY);


        shopownerApi = new ShopownerService();

        FLUIUtils.setDefaultTitle(this, titleBar, "店长详情");
        avatarOptions = ImageLoaderUtils.createCircleDisplayImageOptionsNoCache(R.mipmap.fl_icon_avatar);

        evaluteApi = new ShopownerService();

        // Each of the four fast-click handlers needs detailModel and its owner info; a tap before
        // the detail reply arrives, or when the reply lacked owner info, only reaches the Monitor
        // call.
        ControlFastClickUtil.onFastClick(tvMemberEvalutes, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailModel != null && detailModel.getDzInfo() != null) {
                    Bundle params = new Bundle();
                    params.putString("key_object_id",detailModel.getDzInfo().getUid());
                    params.putString("key_shopwner_name",detailModel.getDzInfo().getName());
                    params.putString("key_shopowner_photo",detailModel.getDzInfo().getHeadPicUrl());
                    params.putString("key_store_address",detailModel.getDzInfo().getStoreName());

                    // The review list route gets the owner's uid as key_object_id, plus name,
                    // photo and store name.
                    Router.getInstance().openRoute(context, "sxshopkeepercommentlist", params);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$1",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        ControlFastClickUtil.onFastClick(tvMemberConsult, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailModel != null && detailModel.getDzInfo() != null) {
                    Bundle params = new Bundle();
                    params.putString("key_object_id",detailModel.getDzInfo().getUid());
                    params.putString("key_shopwner_name",detailModel.getDzInfo().getName());
                    params.putString("key_shopowner_photo",detailModel.getDzInfo().getHeadPicUrl());
                    params.putString("key_store_address",detailModel.getDzInfo().getStoreName());
                    // Same bundle as the review list handler, sent to the consult list route
                    // instead.
                    Router.getInstance().openRoute(context, "sxshopkeeperconsultlist", params);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$2",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        ControlFastClickUtil.onFastClick(tvEvalute, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailModel != null && detailModel.getDzInfo() != null) {

                    // The review form is opened through the builder API with key_shopowner_id
                    // instead of key_object_id, and gets no type value, unlike the consult form
                    // below.
                    Router.getInstance().build("sxevaluteshopowner").
                            withString("key_shopowner_id",detailModel.getDzInfo().getUid()).
                            withString("key_shopwner_name",detailModel.getDzInfo().getName()).
                            withString("key_shopowner_photo",detailModel.getDzInfo().getHeadPicUrl()).
                            withString("key_store_address",detailModel.getDzInfo().getStoreName()).
                            navigate(context);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$3",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        ControlFastClickUtil.onFastClick(tvConsult, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (detailModel != null && detailModel.getDzInfo() != null) {

                    Bundle params = new Bundle();
                    // The same constant filters EvaluateSuccessEvent in onEventMainThread, so only
                    // events carrying this type reach the review list.
                    params.putInt("key_evalute_type",EVALUTE_TYPE);
                    params.putString("key_shopowner_id",detailModel.getDzInfo().getUid());
                    params.putString("key_shopwner_name",detailModel.getDzInfo().getName());
                    params.putString("key_shopowner_photo",detailModel.getDzInfo().getHeadPicUrl());
                    params.putString("key_store_address",detailModel.getDzInfo().getStoreName());
                    Router.getInstance().openRoute(context, "sxshopmanagerconsult", params);
                }
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$4",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onClick", false,
                        new Object[]{v}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // Starts with the refresh indicator off; a pull calls initData, which clears both lists
        // and reloads everything, starting from the detail request.
        swinpeRl.setRefreshing(false);
        swinpeRl.setOnRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                initData();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$5",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onRefresh", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // Clearing first matters because the review and consult callbacks append; without it a
        // refresh would add new items behind the old ones, and slots one and two would keep
        // showing the old entries.
        consultList.clear();
        evaluteList.clear();
        // Only the detail is requested here; reviews and consults follow from bindShopOwner once
        // the owner uid is known.
        loadShopownerDetail();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "initData", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    private void loadConsults(String objectId) {
        // Consult preview query: newest first, first page of size two, with user and reply data
        // included, which is all bindConsults can show.
        Map<String, String> params = new HashMap<>();
        params.put("object_id", objectId);
        params.put("show_user","1");
        params.put("sort_time","desc");
        params.put("page","1");
        params.put("size","2");
        params.put("show_reply","1");

        // onStart only defers to the base callback, so no loading indicator is shown for the
        // consult request.
        shopownerApi.getConsults(params, new FLEvaluteCommonRespCallBack<FLEvaluteObjectBaseBean<FLEvalutesModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$6",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLEvaluteObjectBaseBean<FLEvalutesModel> result, boolean handled) {
                // A successful status with no data or no list is sent to onFail, so the consult
                // section keeps what it showed before; only a present list is appended and drawn.
                if (result.isSuccess()) {
                    if (result.getData() == null || result.getData().getList() == null) {
                        onFail(new KidException(result.getMessage()));
                    } else {
                        consultList.addAll(result.getData().getList());
                        bindConsults();
                    }
                } else {
                    onFail(new KidException(result.getMessage()));
                }
                // This Monitor call runs after either branch, so successful and failed replies are
                // both recorded.
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$6",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onSuccess", false,
                        new Object[]{result, new Boolean(handled)}, new Class[]{FLEvaluteObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Failure handling is left to the base callback; no view is changed, so earlier
                // consult cards stay on screen.
                super.onFail(e);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$6",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "getConsults", false,
                new Object[]{objectId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Draws up to two consult cards from consultList: an empty list shows the empty label, one
     * entry fills slot one and hides slot two, and two or more fill both slots from indexes 0 and
     * 1 and ignore the rest.
     */
    private void bindConsults() {
        if(consultList == null || consultList.size() == 0){
            //展示为空
            tvConsultEmptyView.setVisibility(View.VISIBLE);
            llConsultRootView.setVisibility(View.GONE);
        }else if(consultList.size() == 1){
            //展示为1个
            tvConsultEmptyView.setVisibility(View.GONE);
            llConsultRootView.setVisibility(View.VISIBLE);
            rlConsultRootOne.setVisibility(View.VISIBLE);
            rlConsultRootTwo.setVisibility(View.GONE);

            // With a single consult both rating bars are made INVISIBLE, which hides the stars but
            // keeps their space in the row.
            consultScoreOne.setVisibility(View.INVISIBLE);
            consultScoreTwo.setVisibility(View.INVISIBLE);

            FLEvalutesModel.ListBean one = consultList.get(0);
            //有回复
            if(one.getReplies() != null && one.getReplies().size()>0 ){
                tvRepeatConsultOne.setVisibility(View.VISIBLE);
                // Only the first reply is shown, after the shop-owner-reply label.
                tvRepeatConsultOne.setText("店长回复："+one.getReplies().get(0).getContent());
            }else{
                tvRepeatConsultOne.setVisibility(View.GONE);
            }
            //头像和昵称（昵称只露首尾字符）
            if(one.getUser() != null){
                // Without user data this block is skipped, so the avatar and name from an earlier
                // draw stay in place.
                ImageLoaderUtils.displayImageForList(ivConsultHeaderOne, one.getUser().getPhoto(), ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));

                String nickname = one.getUser().getNickname();
                String maskedNickname = null;

                // Masking keeps the first and last characters with four asterisks between them:
                // Alice becomes A****e, and a one-character name A becomes A****A because both
                // substrings take the same character.
                if(!one.getUser().getNickname().equals("") && nickname.length() > 0){
                    maskedNickname = one.getUser().getNickname().substring(0,1)+"****"+one.getUser().getNickname().substring(nickname.length()-1,nickname.length());
                }else{
                    maskedNickname = nickname;
                }
                tvConsultNameOne.setText(maskedNickname);
            }
            // The score is halved into the star count, so a score of 10 shows 5 stars and 8 shows
            // 4.
            consultScoreOne.setCount(one.getScore()/2);
            // created_at is turned into a string and formatted as year-month-day by
            // FLUIUtils.timeStamp2Date.
            tvConsultTimeOne.setText(FLUIUtils.timeStamp2Date(one.getCreated_at()+"","yyyy-MM-dd"));
            //内容
            tvConsultContent.setText(one.getContent().equals("") ? "默认好评":one.getContent());

        }else if(consultList.size() >= 2){
            //只展示2个
            tvConsultEmptyView.setVisibility(View.GONE);
            // Both slots are shown for two or more consults; entries past index 1 stay in the list
            // but are never drawn.
            llConsultRootView.setVisibility(View.VISIBLE);
            rlConsultRootOne.setVisibility(View.VISIBLE);
            rlConsultRootTwo.setVisibility(View.VISIBLE);

            //第一个咨询
            FLEvalutesModel.ListBean one = consultList.get(0);
            //有回复
            if(one.getReplies() != null && one.getReplies().size()>0 ){
                tvRepeatConsultOne.setVisibility(View.VISIBLE);
                tvRepeatConsultOne.setText("店长回复："+one.getReplies().get(0).getContent());
            }else{
                tvRepeatConsultOne.setVisibility(View.GONE);
            }
            //头像和昵称（昵称只露首尾字符）
            if(one.getUser() != null){
                ImageLoaderUtils.displayImageForList(ivConsultHeaderOne, one.getUser().getPhoto(), ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));

                String nickname = one.getUser().getNickname();
                String maskedNickname = null;

                if(!one.getUser().getNickname().equals("") && nickname.length() > 0){
                    maskedNickname = one.getUser().getNickname().substring(0,1)+"****"+one.getUser().getNickname().substring(nickname.length()-1,nickname.length());
                }else{
                    maskedNickname = nickname;
                }
                tvConsultNameOne.setText(maskedNickname);
            }
            consultScoreOne.setCount(one.getScore()/2);
            tvConsultTimeOne.setText(FLUIUtils.timeStamp2Date(one.getCreated_at()+"","yyyy-MM-dd"));
            //内容
            tvConsultContent.setText(one.getContent().equals("") ? "默认好评":one.getContent());

            //第二个咨询
            FLEvalutesModel.ListBean two = consultList.get(1);
            //有回复
            if(two.getReplies() != null && two.getReplies().size()>0 ){
                // Slot two repeats the slot-one steps for consultList index 1, writing to the
                // second set of views.
                tvRepeatConsultTwo.setVisibility(View.VISIBLE);
                tvRepeatConsultTwo.setText("店长回复："+two.getReplies().get(0).getContent());
            }else{
                tvRepeatConsultTwo.setVisibility(View.GONE);
            }
            //头像和昵称（昵称只露首尾字符）
            if(two.getUser() != null){
                ImageLoaderUtils.displayImageForList(ivConsultHeaderTwo, two.getUser().getPhoto(), ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));

                String nickname = two.getUser().getNickname();
                String maskedNickname = null;

                if(!two.getUser().getNickname().equals("") && nickname.length() > 0){
                    maskedNickname = two.getUser().getNickname().substring(0,1)+"****"+two.getUser().getNickname().substring(nickname.length()-1,nickname.length());
                }else{
                    maskedNickname = nickname;
                }
                tvConsultNameTwo.setText(maskedNickname);
            }
            // Same halving as slot one, so a score of 6 shows 3 stars.
            consultScoreTwo.setCount(two.getScore()/2);
            tvConsultTimeTwo.setText(FLUIUtils.timeStamp2Date(two.getCreated_at()+"","yyyy-MM-dd"));
            //内容
            tvConsultContentTwo.setText(two.getContent().equals("") ? "默认好评":two.getContent());
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "bindConsults", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }


    private void loadEvalutes(String objectId) {
        Map<String, String> params = new HashMap<>();
        // Review preview query: object_id is the owner uid, deleted entries are excluded, newest
        // first with sort_essence set, first page of size two, with user and reply data included.
        params.put("object_id", objectId);
        params.put("has_deleted", "0");
        params.put("show_user","1");
        params.put("sort_rank_off","0");
        params.put("sort_time","desc");
        params.put("sort_essence","1");
        params.put("page","1");
        params.put("size","2");
        params.put("show_reply","1");
        evaluteApi.getShopownerEvalutes(1,params, new FLEvaluteCommonRespCallBack<FLEvaluteObjectBaseBean<FLEvalutesModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$7",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLEvaluteObjectBaseBean<FLEvalutesModel> result, boolean handled) {
                if (result.isSuccess()) {
                    // Unlike the consult callback, a missing list is treated as empty here, so the
                    // review section switches to its empty label; only missing data counts as a
                    // failure.
                    if (result.getData() == null) {
                        onFail(new KidException(result.getMessage()));
                    } else {
                        evaluteList.addAll(result.getData().getList()==null?new ArrayList<FLEvalutesModel.ListBean>():result.getData().getList());
                        bindEvalutes();
                    }
                } else {
                    onFail(new KidException(result.getMessage()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$7",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onSuccess", false,
                        new Object[]{result, new Boolean(handled)}, new Class[]{FLEvaluteObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // As with consults, failure is left to the base callback and the review cards
                // already drawn are kept.
                super.onFail(e);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$7",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "getEvalutes", false,
                new Object[]{objectId}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same two-slot drawing as bindConsults, for reviews; unlike the single-consult branch, no
     * rating bar is hidden here, so every review card shows its halved score.
     */
    private void bindEvalutes() {
        if(evaluteList == null || evaluteList.size() == 0){
            //展示为空
            tvEvaluteEmptyView.setVisibility(View.VISIBLE);
            llEvaluteRootView.setVisibility(View.GONE);
        }else if(evaluteList.size() == 1){
            //展示为1个
            tvEvaluteEmptyView.setVisibility(View.GONE);
            llEvaluteRootView.setVisibility(View.VISIBLE);
            rlEvaluteRootOne.setVisibility(View.VISIBLE);
            rlEvaluteRootTwo.setVisibility(View.GONE);

            FLEvalutesModel.ListBean one = evaluteList.get(0);
            //有回复
            if(one.getReplies() != null && one.getReplies().size()>0 ){
                tvRepeatEvaluteOne.setVisibility(View.VISIBLE);
                tvRepeatEvaluteOne.setText("店长回复："+one.getReplies().get(0).getContent());
            }else{
                tvRepeatEvaluteOne.setVisibility(View.GONE);
            }
            //头像和昵称（昵称只露首尾字符）
            if(one.getUser() != null){
                ImageLoaderUtils.displayImageForList(ivEvaluteHeaderOne, one.getUser().getPhoto(), ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));

                String nickname = one.getUser().getNickname();
                String maskedNickname = null;

                // Same masking rule as the consult cards: Bob becomes B****b.
                if(!one.getUser().getNickname().equals("") && nickname.length() > 0){
                    maskedNickname = one.getUser().getNickname().substring(0,1)+"****"+one.getUser().getNickname().substring(nickname.length()-1,nickname.length());
                }else{
                    maskedNickname = nickname;
                }
                tvEvaluteNameOne.setText(maskedNickname);
            }
            evaluteScoreOne.setCount(one.getScore()/2);
            tvEvaluteTimeOne.setText(FLUIUtils.timeStamp2Date(one.getCreated_at()+"","yyyy-MM-dd"));
            //内容
            tvEvlautesContentOne.setText(one.getContent().equals("") ? "默认好评":one.getContent());

        }else if(evaluteList.size() >= 2){
            //只展示2个
            tvEvaluteEmptyView.setVisibility(View.GONE);
            // Two or more reviews fill both slots; after an event insertion the list can hold more
            // than two, but only indexes 0 and 1 are drawn.
            llEvaluteRootView.setVisibility(View.VISIBLE);
            rlEvaluteRootOne.setVisibility(View.VISIBLE);
            rlEvaluteRootTwo.setVisibility(View.VISIBLE);
            //第一个评价
            FLEvalutesModel.ListBean one = evaluteList.get(0);
            //有回复
            if(one.getReplies() != null && one.getReplies().size()>0 ){
                tvRepeatEvaluteOne.setVisibility(View.VISIBLE);
                tvRepeatEvaluteOne.setText("店长回复："+one.getReplies().get(0).getContent());
            }else{
                tvRepeatEvaluteOne.setVisibility(View.GONE);
            }
            //头像和昵称（昵称只露首尾字符）
            if(one.getUser() != null){
                ImageLoaderUtils.displayImageForList(ivEvaluteHeaderOne, one.getUser().getPhoto(), ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));
                String nickname = one.getUser().getNickname();
                String maskedNickname = null;

                if(!one.getUser().getNickname().equals("") && nickname.length() > 0){
                    maskedNickname = one.getUser().getNickname().substring(0,1)+"****"+one.getUser().getNickname().substring(nickname.length()-1,nickname.length());
                }else{
                    maskedNickname = nickname;
                }
                tvEvaluteNameOne.setText(maskedNickname);
            }
            evaluteScoreOne.setCount(one.getScore()/2);
            tvEvaluteTimeOne.setText(FLUIUtils.timeStamp2Date(one.getCreated_at()+"","yyyy-MM-dd"));
            //内容
            tvEvlautesContentOne.setText(one.getContent().equals("") ? "默认好评":one.getContent());

            //第二个评价
            FLEvalutesModel.ListBean two = evaluteList.get(1);
            //有回复
            if(two.getReplies() != null && two.getReplies().size()>0 ){
                // Slot two draws evaluteList index 1 into the second set of review views, with the
                // same reply, mask, score and date steps.
                tvRepeatEvaluteTwo.setVisibility(View.VISIBLE);
                tvRepeatEvaluteTwo.setText("店长回复："+two.getReplies().get(0).getContent());
            }else{
                tvRepeatEvaluteTwo.setVisibility(View.GONE);
            }
            //头像和昵称（昵称只露首尾字符）
            if(two.getUser() != null){
                ImageLoaderUtils.displayImageForList(ivEvaluteHeaderTwo, two.getUser().getPhoto(), ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));

                String nickname = two.getUser().getNickname();
                String maskedNickname = null;

                if(!two.getUser().getNickname().equals("") && nickname.length() > 0){
                    maskedNickname = two.getUser().getNickname().substring(0,1)+"****"+two.getUser().getNickname().substring(nickname.length()-1,nickname.length());
                }else{
                    maskedNickname = nickname;
                }
                tvEvaluteNameTwo.setText(maskedNickname);
            }
            // Halving again: a score of 4 shows 2 stars.
            evaluteScoreTwo.setCount(two.getScore()/2);
            tvEvaluteTimeTwo.setText(FLUIUtils.timeStamp2Date(two.getCreated_at()+"","yyyy-MM-dd"));
            //内容
            tvEvlautesContentTwo.setText(two.getContent().equals("") ? "默认好评":two.getContent());

        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "bindEvalutes", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    private void loadShopownerDetail() {

        Map<String, String> params = new HashMap<>();
        // The store code is wrapped in a JSON object and sent as the single data parameter, e.g.
        // data={"store_code":"S01"}.
        Map data = new HashMap<>();
        data.put("store_code", storeCode);
        params.put("data", new org.json.JSONObject(data).toString());
        shopownerApi.getShopownerDetail(params, new FLShopownerRespCallBack<FLShopownerObjectBaseBean<FLShopownerDetailModel>>(this) {
            @Override
            public void onStart() {
                super.onStart();
                // The loading indicator is shown for this request only; the review and consult
                // requests show none.
                showLoadingProgress();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$8",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLShopownerObjectBaseBean<FLShopownerDetailModel> result, boolean handled) {
                // The refresh indicator is stopped on every reply, whatever its status.
                swinpeRl.setRefreshing(false);
                if (result.isSuccess()) {
                    hideLoadingProgress();
                    // A successful reply without a body hides the progress but draws nothing and
                    // leaves detailModel as it was.
                    if (result.getDatabody() != null) {
                        detailModel = result.getDatabody();
                        bindShopOwner(result.getDatabody());
                    }
                } else {
                    // A failed status goes through onFail, which also hides the progress and
                    // closes the screen.
                    onFail(new KidException(result.getMsg()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$8",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onSuccess", false,
                        new Object[]{result, new Boolean(handled)}, new Class[]{FLShopownerObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                super.onFail(e);
                swinpeRl.setRefreshing(false);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                // Any detail failure, including one from pull-to-refresh, finishes the activity
                // right after the toast.
                finish();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity$8",
                        "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "getShopownerDetail", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Fills the header from the owner info and, only when the uid is neither null nor empty,
     * starts the review and consult requests with it; a missing uid shows an empty-uid toast and
     * leaves both sections unchanged.
     */
    private void bindShopOwner(FLShopownerDetailModel detail) {
        if (detail != null) {

            if(detail.getDzInfo() != null){
                // The header rating bar is fixed at five stars and does not depend on any score.
                ratingbar.setCount(5);
                // An empty or null name leaves only the shop-owner suffix, since the format always
                // appends it.
                tvShopownerName.setText(String.format("%s店长", TextUtils.isEmpty(detail.getDzInfo().getName()) ? "" : detail.getDzInfo().getName()));
                tvShopownerDesc.setText(detail.getDzInfo().getProfile());
                ImageLoaderUtils.displayImage(ivShopownerHeader, detail.getDzInfo().getHeadPicUrl(), avatarOptions);
                tvStoreAddress.setText(detail.getDzInfo().getStoreName());

                if(detail.getDzInfo().getUid() == null){
                    ToastUtils.showToast("店长uid为空");
                }else if(detail.getDzInfo().getUid().equals("")){
                    ToastUtils.showToast("店长uid为空");
                }else {
                    // The two requests run independently, so either section can be drawn while the
                    // other is still waiting or has failed.
                    loadEvalutes(detail.getDzInfo().getUid());
                    loadConsults(detail.getDzInfo().getUid());
                    detail.getStoreInfo();
                }
            }else{
                detail.getStoreInfo();
            }


        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "bindShopOwner", false,
                new Object[]{detail}, new Class[]{FLShopownerDetailModel.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        // Releases the view binding and the event registration made in initView, then cancels both
        // service instances.
        super.onDestroy();
        unbinder.unbind();
        EventBus.unregister(this);
        // The null checks cover the early finish in initView, where neither service is created.
        if (shopownerApi != null) {
            shopownerApi.cancel();
        }
        if (evaluteApi != null) {
            evaluteApi.cancel();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * The call button only shows a no-H5 toast; the contact button opens the dialer.
     */
    @OnClick({R.id.tv_call, R.id.tv_contact_shopowner})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_call:
                ToastUtils.showToast("暂无h5");
                break;
            case R.id.tv_contact_shopowner:
                // Dial order: overridePhone, extraPhone, the saved store contact phone, then the
                // owner phone from detailModel; when all are empty a no-contact toast is shown and
                // the dialer is not opened.
                String phoneNum = null;
                if(!overridePhone.equals("")){
                    phoneNum = overridePhone;
                }else if(!extraPhone.equals("")){
                    phoneNum = extraPhone;
                }else if(!contactPhone.equals("")){
                    phoneNum = contactPhone;
                }else if(detailModel == null || detailModel.getDzInfo() == null || TextUtils.isEmpty(detailModel.getDzInfo().getPhone())){
                    ToastUtils.showToast("暂无联系方式");
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                            "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onViewClicked", false,
                            new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
                    return;
                }else {
                    phoneNum = detailModel.getDzInfo().getPhone();
                }


                // ACTION_DIAL only fills the dialer with the tel: number, so no call permission is
                // needed and the user still places the call.
                Uri uri = Uri.parse("tel:" + phoneNum);
                Intent call = new Intent(Intent.ACTION_DIAL, uri);
                startActivity(call);
                break;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onViewClicked", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only events of EVALUTE_TYPE are handled; a payload that is not a review ListBean is not
     * inserted, but the cards are still redrawn from the unchanged list.
     */
    public void onEventMainThread(EvaluateSuccessEvent event) {
        if(event != null && event.getType() == EVALUTE_TYPE){
            if(evaluteList == null){
                evaluteList = new ArrayList<>();
            }

            if(event.getMode() instanceof FLEvalutesModel.ListBean){
                // Inserting at index 0 makes the new review the first card and pushes the old
                // first into slot two: [A, B] becomes [N, A, B], which shows N and A.
                evaluteList.add(0,(FLEvalutesModel.ListBean)event.getMode());
            }

            bindEvalutes();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{EvaluateSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    public void onEventMainThread(ConsultSuccessEvent event) {
        if(event != null){
            if(consultList == null){
                consultList = new ArrayList<>();
            }

            // Every consult event is inserted, with no type filter, so the new entry becomes slot
            // one and the former first entry moves to slot two.
            consultList.add(0,event.getModle());

            bindConsults();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{ConsultSuccessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports the exit with fixed codes that pair with the enter report in onResume.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onPause", false, new Object[0],
                null, void.class, 0, "12000", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity",
                "com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity", "onResume", false, new Object[0],
                null, void.class, 0, "12000", "10001", "001", "", "");
    }
}
