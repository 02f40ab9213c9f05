/*
 * Shows a form for sending a consultation request to a shop owner. The activity reads the owner's
 * id, name, store address and photo from the launching Intent's extras and fills the header views.
 * It keeps the submit button disabled until the text box holds at least one character. A tap
 * builds a parameter map from the account's uid and skey, the owner id and the typed text, and
 * sends it through ShopownerService. A successful response becomes a list entry that is posted in
 * a ConsultSuccessEvent on the EventBus before the screen closes, and a failure shows the error
 * message as a toast.
 */
package com.quarinex.velbero.ui.shopowner;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;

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
import com.quarinex.velbero.model.FLEvaluteObjectBaseBean;
import com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.shopowner.model.FLEvalutesModel;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

import shopowner.event.ConsultSuccessEvent;
import shopowner.service.ShopownerService;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述：咨询申请
 */
public class FLConsultApplyActivity extends BaseActivity {

    /**
     * Filled by the ButterKnife binding made in onCreateView and set back to null by unbind in
     * onDestroy, so these views may only be touched between those two calls.
     */
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;
    @BindView(R.id.divider_view)
    View dividerView;
    @BindView(R.id.iv_header_img)
    ImageView ivHeaderImg;
    @BindView(R.id.tv_name)
    TypeFaceTextView tvName;
    @BindView(R.id.tv_address)
    TypeFaceTextView tvAddress;
    @BindView(R.id.et_content)
    TypeFaceEditText etContent;
    @BindView(R.id.tv_consult_apply)
    TypeFaceTextView tvConsultApply;

    /**
     * Returned by ButterKnife.bind in onCreateView; onDestroy calls unbind on it, so it relies on
     * onCreateView having run.
     */
    private Unbinder unbinder;
    /**
     * Created in onCreateView and cancelled and nulled in onDestroy; applyConsult uses it without
     * a null check, so it only works while the activity is alive.
     */
    private ShopownerService shopownerService;

    /**
     * These start as "" but onCreateView overwrites them from the extras; only the name read has a
     * "" fallback, so a missing id, address or photo key leaves that field null.
     */
    private String shopownerName = "";
    private String storeAddress = "";
    private String shopownerId = "";
    private String shopownerPhoto = "";
    private DisplayImageOptions imageOptions;
    /**
     * Copied from shopownerId in initShopOwnerTop and sent as the object_id request parameter.
     */
    private String objectId = "";

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_consult_apply;
        // Like every method here, it ends by passing its class name, method name, arguments and
        // argument types to Monitor.onMonitorMethod.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding must come first, because initShopOwnerTop below writes to the bound views.
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "咨询店长");
        shopownerService = new ShopownerService();

        // The launching Intent must carry extras; Bundle.getString(key) returns null for an absent
        // key unless a default is given.
        Bundle extras = getIntent().getExtras();
        shopownerId = extras.getString("key_shopowner_id");
        // With the "" default, a missing name still shows the header as just "店长" instead of
        // "null店长".
        shopownerName = extras.getString("key_shopwner_name", "");
        storeAddress = extras.getString("key_store_address");
        shopownerPhoto = extras.getString("key_shopowner_photo");
        // The display options use R.mipmap.fl_icon_avatar and are applied when the owner photo is
        // loaded in initShopOwnerTop.
        imageOptions = ImageLoaderUtils.createDisplayImageOptionsNoCache(R.mipmap.fl_icon_avatar, null);

        // Runs after every extra and imageOptions are set, since it reads all of them.
        initShopOwnerTop();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // Holds no setup of its own; all loading happens in onCreateView.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // After this the bound view fields are null. The service is then cancelled and nulled, and
        // the null check keeps a second pass from calling cancel on null.
        unbinder.unbind();
        if (shopownerService != null) {
            shopownerService.cancel();
            shopownerService = null;
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @OnClick(R.id.tv_consult_apply)
    public void onClick(View v) {
        int id = v.getId();
        // Clicks arrive here from the binding's DebouncingOnClickListener; the id check repeats
        // the one in the annotation.
        if (id == R.id.tv_consult_apply) {//申请咨询
            applyConsult();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onClick", false, new Object[]{v},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }


    private void initShopOwnerTop() {
        // For a name of "Li" this shows "Li店长".
        tvName.setText(shopownerName + "店长");
        tvAddress.setText(storeAddress);
        ImageLoaderUtils.displayImage(ivHeaderImg, shopownerPhoto, imageOptions);
        // objectId is what applyConsult sends, so the request always targets the owner id passed
        // in the extras.
        objectId = shopownerId;

        // The button starts disabled with the grey background; the watcher below is the only thing
        // that enables it.
        tvConsultApply.setBackground(getResources().getDrawable(R.drawable.fl_btn_c6c6c6_solid));
        tvConsultApply.setEnabled(false);
        etContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity$1",
                        "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "beforeTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(count), new Integer(after)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Any character enables the button, so a single space is enough; clearing the box
                // back to length 0 disables it and restores the grey background.
                if (s.length() != 0) {
                    tvConsultApply.setEnabled(true);
                    tvConsultApply.setBackground(getResources().getDrawable(R.drawable.fl_btn_00baf7_selector));
                } else {
                    tvConsultApply.setEnabled(false);
                    tvConsultApply.setBackground(getResources().getDrawable(R.drawable.fl_btn_c6c6c6_solid));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity$1",
                        "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onTextChanged", false,
                        new Object[]{s, new Integer(start), new Integer(before), new Integer(count)},
                        new Class[]{CharSequence.class, int.class, int.class, int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public void afterTextChanged(Editable s) {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity$1",
                        "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "afterTextChanged", false,
                        new Object[]{s}, new Class[]{Editable.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "initShopOwnerTop", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * Reachable only while etContent is non-empty, because the button is disabled otherwise.
     */
    private void applyConsult() {
        // Besides the caller-specific values, source is fixed to "android", score to "10" and
        // every remaining field is sent as an empty string.
        Map<String, String> params = new HashMap<>();
        // Credentials are read from the AccountManager singleton at the moment of sending, not
        // cached on the activity.
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        /**object_id*/
        params.put("object_id", objectId);
        /**source*/
        params.put("source", "android");
        /**content*/
        params.put("content", etContent.getText().toString());
        /**score*/
        params.put("score", "10");
        /**image_urls*/
        params.put("image_urls", "");
        /**order_id*/
        params.put("order_id", "");
        /**extend*/
        params.put("extend", "");
        /**merchant_id*/
        params.put("merchant_id", "");
        /**refer_comment_id*/
        params.put("refer_comment_id", "");
        /**tags*/
        params.put("tags", "");
        /**anonymous*/
        params.put("anonymous", "");
        /**scene_id*/
        params.put("scene_id", "");

        // The callback is built with this activity. Its onStart shows the loading progress, and
        // either onSuccess or onFail hides it again.
        shopownerService.applyConsult(params, new FLEvaluteCommonRespCallBack<FLEvaluteObjectBaseBean<String>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoadingProgress();
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity$2",
                        "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(FLEvaluteObjectBaseBean<String> baseBean, boolean handled) {
                // A response that arrives but reports no success is sent to this same callback's
                // onFail, so it gets the same progress hiding and toast as a network failure.
                if (baseBean.isSuccess()) {
                    hideLoadingProgress();
                    ToastUtils.showToast(baseBean.getMessage());

                    //创建咨询成功的数据对象

                    FLEvalutesModel.ListBean modle = new FLEvalutesModel.ListBean();
                    // The content is read again from the text box, so the posted entry matches
                    // what was sent only if the text is unchanged while the request runs.
                    modle.setContent(etContent.getText().toString());
                    // created_at is in whole seconds: 12345 ms becomes 12.
                    modle.setCreated_at(System.currentTimeMillis() / 1000);
                    FLEvalutesModel.ListBean.UserBean userBean = new FLEvalutesModel.ListBean.UserBean();

                    try {
                        // An empty user name falls back to "用户" plus the uid, so a uid of "42"
                        // gives "用户42". If anything in this block throws, the model keeps its
                        // content and time but has no user or score, and the event is still
                        // posted.
                        userBean.setNickname(AccountManager.getInstance().getUserName().equals("") ? "用户" + AccountManager.getInstance().getUid() : AccountManager.getInstance().getUserName());
                        userBean.setPhoto(AccountManager.getInstance().getUserAvatar());
                        modle.setUser(userBean);
                        // Matches the "10" sent as the score parameter.
                        modle.setScore(10);
                    } catch (Exception e) {
                        new KidException(e);
                    }

                    //创建消息事件
                    ConsultSuccessEvent consultEvent = new ConsultSuccessEvent(provideId());
                    consultEvent.setModle(modle);
                    EventBus.post(consultEvent);
                    finish();
                } else {
                    onFail(new KidException(baseBean.getMessage()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity$2",
                        "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onSuccess", false,
                        new Object[]{baseBean, new Boolean(handled)}, new Class[]{FLEvaluteObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // The superclass handling runs first; the progress is then hidden and the
                // exception's message shown.
                super.onFail(e);
                hideLoadingProgress();
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity$2",
                        "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "applyConsult", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Unlike the other methods, pause and resume use onMonitorExit and onMonitorEnter, so
        // Monitor sees the time in between as one visible span.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity",
                "com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
