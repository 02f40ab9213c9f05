/*
 * Builds the member card page in two stages. initData first sends a logged-out user to login and
 * closes the page. Otherwise it fills the header at once from the locally held account (name,
 * phone, avatar, sex, card number and barcode). It then requests the member figures with uid and
 * skey and fills them in on success. initData uses cardApi, which onCreateView creates, so
 * onCreateView must run first. onClick routes taps on the figures and the barcode to other pages,
 * and onDestroy unbinds the views and cancels cardApi.
 */
package com.quarinex.velbero.wallet.membercard;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.FLZxingUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.membercard.model.FLMemberInfoModel;
import com.quarinex.velbero.wallet.membercard.model.MemberInfoResponse;
import com.quarinex.router.Router;

import account.AccountManager;

import route.Route;

import wallet.service.CodePayService;

import java.util.HashMap;
import java.util.Map;

/**
 * 会员卡: the member card that a shake opens. Shows the user (name, sex, phone), the points,
 * balance and coupon count from memberMergeUrl, and the card number with its barcode.
 */
@Route("sxflmycard")
public class FLMyCardActivity extends BaseActivity {

    TitleBarLayout titleBar;
    ImageView ivMemcardBg;
    TypeFaceTextView tvUserName;
    ImageView ivUserSex;
    TypeFaceTextView tvPhone;
    FrameLayout flBg;
    TypeFaceTextView tvScore;
    TypeFaceTextView tvFormatScore;
    LinearLayout llScore;
    TypeFaceTextView tvMoney;
    LinearLayout llMoney;
    TypeFaceTextView tvCouponNum;
    LinearLayout llCoupon;
    ImageView ivBarcode;
    TypeFaceTextView tvMemberCard;
    TypeFaceTextView tvAlipay;
    View viewDividerTwo;
    TypeFaceTextView tvWechart;
    ImageView ivCardHeader;

    private Unbinder unbinder;

    /**
     * Created in onCreateView and cancelled in onDestroy; the null check there covers a page that
     * is destroyed before onCreateView ran.
     */
    private CodePayService cardApi;

    @Override
    public int getLayoutId() {
        return R.layout.fl_activity_my_card;
    }

    /**
     * This page is what a shake opens, so a shake here opens nothing more.
     */
    @Override
    public boolean needShake() {
        return false;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "会员卡");
        cardApi = new CodePayService();
    }

    @Override
    public void initData() {
        if (!AccountManager.getInstance().isLogin()) {
            Router.getInstance().openRoute(context, "login");
            // Calling finish and returning stops here, so no request is sent without a uid or
            // skey.
            finish();
            return;
        }
        // Account data is shown before the request is made, so it appears even if the member info
        // request fails.
        showUser();
        Map<String, String> params = new HashMap<>();
        params.put("uid", AccountManager.getInstance().getUid());
        params.put("skey", AccountManager.getInstance().getSkey());
        cardApi.getMemberInfo(params, new HttpCallback.ResponseCallback<MemberInfoResponse>() {
            @Override
            public void onStart() {
                showLoadingProgress();
            }

            @Override
            public void onSuccess(MemberInfoResponse response) {
                hideLoadingProgress();
                // A null response, a response not marked as success, and one without data all go
                // through onFail, so a single path hides the progress and shows any message.
                if (response != null && response.success() && response.getData() != null) {
                    showMemberInfo(response.getData());
                } else {
                    // A null response yields an empty message, and onFail shows no toast for an
                    // empty message.
                    onFail(new KidException(response == null ? "" : response.getMsg()));
                }
            }

            @Override
            public void onFail(KidException e) {
                hideLoadingProgress();
                // A failure without a message only hides the progress, with no toast.
                if (!TextUtils.isEmpty(e.getMessage())) {
                    showToast(e.getMessage());
                }
            }
        });
    }

    private void showUser() {
        AccountManager account = AccountManager.getInstance();
        tvUserName.setText(account.getUserName());
        tvPhone.setText(account.getPhone());
        ImageLoaderUtils.displayImage(ivCardHeader, account.getUserAvatar(),
                ImageLoaderUtils.createCircleDisplayImageOptions(R.mipmap.fl_icon_avatar));
        // "2" is a boy and "1" a girl, as on the mine page; any other value shows no sex icon.
        if (TextUtils.equals("2", account.getUserSex())) {
            ivUserSex.setImageResource(R.mipmap.fl_icon_gander_boy);
        } else if (TextUtils.equals("1", account.getUserSex())) {
            ivUserSex.setImageResource(R.mipmap.fl_icon_gander_girl);
        } else {
            ivUserSex.setVisibility(View.GONE);
        }
        String card = account.getMemberCard();
        tvMemberCard.setText(card);
        // The barcode is generated only for a non-empty card number; if generation returns null,
        // the image view keeps whatever it already had.
        if (!TextUtils.isEmpty(card)) {
            Bitmap barcode = FLZxingUtils.creatBarcode(context, card, 600, 150, false);
            if (barcode != null) {
                ivBarcode.setImageBitmap(barcode);
            }
        }
    }

    private void showMemberInfo(FLMemberInfoModel info) {
        // Server values are shown exactly as given, with no formatting here.
        tvScore.setText(info.getAccountpoints());
        tvFormatScore.setText(info.getExchangeMoney());
        tvMoney.setText(info.getBalance());
        tvCouponNum.setText(info.getTotalNum());
    }

    /**
     * Points open the points record, the balance the wallet, the coupons my coupons and the
     * barcode its enlarged view. The Alipay and WeChat card buttons have no target in this app.
     */
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.ll_score) {
            Router.getInstance().openLink(context, AppUrls.ShareUrls.scoreRecordUrl);
        } else if (id == R.id.ll_money) {
            Router.getInstance().openRoute(context, "sxflwalletmy");
        } else if (id == R.id.ll_coupon) {
            Router.getInstance().openLink(context, AppUrls.ShareUrls.couponMineUrl);
        } else if (id == R.id.iv_barcode) {
            Bundle bundle = new Bundle();
            // The large-code page gets the card number as payCode together with codeType "1". The
            // number is read again from the account, not taken from tvMemberCard.
            bundle.putString("payCode", AccountManager.getInstance().getMemberCard());
            bundle.putString("codeType", "1");
            Router.getInstance().navigate(context, "sxlargecodeimage", bundle);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (unbinder != null) {
            unbinder.unbind();
        }
        if (cardApi != null) {
            cardApi.cancel();
        }
    }
}
