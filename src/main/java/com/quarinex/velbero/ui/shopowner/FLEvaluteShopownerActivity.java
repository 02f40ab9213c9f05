/*
 * Shows a review form for one shop owner and submits it. The owner id, name, store address and
 * photo come from the launching intent's extras. initView writes into the three views that
 * createHeaderView stores, so the header must be inflated before initView reaches those lines.
 * evalute sends the form with the account's uid and skey. A successful response shows the server
 * message and posts an EvaluateSuccessEvent carrying a list entry built on the device, while a
 * failure hides the progress and clears loading. Each overridden method also reports itself to
 * Monitor.
 */
package com.quarinex.velbero.ui.shopowner;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.quarinex.component.function.net.KidException;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.model.FLEvaluteObjectBaseBean;
import com.quarinex.velbero.model.callback.FLEvaluteCommonRespCallBack;
import com.quarinex.velbero.ui.evlaute.FLBaseEvaluteActivity;
import com.quarinex.velbero.ui.shopowner.model.FLEvalutesModel;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;

import account.AccountManager;
import evaluate.event.EvaluateSuccessEvent;
import route.Route;

import java.util.HashMap;
import java.util.Map;

/**
 * Opened by this route name; the caller has to supply the extras read in initView, above all
 * key_shopowner_id, or the screen closes.
 */
@Route(value = "sxevaluteshopowner")
public class FLEvaluteShopownerActivity extends FLBaseEvaluteActivity {

    private TypeFaceTextView tvName;
    private ImageView headerImage;
    private TypeFaceTextView tvAddress;
    /**
     * These start as empty strings, but initView overwrites them from the extras. Only
     * shopownerName is read with a "" default, so any other missing key leaves null, which is why
     * shopownerId is checked for both null and empty.
     */
    private String shopownerName = "";
    private String storeAddress = "";
    private String shopownerId = "";
    private String shopownerPhoto = "";

    @Override
    public View createHeaderView() {
        // Inflated without a parent and not attached; the three child views are kept in fields so
        // initView can fill them later.
        View view = LayoutInflater.from(context).inflate(R.layout.fl_evalute_top_shopowner, null, false);
        tvName = (TypeFaceTextView) view.findViewById(R.id.tv_name);
        tvAddress = (TypeFaceTextView) view.findViewById(R.id.tv_address);
        headerImage = (ImageView) view.findViewById(R.id.iv_header_img);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity",
                "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "createHeaderView", false,
                new Object[0], null, View.class, 0, "", "", "", "", "");
        return view;
    }


    @Override
    public int getTagType() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity",
                "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "getTagType", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        // Returns the fixed type 2, the same number this class later passes to
        // EvaluateSuccessEvent.
        return 2;
    }

    @Override
    public String getTagId() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity",
                "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "getTagId", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return "";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        FLUIUtils.setDefaultTitle(this, titleBar, "店长评价");
        // With no extras at all, every field keeps its empty-string default and the id check below
        // takes the failure branch.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null){
            shopownerId = bundle.getString("key_shopowner_id");
            shopownerName = bundle.getString("key_shopwner_name", "");
            storeAddress = bundle.getString("key_store_address");
            shopownerPhoto = bundle.getString("key_shopowner_photo");
        }
        // The id is sent as object_id when submitting, so without it the user is shown a message
        // and finish() is requested.
        if (shopownerId == null || shopownerId.equals("")){
            ToastUtils.showToast("店长信息获取失败");
            finish();
        }
        // Round avatar options with the default avatar resource as placeholder, stored in the
        // inherited imageOptions field before displayImage uses them.
        imageOptions = ImageLoaderUtils.createCircleDisplayImageOptionsNoCache(R.mipmap.fl_icon_avatar);
        // Because shopownerName defaults to "", a missing name shows only the suffix.
        tvName.setText(shopownerName+"店长");
        tvAddress.setText(storeAddress);
        ImageLoaderUtils.displayImage(headerImage, shopownerPhoto, imageOptions);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity",
                "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void evalute() {
        // Every key is sent even when this screen has nothing for it; those entries carry empty
        // strings.
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        params.put("object_id", shopownerId);
        params.put("source", "android");
        params.put("content", etContent.getText().toString());
        // The score is the rating count doubled and sent as text, so a count of 4 becomes "8".
        params.put("score", ratingbarIndicator.getCount()*2+"");
        params.put("image_urls", buildPicList());
        params.put("order_id", "");
        params.put("extend", "");
        params.put("merchant_id", "");
        params.put("refer_comment_id", "");
        params.put("tags", tagIds.toString());
        params.put("anonymous","");
        params.put("scene_id","");

        // The anonymous callback is built with this activity, and its handlers reach the
        // activity's views and its loading field directly.
        evaluateService.evaluteShopowener(params, new FLEvaluteCommonRespCallBack<FLEvaluteObjectBaseBean<String>>(this) {

            @Override
            public void onStart() {
                super.onStart();
                showLoading(false);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity$1",
                        "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "onStart", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            /**
             * 成功回调
             */
            @Override
            public void onSuccess(FLEvaluteObjectBaseBean<String> result, boolean handled) {
                // A response can arrive here and still report failure. That case goes to onFail,
                // so hiding the loading state and resetting loading happen in one place.
                if (result.isSuccess()){
                    hideLoadingProgress();
                    ToastUtils.showToast(result.getMessage());
                    // The entry is built from what is on screen now, not from the response, so the
                    // content and score are read again from etContent and ratingbarIndicator.
                    FLEvalutesModel.ListBean listBean = new FLEvalutesModel.ListBean();
                    listBean.setContent(etContent.getText().toString());
                    // created_at is in whole seconds; 12345 ms becomes 12 after integer division.
                    listBean.setCreated_at(System.currentTimeMillis()/1000);
                    listBean.setScore(ratingbarIndicator.getCount()*2);
                    FLEvalutesModel.ListBean.UserBean userBean = new FLEvalutesModel.ListBean.UserBean();
                    // If any account call throws here, for example when getUserName returns null
                    // and equals fails, the exception is caught and the event is still posted,
                    // only without a user.
                    try {
                        // An empty user name falls back to a fixed prefix followed by the uid.
                        userBean.setNickname(AccountManager.getInstance().getUserName().equals("")?"用户"+AccountManager.getInstance().getUid():AccountManager.getInstance().getUserName());
                        userBean.setPhoto(AccountManager.getInstance().getUserAvatar());
                        listBean.setUser(userBean);
                    } catch (Exception e) {
                        new KidException(e);
                    }
                    // The event carries provideId() from the base activity and type 2; posting it
                    // hands the new entry to any subscriber of EvaluateSuccessEvent.
                    EvaluateSuccessEvent<FLEvalutesModel.ListBean> event = new EvaluateSuccessEvent<>(provideId(), 2);
                    event.setMode(listBean);
                    EventBus.post(event);
                }else{
                    onFail(new KidException(result.getMessage()));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity$1",
                        "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "onSuccess", false,
                        new Object[]{result, new Boolean(handled)}, new Class[]{FLEvaluteObjectBaseBean.class, boolean.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // super.onFail runs before the progress is hidden and the message is shown.
                super.onFail(e);
                hideLoadingProgress();
                // Clearing loading lets the user submit again after a failure.
                FLEvaluteShopownerActivity.this.loading = false;
                ToastUtils.showToast(e.getMessage());
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity$1",
                        "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "onFail", false,
                        new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity",
                "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "evalute", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // onPause reports an exit and onResume an enter, so Monitor sees a matching pair around
        // each time the screen is in the foreground.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity",
                "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "onPause", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity",
                "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity", "onResume", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

}
