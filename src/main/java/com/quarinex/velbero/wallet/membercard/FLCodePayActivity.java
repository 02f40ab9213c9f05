/*
 * Shows a member's payment code as both a one-dimensional barcode and a QR code, on top of
 * FLBaseCodePayActivity, which gets its layout id and bound views through the overridden getters.
 * ButterKnife binds the views in onCreateView before the base setup runs and releases them in
 * onDestroy. changePayCode stores the new code, redraws both images and posts the change on the
 * EventBus, and tapping either image opens a large view of that code. Almost every method ends by
 * reporting its name, arguments and types to Monitor, and onResume and onPause report entering and
 * leaving the screen.
 */
package com.quarinex.velbero.wallet.membercard;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.FLZxingUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.membercard.events.FLChangeCodeEvent;
import com.quarinex.velbero.wallet.membercard.events.CloseEvent;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import account.AccountManager;

@Route("sxcodepay")
public class FLCodePayActivity extends FLBaseCodePayActivity {
    /**
     * Set by ButterKnife.bind in onCreateView and used in onDestroy, so the bound view fields
     * below are null before binding and again after unbind.
     */
    private Unbinder unbinder;

    @BindView(R.id.iv_one_code)
    ImageView ivOneCode;
    @BindView(R.id.iv_QR_code)
    ImageView ivQRCode;
    @BindView(R.id.iv_card_header)
    ImageView ivCardHeader;
    @BindView(R.id.iv_memcard_bg)
    ImageView ivMemcardBg;
    @BindView(R.id.fl_image)
    FrameLayout flImage;
    @BindView(R.id.title_bar)
    TitleBarLayout titleBar;

    /**
     * Returns the screen's layout resource; the value is held in a local so it can be reported to
     * Monitor before it is returned, the same pattern the getters below follow.
     */
    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_code_pay;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    /**
     * Hands the bound title bar to the base class; like the other view getters, it returns null if
     * called before ButterKnife.bind or after unbind.
     */
    @Override
    public TitleBarLayout getTitleBar() {
        TitleBarLayout titleBar = this.titleBar;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "getTitleBar", false, new Object[0],
                null, TitleBarLayout.class, 0, "", "", "", "", "");
        return titleBar;
    }

    @Override
    public FrameLayout getFLImage() {
        FrameLayout flImage = this.flImage;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "getFLImage", false, new Object[0],
                null, FrameLayout.class, 0, "", "", "", "", "");
        return flImage;
    }

    @Override
    public ImageView getIvMemcardBg() {
        ImageView ivMemcardBg = this.ivMemcardBg;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "getIvMemcardBg", false, new Object[0],
                null, ImageView.class, 0, "", "", "", "", "");
        return ivMemcardBg;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding comes before super.onCreateView so the view fields, and the getters that return
        // them, are already set while the base class sets up the screen.
        unbinder = ButterKnife.bind(this);

        super.onCreateView(savedInstanceState);

        // The avatar is loaded only when the account has a non-empty one; otherwise the header
        // image stays as the layout defines it.
        if(!TextUtils.isEmpty(AccountManager.getInstance().getUserAvatar())){
            ImageLoaderUtils.displayImage(ivCardHeader,AccountManager.getInstance().getUserAvatar(),avatarOptions);
        }

        FLUIUtils.setDefaultTitle(this, titleBar, R.string.title_activity_code_pay);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The field is updated even for a null or empty code, but the images are redrawn and
     * FLChangeCodeEvent posted only for a non-empty one, so an empty code leaves the old pictures
     * showing.
     */
    @Override
    public void changePayCode(String code) {
        payCode = code;
        if (!TextUtils.isEmpty(payCode)) {
            // The barcode is sized to ivOneCode's current width and height, so its size depends on
            // the view having been laid out; each image is replaced only when its helper returns a
            // bitmap, keeping the previous one otherwise.
            if (FLZxingUtils.creatBarcode(context, payCode, ivOneCode.getWidth(), ivOneCode.getHeight(), true) != null) {
                ivOneCode.setImageBitmap(FLZxingUtils.creatBarcode(context, payCode, ivOneCode.getWidth(), ivOneCode.getHeight(), true));
            }
            if (FLZxingUtils.string2QRCode(payCode, ivQRCode) != null) {
                ivQRCode.setImageBitmap(FLZxingUtils.string2QRCode(payCode, ivQRCode));
            }
            // Listeners receive the new code together with provideId(), after both images have
            // been attempted.
            EventBus.post(new FLChangeCodeEvent(provideId(), payCode));
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "changePayCode", false, new Object[]{code},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Either code image opens the sxlargecodeimage route with the current payCode; codeType tells
     * it which form to show, e.g. tapping the QR image sends codeType "2".
     */
    @OnClick({R.id.iv_one_code, R.id.iv_QR_code})
    public void onClick(View view) {
        Bundle bundle = new Bundle();
        bundle.putString("payCode", payCode);
        int id = view.getId();
        // Only these two ids are wired to this handler; any other view would send the bundle with
        // no codeType.
        if (id == R.id.iv_one_code) {
            bundle.putString("codeType", "1");
        } else if (id == R.id.iv_QR_code) {
            bundle.putString("codeType", "2");
        }
        Router.getInstance().navigate(context, "sxlargecodeimage", bundle);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "onClick", false, new Object[]{view},
                new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Nothing is reloaded on this screen; the method only reports the call.
     */
    @Override
    public void reloadAfterLogin() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "loginSuccess", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Member totals are not displayed on this screen; the values are only passed on to Monitor.
     */
    @Override
    public void showMemberInfo(String exchangeMoney, String balance, String points, String total) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "showMemberInfo", false,
                new Object[]{exchangeMoney, balance, points, total},
                new Class[]{String.class, String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * No login screen is opened from here; the call is only reported.
     */
    @Override
    public void goLogin() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "goLogin", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * Any non-null CloseEvent closes the screen; a null event is ignored but still reported.
     */
    public void onEventMainThread(CloseEvent closeEvent) {
        if (closeEvent != null) {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "onEventMainThread", false,
                new Object[]{closeEvent}, new Class[]{CloseEvent.class}, void.class,
                0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        // Needs the unbinder set in onCreateView; unbind nulls the view fields and click
        // listeners, and a second unbind on the same binding throws IllegalStateException.
        super.onDestroy();
        unbinder.unbind();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "onDestroy", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // Reports leaving the screen with onMonitorExit, paired with the onMonitorEnter in
        // onResume that uses the same three codes.
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "onPause", false, new Object[0], null,
                void.class, 0, "64400", "10001", "001", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports entering the screen each time it returns to the foreground.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.membercard.FLCodePayActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodePayActivity", "onResume", false, new Object[0], null,
                void.class, 0, "64400", "10001", "001", "", "");
    }
}
