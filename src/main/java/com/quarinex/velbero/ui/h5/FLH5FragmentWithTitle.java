/*
 * Hosts an FLH5Fragment web page under a title bar and acts as that child's WebviewListener.
 * onCreateView styles the title bar, builds the child with this fragment's arguments or a default
 * cart-page Bundle, registers itself as the child's listener and swaps the child into the content
 * container. Page events flow back: onPageFinished keeps the child's WebView, shows the back arrow
 * only when the page history allows going back, and copies the page title, while onReceivedTitle
 * updates the title as it arrives. Back navigation, from the arrow or from goBack, is handed to
 * the child. Most other listener methods only report their call and arguments to Monitor and
 * return a fixed default; the lifecycle overrides report enter or exit events depending on hidden
 * state, user-visible hint and resumed state.
 */
package com.quarinex.velbero.ui.h5;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.quarinex.velbero.R;
import com.quarinex.velbero.ui.base.BaseFragment;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.view.title.TitleBarLayout;
import com.quarinex.monitor.Monitor;

import app.util.ImageData;

import java.util.List;

/**
 * Wraps the child web fragment with a title bar and answers the child's listener queries, mostly
 * with fixed values, while reporting each call to Monitor.
 */
public class FLH5FragmentWithTitle extends BaseFragment implements FLH5Fragment.WebviewListener {

    /**
     * Set only in onPageFinished, so it stays null until the child has finished loading its first
     * page; canGoBack checks for null for that reason.
     */
    protected WebView webView ;
    /**
     * Assigned in onCreateView; onReceivedTitle and onPageFinished use it without a null check, so
     * they rely on onCreateView having run before the child reports any page event.
     */
    private TitleBarLayout titleBar;
    /**
     * The child web fragment, null until onCreateView creates it; the back arrow listener and
     * goBack both check for null so a back request before then does nothing.
     */
    private FLH5Fragment fragment ;

    @Override
    public int getLayoutId() {
        // The id is read into a local first so the Monitor report runs before the value is
        // returned.
        int layoutId = R.layout.fragment_with_title;
        // Every report passes the receiver, the class name twice, the method name, a flag, the
        // argument values, their parameter types (null when there are none) and the return type,
        // followed by 0 and five empty strings that are the same in every call here.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getLayoutId", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return layoutId;
    }

    @Override
    public void kwSelectStore(String code, String name) {
        // Nothing is done with the store code and name beyond reporting them.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "kwSelectStore", false, new Object[]{code, name},
                new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void openMiniProgramWithUserName(Bundle bundle) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "openMiniProgramWithUserName", false,
                new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void hideNavigationBar(String hide) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "hideNavigationBar", false, new Object[]{hide},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        // The custom view and its callback are only reported; the callback is never invoked here.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onShowCustomView", false,
                new Object[]{view, callback}, new Class[]{View.class, WebChromeClient.CustomViewCallback.class},
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onHideCustomView() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onHideCustomView", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void openWeiXin(String url) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "openWeiXin", false, new Object[]{url},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void openKnowledgeBox() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "openKnowledgeBox", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, JsPromptResult result) {
        // Always answers false, whatever the prompt's url or result holds, and never touches the
        // JsPromptResult.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onJsPrompt", false,
                new Object[]{view, url, result}, new Class[]{WebView.class, String.class, JsPromptResult.class},
                boolean.class, 0, "", "", "", "", "");
        return false;
    }

    @Override
    public void saveHistoryPoolID(boolean refresh, String activityID) {
        // The primitive boolean is boxed with new Boolean so it fits the Object array, while the
        // Class array keeps boolean.class so the declared primitive type is still recorded.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "saveHistoryPoolID", false,
                new Object[]{new Boolean(refresh), activityID}, new Class[]{boolean.class, String.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public void clearActivityID(String activityID) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "clearActivityID", false, new Object[]{activityID},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getActivityID() {
        // Always yields null, so any caller asking this listener for an activity ID gets no value.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getActivityID", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return null;
    }

    @Override
    public void initiateRefresh(String url) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "initiateRefresh", false, new Object[]{url},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String invokeKnowledgeLibrary(String url) {
        // Returns null for every url, so no knowledge-library result is supplied from here.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "invokeKnowledgeLibrary", false,
                new Object[]{url}, new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return null;
    }

    @Override
    public boolean cleanWebViewHistory() {
        // Answers false on every call, whatever the state of the page history.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "cleanWebViewHistory", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        return false;
    }

    /**
     * Arguments are set only when args is non-null. With null, the instance keeps no arguments,
     * and onCreateView hands the child the cart page in a new H5 window.
     */
    public static FLH5FragmentWithTitle getInstance(Bundle args) {
        FLH5FragmentWithTitle fragment = new FLH5FragmentWithTitle();
        if (null != args) {
            fragment.setArguments(args);
        }
        // A static method has no receiver, so null is passed in its place and the flag is true,
        // unlike every instance method here, which passes this and false.
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getInstance", true, new Object[]{args},
                new Class[]{Bundle.class}, FLH5FragmentWithTitle.class, 0, "", "", "", "", "");
        return fragment;
    }

    @Override
    public void onCreateView(Bundle savedInstanceState) {

        // The layout must hold a view with id title_bar that is a TitleBarLayout, or the cast
        // fails with a ClassCastException.
        titleBar = (TitleBarLayout) findViewById(R.id.title_bar);
        titleBar.setTitleColor(getResources().getColor(R.color.fl_color_333333));
        titleBar.setBackgroundColor(getResources().getColor(R.color.fl_color_ffffff));
        // TextUtils.isEmpty treats both null and "" as empty, so either falls back to the bundled
        // arrow icon; any other value is loaded as an image URL.
        String backUrl = FLUIUtils.getBackArrow();
        if (TextUtils.isEmpty(backUrl))
            titleBar.setLeftImage(R.mipmap.fl_icon_title_arrow);
        else
            titleBar.setLeftImageUrl(backUrl);
        // The listener is an anonymous class, so its report names the inner class ending in $1 and
        // passes the listener, not the fragment, as receiver.
        titleBar.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(fragment != null) {
                    fragment.onBackPressed();
                }
                // The click is reported after the back request and whether or not the child
                // exists.
                Monitor.onMonitorClick(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle$1",
                        "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onClick", false, new Object[]{v},
                        new Class[]{View.class}, void.class, 0, "", "", "", "", "");
            }
        });

        // The default Bundle is built on every call, even when this fragment's own arguments are
        // used instead and it is dropped.
        Bundle args = new Bundle();
        args.putBoolean("new_h5_window", true);
        args.putString("key_web_url", FLUIUtils.getCartUrl());

        fragment = new FLH5Fragment() ;
        // The child receives this fragment's own arguments, so its page and options come from
        // whatever Bundle was passed to getInstance. When getInstance got null, the child gets
        // the cart page in a new H5 window prepared above.
        fragment.setArguments(getArguments() != null ? getArguments() : args);
        // Registering this fragment is what routes the child's page and bridge callbacks, such as
        // onPageFinished and onReceivedTitle, to the methods below.
        fragment.setOnWebviewListener(this);

        // replace removes whatever sits in fr_content, so each onCreateView call leaves only the
        // newly built child; commitAllowingStateLoss lets the commit proceed even after state has
        // been saved, at the cost that it may not survive a restore.
        getChildFragmentManager().beginTransaction().replace(R.id.fr_content, fragment).commitAllowingStateLoss();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onCreateView", false,
                new Object[]{savedInstanceState}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");

    }

    @Override
    public void initData() {
        // No data is loaded; the method only reports its call.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "initData", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }


    /**
     * Delegates straight to the child without consulting canGoBack, so what happens at the first
     * page in history is up to the child's onBackPressed.
     */
    public void goBack() {
        if(fragment != null){
            fragment.onBackPressed();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "goBack", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    public boolean canGoBack() {
        // Reads the WebView kept by the last onPageFinished, so before any page finishes it
        // answers false. For example, after loading a first page and following one link, the
        // history has an earlier entry and this returns true.
        boolean canGoBack = webView != null ? webView.canGoBack() : false;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "canGoBack", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return canGoBack;
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        // The title is copied as received; a null or empty title is passed straight to the title
        // bar.
        titleBar.setTitle(title);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onReceivedTitle", false,
                new Object[]{view, title}, new Class[]{WebView.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean enableRefresh(String url) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "enableRefresh", false, new Object[]{url},
                new Class[]{String.class}, boolean.class, 0, "", "", "", "", "");
        // This is the only listener query here that answers true. Every refresh query is accepted
        // whatever url holds.
        return true;
    }

    @Override
    public boolean enableShareModify(String url, boolean enable) {
        // This always refuses the change, whatever the value of enable.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "enableShareModify", false,
                new Object[]{url, new Boolean(enable)}, new Class[]{String.class, boolean.class}, boolean.class, 0,
                "", "", "", "", "");
        return false;
    }

    @Override
    public void enableShare(String url, boolean enable) {
        // Neither url nor enable changes anything here; both are only reported.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "enableShare", false,
                new Object[]{url, new Boolean(enable)}, new Class[]{String.class, boolean.class}, void.class, 0, "",
                "", "", "", "");
    }

    @Override
    public boolean ignoreHttps() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "ignoreHttps", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        // Always false, whatever page is loaded.
        return false;
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        // The callback is never invoked, so no geolocation permission answer is given from here.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onGeolocationPermissionsShowPrompt", false,
                new Object[]{origin, callback}, new Class[]{String.class, GeolocationPermissions.Callback.class},
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onMessageReceived(String message) {
        // Messages from the page are only reported, not parsed or acted on.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onMessageReceived", false, new Object[]{message},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void controlRightAction(Bundle bundle) {
        // The Bundle for the right title action is only reported; the title bar is left as it is.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "controlRightAction", false,
                new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void controlLeftAction(Bundle bundle) {
        // Likewise the left action Bundle is only reported; the back arrow keeps the handler set
        // in onCreateView.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "controlLeftAction", false,
                new Object[]{bundle}, new Class[]{Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void kwDiskConfigRemote(String json) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "kwDiskConfigRemote", false, new Object[]{json},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String kwDiskConfigLocal() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "kwDiskConfigLocal", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        // No local configuration is kept, so null is returned on every call.
        return null;
    }

    @Override
    public void chooseCity(String provinceName, String cityName) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "chooseCity", false,
                new Object[]{provinceName, cityName}, new Class[]{String.class, String.class}, void.class, 0, "", "", "",
                "", "");
    }

    @Override
    public void getgps() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getgps", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getKwGps() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getKwGps", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        // No GPS value is held, so every call gets null.
        return null;
    }

    @Override
    public boolean getKwDanMuStatus() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getKwDanMuStatus", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        // Always false; no status is stored.
        return false;
    }

    @Override
    public void kwOpenAr(Object object, Bundle bundle) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "kwOpenAr", false, new Object[]{object, bundle},
                new Class[]{Object.class, Bundle.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String fetchIMGroupMemberInfo(String teamId) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "fetchIMGroupMemberInfo", false,
                new Object[]{teamId}, new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        // Returns null for any team id.
        return null;
    }

    @Override
    public String kwQueryValueByKey(String key) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "kwQueryValueByKey", false, new Object[]{key},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        // Returns null for every key; kwSetKeyAndValue below stores nothing, so a value set there
        // is never returned here.
        return null;
    }

    @Override
    public void kwSetKeyAndValue(String key, String value) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "kwSetKeyAndValue", false, new Object[]{key, value},
                new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean loadUrl(WebView webView, String url) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "loadUrl", false, new Object[]{webView, url},
                new Class[]{WebView.class, String.class}, boolean.class, 0, "", "", "", "", "");
        // Answers false for every url, so this listener never claims the load.
        return false;
    }

    @Override
    public void onFragmentCreated() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onFragmentCreated", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "shouldOverrideUrlLoading", false,
                new Object[]{view, url}, new Class[]{WebView.class, String.class}, boolean.class, 0, "", "", "", "",
                "");
        // Returns false for every url, whatever the view.
        return false;
    }

    @Override
    public boolean blockInvokeWebviewMethod() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "blockInvokeWebviewMethod", false,
                new Object[0], null, boolean.class, 0, "", "", "", "", "");
        // Always false, whatever page is shown.
        return false;
    }

    @Override
    public void saveImagesWithQr(List<ImageData> models) {
        // The image list is only reported; nothing is saved.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "saveImagesWithQr", false, new Object[]{models},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void saveImageWithBase64(String bytes) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "saveImageWithBase64", false, new Object[]{bytes},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void copyText(String text, String success, String fail) {
        // The text and the success and fail strings are only reported; nothing is copied.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "copyText", false,
                new Object[]{text, success, fail}, new Class[]{String.class, String.class, String.class}, void.class, 0,
                "", "", "", "", "");
    }

    @Override
    public boolean enableLongLisenter() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "enableLongLisenter", false, new Object[0],
                null, boolean.class, 0, "", "", "", "", "");
        // Returns false on every call.
        return false;
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fileChooserParams) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onShowFileChooser", false,
                new Object[]{webView, filePathCallback, fileChooserParams},
                new Class[]{WebView.class, ValueCallback.class, WebChromeClient.FileChooserParams.class}, boolean.class,
                0, "", "", "", "", "");
        // Returns false and never calls filePathCallback, so no file list is delivered from here.
        return false;
    }

    @Override
    public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
        // valueCallback is never called; the accept type and capture value are only reported.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "openFileChooser", false,
                new Object[]{valueCallback, acceptType, capture},
                new Class[]{ValueCallback.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void subscribekill(String keyStr, String typeStr, String callbackjs) {
        // The key, type and callback script are reported but not stored or run.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "subscribekill", false,
                new Object[]{keyStr, typeStr, callbackjs}, new Class[]{String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public void unsubscribekill(String keyStr, String pushId, String callbackjs) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "unsubscribekill", false,
                new Object[]{keyStr, pushId, callbackjs}, new Class[]{String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getscribekillArrayStr(String teamId) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getscribekillArrayStr", false,
                new Object[]{teamId}, new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        // Returns null for any team id.
        return null;
    }

    @Override
    public int getCheckInState() {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getCheckInState", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        // Always 0; setCheckInState stores nothing, so a state passed there never comes back here.
        return 0;
    }

    @Override
    public void setCheckInState(int state) {
        // The int is boxed with new Integer for the Object array, while int.class records the
        // declared primitive type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "setCheckInState", false,
                new Object[]{new Integer(state)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPageStarted(WebView view, String url) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onPageStarted", false, new Object[]{view, url},
                new Class[]{WebView.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        // Keeping the view here is what lets canGoBack answer later.
        this.webView = view;
        // Example: on the first page there is no earlier entry, so the arrow becomes INVISIBLE,
        // which hides it but keeps its layout space; after following a link, canGoBack is true and
        // the arrow turns VISIBLE again.
        if(view.canGoBack()){
            titleBar.setLeftImageVisible(View.VISIBLE);
        }else{
            titleBar.setLeftImageVisible(View.INVISIBLE);
        }
        // The title comes from the view rather than the url argument, so the title bar shows
        // whatever the WebView holds once loading ends.
        titleBar.setTitle(view.getTitle());
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onPageFinished", false,
                new Object[]{view, url}, new Class[]{WebView.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onLoadComplete(WebView view) {
        // The completed view is only reported; unlike onPageFinished it is not kept.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onLoadComplete", false, new Object[]{view},
                new Class[]{WebView.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String getShareTitle(String url) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "getShareTitle", false, new Object[]{url},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        // Returns null rather than a title, so no share title is supplied from here.
        return null;
    }

    /**
     * super runs first. Each change then produces exactly one report: onMonitorExit when hidden
     * is true, onMonitorEnter when it is false.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // hidden false means the fragment has just been shown, so the enter report is sent and the
        // method returns before the exit report below.
        if (!hidden) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                    "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onHiddenChanged", false,
                    new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
            return;
        }
        Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onHiddenChanged", false,
                new Object[]{new Boolean(hidden)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public void onPause() {
        super.onPause();
        // The exit report is sent only while the fragment is shown and its user-visible hint is
        // true. Example: when hidden, or when the hint is false, nothing is reported.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                    "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onPause", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Mirrors onPause: the enter report is sent only when the fragment is not hidden and its
        // user-visible hint is true, so the pair of reports matches the pair in onPause.
        if (!isHidden()) {
            if (!getUserVisibleHint()) {
                return;
            }
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                    "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "onResume", false, new Object[0], null,
                    void.class, 0, "", "", "", "", "");
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // super runs first, so getUserVisibleHint already returns the new value. Example: visible
        // and resumed sends an enter report; not visible and resumed sends an exit report; when
        // not resumed, nothing is reported either way.
        if (getUserVisibleHint() && isResumed()) {
            Monitor.onMonitorEnter(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                    "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
            return;
        }
        if (!getUserVisibleHint()) {
            if (!isResumed()) {
                return;
            }
            Monitor.onMonitorExit(this, "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle",
                    "com.quarinex.velbero.ui.h5.FLH5FragmentWithTitle", "setUserVisibleHint", false,
                    new Object[]{new Boolean(isVisibleToUser)}, new Class[]{boolean.class}, void.class, 0, "", "", "",
                    "", "");
        }
    }
}
