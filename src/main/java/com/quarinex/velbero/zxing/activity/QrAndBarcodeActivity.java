/*
 * Runs a camera scanning screen with two modes. Barcode mode looks up a scanned or typed code in
 * the current store and offers an add-to-cart dialog; QR mode hands results to the base class.
 * Decoded results reach handleContent, which URL-encodes them into encodedContent. From there the
 * flow runs querySkuListByBarCode, then getProductDetailBySku, then showAddCartDialog; the dialog
 * calls back onAddToCart, which runs addCart. The contentVisible and scanEnabled flags gate result
 * handling and preview restarts, and created (set by changeScanType) picks barcode or QR handling.
 */
package com.quarinex.velbero.zxing.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import account.AccountManager;
import app.config.CookieManager;
import com.alibaba.fastjson.JSONObject;
import com.google.zxing.Result;
import com.quarinex.album.AlbumGalleryActivity;
import com.quarinex.album.AlbumMediaOptions;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.view.font.TypeFaceTextView;
import com.quarinex.velbero.R;
import com.quarinex.velbero.api.cart.CartApi;
import com.quarinex.velbero.api.product.ProductApi;
import com.quarinex.velbero.product.ui.model.ProductDetails;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.ui.store.model.FLStoreInfo;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.velbero.view.CustomToast;
import com.quarinex.velbero.view.title.Action;
import com.quarinex.velbero.zxing.fragment.KidScanAddCartDialog;
import com.quarinex.velbero.zxing.model.AddCartCoreParam;
import com.quarinex.velbero.zxing.model.ScanProductListModel;
import com.quarinex.router.Router;
import decoding.CaptureHandler;
import event.BarcodeInputEvent;
import event.ContentVisibilityEvent;
import route.RouteProvider;
import search.service.SearchApiService;

import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * 二维码扫描&条形码扫描切换页
 */
public class QrAndBarcodeActivity extends CaptureActivity implements KidScanAddCartDialog.AddCartListener {

    /**
     * Intent extra read in onCreate to pick the starting mode. A missing or empty value falls back
     * to barcode mode, so both static start helpers, which add no extras, always open in barcode
     * mode.
     */
    public static final String SCAN_TYPE_KEY = "sxscantype";
    public static final String SCAN_TYPE_QR = "1";
    public static final String SCAN_TYPE_BARCODE = "0";

    private TypeFaceTextView codeScanPayTv;
    private Unbinder unbinder;
    private String scanType;
    private RelativeLayout cropFrameView;
    private EditText barcodeEditText;
    private LinearLayout barcodeLayout;
    private TextView tipTv;
    private TextView lightTv;
    private TextView okTv;
    private ImageView cleanIv;
    private FrameLayout editLayout;
    private TextView scanTv;

    private SearchApiService barcodeRequest;
    private TextView cartCountTv;

    /**
     * Set by ContentVisibilityEvent; while false, handleContent drops every decoded result without
     * restarting the preview.
     */
    private boolean contentVisible;//当前页面是不是正在显示
    /**
     * False while the manual barcode input panel is open; it blocks handleContent and every
     * restart that goes through restartPreviewIfEnabled.
     */
    private boolean scanEnabled;//是否允许扫码

    private final static int REQUEST_ALBUM_SCAN_QR_CODE = 2456;

    private CartApi addCartProvider;
    private ProductApi productProvider;

    private KidScanAddCartDialog addCartDialog;
    private CartApi cartCountProvider;
    private int resumeCount;

    /**
     * Shared by both input paths (camera and typed text). Both the barcode query and the product
     * detail request read it, so it must be set before openProductOrAddCart runs.
     */
    private String encodedContent;// 扫描编码
    private Action titleAction;
    /**
     * Set by onAddToCart before addCart reads it. It stays stored so that a login opened with code
     * 114 can retry addCart with the same item.
     */
    private AddCartCoreParam addCartItem;
    /**
     * Tracks showKeyboard and hideKeyboard so that onPause and onBackPressed only hide the
     * keyboard when it is up.
     */
    private boolean keyboardShown;

    public static void startActivity(Context context) {
        context.startActivity(new Intent(context, QrAndBarcodeActivity.class));
    }

    public static void startActivityForResult(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, QrAndBarcodeActivity.class), requestCode);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration happens here and is undone in onDestroy; the two LoginEvent and
        // ContentVisibilityEvent handlers only fire while registered.
        super.onCreate(savedInstanceState);
        EventBus.register(this);
        unbinder = ButterKnife.bind(this);
        Bundle extras = getIntent().getExtras();

        if (extras != null) {
            scanType = extras.getString(SCAN_TYPE_KEY);
        }
        // Defaults to barcode mode; initCamera sends any value other than SCAN_TYPE_QR to barcode
        // mode as well.
        if (TextUtils.isEmpty(scanType)) {
            scanType = SCAN_TYPE_BARCODE;
        }
        cartCountTv = (TextView) findViewById(R.id.cart_count_tv);
        scanTv = (TextView) findViewById(R.id.tv_scan);
        cropFrameView = (RelativeLayout) findViewById(R.id.capture_crop_view);
        barcodeEditText = (EditText) findViewById(R.id.barcode_et);
        // The watcher uses okTv and cleanIv, which are assigned further down in onCreate; it only
        // runs on later text changes, when both are set.
        barcodeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Trimmed length decides the state, so input of only spaces keeps OK disabled and
                // the clear icon hidden.
                if (s.toString().trim().length() > 0) {
                    okTv.setEnabled(true);
                    cleanIv.setVisibility(View.VISIBLE);
                    okTv.setBackground(ContextCompat.getDrawable(context, R.drawable.fl_scan_barcode_able_bg));
                } else {
                    okTv.setEnabled(false);
                    cleanIv.setVisibility(View.GONE);
                    okTv.setBackground(ContextCompat.getDrawable(context, R.drawable.fl_scan_barcode_disable_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        lightTv = (TextView) findViewById(R.id.light_tv);
        barcodeLayout = (LinearLayout) findViewById(R.id.barcode_ll);
        tipTv = (TextView) findViewById(R.id.tv_tip);
        okTv = (TextView) findViewById(R.id.ok_tv);
        cleanIv = (ImageView) findViewById(R.id.clean_iv);
        ImageView linkIv = (ImageView) findViewById(R.id.link_iv);
        editLayout = (FrameLayout) findViewById(R.id.edit_fl);
        codeScanPayTv = (TypeFaceTextView) findViewById(R.id.code_scan_pay);
        scanEnabled = true;
        contentVisible = true;
        barcodeRequest = new SearchApiService();
        cartCountTv.setVisibility(View.GONE);
        created = true;
        // The title action opens the scan-to-buy explanation page. getActionLayoutParams returns
        // the params of the view built in getActionView, so it relies on getActionView having run
        // first.
        titleAction = new Action() {
            private TextView actionView;

            @Override
            public void performAction(View v) {
                Router.getInstance().openUri(context, AppUrls.ShareUrls.scanBuyExplainUrl);
            }

            @Override
            public View getActionView(Context context) {
                actionView = new TypeFaceTextView(context);
                actionView.setGravity(Gravity.CENTER);
                actionView.setText("扫码购");
                actionView.setMaxLines(1);
                actionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                actionView.setTextColor(ContextCompat.getColor(context, R.color.fl_color_ffffff));
                Drawable drawable = ContextCompat.getDrawable(context, R.mipmap.fl_icon_wenhao);
                // setCompoundDrawables draws with the drawable's own bounds, unlike the
                // WithIntrinsicBounds variant, so the bounds must be set here or the icon is not
                // drawn.
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                actionView.setCompoundDrawables(drawable, null, null, null);
                actionView.setPadding(0, 0, 15, 0);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
                actionView.setLayoutParams(params);

                return actionView;
            }

            @Override
            public ViewGroup.LayoutParams getActionLayoutParams() {
                return actionView.getLayoutParams();
            }
        };
        titleBar.addAction(titleAction);
        FLUIUtils.setDefaultTitle(this, titleBar, "扫码购");
        titleBar.setTitleColor(ContextCompat.getColor(context, R.color.fl_color_ffffff));
        // White title on a transparent bar, so the title bar sits over the camera preview.
        titleBar.setBackgroundColor(ContextCompat.getColor(context, R.color.cmbkb_transparent));
    }

    @Override
    protected void onResume() {
        super.onResume();
        resumeCount = 0;
        // The cart badge reflects the account's cart, so it is only refreshed for a logged-in
        // user; otherwise it keeps its current state, hidden from onCreate onward.
        if (AccountManager.getInstance().isLogin()) {
            getCartCount();
        }
    }

    @Override
    protected void initCamera(SurfaceHolder surfaceHolder) {
        super.initCamera(surfaceHolder);
        // Mode is applied only after super.initCamera, because changeScanType does nothing while
        // captureHandler is still null.
        switch (scanType) {
            case SCAN_TYPE_QR:
                changeScanType(SCAN_TYPE_QR);
                break;
            case SCAN_TYPE_BARCODE:
                changeScanType(SCAN_TYPE_BARCODE);
                break;
            default:
                changeScanType(SCAN_TYPE_BARCODE);
                break;
        }
    }

    /**
     * Switches the decode mode and restarts the preview after 500 ms. It also swaps the title, the
     * tip and the title action, and highlights the selected tab by giving it the tinted background
     * while the other tab turns transparent.
     */
    private void changeScanType(String type) {
        if (captureHandler != null) {
            if (type.equals(SCAN_TYPE_QR)) {
                scanType = SCAN_TYPE_QR;
                created = false;
                titleBar.hideAction(titleAction);
                titleBar.setTitle("扫一扫");
                captureHandler.setDecodeMode(768);
                restartPreviewAfterDelay(500L);
                tipTv.setText("将二维码/条形码放入框内，即可自动扫描");
                codeScanPayTv.setBackgroundColor(ContextCompat.getColor(context, R.color.cmbkb_transparent));
                scanTv.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_5044BF3B));
            } else {
                scanType = SCAN_TYPE_BARCODE;
                created = true;
                titleBar.showAction(titleAction);
                titleBar.setTitle("扫码购");
                captureHandler.setDecodeMode(CaptureHandler.BARCODE_MODE);
                restartPreviewAfterDelay(500L);
                tipTv.setText("将条形码放入框内，即可自动扫描");
                codeScanPayTv.setBackgroundColor(ContextCompat.getColor(context, R.color.fl_color_5044BF3B));
                scanTv.setBackgroundColor(ContextCompat.getColor(context, R.color.cmbkb_transparent));
            }
        }
    }

    @Override
    protected void onPause() {
        // The torch is switched off and its icon reset, so the icon still matches the torch state
        // when the page resumes.
        if (getCameraManager() != null && getCameraManager().isTorchOn()) {
            getCameraManager().turnOffTorch();
            lightTv.setCompoundDrawablesWithIntrinsicBounds(R.mipmap.fl_icon_torch_off, 0, 0, 0);
        }
        if (keyboardShown) {
            hideKeyboard();
        }
        super.onPause();
    }

    /**
     * useExistDialog tells the query whether a loading dialog is already showing, so onStart does
     * not open a second one.
     */
    private void openProductOrAddCart(boolean useExistDialog) {
        querySkuListByBarCode(useExistDialog);
    }

    private void showAddCartDialog(String skuId, ProductDetails details) {
        // Called from asynchronous callbacks, so it checks that the activity is still alive. Each
        // call creates a new dialog and replaces the stored reference that addCart later animates.
        if (!isFinishing()) {
            addCartDialog = KidScanAddCartDialog.newInstance(skuId, details, this);
            addCartDialog.show(getSupportFragmentManager(), null);
        }
    }

    private void openProductH5() {
    }

    public void onEventMainThread(LoginEvent event) {
        // Only events for this page's id count. Code 114 is the one addCart passes to openLogin,
        // so that login reporting back retries the add with the stored addCartItem; the cart
        // button's code 110 is not handled here.
        if (event.getEventid() == provideId()) {
            switch (event.getCode()) {
                case 114:
                    addCart();
                    break;
            }
        }
    }

    public void onEventMainThread(ContentVisibilityEvent event) {
        if (event.isNoShowContent()) {
            contentVisible = false;
        } else {
            contentVisible = true;
            // Becoming visible again restarts the preview only if manual input mode is not active.
            if (scanEnabled) {
                restartPreviewAfterDelay(500L);
            }
        }
    }

    private void getCartCount() {
        // The cart provider is looked up by name, and the count request only starts once it is
        // found. The provider is kept so that onDestroy can call clearCart on it.
        RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
            @Override
            public void onFound(CartApi provider) {
                cartCountProvider = provider;
                provider.getCartCount(new HttpCallback.ResponseCallback<Integer>() {
                    @Override
                    public void onStart() {
                    }

                    @Override
                    public void onSuccess(Integer count) {
                        // Counts from 1 to 99 are shown as numbers; anything larger is shown as "...".
                        if (count > 0 && count <= 99) {
                            cartCountTv.setVisibility(View.VISIBLE);
                            cartCountTv.setText(String.valueOf(count));

                        } else if (count > 99) {
                            cartCountTv.setVisibility(View.VISIBLE);
                            cartCountTv.setText("...");
                        } else {
                            // Zero or a negative count hides the badge.
                            cartCountTv.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onFail(KidException e) {
                        // A failed request hides the badge rather than leaving a stale number.
                        cartCountTv.setVisibility(View.GONE);
                    }
                });

            }
        });
    }

    @Override
    protected void handleContent(Result rawResult) {
        // The gates run in order. An invisible page or disabled scanning drops the result with no
        // restart; a null result restarts after 500 ms; QR mode defers to the base class; empty
        // text returns with no restart.
        if (!contentVisible) return;
        if (!scanEnabled) return;
        if (rawResult == null) {
            restartPreviewAfterDelay(500L);
            return;
        }

        if (!created) {
            super.handleContent(rawResult);
            return;
        }
        String content = rawResult.getText();
        if (TextUtils.isEmpty(content)) {
            return;
        }
        try {
            // Encoding turns, for example, "6901234567890" into itself and "a b" into "a+b". If
            // encoding fails, the empty string is still sent to the query.
            encodedContent = URLEncoder.encode(content, "UTF-8");
        } catch (Exception e) {
            encodedContent = "";
        }

        openProductOrAddCart(false);
    }

    @OnClick({R.id.cart_tv, R.id.tv_scan, R.id.change_tv, R.id.light_tv, R.id.tv_album, R.id.ok_tv,
            R.id.clean_iv, R.id.link_iv, R.id.change_scan_tv, R.id.code_scan_pay})
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.cart_tv) {
            if (AccountManager.getInstance().isLogin()) {
                // A logged-in user goes to the cart route; otherwise login opens with code 110.
                Router.getInstance().openUri(context, "kwshoppingcart");
            } else {
                openLogin(provideId(), 110);
            }

        } else if (id == R.id.tv_scan) {
            changeScanType(SCAN_TYPE_QR);

        } else if (id == R.id.change_tv) {
            // Enters manual input mode: it stops result handling, swaps the crop frame and tip for
            // the input layout, and focuses the field before showing the keyboard.
            scanEnabled = false;
            cropFrameView.setVisibility(View.GONE);
            barcodeLayout.setVisibility(View.VISIBLE);
            tipTv.setVisibility(View.GONE);
            editLayout.setVisibility(View.GONE);
            barcodeEditText.requestFocus();
            showKeyboard();
        } else if (id == R.id.light_tv) {
            int torchIcon;
            // The torch is toggled from its current state, and the icon is updated to show the new
            // one.
            if (getCameraManager().isTorchOn()) {
                getCameraManager().turnOffTorch();
                torchIcon = R.mipmap.fl_icon_torch_off;
            } else {
                getCameraManager().turnOnTorch();
                torchIcon = R.mipmap.fl_icon_torch_on;
            }
            lightTv.setCompoundDrawablesWithIntrinsicBounds(torchIcon, 0, 0, 0);

        } else if (id == R.id.tv_album) {
            // Opens the album picker with REQUEST_ALBUM_SCAN_QR_CODE as the request code.
            AlbumGalleryActivity.start(this, AlbumMediaOptions.defaultOptions(), REQUEST_ALBUM_SCAN_QR_CODE);

        } else if (id == R.id.ok_tv) {
            try {
                // Typed text is trimmed and encoded the same way as scanned text, so both paths
                // feed the same query.
                encodedContent = URLEncoder.encode(barcodeEditText.getText().toString().trim(), "UTF-8");
            } catch (Exception e) {
                encodedContent = "";
            }
            if (created) {
                // In barcode mode, input starting with "27" gets the scan-fail toast with no
                // request; any other input, including empty, is queried.
                if (encodedContent.startsWith("27")) {
                    CustomToast.showToast(context, getString(R.string.scan_fail), R.mipmap.toast_icon_fail);
                } else {
                    openProductOrAddCart(false);
                }
            } else {
                if (!TextUtils.isEmpty(encodedContent)) {
                    // The check runs on the encoded text, so "ab12" is posted, while "a b" becomes
                    // "a+b", fails the match, and nothing is posted.
                    if (Pattern.matches("[0-9a-zA-Z]*", encodedContent)) {
                        EventBus.post(new BarcodeInputEvent(provideId(), encodedContent, 1));
                    }

                }
            }

        } else if (id == R.id.clean_iv) {
            // Clearing the field triggers the watcher, which disables OK and hides this icon.
            barcodeEditText.setText(null);
        } else if (id == R.id.link_iv) {
        } else if (id == R.id.change_scan_tv) {
            // Leaves manual input mode in reverse order: scanning is re-enabled before the restart
            // so that later restarts are allowed, then the views are restored.
            scanEnabled = true;
            hideKeyboard();
            restartPreviewAfterDelay(500L);
            cropFrameView.setVisibility(View.VISIBLE);
            barcodeLayout.setVisibility(View.GONE);
            tipTv.setVisibility(View.VISIBLE);
            editLayout.setVisibility(View.VISIBLE);
            barcodeEditText.clearFocus();
        } else if (id == R.id.code_scan_pay) {
            changeScanType(SCAN_TYPE_BARCODE);
        }
    }

    private void hideKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        inputMethodManager.hideSoftInputFromWindow(barcodeEditText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        keyboardShown = false;
    }

    private void showKeyboard() {
        InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 requests the keyboard with no extra show flags.
        inputMethodManager.showSoftInput(barcodeEditText, 0);
        keyboardShown = true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bar_scan;
    }

    @Override
    public void onBackPressed() {
        // Hides the keyboard and then finishes directly, without calling super.onBackPressed.
        if (keyboardShown) {
            hideKeyboard();
        }
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.unregister(this);
        // Each provider field is set only inside its onFound callback, so each one is
        // null-checked; a lookup that never completed leaves nothing to release.
        unbinder.unbind();
        if (barcodeRequest != null) {
            barcodeRequest.cancel();
            barcodeRequest = null;
        }
        if (cartCountProvider != null) {
            cartCountProvider.clearCart();
        }
        if (addCartProvider != null) {
            addCartProvider.clearCart();
        }
        if (productProvider != null) {
            productProvider.cancelRequests();
        }
    }

    @Override
    public void onDialogDismissed() {
        // When the add-to-cart dialog closes, the preview restarts after 200 ms, but only if
        // scanning is enabled.
        restartPreview();
    }

    private void restartPreview() {
        restartPreviewIfEnabled(200);
    }

    /**
     * Shared gate for restarts after lookups, so a finished lookup does not restart the camera
     * while manual input mode is open.
     */
    private void restartPreviewIfEnabled(int delayMS) {
        if (scanEnabled) {
            restartPreviewAfterDelay(delayMS);
        }
    }

    private String getStoreId() {
        String storeId = "";
        try {
            // Parses the JSON stored under "fl_store_model" into FLStoreInfo and reads the store
            // code. Any exception on the way, such as invalid JSON or a null object, yields "".
            // Each call parses the stored JSON again.
            storeId = JSONObject.parseObject(com.quarinex.velbero.util.PreferenceUtils.getString("fl_store_model"), FLStoreInfo.class).getStore_code();
        } catch (Exception ignored) {
        }
        return storeId;
    }

    private void querySkuListByBarCode(final boolean useExistDialog) {
        // With no store, the user is told to choose one and the method returns without restarting
        // the preview.
        if (TextUtils.isEmpty(getStoreId())) {
            ToastUtils.showToast("请先选择门店");
            return;
        }
        Map<String, String> param = new HashMap<>();
        param.put("barcode", encodedContent);
        param.put("entityid", getStoreId());
        param.put("channelid", CookieManager.SOURCE_TYPE);
        param.put("uid", AccountManager.getInstance().getUid());
        param.put("skey", AccountManager.getInstance().getSkey());
        param.put("outstore", "1");
        barcodeRequest.getSkuListByBarcode(param, new HttpCallback.ResponseCallback<ScanProductListModel>() {

            // Starts as useExistDialog. onStart shows the progress dialog at most once and marks
            // it shown.
            private boolean isShowLoadDialog = useExistDialog;

            @Override
            public void onStart() {
                if (!isShowLoadDialog) {
                    showLoadingProgress();
                    isShowLoadDialog = true;
                }
            }

            @Override
            public void onSuccess(ScanProductListModel scanProductListModel) {
                if (scanProductListModel == null) {
                    // A null body is routed to onFail(null), which shows the network error toast.
                    onFail(null);
                } else {

                    List<ScanProductListModel.SkuObj> skuList = scanProductListModel.getSkulist();
                    if (skuList != null && skuList.size() > 0) {
                        // Only the first SKU is used, so with three matches only the first one's
                        // id is looked up. An empty or null list shows scan-fail and restarts
                        // after 3000 ms if scanning is enabled.
                        ScanProductListModel.SkuObj sku = skuList.get(0);
                        getProductDetailBySku(sku.getSkuid());
                    } else {
                        hideLoadingProgress();
                        CustomToast.showToast(context, getString(R.string.scan_fail), R.mipmap.toast_icon_fail);
                        restartPreviewIfEnabled(3000);
                    }
                }
            }

            @Override
            public void onFail(KidException e) {
                showOnQueryProductError(e);
            }
        });
    }

    private void getProductDetailBySku(final String skuId) {
        // The loading dialog opened by the barcode query stays up through this request, which is
        // why onStart here shows nothing.
        RouteProvider.invokeProvider("IProductProvider", new RouteProvider.ProviderCallback<ProductApi>() {
            @Override
            public void onFound(ProductApi api) {
                productProvider = api;
                api.getProductDetail(getStoreId(), skuId, "2", "2", AccountManager.getInstance().getUid(),
                        encodedContent, new HttpCallback.ResponseCallback<ProductDetails>() {
                            @Override
                            public void onStart() {
                            }

                            @Override
                            public void onSuccess(ProductDetails details) {
                                if (details == null) {
                                    onFail(null);
                                } else {
                                    // Code 0 means success. The dialog opens only in barcode mode
                                    // with getBt_state() equal to 1; otherwise the scan-fail toast
                                    // shows and the preview restarts after 3000 ms.
                                    if (details.getCode() == 0) {
                                        hideLoadingProgress();
                                        if (created && details.getBt_state() == 1) {
                                            showAddCartDialog(skuId, details);
                                        } else {
                                            hideLoadingProgress();
                                            CustomToast.showToast(context, getString(R.string.scan_fail), R.mipmap.toast_icon_fail);
                                            restartPreviewIfEnabled(3000);
                                        }
                                    } else {
                                        // A non-zero code goes through onFail with the server's
                                        // message, which showOnQueryProductError shows as a toast.
                                        onFail(new KidException(details.getMessage()));
                                    }
                                }
                            }

                            @Override
                            public void onFail(KidException e) {
                                showOnQueryProductError(e);
                            }
                        });
            }
        });
    }


    /**
     * Shared failure path for both lookups. It shows the exception's message, or the network error
     * string if the exception or its message is missing, then hides progress and restarts after
     * 200 ms if scanning is enabled.
     */
    private void showOnQueryProductError(KidException e) {
        if (e == null || TextUtils.isEmpty(e.getMessage())) {
            ToastUtils.showToast(R.string.network_error);
        } else {
            ToastUtils.showToast(e.getMessage());
        }
        hideLoadingProgress();
        restartPreview();
    }

    private void addCart() {
        // Adding needs a login. Without one, login opens with code 114 and onEventMainThread calls
        // this method again afterwards, so addCartItem must already be set by onAddToCart.
        if (AccountManager.getInstance().isLogin()) {
            RouteProvider.invokeProvider("ICartProvider", new RouteProvider.ProviderCallback<CartApi>() {
                @Override
                public void onFound(CartApi provider) {
                    addCartProvider = provider;
                    provider.addToCart(getStoreId(), addCartItem.getId(), addCartItem.getPid(), addCartItem.getBc(), addCartItem.getTp(), addCartItem.getCode(),
                            new HttpCallback.ResponseCallback<Boolean>() {
                                @Override
                                public void onStart() {
                                    showLoadingProgress();
                                }

                                @Override
                                public void onSuccess(Boolean added) {
                                    hideLoadingProgress();
                                    CustomToast.showToast(context, "操作成功", R.mipmap.toast_icon_sucess, Toast.LENGTH_SHORT);
                                    if (addCartDialog != null) {
                                        // Passes getBc() as text to the dialog's animation, but
                                        // only if a dialog was ever created.
                                        addCartDialog.showAddCartAnimation(addCartItem.getBc() + "");
                                    }
                                }

                                @Override
                                public void onFail(KidException e) {
                                    hideLoadingProgress();
                                    if (e != null && !TextUtils.isEmpty(e.getMessage())) {
                                        ToastUtils.showToast(e.getMessage());
                                    } else {
                                        ToastUtils.showToast(R.string.network_error);
                                    }
                                }
                            });
                }
            });
        } else {
            openLogin(provideId(), 114);
        }

    }

    @Override
    public void onAddToCart(AddCartCoreParam addCartCoreParam) {
        addCartItem = addCartCoreParam;
        addCart();
    }

    @Override
    public void onAnimationFinish(String piecesTotal) {
        // Adds the parsed piecesTotal to the badge number; for example, a badge of "3" plus "2"
        // shows "5". A hidden badge, or one showing "...", reads as 0.
        int count = Integer.parseInt(piecesTotal);
        cartCountTv.setText("" + (getCartCountTvNum() + count));
        cartCountTv.setVisibility(View.VISIBLE);

    }

    @Override
    public void onLeftButtonClick() {
    }

    /**
     * Returns the badge's number only while it is visible. Any parse failure, such as with "...",
     * is caught and gives 0.
     */
    private int getCartCountTvNum() {
        int num = 0;
        try {
            if (cartCountTv.getVisibility() == View.VISIBLE) {
                num = Integer.parseInt(cartCountTv.getText().toString());
            }
        } catch (Throwable ignored) {
        }
        return num;
    }
}
