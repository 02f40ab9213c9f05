/*
 * Shows the wallet user agreement as a web page and lets the user either leave or go on to the
 * "sxsetpaycode" route. onCreateView binds the views, registers with EventBus and sets the title.
 * It then gives a new FLH5Fragment the agreement URL and a listener, and commits the fragment into
 * content_view. Of the listener's callbacks, only onPageStarted and onPageFinished act on this
 * screen, turning the agree button's clickability off and back on; the others report to Monitor
 * and return false, null or 0, or have empty bodies. Cancel, or a FLSettingPwdSucessEvent handed
 * to onEventMainThread, finishes the activity, and onDestroy undoes the binding and the
 * registration.
 */
package com.quarinex.velbero.wallet.wallet.activity;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.view.font.TypeFaceButton;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.ui.base.BaseActivity;
import com.quarinex.velbero.ui.h5.FLH5Fragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.velbero.wallet.R;
import com.quarinex.velbero.wallet.R2;
import com.quarinex.velbero.wallet.wallet.events.FLSettingPwdSucessEvent;
import com.quarinex.monitor.Monitor;
import com.quarinex.router.Router;

import route.Route;

import app.util.ImageData;

import java.util.List;

/**
 * 用户协议
 */


@Route(value = "sxpurseprotocol")
public class FLUserAgreementActivity extends BaseActivity {


    /**
     * Title bar that FLUIUtils.setDefaultTitle fills in onCreateView. Like every field bound with
     * BindView here, it stays null until ButterKnife.bind runs, so nothing may read it before that
     * call.
     */
    @BindView(R2.id.tv_title)
    TitleBarLayout titleBar;
    /**
     * View that hosts the web fragment. onCreateView puts the fragment in by the content_view id
     * and does not use this field to do it.
     */
    @BindView(R2.id.content_view)
    FrameLayout contentView;
    /**
     * Cancel button. ButterKnife routes its taps to onClick, which finishes the activity.
     */
    @BindView(R2.id.bt_cancel)
    TypeFaceButton btCancel;
    /**
     * Agree button. Taps go to onClick, which opens the pay-code route. The web listener clears
     * its clickability in onPageStarted and restores it in onPageFinished. Before the first page
     * starts it accepts taps, because binding the click handler sets a click listener on it, and
     * Android makes a view clickable when a click listener is set.
     */
    @BindView(R2.id.bt_argeement)
    TypeFaceButton btArgeement;

    /**
     * Handle that ButterKnife.bind returns in onCreateView. onDestroy calls unbind on it, so
     * onCreateView must have run before the activity is destroyed.
     */
    private Unbinder unbinder;

    /**
     * Returns the agreement screen's layout. The id is kept in a local so that Monitor receives
     * this method's name and return type before the same value is returned.
     */
    @Override
    public int getLayoutId() {
        int layoutId = R.layout.fl_activity_user_agreement;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "getLayoutId", false,
                new Object[0], null, int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {
        // Binding has to come first. setDefaultTitle two lines below reads titleBar, and the
        // listener's page callbacks write to btArgeement; both are null until bind fills them.
        unbinder = ButterKnife.bind(this);
        // Paired with EventBus.unregister in onDestroy, so the activity stays registered from
        // creation until destruction.
        EventBus.register(this);
        FLUIUtils.setDefaultTitle(this, titleBar, "用户协议");
        // The page address reaches the fragment through its arguments, under the key key_web_url,
        // with the wallet protocol URL from AppUrls.ShareUrls as the value. setArguments is called
        // on the new fragment before the transaction below adds it, because Android only accepts
        // arguments on a fragment that has not yet been added.
        Bundle bundle = new Bundle();
        bundle.putString("key_web_url", AppUrls.ShareUrls.openWalletProtocolUrl);
        FLH5Fragment webFragment = new FLH5Fragment();
        webFragment.setArguments(bundle);
        // The listener is attached before the commit further down. commit only schedules the
        // transaction to run later on the main thread, so the listener is already set when the
        // fragment's lifecycle begins and its first page starts loading.
        webFragment.setOnWebviewListener(new FLH5Fragment.WebviewListener() {
            @Override
            public void onFragmentCreated() {
                // Inside this anonymous listener, this is the listener object, not the activity.
                // The first class name passed ends in $1 and the second names the enclosing
                // activity. Every callback below calls Monitor in the same form, each with its own
                // method name, arguments and return type.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onFragmentCreated",
                        false, new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
                // The view and callback only go to Monitor. The view is not added to any layout
                // here, and callback.onCustomViewHidden is never called.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onShowCustomView",
                        false, new Object[]{view, callback},
                        new Class[]{View.class, WebChromeClient.CustomViewCallback.class}, void.class, 0, "", "", "",
                        "", "");
            }

            @Override
            public void onHideCustomView() {
                // Nothing is hidden here. Monitor gets an empty argument array and a null type
                // array, the form every no-argument callback in this listener uses.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onHideCustomView",
                        false, new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> uriCallback, WebChromeClient.FileChooserParams fileChooserParams) {
                // uriCallback is never called with a result here. Whatever the web page asked for,
                // the method reports to Monitor and returns false.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onShowFileChooser",
                        false, new Object[]{webView, uriCallback, fileChooserParams},
                        new Class[]{WebView.class, ValueCallback.class, WebChromeClient.FileChooserParams.class},
                        boolean.class, 0, "", "", "", "", "");
                return false;
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uriCallback, String acceptType, String capture) {
                // Single-Uri variant of the file chooser. As with onShowFileChooser, uriCallback
                // is never called here.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "openFileChooser",
                        false, new Object[]{uriCallback, acceptType, capture},
                        new Class[]{ValueCallback.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void subscribekill(String storeid, String cartype, String methodName) {
                // The store id, cartype and method name only go to Monitor. Nothing is subscribed
                // or recorded on this screen.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "subscribekill",
                        false, new Object[]{storeid, cartype, methodName},
                        new Class[]{String.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void unsubscribekill(String storeid, String cartype, String methodName) {
                // Mirror of subscribekill: the same three values only go to Monitor, and nothing
                // is removed.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "unsubscribekill",
                        false, new Object[]{storeid, cartype, methodName},
                        new Class[]{String.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public String getscribekillArrayStr(String cartype) {
                // Returns null for every cartype, because no array is built or kept here.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                        "getscribekillArrayStr", false, new Object[]{cartype}, new Class[]{String.class}, String.class,
                        0, "", "", "", "", "");
                return null;
            }

            @Override
            public void openWeiXin(String url) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "openWeiXin", false,
                        new Object[]{url}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public int getCheckInState() {
                // Always answers 0. setCheckInState below stores nothing, so this value never
                // changes.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "getCheckInState",
                        false, new Object[0], null, int.class, 0, "", "", "", "", "");
                return 0;
            }

            @Override
            public void setCheckInState(int state) {
                // The int is boxed with new Integer because Monitor takes an Object array. The
                // state is not kept, so getCheckInState still answers 0 afterwards.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "setCheckInState",
                        false, new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView webView, String url) {
                // Returns false for every url after reporting the WebView and url to Monitor; no
                // url gets a different decision from this screen.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                        "shouldOverrideUrlLoading", false, new Object[]{webView, url},
                        new Class[]{WebView.class, String.class}, boolean.class, 0, "", "", "", "", "");
                return false;
            }

            @Override
            public boolean blockInvokeWebviewMethod() {
                // Returns false on every call, with no arguments to report.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                        "blockInvokeWebviewMethod", false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
                return false;
            }

            @Override
            public void saveImagesWithQr(List<ImageData> qrImages) {
                // The whole list goes to Monitor as one argument whose declared type is List. No
                // image is saved here.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "saveImagesWithQr",
                        false, new Object[]{qrImages}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
            }

            // Empty body: no Monitor call and no effect on the title or navigation bar.
            @Override
            public void hideNavigationBar(String str) {
            }

            // Empty body like hideNavigationBar; the extras bundle is ignored.
            @Override
            public void openMiniProgramWithUserName(Bundle extras) {
            }

            // Returns false without calling Monitor, unlike the other boolean callbacks in this
            // listener.
            @Override
            public boolean cleanWebViewHistory() {
                return false;
            }

            @Override
            public void openKnowledgeBox() {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "openKnowledgeBox",
                        false, new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void saveImageWithBase64(String imageData) {
                // The image string only goes to Monitor; nothing is decoded or written here.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                        "saveImageWithBase64", false, new Object[]{imageData}, new Class[]{String.class}, void.class,
                        0, "", "", "", "", "");
            }

            @Override
            public void copyText(String tip, String content, String confirm) {
                // The tip, content and confirm strings only go to Monitor; nothing is written to
                // the clipboard and no dialog is shown here.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "copyText", false,
                        new Object[]{tip, content, confirm}, new Class[]{String.class, String.class, String.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public boolean enableLongLisenter() {
                // Returns false on every call after reporting to Monitor.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "enableLongLisenter",
                        false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
                return false;
            }

            @Override
            public boolean ignoreHttps() {
                // Returns false on every call after reporting to Monitor.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "ignoreHttps", false,
                        new Object[0], null, boolean.class, 0, "", "", "", "", "");
                return false;
            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // callback.invoke is never called here, so this listener gives no answer for the
                // origin; both values only go to Monitor.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                        "onGeolocationPermissionsShowPrompt", false, new Object[]{origin, callback},
                        new Class[]{String.class, GeolocationPermissions.Callback.class}, void.class, 0, "", "", "", "",
                        "");
            }

            @Override
            public boolean onJsPrompt(WebView webView, String message, JsPromptResult jsPromptResult) {
                // jsPromptResult is neither confirmed nor cancelled here. The method reports the
                // message to Monitor and returns false.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onJsPrompt", false,
                        new Object[]{webView, message, jsPromptResult},
                        new Class[]{WebView.class, String.class, JsPromptResult.class}, boolean.class, 0, "", "", "",
                        "", "");
                return false;
            }

            @Override
            public void saveHistoryPoolID(boolean isOpen, String activeID) {
                // isOpen is boxed with new Boolean to fit the Object array. The id is not stored,
                // which is why getActivityID below returns null.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "saveHistoryPoolID",
                        false, new Object[]{new Boolean(isOpen), activeID}, new Class[]{boolean.class, String.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void clearActivityID(String activityID) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "clearActivityID",
                        false, new Object[]{activityID}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public String getActivityID() {
                // Always null, because neither saveHistoryPoolID nor clearActivityID keeps an id.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "getActivityID",
                        false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public void onMessageReceived(String message) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onMessageReceived",
                        false, new Object[]{message}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void controlRightAction(Bundle bundle) {
                // The bundle only goes to Monitor; the title bar's right side is left as
                // setDefaultTitle made it.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "controlRightAction",
                        false, new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void controlLeftAction(Bundle bundle) {
                // Same as controlRightAction for the left side: the bundle only goes to Monitor.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "controlLeftAction",
                        false, new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onPageFinished(WebView mWebView, String url) {
                // The agree button accepts taps again once a page has finished. It is set before
                // the Monitor call, so the button comes back even if that call throws. For
                // example, loading the agreement URL runs onPageStarted (clickable false) and then
                // this method (true); a page reached from a link in it repeats the same pair.
                btArgeement.setClickable(true);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onPageFinished",
                        false, new Object[]{mWebView, url}, new Class[]{WebView.class, String.class}, void.class, 0,
                        "", "", "", "", "");
            }

            @Override
            public void onPageStarted(WebView mWebView, String url) {
                // A view that is not clickable does not perform a click from a touch, so agree
                // taps do not reach onClick while a page loads. If a load starts and
                // onPageFinished never follows, the button stays off until the next finish.
                btArgeement.setClickable(false);
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onPageStarted",
                        false, new Object[]{mWebView, url}, new Class[]{WebView.class, String.class}, void.class, 0,
                        "", "", "", "", "");
            }

            @Override
            public void onReceivedTitle(WebView webView, String title) {
                // The page title only goes to Monitor. The bar keeps the fixed title set in
                // onCreateView.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onReceivedTitle",
                        false, new Object[]{webView, title}, new Class[]{WebView.class, String.class}, void.class, 0,
                        "", "", "", "", "");
            }

            @Override
            public void initiateRefresh(String url) {
                // The url only goes to Monitor; no refresh is started from here.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "initiateRefresh",
                        false, new Object[]{url}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onLoadComplete(WebView webView) {
                // Reports the WebView to Monitor only. The button is gated by onPageFinished, not
                // by this callback.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onLoadComplete",
                        false, new Object[]{webView}, new Class[]{WebView.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void kwSelectStore(String storeID, String storeName) {
                // Store id and name only go to Monitor; no selection is kept.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "kwSelectStore",
                        false, new Object[]{storeID, storeName}, new Class[]{String.class, String.class}, void.class,
                        0, "", "", "", "", "");
            }

            @Override
            public void chooseCity(String cityID, String cityName) {
                // City id and name only go to Monitor; no selection is kept.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "chooseCity", false,
                        new Object[]{cityID, cityName}, new Class[]{String.class, String.class}, void.class, 0, "", "",
                        "", "", "");
            }

            @Override
            public void getgps() {
                // No location is requested here; only the Monitor call runs.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "getgps", false,
                        new Object[0], null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public String getKwGps() {
                // Always null, because getgps above gathers nothing.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "getKwGps", false,
                        new Object[0], null, String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public boolean getKwDanMuStatus() {
                // Returns false on every call after reporting to Monitor.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "getKwDanMuStatus",
                        false, new Object[0], null, boolean.class, 0, "", "", "", "", "");
                return false;
            }

            @Override
            public void kwOpenAr(Object args, Bundle bundle) {
                // The args object is declared as Object in the type array passed to Monitor;
                // nothing is opened here.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "kwOpenAr", false,
                        new Object[]{args, bundle}, new Class[]{Object.class, Bundle.class}, void.class, 0, "", "", "",
                        "", "");
            }

            @Override
            public String invokeKnowledgeLibrary(String knowledgeLibraryName) {
                // Returns null for every library name.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                        "invokeKnowledgeLibrary", false, new Object[]{knowledgeLibraryName}, new Class[]{String.class},
                        String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public String fetchIMGroupMemberInfo(String targetId) {
                // Returns null for every targetId.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                        "fetchIMGroupMemberInfo", false, new Object[]{targetId}, new Class[]{String.class},
                        String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public String kwQueryValueByKey(String key) {
                // Returns null for every key. kwSetKeyAndValue below stores nothing, so a value
                // that was set is never returned.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "kwQueryValueByKey",
                        false, new Object[]{key}, new Class[]{String.class}, String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public void kwSetKeyAndValue(String key, String value) {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "kwSetKeyAndValue",
                        false, new Object[]{key, value}, new Class[]{String.class, String.class}, void.class, 0, "",
                        "", "", "", "");
            }

            @Override
            public void kwDiskConfigRemote(String content) {
                // The content string only goes to Monitor and is not written anywhere, which is
                // why kwDiskConfigLocal returns null.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "kwDiskConfigRemote",
                        false, new Object[]{content}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public String kwDiskConfigLocal() {
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "kwDiskConfigLocal",
                        false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return null;
            }


            @Override
            public boolean enableRefresh(String url) {
                // Returns false for every url after reporting to Monitor.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "enableRefresh",
                        false, new Object[]{url}, new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
                return false;
            }

            @Override
            public boolean enableShareModify(String url, boolean enable) {
                // enable is boxed with new Boolean for the Object array, and false is returned
                // whatever the url or flag.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "enableShareModify",
                        false, new Object[]{url, new Boolean(enable)}, new Class[]{String.class, boolean.class},
                        boolean.class, 0, "", "", "", "", "");
                return false;
            }

            @Override
            public void enableShare(String url, boolean enable) {
                // Same boxing as enableShareModify. No share state is changed here.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "enableShare", false,
                        new Object[]{url, new Boolean(enable)}, new Class[]{String.class, boolean.class}, void.class, 0, "",
                        "", "", "", "");
            }

            @Override
            public String getShareTitle(String url) {
                // Returns null for every url; no share title is supplied.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "getShareTitle",
                        false, new Object[]{url}, new Class[]{String.class}, String.class, 0, "", "", "", "", "");
                return null;
            }

            @Override
            public boolean loadUrl(WebView mWebView, String url) {
                // Returns false for every url and loads nothing itself; the WebView and url only
                // go to Monitor.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity$1",
                        "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "loadUrl", false,
                        new Object[]{mWebView, url}, new Class[]{WebView.class, String.class}, boolean.class, 0, "",
                        "", "", "", "");
                return false;
            }
        });
        // The web page lives inside content_view. The fragment replaces whatever content_view
        // holds, so a fragment restored after recreation is swapped for this one and its listener.
        getSupportFragmentManager().beginTransaction().replace(R.id.content_view, webFragment).commit();
        // Runs after the commit has been scheduled, with savedInstanceState as its only reported
        // argument.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void initData() {
        // No data is loaded here; all setup for this screen happens in onCreateView, and this
        // method only calls Monitor.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "initData", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }


    /**
     * The annotation lists R2 ids because annotation values must be compile-time constants. The
     * body compares against R ids, which are the ids the views actually carry. Both buttons end up
     * here.
     */
    @OnClick({R2.id.bt_cancel, R2.id.bt_argeement})
    public void onClick(View view) {
        int id = view.getId();
        // Cancel closes only this activity; nothing is posted or returned to the caller.
        if (id == R.id.bt_cancel) {
            finish();

        } else if (id == R.id.bt_argeement) {
            // Agree opens the "sxsetpaycode" route through Router, using mContext from
            // BaseActivity, and does not finish this activity. The agreement stays below the new
            // screen until cancel, back or onEventMainThread closes it. An id matching neither
            // branch skips both and only reaches the Monitor call.
            Router.getInstance().open(mContext, "sxsetpaycode");

        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onClick", false,
                new Object[]{view}, new Class[]{View.class}, void.class, 0, "", "", "", "", "");
    }


    @Override
    protected void onDestroy() {
        // super.onDestroy runs first. The views are unbound after it and the EventBus registration
        // is removed last, before the final Monitor call.
        super.onDestroy();
        unbinder.unbind();
        EventBus.unregister(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onDestroy", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Finishes the activity when called with a FLSettingPwdSucessEvent, then reports the event to
     * Monitor. Agree does not finish the activity itself, so this is the path that removes it
     * after that flow.
     */
    public void onEventMainThread(FLSettingPwdSucessEvent event) {
        finish();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onEventMainThread", false,
                new Object[]{event}, new Class[]{FLSettingPwdSucessEvent.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        // Calls onMonitorExit rather than onMonitorMethod, after super.onPause, and pairs with the
        // onMonitorEnter call in onResume.
        super.onPause();
        Monitor.onMonitorExit(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onPause", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Calls onMonitorEnter after super.onResume. The other side of the pair is the
        // onMonitorExit call in onPause.
        Monitor.onMonitorEnter(this, "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity",
                "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity", "onResume", false,
                new Object[0], null, void.class, 0, "", "", "", "", "");
    }
}
