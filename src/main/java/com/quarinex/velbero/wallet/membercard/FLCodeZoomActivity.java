/*
 * Shows a payment code full-screen at maximum window brightness, drawn either as a rotated barcode
 * or as a QR code depending on the codeType extra. initView reads payCode and codeType, registers
 * with the app EventBus, shows the loading indicator and defers createCodeBitmap through posts on
 * ivCodeZoom. createCodeBitmap hides the indicator and sets the image. Later FLChangeCodeEvent
 * events swap in a new code and redraw it with the same codeType, while CancelLoginEvent and
 * CloseEvent close the screen. onDestroy unbinds the views, drops the sticky FLChangeCodeEvent and
 * unregisters.
 */
package com.quarinex.velbero.wallet.membercard;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.util.DisplayUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.FLZxingUtils;
import com.quarinex.velbero.util.ScreenUtil;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.R2;
import com.quarinex.velbero.wallet.membercard.events.CloseEvent;
import com.quarinex.velbero.wallet.membercard.events.FLChangeCodeEvent;
import com.quarinex.monitor.Monitor;

import route.Route;

@Route(path = "sxlargecodeimage")
public class FLCodeZoomActivity extends BaseActivity {
    /**
     * 付款码
     */
    private String payCode;

    /**
     * "1" selects a barcode and "2" a QR code in createCodeBitmap; any other value, null included,
     * draws nothing.
     */
    private String codeType;

    @BindView(R2.id.iv_code_zoom)
    ImageView ivCodeZoom;
    @BindView(R2.id.title_bar)
    TitleBarLayout titleBarLayout;

    private Unbinder unbinder;

    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_code_zoom;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "getLayoutId", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // 1f is full brightness, and it is set on this window's attributes only, not on the system
        // setting.
        layoutParams.screenBrightness = 1f;
        getWindow().setAttributes(layoutParams);
        // Registration here is undone only in onDestroy, so the handlers below can fire at any
        // point between the two.
        EventBus.register(this);
        unbinder = ButterKnife.bind(this);
        FLUIUtils.setDefaultTitle(this, titleBarLayout, "付款");
        Bundle bundle = getIntent().getExtras();
        payCode = bundle.getString("payCode");
        codeType = bundle.getString("codeType");
        // TextUtils.isEmpty treats null and "" alike, so a missing extra and an empty one both
        // take this branch.
        if (TextUtils.isEmpty(payCode)) {
            ToastUtils.showToast("付款码不能为空");
            finish();
        }
        // The only place that hides this indicator is createCodeBitmap, which also hides it when
        // codeType matches neither case.
        showLoadingProgress();
        if (ivCodeZoom != null) {
            // The two nested posts place createCodeBitmap two main-thread queue turns after
            // initView returns. Work already queued, such as the first layout pass, can run ahead
            // of it, and only then is ivCodeZoom handed to string2QRCode.
            ivCodeZoom.post(new Runnable() {
                @Override
                public void run() {
                    ivCodeZoom.post(new Runnable() {
                        @Override
                        public void run() {
                            createCodeBitmap();
                            Monitor.onMonitorMethod(this,
                                    "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity$1$1",
                                    "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "run", false,
                                    new Object[0], null, void.class, 0, "", "", "", "", "");
                        }
                    });
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity$1",
                            "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "run", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Builds the bitmap for the current payCode and codeType and puts it on ivCodeZoom. It is
     * called from the deferred posts and again from the FLChangeCodeEvent handler. If no bitmap
     * results, the previous image stays.
     */
    private void createCodeBitmap() {
        Bitmap codeBitmap = null;
        if (TextUtils.equals(codeType, "1")) {
            Matrix matrix = new Matrix();
            // The barcode is built from the screen height and 180dp as its two sizes, then rotated
            // by 90 degrees so the sizes swap. For example, a 1920x540 result becomes 540x1920 and
            // runs along the screen's long edge. The filtered, rotated copy replaces the original
            // reference.
            codeBitmap = FLZxingUtils.creatBarcode(this.context, payCode, ScreenUtil.getScreenHeight(),
                    DisplayUtils.dp2px(180.0F), true);
            if (codeBitmap != null) {
                matrix.setRotate(90);
                codeBitmap = Bitmap.createBitmap(codeBitmap, 0, 0, codeBitmap.getWidth(), codeBitmap.getHeight(), matrix, true);
            }
        }
        if (TextUtils.equals(codeType, "2")) {
            codeBitmap = FLZxingUtils.string2QRCode(payCode, ivCodeZoom);
        }

        // Hidden before the null check, so the indicator goes away even when no bitmap was made.
        hideLoadingProgress();
        if (codeBitmap != null) {
            ivCodeZoom.setImageBitmap(codeBitmap);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "createCodeBitmap", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        unbinder.unbind();
        // Drops the sticky FLChangeCodeEvent as this screen goes away; the registration from
        // initView is removed right after.
        EventBus.removeStickyEvent(FLChangeCodeEvent.class);
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "onDestroy", false, new Object[0],
                null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Replaces payCode with the event's code and redraws with the unchanged codeType; a null event
     * leaves the current image.
     */
    public void onEventMainThread(FLChangeCodeEvent event) {
        if (event != null) {
            payCode = event.getPaycode();
            createCodeBitmap();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLChangeCodeEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A non-null logout-cancel event closes the screen; null is ignored.
     */
    public void onEventMainThread(CancelLoginEvent event) {
        if (event != null) {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{CancelLoginEvent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * A non-null close event likewise finishes the screen.
     */
    public void onEventMainThread(CloseEvent closeEvent) {
        if (closeEvent != null) {
            finish();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "onEventMainThread", false,
                new Object[]{closeEvent}, new Class[]{CloseEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "onPause", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity",
                "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity", "onResume", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }
}
