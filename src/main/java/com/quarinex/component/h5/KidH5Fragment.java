/*
 * Hosts a web page in a WebView and connects the page's JavaScript to native features. onCreate
 * reads the start URL from the arguments and rewrites it through the domain converter.
 * onViewCreated sets up the WebView settings, the web and chrome clients, the "localjs" bridge and
 * the cookies. The first load happens once the fragment is both prepared (onActivityCreated) and
 * visible to the user. Page calls enter through JsBridge; most of them first check that the page
 * is one of the app's own, then go to H5Presenter, where this fragment is attached as the H5View.
 * The native side answers the page by loading "javascript:" URLs that call a page function only if
 * it is defined. EventBus delivers login, share, QR and refresh events between init and onDestroy,
 * and onDestroy takes down the handler, WebView and presenter in that order.
 */
package com.quarinex.component.h5;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.NotificationManagerCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Base64;
import android.view.ContextMenu;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.JavascriptInterface;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebViewClient;
import android.widget.ProgressBar;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.quarinex.component.R;
import com.quarinex.component.base.KidBaseFragment;
import com.quarinex.component.dialog.ConfirmDialog;
import com.quarinex.component.eventbus.CalendarResultEvent;
import com.quarinex.component.eventbus.CancelLoginEvent;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.eventbus.H5RefreshEvent;
import com.quarinex.component.eventbus.LoginEvent;
import com.quarinex.component.eventbus.OrderInvoiceEvent;
import com.quarinex.component.eventbus.QRCodeEvent;
import com.quarinex.component.eventbus.ShareResultEvent;
import com.quarinex.component.h5.mvp.H5Presenter;
import com.quarinex.kwmoduleshare.fragment.KwShareEarnFragment;
import com.quarinex.component.h5.mvp.H5View;
import com.quarinex.component.remindmsg.LocalMsgManager;
import com.quarinex.component.remindmsg.local.LocalMsg;
import com.quarinex.component.router.RouterParams;
import com.quarinex.component.view.WebView;
import com.trello.rxlifecycle2.android.FragmentEvent;

import app.share.ShareConfig;

import app.util.AppPrefs;
import app.util.CommonUtils;
import app.util.ImageData;
import app.util.NotificationHelper;
import app.util.PushHelper;

import app.AppHolder;
import config.AppConfig;
import module.DomainConverter;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * H5页面基类
 */
public class KidH5Fragment extends KidBaseFragment implements SwipeRefreshLayout.OnRefreshListener, View.OnTouchListener, IJsMethod, H5View, WebView.OnLoadCompleteListener {
    /**
     * Created in onViewCreated and set to null in onDestroy after destroy(); the posted runnables
     * test it for null because they can run after teardown.
     */
    private WebView mWebview;
    /**
     * Start URL from the arguments after formatUrl; loadUrl loads it once, and onReload and
     * onRefresh load it again when no page has loaded or the bundled error page is showing.
     */
    private String mUrl;
    /**
     * Set from view.getUrl() in onPageFinished; until the first page finishes, getCurrentUrl falls
     * back to mUrl, so share titles and default links use the start URL.
     */
    private String mCurrentUrl;
    /** The page whose load started last, as the page bridge is called from its own thread. */
    private volatile String mPageUrl;
    /**
     * Optional host hooks; when null, most delegations do nothing, and a few fall back to built-in
     * behaviour (refresh by URL parameter, clipboard copy, app-wide image saving and long press).
     */
    protected WebViewListener mWebviewListener;
    /**
     * Once the page sets this through disableRefresh, enableRefresh or controlFunction,
     * enableRefreshIfNeed stops changing the refresh layout on later page loads; nothing in this
     * class sets it back to false.
     */
    private boolean mControlRefreshFromJs;
    /**
     * Set only by controlFunction; after that, enableShareIfNeed no longer recomputes the share
     * state or mShowWxShare from the page URLs.
     */
    private boolean mControlShareFromJs;
    /**
     * False only when the started page's URL carries shareType=2; recomputed on each onPageStarted
     * until the page takes over share control.
     */
    protected boolean mShowWxShare;
    /**
     * From the "new_h5_window" argument; when true, isBlank treats every clicked http link as one
     * to open in a new H5 page through the router.
     */
    private boolean mNewWindow;
    /**
     * Created in init on the main thread, so posts run on the main looper; onDestroy sets it to
     * null, and every method that posts checks it first so work arriving after teardown is
     * dropped.
     */
    private Handler mHandler;
    private ProgressBar mProgressBar;
    /**
     * Set true in onActivityCreated; loadUrl needs it so that a visibility change arriving before
     * the view exists does not try to load.
     */
    private boolean mPrepared;
    /**
     * Makes the first load happen exactly once, whichever of onActivityCreated and
     * setUserVisibleHint satisfies the visibility and prepared conditions last.
     */
    private boolean mHasLoadOnce;
    private View mEmptyView;
    private SwipeRefreshLayout mRefreshLayout;
    private H5Presenter mPresenter;
    /**
     * The text a page sends when it stringifies an undefined JS value; share and message fields
     * equal to it are treated as missing.
     */
    private final String JS_UNDEFINED = "undefined";
    /**
     * An alert whose message equals this closes the host activity in onJsAlert; mBackRunnable
     * raises this alert when the page has no bridge object.
     */
    private final String mJsAction = "com.quarinex.ss.action.finish";
    /**
     * Name under which JsBridge appears as window.localjs in the page; onDestroy removes it again.
     */
    private final String mLocalJs = "localjs";
    /**
     * Bundled error page loaded on connection-type errors; onRefresh compares the current URL with
     * it so that it reloads the original URL instead of reloading the error page.
     */
    private final String mDefaultHtmlUrl = "file:///android_asset/index.html";
    /**
     * Lets the page decide what back does. Without window.localjs the alert goes through onJsAlert
     * to presenter.gofinish. If window.canGoback is false, the page is asked to finish. A
     * page-defined window.goback handles back itself. Otherwise goBackDefault walks history or
     * finishes the activity.
     */
    private Runnable mBackRunnable = new Runnable() {

        @Override
        public void run() {
            mWebview.loadUrl("javascript:if(typeof(window.localjs)=='undefined'){alert('" + mJsAction + "')}else if(typeof(canGoback)!='undefined'&&window.canGoback==false){window.localjs.gofinish()}else if(typeof(goback)!='undefined'){window.goback()}else{window.localjs.goBackDefault()}");
        }
    };
    /**
     * Name of a page function that is called with true when an OrderInvoiceEvent with event id 0
     * arrives; set through setWxInsertCardMethodName.
     */
    private String mWxInsertCardMethodName;

    /**
     * Sets the listener before the fragment is created, which matters because formatUrl in
     * onCreate already reads ignoreHttps. With null args no URL is read and loadUrl loads nothing.
     */
    public static KidH5Fragment getInstance(Bundle args, WebViewListener listener) {
        KidH5Fragment fragment = new KidH5Fragment();
        if (args != null) {
            fragment.setArguments(args);
        }
        fragment.setOnWebviewListener(listener);
        return fragment;
    }

    public void setOnWebviewListener(WebViewListener listener) {
        this.mWebviewListener = listener;
    }

    /**
     * enableSlowWholeDocumentDraw is process-wide and must come before any WebView is created. It
     * lets the whole page be drawn, not just the visible part, which the screenshot path uses.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            WebView.enableSlowWholeDocumentDraw();
        }
        init();
    }

    /**
     * Reads "key_web_url" and uses the second argument key only when the first is empty. It
     * attaches the presenter and registers for events; onDestroy undoes both.
     */
    private void init() {
        mHandler = new Handler();
        Bundle bundle = getArguments();
        if (bundle != null) {
            String webUrl = bundle.getString("key_web_url");
            mUrl = formatUrl(TextUtils.isEmpty(webUrl) ? bundle.getString("UkFXX1BBVEg") : webUrl);
            mNewWindow = bundle.getBoolean("new_h5_window");
        }
        mPresenter = new H5Presenter();
        mPresenter.attachView(this);
        mHasLoadOnce = false;

        EventBus.register(this);
    }

    /**
     * Only URLs that CommonUtils.isWebviewDomainUrl accepts are rewritten; others come back
     * unchanged.
     */
    private String formatUrl(String url) {
        if (!CommonUtils.isWebviewDomainUrl(url)) {
            return url;
        }
        // url做urlencode并填入参数
        String orig = url.trim();

        // When the listener asks to ignore https, the trimmed original skips domain conversion;
        // otherwise the untrimmed URL is domain-converted. Both then get their scheme converted.
        // If the converter throws, the method returns whatever url held at that moment.
        try {
            DomainConverter converter = AppHolder.getInstance().getConverter();
            url = (mWebviewListener == null || !mWebviewListener.ignoreHttps()) ? converter.convertDomain(url) : orig;
            url = converter.convertScheme(url);
        } catch (Exception e) {
        }

        return url;
    }

    /**
     * Inflates without a parent, so the root's layout params come from the fragment container when
     * it attaches the view.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_h5_page, null, false);
    }

    /**
     * Settings, clients, the bridge and cookies are all in place here, before onActivityCreated
     * starts the first load, so the first request already carries the cookies and the page sees
     * window.localjs from the start.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.srf_layout);
        mRefreshLayout.setColorSchemeResources(R.color._FF397E);
        mRefreshLayout.setOnRefreshListener(this);
        mProgressBar = (ProgressBar) view.findViewById(R.id.pb_webProgress);
        mWebview = (WebView) view.findViewById(R.id.wv_webview);
        mEmptyView = view.findViewById(R.id.empty_view);
        // DevTools debugging is switched on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        WebSettings settings = mWebview.getSettings();
        settings.setBuiltInZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setSupportZoom(true);
        settings.setPluginState(WebSettings.PluginState.ON);
        // Network images are held back until onLoadComplete clears this, so the page's text and
        // layout arrive first.
        settings.setBlockNetworkImage(true);//添加页面阻塞机制
        settings.setRenderPriority(WebSettings.RenderPriority.HIGH);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        settings.setDatabaseEnabled(true);
        String dir = getContext().getDir("database", Context.MODE_PRIVATE).getPath();
        settings.setGeolocationEnabled(true);
        settings.setGeolocationDatabasePath(dir);
        settings.setDomStorageEnabled(true);

        settings.setUserAgentString(buildUserAgentPrefix() + settings.getUserAgentString());
        // On API 20 and later images load automatically; on older versions they stay off until
        // onLoadComplete turns them on.
        if (android.os.Build.VERSION.SDK_INT > 19) {
            settings.setLoadsImagesAutomatically(true);
        } else {
            settings.setLoadsImagesAutomatically(false);
        }

        // Removes interface names that some platform versions add by themselves, so that only the
        // "localjs" bridge is reachable from the page.
        mWebview.removeJavascriptInterface("searchBoxJavaBridge_");
        mWebview.removeJavascriptInterface("accessibility");
        mWebview.removeJavascriptInterface("accessibilityTraversal");

        // 允许加载本地文件html  file协议
        settings.setAllowFileAccess(true);
        // file: URLs may load (the bundled error page is one), but scripts in file: pages may not
        // read other file: URLs or reach any other origin.
        settings.setAllowFileAccessFromFileURLs(false);
        settings.setAllowUniversalAccessFromFileURLs(false);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // On Lollipop and later, https pages may load http subresources.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_ALWAYS_ALLOW);
        }

        // 设置setWebViewClient对象
        mWebview.setWebViewClient(createWebViewClient());
        // Both clients are created by factory methods here; onDestroy sets both to null before
        // destroying the WebView.
        mWebview.setWebChromeClient(createWebChromeClient());
        mWebview.setDownloadListener(createDownloadListener());

        WebView.setWebContentsDebuggingEnabled((view.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0);

        // 拦截长按操作
        boolean enableLongPress = false;
        // The listener decides whether long press offers saving an image; without a listener the
        // app-wide H5 ability decides, and if neither exists long press stays off.
        if (mWebviewListener != null) {
            enableLongPress = mWebviewListener.enableLongLisenter();
        } else if (AppHolder.getInstance() != null
                && AppHolder.getInstance().getAppProxy() != null
                && AppHolder.getInstance().getAppProxy().getKidH5Ability() != null) {
            enableLongPress = AppHolder.getInstance().getAppProxy().getKidH5Ability().enableLongLisenter();
        }
        if (enableLongPress) {
            mWebview.setOnCreateContextMenuListener(new View.OnCreateContextMenuListener() {

                @Override
                public void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {

                    onCreateContextMenuExecute();

                }
            });
        }

        mWebview.setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        mWebview.setOnTouchListener(this);
        mWebview.setLoadCompleteListener(this);
        // Registered before the first load so that window.localjs exists when the page's own
        // scripts run.
        mWebview.addJavascriptInterface(new JsBridge(), mLocalJs);
        // Subclasses can hide the progress bar by overriding showProgressBar; onProgressChanged
        // checks the same hook.
        mProgressBar.setVisibility(showProgressBar() ? View.VISIBLE : View.GONE);

        setWebCookie();
    }

    /**
     * Builds the user-agent prefix from the provider prefix, versionCode, Android release and
     * model, each followed by "/". For example, prefix "abc", version 512, release "9" and model
     * "M1" give "abc/512/Android/9/M1/", and the default agent string follows. Without a provider
     * or activity, or when the package lookup fails, a fixed prefix is returned instead.
     */
    private String buildUserAgentPrefix() {
        Activity activity = getActivity();
        if (AppHolder.getInstance() == null || AppHolder.getInstance().getWebviewProvider() == null || activity == null) {
            return "quarinex/android/";
        }

        try {
            String prefix = AppHolder.getInstance().getWebviewProvider().getUserAgentPrefix();
            PackageInfo packageInfo = activity.getPackageManager().getPackageInfo(activity.getPackageName(), PackageManager.GET_CONFIGURATIONS);
            StringBuilder builder = new StringBuilder();
            if (!TextUtils.isEmpty(prefix)) {
                builder.append(prefix).append("/");
            }
            if (packageInfo != null) {
                builder.append(packageInfo.versionCode).append("/");
            }
            builder.append("Android").append("/");
            if (!TextUtils.isEmpty(Build.VERSION.RELEASE)) {
                builder.append(Build.VERSION.RELEASE).append("/");
            }

            if (!TextUtils.isEmpty(Build.MODEL)) {
                builder.append(Build.MODEL).append("/");
            }
            return builder.toString();
        } catch (PackageManager.NameNotFoundException e) {
            return "quarinex/android/";
        }
    }

    /**
     * mPrepared must be set before loadUrl, which refuses to load until it is true;
     * onFragmentCreated fires after that load attempt.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        mPrepared = true;
        loadUrl(mWebview);
        if (mWebviewListener != null) {
            mWebviewListener.onFragmentCreated();
        }
    }

    /**
     * Can be called before the view exists, for example by a pager; loadUrl then returns early
     * because mPrepared is still false, and onActivityCreated does the load later.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            loadUrl(mWebview);
        }
    }

    protected String getOriginalUrl() {
        return mUrl;
    }

    /**
     * Falls back to the start URL until onPageFinished has recorded a page.
     */
    protected String getCurrentUrl() {
        return TextUtils.isEmpty(mCurrentUrl) ? mUrl : mCurrentUrl;
    }

    public WebView getWebview() {
        return mWebview;
    }

    public View getEmptyView() {
        return mEmptyView;
    }


    /**
     * Calls WebView.onResume by name through reflection and ignores any failure. When the listener
     * blocks WebView calls, the early return leaves the whole method, so window.viewAppear is not
     * called either.
     */
    @Override
    public void onResume() {
        super.onResume();

        try {
            if (blockInvokeWebviewMethod()) return;

            if (mWebview != null) {
                mWebview.getClass().getMethod("onResume").invoke(mWebview);
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        } catch (NoSuchMethodException e) {
        }

        if (mWebview != null) {
            mWebview.loadUrl("javascript:if(typeof(window.viewAppear)!='undefined'){window.viewAppear()}");
        }
    }

    /**
     * Mirrors onResume: calls WebView.onPause by reflection unless the listener blocks it, and
     * ignores reflection failures.
     */
    @Override
    public void onPause() {
        super.onPause();

        try {
            if (blockInvokeWebviewMethod()) return;

            if (mWebview != null) {
                mWebview.getClass().getMethod("onPause").invoke(mWebview);
            }
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        } catch (NoSuchMethodException e) {
        }
    }

    private boolean blockInvokeWebviewMethod() {
        if (mWebviewListener != null && mWebviewListener.blockInvokeWebviewMethod()) {
            return true;
        }
        return false;
    }

    /**
     * web页面是否支持下拉刷新，可通过url参数refresh=no,或H5调协议关闭
     */
    private void enableRefreshIfNeed(String url) {
        if (mControlRefreshFromJs) {
            return;
        }
        boolean enableRefresh = false;
        if (mWebviewListener == null){
            enableRefresh = !TextUtils.isEmpty(url) && !url.contains("refresh=no");
        } else {
            enableRefresh = mWebviewListener.enableRefresh(url);
        }
        mRefreshLayout.setEnabled(enableRefresh);
    }

    /**
     * web页面是否支持分享，可通过url参数cmd=share和shareType=0,或H5调协议关闭
     */
    private void enableShareIfNeed(String url) {
        // Runs from onPageStarted. Sharing is turned off only when both cmd=share and shareType=0
        // are present: "?cmd=share&shareType=0" gives false, while "?shareType=0" alone gives
        // true. mShowWxShare is false only for shareType=2, and an empty URL leaves both
        // unchanged.
        if (mControlShareFromJs) {
            return;
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String cmd = CommonUtils.getUrlParam(url, "cmd");
        String shareType = CommonUtils.getUrlParam(url, "shareType");
        boolean enableShare = !TextUtils.equals(cmd, "share") || !TextUtils.equals(shareType, "0");
        mShowWxShare = !TextUtils.equals(shareType, "2");
        if (mWebviewListener != null) {
            mWebviewListener.enableShare(url, enableShare);
        }
    }

    /**
     * All conditions must hold at once: visible, activity created, not yet loaded, view present
     * and a non-empty URL. A listener that returns true has loaded the URL itself; either way
     * mHasLoadOnce is set, so later visibility changes do not load again.
     */
    protected void loadUrl(WebView webview) {
        String url = mUrl;
        if (getUserVisibleHint() && mPrepared && !mHasLoadOnce && mWebview != null && !TextUtils.isEmpty(url)) {
            boolean shouldLoadSelf = false;
            if (mWebviewListener != null) {
                shouldLoadSelf = mWebviewListener.loadUrl(mWebview, url);
            }

            if (!shouldLoadSelf) {
                webview.loadUrl(url);
            }

            mHasLoadOnce = true;
        }
    }

    /**
     * Needs the fragment attached, since it uses getActivity(). For each cookie it gathers the
     * preferred domains and then the cookie domains, and sets "name=value;domain=d" on each domain
     * d. For example, uid→42 with domains [a.test, b.test] sets "uid=42;domain=a.test" and
     * "uid=42;domain=b.test". If both lists are empty the loop stops at the first cookie, but sync
     * still runs.
     */
    private void setWebCookie() {
        CookieSyncManager syncManager = CookieSyncManager.createInstance(getActivity().getApplicationContext());
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(mWebview, true);
        }
        cookieManager.setAcceptCookie(true);

        Map<String, String> cookies = generateWebCookies();
        // The provider is read only inside this loop, which can run only when generateWebCookies
        // found a provider.
        for (Map.Entry<String, String> item : cookies.entrySet()) {
            List<String> domainList = new ArrayList<>();
            List<String> preferredDomains = AppHolder.getInstance().getWebviewProvider().getPreferredDomains();
            if (preferredDomains != null && !preferredDomains.isEmpty()) {
                domainList.addAll(preferredDomains);
            }

            List<String> cookieDomains = AppHolder.getInstance().getWebviewProvider().getCookieDomains();
            if (cookieDomains != null && !cookieDomains.isEmpty()) {
                domainList.addAll(cookieDomains);
            }

            if (domainList.isEmpty()) {
                break;
            }
            for (String domain : domainList) {
                // A null cookie value is written as an empty string, so "uid" with no value
                // becomes "uid=;domain=d".
                String sCookie = new StringBuilder().append(item.getKey()).append("=").append(CommonUtils.nullToEmpty(item.getValue())).append(";domain=").append(domain).toString();
                cookieManager.setCookie(domain, sCookie);
            }
        }

        syncManager.sync();
    }

    /**
     * Returns an empty map when the app holder or provider is missing or gives no cookies, so the
     * caller can always iterate.
     */
    private Map<String, String> generateWebCookies() {
        Map<String, String> map = null;
        if (AppHolder.getInstance() != null && AppHolder.getInstance().getWebviewProvider() != null) {
            map = AppHolder.getInstance().getWebviewProvider().getWebCookies();
        }
        return map == null ? new HashMap<String, String>(16) : map;
    }

    /**
     * Every callback of the client reads fragment fields; onDestroy removes the client before
     * destroying the WebView so that no callback arrives afterwards.
     */
    private WebViewClient createWebViewClient() {
        return new WebViewClient() {
            // Handlers are tried in a fixed order, and the first one that returns true stops the
            // chain: the app URL interrupter, the listener, the subclass hook, the router
            // interceptor, new-window routing, then non-http schemes. Only an unhandled http(s)
            // URL shows the progress bar and is loaded by the WebView.
            @Override
            public boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url) {
                if (TextUtils.isEmpty(url)) {
                    return false;
                }
                boolean handled = false;

                if (!handled && AppHolder.getInstance() != null && AppHolder.getInstance().getUrlInterrupter() != null) {
                    handled = AppHolder.getInstance().getUrlInterrupter().kwInterruptUrlWithAlipay(getActivity(), view, url);
                }

                if (!handled && mWebviewListener != null) {
                    handled = mWebviewListener.shouldOverrideUrlLoading(view, url);
                }

                if (!handled) {
                    handled = kwShouldOverrideUrlLoading(view, url);
                }

                if (!handled) {
                    if (isTabFragment() && url.contains("newchoosestore=1")) {
                        url += "fromhometab";
                    }
                    // The page that was showing when the link was clicked is passed as the second
                    // argument.
                    handled = intercept(url, view.getUrl());
                }

                // Only http(s) links open in a new window, and only when a router exists;
                // otherwise the URL falls through to the later steps.
                if (!handled && isBlank(url) && url.startsWith("http")) {

                    // 需要新窗口打开时，通过路由打开新的H5页面
                    if (AppHolder.getInstance() != null && AppHolder.getInstance().getRouter() != null) {
                        // Opens the link as a new "kwh5" page through the router and leaves this
                        // WebView where it is.
                        RouterParams request = new RouterParams();
                        request.setUrl(url);
                        AppHolder.getInstance().getRouter().navigate(getActivity(), "kwh5", request.build());
                        handled = true;
                    }
                }

                if (!handled && !url.startsWith("http") && getActivity() != null) {

                    // 处理mailto、tel、sms、weixin公众号等特殊协议的Scheme
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                    // For example, "tel:123" opens the dialer. The URL counts as handled even when
                    // no app can take it, so the WebView does not try to load a scheme it cannot
                    // show.
                    if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                        startActivity(intent);
                    }
                    handled = true;
                }

                if (!handled) {
                    mProgressBar.setVisibility(View.VISIBLE);
                }

                // With handled false, super returns false and the WebView loads the URL itself.
                return handled || super.shouldOverrideUrlLoading(view, url);
            }

            // mPageUrl is updated first, so that bridge calls from the page now loading are
            // checked against its own host.
            @Override
            public void onPageStarted(android.webkit.WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                mPageUrl = url;
                enableShareIfNeed(url);

                if (mWebviewListener != null) {
                    mWebviewListener.onPageStarted(view, url);
                }
            }

            // When the listener asks for it, history is cleared on every navigation, so WebView
            // back finds nothing and goBackDefault finishes the activity.
            @Override
            public void doUpdateVisitedHistory(android.webkit.WebView view, final String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                if (mWebviewListener != null && mWebviewListener.cleanWebViewHistory()) {
                    view.clearHistory();
                }
            }

            // The current URL comes from the WebView rather than from the callback argument. The
            // refresh state is recomputed for the finished page, and the page's window.onappload
            // hook is called after the listener has seen the load.
            @Override
            public void onPageFinished(android.webkit.WebView view, String url) {
                enableRefreshIfNeed(url);
                mCurrentUrl = view.getUrl();
                if (mWebviewListener != null) {
                    mWebviewListener.onPageFinished(view, url);
                }
                // 页面加载完成的回调js
                view.loadUrl("javascript:if(typeof(window.onappload)!='undefined'){window.onappload()}");
                super.onPageFinished(view, url);
            }


            // Runs on a WebView background thread. The app's hybrid layer may answer a request
            // with a local response; null lets the request go to the network.
            @Override
            public WebResourceResponse shouldInterceptRequest(android.webkit.WebView view, String url) {
                WebResourceResponse response = null;
                if (AppHolder.getInstance() != null && AppHolder.getInstance().getHybrider() != null) {
                    response = AppHolder.getInstance().getHybrider().shouldInterceptRequest(view, url);
                }
                return response == null ? super.shouldInterceptRequest(view, url) : response;
            }

            // Proceeds only when the app's H5 ability accepts the failing URL; otherwise the
            // default handling cancels the load.
            @Override
            public void onReceivedSslError(android.webkit.WebView view, SslErrorHandler handler, SslError error) {
                if (error != null
                        && AppHolder.getInstance() != null
                        && AppHolder.getInstance().getAppProxy() != null
                        && AppHolder.getInstance().getAppProxy().getKidH5Ability() != null
                        && AppHolder.getInstance().getAppProxy().getKidH5Ability().ignoreSslError(error.getUrl())) {
                    handler.proceed();
                } else {
                    super.onReceivedSslError(view, handler, error);
                }
            }

            // Lollipop and later: reports every HTTP error response, subresources included, with
            // its status code and reason phrase; a request without a URL is skipped.
            @TargetApi(Build.VERSION_CODES.LOLLIPOP)
            @Override
            public void onReceivedHttpError(android.webkit.WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                super.onReceivedHttpError(view, request, errorResponse);

                if(request.getUrl() == null) {
                    return;
                }

                kwReportWebCrash(errorResponse.getStatusCode(), request.getUrl().toString(), errorResponse.getReasonPhrase());
            }

            // Marshmallow and later: the call to super passes main-frame failures on to the
            // four-argument overload below, which decides whether to show the bundled error page.
            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(android.webkit.WebView view, WebResourceRequest request, WebResourceError error
            ) {
                super.onReceivedError(view, request, error);

                if (error == null || request.getUrl() == null) {
                    return;
                }

                kwReportWebCrash(error.getErrorCode(), request.getUrl().toString(), error.getDescription());
            }

            // Only connection-type failures (unsupported scheme, host lookup, connect, SSL
            // handshake, timeout, proxy auth) switch to the bundled page; every failure is
            // reported.
            @Override
            public void onReceivedError(android.webkit.WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                // 处理webview遇到无法加载的url时，跳转到本地的404界面
                if (errorCode == ERROR_UNSUPPORTED_SCHEME || errorCode == ERROR_HOST_LOOKUP || errorCode == ERROR_CONNECT || errorCode == ERROR_FAILED_SSL_HANDSHAKE || errorCode == ERROR_TIMEOUT || errorCode == ERROR_PROXY_AUTHENTICATION) {
                    view.loadUrl("file:///android_asset/index.html");// 跳转到本地的错误界面
                }

                kwReportWebCrash(errorCode, failingUrl, description);
            }

            // The static WebViewScreenshot.scale is shared by all instances; kwWebViewScreenshot
            // reads it when it captures the page.
            @Override
            public void onScaleChanged(android.webkit.WebView view, float oldScale, float newScale) {
                super.onScaleChanged(view, oldScale, newScale);
                WebViewScreenshot.scale = newScale;
            }
        };
    }

    /**
     * Requests that end in ".ico" and calls with an empty URL are not reported.
     */
    private void kwReportWebCrash(int errorCode, String url, CharSequence description) {
        if (AppHolder.getInstance() != null && AppHolder.getInstance().getKibanaer() != null && !TextUtils.isEmpty(url) && !url.endsWith(".ico")) {
            AppHolder.getInstance().getKibanaer().reportCrash(errorCode, url, description);
        }
    }

    /**
     * Subclasses may override this. An UnsupportedOperationException from the interceptor counts
     * as not handled.
     */
    protected boolean intercept(String url, String host) {
        boolean ret = false;
        try {
            if (AppHolder.getInstance() != null && AppHolder.getInstance().getInterceptor() != null) {
                ret = AppHolder.getInstance().getInterceptor().intercept(this, url, host, null);
            }
        } catch (UnsupportedOperationException e) {
        }

        return ret;
    }

    /**
     * 是否需要新建窗口打开此链接
     */
    protected boolean isBlank(String url) {
        return mNewWindow || url.contains("kwtarget=blank");
    }

    /**
     * A download is handed to whichever app handles ACTION_VIEW for its URL; nothing happens when
     * none does or when the fragment is detached.
     */
    private DownloadListener createDownloadListener() {
        return new DownloadListener() {
            @Override
            public void onDownloadStart(String url, String userAgent, String contentDisposition,
                                        String mimetype, long contentLength) {
                if (getActivity() == null) {
                    return;
                }
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                    startActivity(intent);
                }
            }
        };
    }

    /**
     * Reacts only to long presses on images. A blob: image is skipped, and choosing the single
     * "save" item passes that one URL to kwSaveImagesWithQr.
     */
    private void onCreateContextMenuExecute() {
        Activity activity = getActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            // Activity被销毁了
            return;
        }

        final android.webkit.WebView.HitTestResult result = mWebview.getHitTestResult();
        if (result == null) {
            return;
        }

        // 图片预览时，长按保存，报错
        String url = result.getExtra();
        if (url != null && url.startsWith("blob")) {
            return;
        }

        if (result.getType() == android.webkit.WebView.HitTestResult.IMAGE_TYPE
                || result.getType() == android.webkit.WebView.HitTestResult.SRC_IMAGE_ANCHOR_TYPE) {
            AlertDialog.Builder builder = new AlertDialog.Builder(activity);
            builder.setTitle(null);
            builder.setItems(new String[]{getString(R.string.base_save)}, new DialogInterface.OnClickListener() {

                @Override
                public void onClick(DialogInterface dialog, int which) {
                    String imgUrl = result.getExtra();
                    List<ImageData> list = new ArrayList<ImageData>();
                    ImageData data = new ImageData(imgUrl);
                    list.add(data);
                    kwSaveImagesWithQr(list);
                }
            });
            builder.show();
        }
    }

    /**
     * Fullscreen video, file pickers, prompts and geolocation are mostly forwarded to the
     * listener; alerts go to the presenter.
     */
    private WebChromeClient createWebChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onReceivedTitle(android.webkit.WebView view, String title) {
                super.onReceivedTitle(view, title);
                onTitleReceived(title);
                if (mWebviewListener != null) {
                    mWebviewListener.onReceivedTitle(view, title);
                }
            }

            // The empty view is hidden at 100% even when the subclass hides the progress bar.
            @Override
            public void onProgressChanged(android.webkit.WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                if (mProgressBar != null && showProgressBar()) {
                    mProgressBar.setVisibility(newProgress == 100 ? View.GONE : View.VISIBLE);
                    mProgressBar.setProgress(newProgress);
                }
                if (newProgress == 100) {
                    mEmptyView.setVisibility(View.GONE);
                }
            }

            // Always returns true, so the WebView never shows its own dialog. An empty message or
            // a missing presenter cancels the alert. The close-activity message finishes the
            // activity, and any other message goes to presenter.handleJsAlert.
            @Override
            public boolean onJsAlert(android.webkit.WebView view, String url, String message, JsResult result) {
                if (TextUtils.isEmpty(message) || mPresenter == null) {
                    result.cancel();
                } else if (TextUtils.equals(message, mJsAction)) {// 关闭Activity
                    mPresenter.gofinish();
                    result.confirm();
                } else {
                    mPresenter.handleJsAlert(message);
                    result.confirm();
                }
                return true;
            }

            // When a listener exists it fully owns prompts, and its return value tells the WebView
            // whether the prompt was handled.
            @Override
            public boolean onJsPrompt(android.webkit.WebView view, String url, String message, String defaultValue, JsPromptResult result) {
                if (mWebviewListener != null) {
                    return mWebviewListener.onJsPrompt(view, message, result);
                }
                return super.onJsPrompt(view, url, message, defaultValue, result);
            }

            // These overloads pass null for whatever the calling version does not supply (accept
            // type, capture) before forwarding to the listener.
            public void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType) {
                if (mWebviewListener != null) {
                    mWebviewListener.openFileChooser(uploadFile, acceptType, null);
                }
            }

            public void openFileChooser(ValueCallback<Uri> uploadMsg) {
                if (mWebviewListener != null) {
                    mWebviewListener.openFileChooser(uploadMsg, null, null);
                }
            }

            @Override
            public void openFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture) {
                if (mWebviewListener != null) {
                    mWebviewListener.openFileChooser(uploadMsg, acceptType, capture);
                }
            }

            // super returns false, which tells the WebView that no chooser was opened.
            @Override
            public boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
                boolean handle = false;
                if (mWebviewListener != null) {
                    handle = mWebviewListener.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                if (!handle) {
                    handle = super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
                }
                return handle;
            }

            // The listener is informed, but permission is granted to every origin regardless; the
            // third argument false means the grant is not remembered.
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                if (mWebviewListener != null) {
                    mWebviewListener.onGeolocationPermissionsShowPrompt(origin, callback);
                }
                callback.invoke(origin, true, false);
                super.onGeolocationPermissionsShowPrompt(origin, callback);
            }

            // When the platform gives no poster, a blank 100×100 bitmap is returned, so a video
            // element always receives a bitmap.
            @Nullable
            @Override
            public Bitmap getDefaultVideoPoster() {
                Bitmap bmp = super.getDefaultVideoPoster();
                if (bmp == null) {
                    return Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_4444);
                }
                return bmp;
            }

            // Passes fullscreen video views through the fragment hook to the listener; the older
            // three-argument overload below ignores the orientation and routes here.
            @Override
            public void onShowCustomView(View view, CustomViewCallback callback) {
                super.onShowCustomView(view, callback);
                KidH5Fragment.this.onShowCustomView(view, callback);
            }

            @Override
            public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {
                onShowCustomView(view, callback);
            }
        };
    }

    public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
        if (mWebviewListener != null) {
            mWebviewListener.onShowCustomView(view, callback);
        }
    }

    public void onHideCustomView() {
        if (mWebviewListener != null) {
            mWebviewListener.onHideCustomView();
        }
    }

    /**
     * Whether the page shown is one of the app's own: on the API host, where its H5 and CMS pages
     * are, or on the H5 domains of its config. The page bridge serves no other site; only going
     * back and the share that the app's own scripts start answer every page.
     */
    private boolean isOwnPage() {
        String url = mPageUrl == null ? getCurrentUrl() : mPageUrl;
        String host = TextUtils.isEmpty(url) ? null : Uri.parse(url).getHost();
        return host != null && (host.equalsIgnoreCase(AppConfig.getInstance().getApiHost()) || CommonUtils.isWebviewDomainUrl(url));
    }

    /**
     * Its methods run on the WebView's JavaScript thread, not the main thread. Most therefore go
     * through mHandler, the presenter or Rx main-thread hops before touching views; isOwnPage
     * reads the volatile mPageUrl for the same reason.
     */
    final class JsBridge {

        /**
         * Asynchronous: the request is posted to the main thread and nothing is returned to the
         * page.
         */
        @JavascriptInterface
        public void invokeNativeMethod(String jsonStr) {
            if (!isOwnPage()) return;
            invokeMethod(jsonStr);
        }

        /**
         * Runs the handler on the bridge thread and returns its result while the page's script
         * waits; any result that is not a String comes back as null.
         */
        @JavascriptInterface
        public String invokeNativeSyncMethod(String jsonStr) {
            if (!isOwnPage()) return null;
            return kwInvokeNativeSyncMethod(jsonStr);
        }

        /**
         * These back and close calls skip the own-page check, so any page can use them;
         * mBackRunnable depends on goBackDefault and gofinish.
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        public void goBack() {
            if (mPresenter != null) {
                mPresenter.goBack();
            }
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void goBackDefault() {
            if (mPresenter != null) {
                mPresenter.goBackDefault();
            }
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void loadAgain() {
            if (mPresenter != null) {
                mPresenter.loadAgain();
            }
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void gofinish() {
            if (mPresenter != null) {
                mPresenter.gofinish();
            }
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void disableRefresh() {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.disableRefresh();
            }
        }

        @SuppressWarnings("unused")
        @JavascriptInterface
        public void enableRefresh() {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.enableRefresh();
            }
        }

        /**
         * Starts a share with channel 0, meaning the page or the default chooses the channel. The
         * binding drops the work after DESTROY, and invokeAppShareInner hops to the main thread
         * again before openShare.
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        @SuppressLint("CheckResult")
        public void invokeAppShare() {
            if (!isOwnPage()) return;
            Observable.just(0)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<Integer>() {
                        @Override
                        public void accept(Integer channel) {
                            invokeAppShareInner(channel);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });
        }

        /**
         * Not limited to own pages, because the script that openShare injects calls it. The JSON
         * is parsed on an io thread; a parse failure falls back to shareDefault on the main
         * thread.
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        @SuppressLint("CheckResult")
        public void invokeShare(final String json) {
            Observable.just(json)
                    .map(new Function<String, JSONObject>() {
                        @Override
                        public JSONObject apply(String s) throws Exception {
                            return new JSONObject(s);
                        }
                    })
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<JSONObject>() {
                        @Override
                        public void accept(JSONObject jsonObject) throws Exception {
                            kwExecShare(jsonObject);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                            shareDefault();
                        }
                    });
        }

        /**
         * Runs directly on the bridge thread. Fields that are empty or "undefined" are dropped;
         * the title falls back to the listener's share title and the link to the current URL. For
         * example, with no listener, {"title":"undefined"} becomes {"link":current URL}. Any
         * exception is swallowed.
         */
        @JavascriptInterface
        public void invokeSendMessage(final String json) {

            try {
                JSONObject object = new JSONObject(json);
                String title = object.optString("title");
                if (TextUtils.isEmpty(title) || TextUtils.equals(JS_UNDEFINED, title)) {
                    title = mWebviewListener == null ? null : mWebviewListener.getShareTitle(getCurrentUrl());
                }
                String desc = object.optString("desc");
                if (TextUtils.isEmpty(desc) || TextUtils.equals(JS_UNDEFINED, desc)) {
                    desc = null;
                }
                String image = object.optString("image");
                if (TextUtils.isEmpty(image) || TextUtils.equals(JS_UNDEFINED, image)) {
                    image = null;
                }
                String link = object.optString("link");
                if (TextUtils.isEmpty(link) || TextUtils.equals(JS_UNDEFINED, link)) {
                    link = getCurrentUrl();
                }
                JSONObject messageJson = new JSONObject();
                if (!TextUtils.isEmpty(title)) {
                    messageJson.put("title", title);
                }
                if (!TextUtils.isEmpty(desc)) {
                    messageJson.put("desc",desc);
                }
                if (!TextUtils.isEmpty(image)) {
                    messageJson.put("image", image);
                }
                if (!TextUtils.isEmpty(link)) {
                    messageJson.put("link", link);
                }
                if (mPresenter != null) {
                    mPresenter.sendMessage(messageJson.toString());
                }
            } catch (Exception e) {
            }
        }

        /**
         * Needs a listener and a current URL; it builds {link, title}, asking the listener for the
         * title on an io thread, and opens the share panel on the main thread.
         */
        @SuppressWarnings("unused")
        @JavascriptInterface
        @SuppressLint("CheckResult")
        public void shareDefault() {
            if (mWebviewListener == null) {
                return;
            }

            String url = getCurrentUrl();
            if (TextUtils.isEmpty(url)) {
                return;
            }

            Observable.just(url)
                    .map(new Function<String, JSONObject>() {
                        @Override
                        public JSONObject apply(String url) throws Exception {
                            JSONObject json = new JSONObject();
                            json.put("link", url);
                            json.put("title", mWebviewListener.getShareTitle(url));
                            return json;
                        }
                    })
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<JSONObject>() {
                        @Override
                        public void accept(JSONObject json) {
                            kwExecShare(json);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });
        }

        /**
         * When notifications are off, the app's notification settings are opened directly before
         * the subscription reaches the presenter.
         */
        @JavascriptInterface
        public void subscribekill(String keyStr, String typeStr, String callbackjs) {
            if (!isOwnPage()) return;
            FragmentActivity activity = getActivity();
            if (activity == null){
                return;
            }

            requestNotificationSettings(activity);

            if (mPresenter != null) {
                mPresenter.subscribekill(keyStr, typeStr, callbackjs);
            }
        }

        /**
         * Opens the settings only when notifications are off for the app.
         */
        private void requestNotificationSettings(Activity activity) {
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                NotificationHelper.openAppNotificationSettings(getActivity());
            }
        }

        private void showNotificationPermissionDialog(Activity activity) {
            if (!NotificationManagerCompat.from(activity).areNotificationsEnabled()) {
                ConfirmDialog.createWithPosAndNegTexts(
                        activity.getString(R.string.permission_notification)
                        , activity.getString(R.string.base_confirm)
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                NotificationHelper.openAppNotificationSettings(getActivity());
                            }
                        }
                        , activity.getString(R.string.base_cancel)
                        , null
                );
            }
        }

        /**
         * On Marshmallow and later, and only without the overlay permission, shows a confirm
         * dialog whose confirm button opens the overlay settings for this package in a new task.
         */
        private void showOverlayPermissionDialog(final Activity activity) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.canDrawOverlays(activity)) {
                // 如果6.0以上手机，未赋予悬浮框权限
                ConfirmDialog.createWithPosAndNegTexts(
                        activity.getString(R.string.permission_window)
                        , activity.getString(R.string.base_confirm)
                        , new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + activity.getPackageName()));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }
                        , activity.getString(R.string.base_cancel)
                        , null
                ).show(getFragmentManager(), null);
            }
        }

        @JavascriptInterface
        public void unsubscribekill(String keyStr, String pushId, String callbackjs) {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.unsubscribekill(keyStr, pushId, callbackjs);
            }
        }

        /**
         * Returns "" both for foreign pages and when no presenter is attached.
         */
        @JavascriptInterface
        public String getscribekillArrayStr(String teamId) {
            if (!isOwnPage()) return "";
            if (mPresenter != null) {
                return mPresenter.getSubscribeArrayStr(teamId);
            }
            return "";
        }

        /**
         * 0 is returned for foreign pages and when no presenter exists.
         */
        @JavascriptInterface
        public int getCheckInState() {
            if (!isOwnPage()) return 0;
            if (mPresenter != null) {
                return mPresenter.getCheckInState();
            }
            return 0;
        }

        @JavascriptInterface
        public void setCheckInState(int state) {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.setCheckInState(state);
            }
        }

        @JavascriptInterface
        public void scanCartNumChanged(int number) {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.onCartNumChanged(number);
            }
        }

        /**
         * The parameter is a JSON array that Gson turns into ImageData on an io thread; malformed
         * JSON is swallowed, and saving runs on the main thread.
         */
        @JavascriptInterface
        @SuppressLint("CheckResult")
        public void saveImagesWithQr(String param) {
            if (!isOwnPage()) return;
            if (TextUtils.isEmpty(param)) {
                return;
            }

            Observable.just(param)
                    .map(new Function<String, List<ImageData>>() {
                        @Override
                        public List<ImageData> apply(String param) throws JsonSyntaxException {
                            Gson gson = new Gson();
                            return gson.fromJson(param, new TypeToken<List<ImageData>>() {
                            }.getType());
                        }
                    })
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Consumer<List<ImageData>>() {
                        @Override
                        public void accept(List<ImageData> value) {
                            kwSaveImagesWithQr(value);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {
                        }
                    });


        }

        @JavascriptInterface
        public void saveImageWithBase64(String param) {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.saveImageWithBase64(param);
            }
        }

        @JavascriptInterface
        public void copyText(String param) {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.copyText(param);
            }
        }

        @JavascriptInterface
        public void gotoAppSet() {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.gotoAppSet();
            }
        }

        @JavascriptInterface
        public void kwDiskConfigRemote(String config) {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.kwDiskConfigRemote(config);
            }
        }

        @JavascriptInterface
        public String kwDiskConfigLocal() {
            // Foreign pages and a detached presenter both get null, which the page receives as
            // null.
            if (!isOwnPage()) return null;
            if (mPresenter != null) {
                return mPresenter.kwDiskConfigLocal();
            }
            return null;
        }

        @JavascriptInterface
        public void invokeAppProvince(String provinceName, String cityName) {
            if (!isOwnPage()) return;
            // 通知选择城市成功
            if (mWebviewListener != null) {
                mWebviewListener.chooseCity(provinceName, cityName);
            }
        }

        @JavascriptInterface
        public void getgps() {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.getGps();
            }
        }

        /**
         * Returns "" when blocked or without a presenter, unlike the null of the other getters.
         */
        @JavascriptInterface
        public String getkwgps() {
            if (!isOwnPage()) return "";
            if (mPresenter != null) {
                return mPresenter.getKwGps();
            }

            return "";
        }

        @JavascriptInterface
        public boolean appBarrageStatus() {
            if (!isOwnPage()) return false;
            if (mPresenter != null) {
                return mPresenter.getKwDanMuStatus();
            }
            return false;
        }

        @JavascriptInterface
        public String getPushStatus() {
            if (!isOwnPage()) return null;
            if (mPresenter != null) {
                return mPresenter.getPushStatus();
            }
            return null;
        }

        @JavascriptInterface
        public void enableSroll(int param) {
            if (!isOwnPage()) return;
            if (mPresenter != null) {
                mPresenter.enableSroll(param);
            }
        }

        @JavascriptInterface
        public String fetchIMGroupMemberInfo(String groupId) {
            if (!isOwnPage()) return null;
            if (mPresenter != null) {
                return mPresenter.fetchIMGroupMemberInfo(groupId);
            }
            return null;
        }

        /**
         * Runs on the bridge thread and calls the subclass hook directly there.
         */
        @JavascriptInterface
        public String getFixAddress() {
            if (!isOwnPage()) return null;
            return kwGetFixAddress();
        }

        /**
         * The address JSON is handed to kwSaveFixAddress on the main thread, unless the fragment
         * is destroyed first.
         */
        @JavascriptInterface
        @SuppressLint("CheckResult")
        public void saveFixAddress(String json) {
            if (!isOwnPage()) return;

            if (TextUtils.isEmpty(json)) {
                return;
            }

            Observable.just(json)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .subscribe(new io.reactivex.functions.Consumer<String>() {
                        @Override
                        public void accept(String text) {
                            kwSaveFixAddress(text);
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) {

                        }
                    });
        }
    }

    /**
     * Called on the bridge thread, so an override must not touch views; the base returns null.
     */
    protected String kwGetFixAddress() {
        return null;
    }

    /**
     * Called on the main thread from saveFixAddress; the base class ignores it.
     */
    protected void kwSaveFixAddress(String json) {
    }

    // H5控制是否允许滚动，由子类处理
    protected void enableSroll(int canscroll) {

    }

    /**
     * Third step in the URL-loading chain, after the app interrupter and the listener; true stops
     * the chain.
     */
    protected boolean kwShouldOverrideUrlLoading(android.webkit.WebView view, String url){
        return false;
    }

    /**
     * When true, links with newchoosestore=1 get "fromhometab" appended before the router
     * interceptor sees them.
     */
    protected boolean isTabFragment() {
        return false;
    }

    /**
     * The new Handler binds to the caller's looper; invokeAppShareInner calls this on the main
     * thread. The page's appShareClick runs first. If the page defines getAppShareInfo, its data
     * goes back through invokeShare with imgUrl renamed to image and kwsharescenetype to linktype;
     * otherwise shareDefault runs. data.channel wins when it is above 0, so channel 3 with an
     * undefined data.channel sends 3.
     */
    protected void openShare(final int channel) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                final WebView webView = getWebview();
                if (webView == null) {
                    return;
                }

                webView.loadUrl("javascript:if(typeof(appShareClick)!='undefined'){appShareClick()}");
                webView.loadUrl("javascript:javascript:if(window.getAppShareInfo) {var isActive = 0;if(window.isActivePage) {isActive = window.isActivePage()} var data = window.getAppShareInfo();" +
                        "window.localjs.invokeShare(JSON.stringify({title:data.title,desc:data.desc,image:data.imgUrl,link:data.link,promotion:data.promotion,linktype:data.kwsharescenetype,linkid:data.linkid,subtext:data.subtext,label:data.label,webpageUrl:data.webpageUrl," +
                        "userName:data.userName,path:data.path,page:data.page,scene:data.scene,mpTitle:data.mpTitle,mpDescription:data.mpDescription,thumbUrl:data.thumbUrl,mpType:data.mpType," +
                        "iminfo:data.iminfo,bizType:data.bizType,dp:data.dp,dpinfo:data.dpinfo,shareEarnInfo:data.shareEarnInfo,shareEarnTimeInfo:data.shareEarnTimeInfo," +
                        "secondtype:data.secondtype,channel:((typeof(data.channel)!='undefined' && data.channel >0)?data.channel:" + channel + ")," +
                        "isActiveFlag:isActive,imageByte:data.imageByte,imageShare:typeof window.createshareimage}));}else {window.localjs.shareDefault();}");
            }
        });
    }

    /**
     * Runs on the main thread. A field that is missing or "undefined" becomes null, except these
     * fallbacks: title uses the listener's share title, link the current URL, webpageUrl the link,
     * mpTitle the title, mpDescription the desc, and thumbUrl the image.
     */
    @SuppressLint("CheckResult")
    private void kwExecShare(JSONObject jsonObject) {
        if (AppHolder.getInstance() == null) {
            return;
        }

        ShareConfig config = AppHolder.getInstance().getShare();
        if (config == null) {
            return;
        }
        String title = jsonObject.optString("title");
        if (TextUtils.isEmpty(title) || TextUtils.equals(JS_UNDEFINED, title)) {
            title = mWebviewListener == null ? null : mWebviewListener.getShareTitle(getCurrentUrl());
        }
        String desc = jsonObject.optString("desc");
        if (TextUtils.isEmpty(desc) || TextUtils.equals(JS_UNDEFINED, desc)) {
            desc = null;
        }
        String image = jsonObject.optString("image");
        if (TextUtils.isEmpty(image) || TextUtils.equals(JS_UNDEFINED, image)) {
            image = null;
        }

        String link = jsonObject.optString("link");
        if (TextUtils.isEmpty(link) || TextUtils.equals(JS_UNDEFINED, link)) {
            link = getCurrentUrl();
        }
        String promotion = jsonObject.optString("promotion");
        if (TextUtils.isEmpty(promotion) || TextUtils.equals(JS_UNDEFINED, promotion)) {
            promotion = null;
        }
        String subtext = jsonObject.optString("subtext");
        if (TextUtils.isEmpty(subtext) || TextUtils.equals(JS_UNDEFINED, subtext)) {
            subtext = null;
        }
        String label = jsonObject.optString("label");
        if (TextUtils.isEmpty(label) || TextUtils.equals(JS_UNDEFINED, label)) {
            label = null;
        }
        String linktype = jsonObject.optString("linktype");
        if (TextUtils.isEmpty(linktype) || TextUtils.equals(JS_UNDEFINED, linktype)) {
            linktype = null;
        }
        String linkid = jsonObject.optString("linkid");
        if (TextUtils.isEmpty(linkid) || TextUtils.equals(JS_UNDEFINED, linkid)) {
            linkid = null;
        }


        String miniUsername = jsonObject.optString("userName");
        if (TextUtils.isEmpty(miniUsername) || TextUtils.equals(JS_UNDEFINED, miniUsername)) {
            miniUsername = null;
        }

        String miniPath = jsonObject.optString("path");
        if (TextUtils.isEmpty(miniPath) || TextUtils.equals(JS_UNDEFINED, miniPath)) {
            miniPath = null;
        }

        String miniPage = jsonObject.optString("page");
        if (TextUtils.isEmpty(miniPage) || TextUtils.equals(JS_UNDEFINED, miniPage)) {
            miniPage = null;
        }

        String miniScene = jsonObject.optString("scene");
        if (TextUtils.isEmpty(miniScene) || TextUtils.equals(JS_UNDEFINED, miniScene)) {
            miniScene = null;
        }

        String webpageUrl = jsonObject.optString("webpageUrl");
        if (TextUtils.isEmpty(webpageUrl) || TextUtils.equals(JS_UNDEFINED, webpageUrl)) {
            webpageUrl = link;
        }

        String mpTitle = jsonObject.optString("mpTitle");
        if (TextUtils.isEmpty(mpTitle) || TextUtils.equals(JS_UNDEFINED, mpTitle)) {
            mpTitle = title;
        }

        String mpDescription = jsonObject.optString("mpDescription");
        if (TextUtils.isEmpty(mpDescription) || TextUtils.equals(JS_UNDEFINED, mpDescription)) {
            mpDescription = desc;
        }

        String thumbUrl = jsonObject.optString("thumbUrl");
        if (TextUtils.isEmpty(thumbUrl) || TextUtils.equals(JS_UNDEFINED, thumbUrl)) {
            thumbUrl = image;
        }

        String mpType = jsonObject.optString("mpType");
        if (TextUtils.isEmpty(mpType) || TextUtils.equals(JS_UNDEFINED, mpType)) {
            mpType = null;
        }

        String imageBytes = jsonObject.optString("imageByte");
        if (TextUtils.isEmpty(imageBytes) || TextUtils.equals(JS_UNDEFINED, imageBytes)) {
            imageBytes = null;
        }

        String channel = jsonObject.optString("channel");
        if (TextUtils.isEmpty(channel) || TextUtils.equals(JS_UNDEFINED, channel)) {
            channel = null;
        }

        String bizType = jsonObject.optString("bizType");
        if (TextUtils.isEmpty(bizType) || TextUtils.equals(JS_UNDEFINED, bizType)) {
            bizType = null;
        }

        String iminfo = jsonObject.optString("iminfo");
        if (TextUtils.isEmpty(iminfo) || TextUtils.equals(JS_UNDEFINED, iminfo)) {
            iminfo = null;
        }

        String secondtype = jsonObject.optString("secondtype");
        if (TextUtils.isEmpty(secondtype) || TextUtils.equals(JS_UNDEFINED, secondtype)) {
            secondtype = null;
        }

        // A missing or non-boolean "dp" value counts as false.
        boolean h5Open = jsonObject.optBoolean("dp", false);
        String dpinfo = jsonObject.optString("dpinfo");
        if (TextUtils.isEmpty(dpinfo) || TextUtils.equals(JS_UNDEFINED, dpinfo)) {
            dpinfo = null;
        }

        String shareEarnTimeInfo = jsonObject.optString("shareEarnTimeInfo");
        if (TextUtils.isEmpty(shareEarnTimeInfo) || TextUtils.equals(JS_UNDEFINED, shareEarnTimeInfo)) {
            shareEarnTimeInfo = null;
        }

        String shareEarnInfo = jsonObject.optString("shareEarnInfo");
        if (TextUtils.isEmpty(shareEarnInfo) || TextUtils.equals(JS_UNDEFINED, shareEarnInfo)) {
            shareEarnInfo = null;
        }

        // The share-earn page is added only when both of its JSON strings are present.
        KwShareEarnFragment shareEarnFragment = null;
        if (!TextUtils.isEmpty(shareEarnTimeInfo) && !TextUtils.isEmpty(shareEarnInfo)) {
            shareEarnFragment = KwShareEarnFragment.newInstance(shareEarnInfo, shareEarnTimeInfo);
        }

        boolean isb2c = TextUtils.equals(bizType, "b2c");

        // 默认允许分享
        boolean accessMini = isb2c && AppHolder.getInstance() != null && AppHolder.getInstance().getAppProxy() != null ?
                AppHolder.getInstance().getAppProxy().isMiniWechatShareOpen() : true;
        // The ternary covers the whole && chain, so the proxy decides only for bizType "b2c" with
        // a proxy present; every other bizType allows sharing. The mini-program form also needs
        // both userName and path.
        boolean wxShareMini = !TextUtils.isEmpty(miniUsername) && !TextUtils.isEmpty(miniPath) && accessMini;

        Bundle extras = new Bundle();
        // In mini-program form the title, content, icon and link come from the mp fields, and the
        // plain image becomes the big icon. Otherwise, for example, title "T" and image "i.png"
        // give title T, icon i.png and no big icon.
        config.setTitle(wxShareMini ? mpTitle : title)
                .setContent(wxShareMini ? mpDescription : desc)
                .setPromotion(promotion)
                .setBigIcon(wxShareMini ? image : null)
                .setIcon(wxShareMini ? thumbUrl : image)
                .setLink(wxShareMini ? webpageUrl : link)
                .setSubText(subtext)
                .setLabel(label)
                .setLinkType(linktype)
                .setFirstFragment(shareEarnFragment)
                .setLinkId(linkid)
                .setSecondType(secondtype)
                .setChannelCode(channel);

        if (!TextUtils.isEmpty(iminfo)) {
            extras.putString("share_key_im_info", iminfo);
        }

        extras.putBoolean("h5open", h5Open);
        extras.putBoolean("share_is_h5", true);

        if (!TextUtils.isEmpty(dpinfo)) {
            extras.putString("server_params", dpinfo);
        }

        // 能用小程序就用小程序分享
        if (wxShareMini) {// 小程序只允许更新用户名和根路径，可更改分享类型
            // A non-numeric mpType throws from parseInt here; under invokeShare that reaches its
            // error consumer, which falls back to shareDefault.
            config.setUserName(miniUsername)
                    .setPath(miniPath)
                    .setMiniType(TextUtils.isEmpty(mpType) ? 0 : Integer.parseInt(mpType));
        }

        //小程序码默认允许分享
        boolean canCode = isb2c && AppHolder.getInstance() != null && AppHolder.getInstance().getAppProxy() != null ?
                AppHolder.getInstance().getAppProxy().isMiniCodeShareOpen() : true;
        // The mini-program code fields are set only when the mini-program form itself is also in
        // use.
        boolean wxShareCode = !TextUtils.isEmpty(miniPage) && !TextUtils.isEmpty(miniScene) && canCode;

        if (wxShareCode && wxShareMini) {
            config.setPage(miniPage)
                    .setScene(miniScene);
        }

        // Decoded from standard Base64; text that is not valid Base64 throws
        // IllegalArgumentException from Base64.decode.
        if (!TextUtils.isEmpty(imageBytes)) {
            byte[] bytes = Base64.decode(imageBytes, Base64.DEFAULT);
            config.setImageBytes(bytes);
        }

        // Depending on the package name, a fixed channel set is used and shown with the host cast
        // to KidH5Activity, so that host must be a KidH5Activity; this path does not report a
        // share result to the page.
        if (isSocialApp()) {
            config.addWeChatChannel()
                    .addQqChannel()
                    .addQrCodeChannel()
                    .addCopyLinkChannel()
                    .setExtras(extras)
                    .show(getFragmentManager(), (KidH5Activity) getActivity());
            return;
        }

        // optString turns a JSON number 1 into "1", so a page sending isActiveFlag:1 counts as
        // active.
        boolean isActive = TextUtils.equals(jsonObject.optString("isActiveFlag"), "1");

        // The QR-code channel is added for active pages, or always when the package-name check
        // matches.
        if (isActive || isRkhyApp()) {
            config.addQrCodeChannel();
        }

        if (isActive && isMallApp()) {
            extras.putBoolean("share_poster_first_when_wechat_circle", true);
        }

        String shareType = CommonUtils.getUrlParam(link, "shareType");
        // 小程序分享或shareType不为2时，支持分享微信和朋友圈
        boolean shareToWeChat = wxShareMini || !TextUtils.equals(shareType, "2");

        // shareType is read from the link. For example, "…?shareType=2" without the mini-program
        // form leaves out both WeChat channels, leaving QQ, Weibo, copy link and possibly QR.
        if (shareToWeChat) {
            config.addWeChatChannel();
            config.addWeChatCircleChannel();
        }

        // 动态化分享面板
        config.addQqChannel()
                .addWeiboChannel()
                .addCopyLinkChannel()
                .setExtras(extras)
                .show(getFragmentManager())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer result) throws Exception {
                        kwShareSuccess(result == 1);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    /**
     * These checks compare the host package name with fixed values to choose channel sets; a
     * detached fragment matches none of them.
     */
    private boolean isMallApp() {
        return getActivity() != null && TextUtils.equals(getActivity().getPackageName(), "com.quarinex.ss");
    }

    private boolean isRkhyApp() {
        return getActivity() != null && TextUtils.equals(getActivity().getPackageName(), "com.haiziwang.customapplication");
    }

    private boolean isSocialApp() {
        return getActivity() != null && TextUtils.equals(getActivity().getPackageName(), "com.quarinex.socialeb");
    }

    /**
     * Asks the page's getImInfo for title, desc, image and link; without it an empty object is
     * sent, so invokeSendMessage falls back to the current URL and the listener's title.
     */
    public void sendMessage() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                final WebView webView = getWebview();
                webView.loadUrl("javascript:javascript:if(window.getImInfo) {var data = window.getImInfo();" +
                        "window.localjs.invokeSendMessage(JSON.stringify({title:data.title,desc:data.desc," +
                        "image:data.imgUrl,link:data.link}));}else {" +
                        "window.localjs.invokeSendMessage(\"{}\")}");
            }
        });
    }

    /**
     * Reaches every registered fragment, because there is no event-id check. An empty code runs
     * onRefresh; any other code is loaded as a URL and is expected to be "javascript:…".
     */
    public void onEventMainThread(H5RefreshEvent event) {
        final String jsCode = event.getJsCode();
        if (TextUtils.isEmpty(jsCode)) {
            onRefresh();
        } else {
            new Handler().post(new Runnable() {
                @Override
                public void run() {
                    getWebview().loadUrl(jsCode);
                }
            });
        }
    }

    /**
     * @param event 判断是不是当前页面登录回调
     */
    public void onEventMainThread(LoginEvent event) {
        // provideId comes from the base fragment, so only the fragment that started the login
        // reloads.
        if (event.getEventid() != provideId()) {
            return;
        }
        onReload();
    }

    /**
     * @param event 取消登录事件
     */
    public void onEventMainThread(CancelLoginEvent event) {
        // Only a fragment hosted in KidH5Activity closes its host when the login is cancelled.
        if (event.getEventid() != provideId()) {
            return;
        }
        if (getActivity() != null && getActivity() instanceof KidH5Activity) {
            getActivity().finish();
        }
    }

    /**
     * Only events with id 0 are handled; the page function named by mWxInsertCardMethodName is
     * called with true.
     */
    public void onEventMainThread(OrderInvoiceEvent event) {
        if (event.getEventid() != 0 || mHandler == null) {
            return;
        }
        mHandler.post(new Runnable() {

            @Override
            public void run() {
                if (mWebview != null) {
                    mWebview.loadUrl("javascript:window." + mWxInsertCardMethodName + "(true)");
                }
            }
        });
    }

    /**
     * Refreshes cookies first. If the WebView has no original URL yet, history is cleared and the
     * start URL loaded; otherwise the current page reloads.
     */
    protected void onReload() {
        mProgressBar.setVisibility(View.VISIBLE);
        setWebCookie();

        boolean isEmpty = TextUtils.isEmpty(mWebview.getOriginalUrl());
        if (isEmpty) {
            mWebview.clearHistory();
            mWebview.loadUrl(mUrl);
        } else {
            mWebview.reload();
        }
    }

    protected void onTitleReceived(String title) {
    }

    protected boolean showProgressBar() {
        return true;
    }

    /**
     * @param result 分享结果事件
     */
    public void onEventMainThread(ShareResultEvent result) {
        // Only share results tagged with this fragment's id go to the page's success or fail hook.
        if (result.getEventid() != provideId()) {
            return;
        }
        final boolean success = result.success;
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                kwShareSuccess(success);
            }
        });
    }

    /**
     * Calls appShareSuccess or appShareFail only if the page defines it.
     */
    private void kwShareSuccess(boolean success) {
        if (getWebview() != null) {
            if (success) {
                getWebview().loadUrl("javascript:if(typeof(appShareSuccess)!='undefined'){appShareSuccess()}");
            } else {
                getWebview().loadUrl("javascript:if(typeof(appShareFail)!='undefined'){appShareFail()}");
            }
        }
    }

    /**
     * JSONObject.quote turns the content into a JSON string literal, which is also valid
     * JavaScript, so ab"c reaches the page as "ab\"c".
     */
    public void onEventMainThread(QRCodeEvent event) {
        if (event.getEventid() != provideId()) {
            return;
        }
        final String content = event.getContent();
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getWebview() != null) {
                    // 扫码内容转成js字符串字面量，避免注入
                    getWebview().loadUrl("javascript:if(typeof(onQrcodeReceived)!='undefined'){onQrcodeReceived(" + JSONObject.quote(content) + ")}");
                }
            }
        });
    }


    public void onEventMainThread(CalendarResultEvent event) {
        if (event.success) {
            CommonUtils.showToast(getContext(), getString(R.string.add_success));
        }
    }

    /**
     * Lifts the image block set in onViewCreated and turns automatic image loading on where it was
     * off; it acts on mWebview, while the listener gets the WebView passed in.
     */
    @Override
    public void onLoadComplete(WebView mainWebView) {
        WebSettings settings = mWebview.getSettings();
        settings.setBlockNetworkImage(false);
        if (!settings.getLoadsImagesAutomatically()) {
            settings.setLoadsImagesAutomatically(true);
        }
        if (mWebviewListener != null) {
            mWebviewListener.onLoadComplete(mainWebView);
        }
    }

    /**
     * When the bundled error page is showing, the original URL is loaded again, since a reload
     * would only reload the error page. The spinner is stopped right away instead of when loading
     * ends.
     */
    @Override
    public void onRefresh() {
        if (mWebview != null) {
            setWebCookie();
            if (getCurrentUrl().equals(mDefaultHtmlUrl)) {// 404
                mWebview.loadUrl(getOriginalUrl());
            } else {
                mWebview.reload();
            }
        }
        mRefreshLayout.setRefreshing(false);
    }

    /**
     * Gives the WebView focus on touch down and up, which text fields in the page need to receive
     * input; returning false lets the WebView handle the touch as usual.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_UP:
                if (!v.hasFocus()) {
                    v.requestFocus();
                }
                break;
        }
        return false;
    }

    /**
     * Used for the asynchronous bridge call; the result is dropped, and nothing runs once
     * onDestroy has cleared mHandler.
     */
    @Override
    public void invokeMethod(final String param) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    kwInvokeNativeSyncMethod(param);
                }
            });
        }
    }

    /**
     * A non-String result, null included, becomes null for the page.
     */
    private String kwInvokeNativeSyncMethod(String param) {
        Object result = HZWJsHandler.handleJs(this, getActivity(), param);
        if (result instanceof String) {
            return String.valueOf(result);
        }
        return null;
    }

    public void setWxInsertCardMethodName(String cardMethodName) {
        mWxInsertCardMethodName = cardMethodName;
    }

    /**
     * Calls window.<callbackName> with true or false on the main thread.
     */
    public void callBackForWxInstall(final boolean install, final String callbackName) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (mWebview != null) {
                        mWebview.loadUrl("javascript:window." + callbackName + "(" + install + ")");
                    }
                }
            });
        }
    }

    /**
     * Hands back to the page's own window.goback().
     */
    @Override
    public void goBack() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebview != null) {
                        mWebview.loadUrl("javascript:window.goback()");
                    }
                }
            });
        }
    }

    /**
     * Goes back in WebView history when possible; otherwise it finishes the host activity.
     */
    @Override
    public void goBackDefault() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (mWebview != null && mWebview.canGoBack()) {
                        mWebview.goBack();
                    } else {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }

                }
            });
        }
    }

    @Override
    public void loadAgain() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    onRefresh();
                }
            });
        }
    }

    @Override
    public void gofinish() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    Activity activity = getActivity();
                    if (activity != null) {
                        activity.finish();
                    }
                }
            });
        }
    }

    /**
     * Both this method and enableRefresh mark refresh as page-controlled, so later page loads keep
     * whatever the page chose.
     */
    @Override
    public void disableRefresh() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    mControlRefreshFromJs = true;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(false);
                    }
                }
            });
        }
    }

    @Override
    public void enableRefresh() {
        if (mHandler != null) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    mControlRefreshFromJs = true;
                    if (mRefreshLayout != null) {
                        mRefreshLayout.setEnabled(true);
                    }
                }
            });
        }
    }

    /**
     * Moves to the main thread before openShare, which then posts once more through a Handler.
     */
    @SuppressLint("CheckResult")
    public void invokeAppShareInner(final int channel) {
        Observable.just(channel)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer channel) {
                        openShare(channel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                    }
                });
    }

    @Override
    public void invokeAppShare(Object target) {
        invokeAppShare(target, null);
    }

    /**
     * The channel comes from extras["channel"]. Missing or non-numeric text makes Integer.valueOf
     * throw, and the error path uses channel 0, so "3" gives 3 and "wx" gives 0. With no
     * subscribeOn, the map runs on the caller's thread.
     */
    @SuppressLint("CheckResult")
    @Override
    public void invokeAppShare(Object target, final Bundle extras) {
        if (extras == null) {
            invokeAppShareInner(0);
            return;
        }

        Observable.just(extras)
                .map(new Function<Bundle, Integer>() {
                    @Override
                    public Integer apply(Bundle bundle) throws Exception {

                        String channelStr = extras.getString("channel");
                        return Integer.valueOf(channelStr);
                    }
                })
                .subscribe(new Consumer<Integer>() {
                    @Override
                    public void accept(Integer channel) {
                        invokeAppShareInner(channel);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) {
                        invokeAppShareInner(0);// 不指定渠道
                    }
                });
    }

    /**
     * Shows a dialog with a single confirm button that cannot be cancelled; it is skipped if the
     * activity is finishing or destroyed by the time the post runs.
     */
    @Override
    public void onJsAlert(final String message) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    Activity activity = getActivity();
                    if (activity == null
                            || activity.isFinishing()
                            || activity.isDestroyed()) {
                        return;
                    }
                    new AlertDialog.Builder(activity).setMessage(message)
                            .setPositiveButton(R.string.base_confirm, new DialogInterface.OnClickListener() {

                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    dialog.dismiss();
                                }
                            }).setCancelable(false).create().show();

                }
            });
        }
    }

    @Override
    public void subscribekill(String keyStr, String typeStr, String callbackjs) {
        if (mWebviewListener != null) {
            mWebviewListener.subscribekill(keyStr, typeStr, callbackjs);
        }
    }

    @Override
    public void unsubscribekill(String keyStr, String pushId, String callbackjs) {
        if (mWebviewListener != null) {
            mWebviewListener.unsubscribekill(keyStr, pushId, callbackjs);
        }
    }

    /**
     * Returns null without a listener; the bridge method above returns "" only when the presenter
     * is missing.
     */
    @Override
    public String getscribekillArrayStr(String teamId) {
        if (mWebviewListener != null) {
            return mWebviewListener.getscribekillArrayStr(teamId);
        }
        return null;
    }

    @Override
    public int getCheckInState() {
        if (mWebviewListener != null) {
            return mWebviewListener.getCheckInState();
        }
        return 0;
    }

    @Override
    public void setCheckInState(int state) {
        if (mWebviewListener != null) {
            mWebviewListener.setCheckInState(state);
        }
    }

    /**
     * The post can run after the fragment is detached, so the subclass hook runs only while it is
     * still added.
     */
    @Override
    public void scanCartNumChanged(final int number) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    if (KidH5Fragment.this.isAdded()) {
                        onCartNumChanged(number);
                    }
                }
            });
        }
    }

    @Override
    public void enableScroll(final int param) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {

                    if (KidH5Fragment.this.isAdded()) {
                        enableSroll(param);
                    }
                }
            });
        }
    }

    @Override
    public String fetchIMGroupMemberInfo(String groupId) {
        if (mWebviewListener != null) {
            return mWebviewListener.fetchIMGroupMemberInfo(groupId);
        }
        return null;
    }

    /**
     * The listener wins; otherwise the app-wide H5 ability saves the images, and if neither exists
     * nothing happens.
     */
    private void kwSaveImagesWithQr(List<ImageData> value) {

        if (mWebviewListener != null) {
            mWebviewListener.saveImagesWithQr(value);
        } else if (AppHolder.getInstance() != null
                && AppHolder.getInstance().getAppProxy() != null
                && AppHolder.getInstance().getAppProxy().getKidH5Ability() != null) {
            AppHolder.getInstance().getAppProxy().getKidH5Ability().saveImagesWithQr(value);
        }
    }

    protected void onCartNumChanged(int number) {
    }


    @Override
    public void saveImageWithBase64(String param) {
        if (mWebviewListener != null) {
            mWebviewListener.saveImageWithBase64(param);
        }
    }

    @Override
    public void copyText(String param) {
        copyText(param, null, null);
    }

    /**
     * The listener gets all three texts. The fallback copies param as both the clip label and the
     * text and shows success or the default message; fail is not used there.
     */
    public void copyText(String param, String success, String fail) {
        if (mWebviewListener != null) {
            mWebviewListener.copyText(param, success, fail);
        } else {
            Activity activity = getActivity();
            if (activity == null) {
                return;
            }
            ClipboardManager clipboard = (ClipboardManager) activity
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard == null) {
                return;
            }
            clipboard.setPrimaryClip(ClipData.newPlainText(param, param));
            CommonUtils.showToast(getActivity(), TextUtils.isEmpty(success) ?
                    getString(R.string.text_copy_success) : success);
        }
    }

    @Override
    public void kwDiskConfigRemote(String config) {
        if (mWebviewListener != null) {
            mWebviewListener.kwDiskConfigRemote(config);
        }
    }

    @Override
    public String kwDiskConfigLocal() {
        if (mWebviewListener != null) {
            return mWebviewListener.kwDiskConfigLocal();
        }
        return null;
    }

    @Override
    public void getgps() {
        if (mWebviewListener != null) {
            mWebviewListener.getgps();
        }
    }

    @Override
    public String getKwGps() {
        if (mWebviewListener != null) {
            return mWebviewListener.getKwGps();
        }
        return "";
    }

    /**
     * Without a listener, the stored danmu preference for the activity is used.
     */
    @Override
    public boolean getKwDanMuStatus() {
        if (mWebviewListener != null) {
            return mWebviewListener.getKwDanMuStatus();
        }
        return AppPrefs.isDanmuSwitch(getActivity());
    }

    /**
     * Ignores the listener and reports "1" or "0" from the push helper.
     */
    @Override
    public String getPushStatus() {
        return PushHelper.isPushEnabled(getContext()) ? "1" : "0";
    }

    /**
     * gps is placed inside single quotes in the call to onGPSComplete.
     */
    protected void commitGps(final String gps) {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                if (getWebview() != null) {
                    getWebview().loadUrl("javascript:if(typeof(onGPSComplete)!='undefined'){onGPSComplete('" + gps + "')}");
                }
            }
        });
    }

    @Override
    public void sendMessage(String message) {
        if (mWebviewListener != null) {
            mWebviewListener.onMessageReceived(message);
        }
    }

    /**
     * Opens the system details page for this package; the activity is captured before the post.
     */
    @Override
    public void gotoAppSet() {
        final Activity activity = getActivity();
        if (activity == null) {
            return;
        }

        if (mHandler != null) {
            mHandler.post(new Runnable() {
                @Override
                public void run() {
                    // 跳系统的SCHEME, 跳到app的详情页
                    Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                    intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
                    startActivity(intent);
                }
            });
        }
    }

    /**
     * Lets the page decide what back does, through mBackRunnable.
     */
    public void onBackPressed() {
        mHandler.post(mBackRunnable);
    }

    /**
     * Takes over both refresh and share control. Only canRefresh "1" enables refresh; a missing
     * value disables it. The listener gets an empty URL together with the canShare flag.
     */
    @Override
    public void controlFunction(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }
        mControlRefreshFromJs = true;
        mControlShareFromJs = true;
        boolean refresh = TextUtils.equals(extras.getString("canRefresh"), "1");
        if (mRefreshLayout != null) {
            mRefreshLayout.setEnabled(refresh);
        }
        if (mWebviewListener != null) {
            boolean share = TextUtils.equals(extras.getString("canShare"), "1");
            mWebviewListener.enableShare("", share);
        }
    }

    @Override
    public void controlRightAction(Object target, Bundle extras) {

        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.controlRightAction(extras);
        }
    }

    @Override
    public void controlCopyText(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }
        copyText(extras.getString("content"), extras.getString("success"), extras.getString("fail"));
    }

    /**
     * A null target is ignored; otherwise the host activity finishes on the main thread.
     */
    @Override
    public void closeSelf(Object target) {
        if (target == null) {
            return;
        }
        gofinish();
    }

    @Override
    public void openRouter(Context context, Bundle extras) {

    }

    @Override
    public void openInterrupter(Object target, Bundle extras) {

    }

    /**
     * Values are parsed on an io thread. alarmTime is required; the interval is read only when
     * repeat is "1". A missing or non-numeric number makes parseLong throw, the error is
     * swallowed, and nothing is scheduled. replace is true only for "1".
     */
    @Override
    @SuppressLint("CheckResult")
    public void kwLocalNotification(Object target, final Bundle extras) {
        Observable.just(extras)
                .map(new Function<Bundle, LocalMsg>() {
                    @Override
                    public LocalMsg apply(Bundle bundle) throws Exception {
                        String pushContent = bundle.getString("pushContent");
                        String jumpType = bundle.getString("jumpType");
                        String jumpUrl = bundle.getString("jumpUrl");
                        String alarmTime = bundle.getString("alarmTime");
                        String alarmInterval = bundle.getString("alarmInterval");
                        String repeat = bundle.getString("repeat");
                        String type = bundle.getString("type");
                        String replace = bundle.getString("replace");

                        LocalMsg local = new LocalMsg();
                        local.setPushContent(pushContent);
                        if (TextUtils.equals("1", repeat)) {
                            local.setAlarmInterval(Long.parseLong(alarmInterval));
                        }
                        local.setAlarmTime(Long.parseLong(alarmTime));
                        local.setType(type);
                        local.setJumpType(jumpType);
                        local.setJumpUrl(jumpUrl);
                        local.setReplace(TextUtils.equals("1", replace));


                        return local;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<LocalMsg>() {
                    @Override
                    public void accept(LocalMsg localMsg) throws Exception {
                        LocalMsgManager.getInstance(getActivity()).add(localMsg);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {

                    }
                });
    }

    @Override
    public void controlCalendar(Context context, Bundle extras) {

    }

    /**
     * ACTION_DIAL opens the dialer with the number filled in; it does not place the call.
     */
    @Override
    public void kwCallPhone(Object target, Bundle extras) {

        if (extras == null) {
            return;
        }

        Uri uri = Uri.parse("tel:" + extras.getString("phone"));
        Intent intent = new Intent(Intent.ACTION_DIAL, uri);
        startActivity(intent);
    }

    /**
     * Base64 decoding, bitmap decoding and album saving run on an io thread, and a toast shows the
     * page's success or fail text or the default one. Bytes that do not form an image give a null
     * bitmap; RxJava rejects a null from map, so the error path shows the fail toast.
     */
    @Override
    @SuppressLint("CheckResult")
    public void kwSaveImageWithBase64(Object target, final Bundle params) {
        if (params == null) {
            return;
        }
        Observable.just(params)
                .map(new Function<Bundle, String>() {
                    @Override
                    public String apply(Bundle bundle) throws Exception {
                        return params.getString("bytes");
                    }
                })
                .map(new Function<String, Bitmap>() {
                    @Override
                    public Bitmap apply(String s) throws Exception {
                        byte[] bytes = Base64.decode(s, Base64.DEFAULT);
                        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
                    }
                })
                .map(new Function<Bitmap, Boolean>() {
                    @Override
                    public Boolean apply(Bitmap bitmap) throws Exception {
                        return CommonUtils.saveBitmapToAlbum(getActivity(), bitmap);
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean saved) throws Exception {
                        String tips;
                        String success = params.getString("success");
                        String fail = params.getString("fail");
                        if (saved) {
                            tips = TextUtils.isEmpty(success) ? getString(R.string.base_save_success) : success;
                        } else {
                            tips = TextUtils.isEmpty(fail) ? getString(R.string.base_save_fail) : fail;
                        }

                        CommonUtils.showToast(getActivity(), tips);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        String fail = params.getString("fail");
                        CommonUtils.showToast(getActivity(), TextUtils.isEmpty(fail) ? getString(R.string.base_save_fail) : fail);

                    }
                });
    }

    @Override
    public void kwDownloadPic(Context context, Bundle extras) {

    }

    @Override
    public void kwControlLeftButton(Object target, Bundle extras) {

        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.controlLeftAction(extras);
        }
    }

    @Override
    public void kwOpenAr(Object target, Bundle extras) {
        if (mWebviewListener != null) {
            mWebviewListener.kwOpenAr(target, extras);
        }
    }

    /**
     * The listener answers first; otherwise the subclass hook does, and the base hook returns
     * null.
     */
    @Override
    public String getItem(Object target, Bundle extras) {
        if (extras == null) {
            return null;
        }

        String key = extras.getString("key");

        if (mWebviewListener != null) {
            return mWebviewListener.kwQueryValueByKey(key);
        }

        return kwQueryValueByKey(key);
    }

    protected String kwQueryValueByKey(String key) {
        return null;
    }

    /**
     * An empty key or value is ignored; otherwise the listener stores it, or else the subclass
     * hook does.
     */
    @Override
    public void setItem(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }

        String key = extras.getString("key");
        String value = extras.getString("value");

        if (TextUtils.isEmpty(key) || TextUtils.isEmpty(value)) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.kwSetKeyAndValue(key, value);
        } else {
            kwSetKeyAndValue(key, value);
        }
    }

    protected void kwSetKeyAndValue(String key, String value) {
    }

    /**
     * Captures on the main thread at the scale last recorded in onScaleChanged and hands the
     * bitmap to the subclass hook.
     */
    @Override
    public void kwWebViewScreenshot(Object target) {
        if (mHandler != null) {
            mHandler.post(new Runnable() {

                @Override
                public void run() {
                    Bitmap bitmap = WebViewScreenshot.capture(mWebview, WebViewScreenshot.scale);
                    onWebViewScreenshot(bitmap);
                }
            });
        }
    }

    protected void onWebViewScreenshot(Bitmap bitmap) {

    }

    @Override
    public void kwInsertTrackRecord(Context context, Bundle extras) {

    }

    @Override
    public void kwLogout(Object target) {
    }

    @Override
    public void selectStore(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.kwSelectStore(extras.getString("code"), extras.getString("name"));
        }
    }

    @Override
    public void kwRefreshStoreCookie(Object target, Bundle extras) {

    }

    @Override
    public void openMiniProgramWithUserName(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.openMiniProgramWithUserName(extras);
        }
    }

    @Override
    public void hideNavigationBar(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.hideNavigationBar(extras.getString("hide"));
        }
    }

    @Override
    public void openWeiXin(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.openWeiXin(extras.getString("url"));
        }
    }

    @Override
    public void openKnowledgeBox(Object target, Bundle extras) {

        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.openKnowledgeBox();
        }
    }

    @Override
    public void saveHistoryPoolID(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.saveHistoryPoolID(TextUtils.equals(extras.getString("refresh"), "1"),
                    extras.getString("activityID"));
        }
    }

    @Override
    public void clearActivityID(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.clearActivityID(extras.getString("activityID"));
        }
    }

    /**
     * Returns "" without a listener.
     */
    @Override
    public String getActivityID(Object target, Bundle extras) {
        if (mWebviewListener != null) {
            return mWebviewListener.getActivityID();
        }
        return "";
    }

    @Override
    public void initiateRefresh(Object target, Bundle extras) {
        if (extras == null) {
            return;
        }

        if (mWebviewListener != null) {
            mWebviewListener.initiateRefresh(extras.getString("url"));
        }
    }

    /**
     * Returns the string "false", not a boolean, when there are no extras or no listener.
     */
    @Override
    public String invokeKnowledgeLibrary(Object target, Bundle extras) {

        if (extras == null) {
            return "false";
        }

        if (mWebviewListener != null) {
            return mWebviewListener.invokeKnowledgeLibrary(extras.getString("url"));
        }

        return "false";
    }

    /**
     * The handler is cleared first, so a pending back runnable or a later post cannot run. The
     * bridge is removed and the WebView detached from its parent before destroy(). Its clients are
     * set to null so no callback reaches the fragment, and it is given a blank page and stopped.
     * Only then are the presenter detached and the event registration removed.
     */
    @Override
    public void onDestroy() {
        if (mHandler != null) {
            mHandler.removeCallbacks(mBackRunnable);
            mBackRunnable = null;
            mHandler = null;
        }
        // 在Fragment的onDestroy()中移除WebView节点及相互引用
        if (mWebview != null) {
            mWebview.removeJavascriptInterface(mLocalJs);
            ViewParent parent = mWebview.getParent();
            if (parent != null && parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(mWebview);
            }
            // The clients are removed first; the blank page that follows replaces whatever was
            // still loading before stopLoading and destroy.
            mWebview.setWebChromeClient(null);
            mWebview.setWebViewClient(null);

            // 将要进行加载的url替换为 空白url。
            mWebview.loadDataWithBaseURL("about:blank", "<html></html>", "text/html", "UTF-8", null);
            mWebview.stopLoading();
            mWebview.destroy();
            mWebview = null;
        }
        mPresenter.detachView();
        mPresenter = null;
        EventBus.unregister(this);
        super.onDestroy();
    }

    /**
     * Hooks the host supplies through getInstance; a null listener is allowed, and each caller
     * checks for it.
     */
    public interface WebViewListener {

        String getShareTitle(String url);

        void initiateRefresh(String url);

        void enableShare(String url, boolean enable);

        void controlLeftAction(Bundle params);

        void controlRightAction(Bundle params);

        void clearActivityID(String activityID);

        String getActivityID();

        void kwOpenAr(Object target, Bundle extras);

        void kwSelectStore(String code, String name);

        void openWeiXin(String param);

        void setCheckInState(int state);

        int getCheckInState();

        void openKnowledgeBox();

        void saveHistoryPoolID(boolean refresh, String activityID);

        String invokeKnowledgeLibrary(String value);

        void onMessageReceived(String message);

        void chooseCity(String provinceName, String cityName);

        /**
         * 调起定位
         */
        void getgps();

        /**
         * @return 是否允许长按保存图片
         */
        boolean enableLongLisenter();

        /**
         * 获取当前经纬度
         */
        String getKwGps();

        /**
         * 获取弹幕状态开关
         */
        boolean getKwDanMuStatus();

        /**
         * @param url
         * @return 页面是否允许下拉刷新
         */
        boolean enableRefresh(String url);

        /**
         * @param url
         * @return 是否修改页面允许分享
         */
        boolean enableShareModify(String url, boolean enable);

        /**
         * 拦截阻止调用Webview方法
         *
         * @return 当且仅当 true时不允许调用
         */
        boolean blockInvokeWebviewMethod();

        /**
         * True keeps the trimmed start URL and skips domain conversion in formatUrl; it is read
         * during onCreate.
         */
        boolean ignoreHttps();

        /**
         * Returning true means the listener has loaded the URL itself and the fragment must not
         * load it again.
         */
        boolean loadUrl(android.webkit.WebView webview, String url);

        /**
         * Second step in the URL-loading chain; true stops the remaining steps.
         */
        boolean shouldOverrideUrlLoading(android.webkit.WebView view, String url);

        void onPageStarted(android.webkit.WebView view, String url);

        /**
         * @return 当浏览一个新的url链接时是否清空之前的历史.
         */
        boolean cleanWebViewHistory();

        void onPageFinished(android.webkit.WebView view, String url);

        void onReceivedTitle(android.webkit.WebView view, String title);

        boolean onJsPrompt(android.webkit.WebView view, String message, JsPromptResult result);

        void openFileChooser(ValueCallback<Uri> uploadFile, String acceptType, String capture);

        boolean onShowFileChooser(android.webkit.WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams fnp);

        void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback);

        void onLoadComplete(android.webkit.WebView mainWebView);

        void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback);

        void onHideCustomView();

        void copyText(String text, String success, String fail);

        void onFragmentCreated();

        void subscribekill(String keyStr, String typeStr, String callbackjs);

        void unsubscribekill(String keyStr, String pushId, String callbackjs);

        /**
         * 获取已订阅的订阅信息
         *
         * @param teamId
         * @return
         */
        String getscribekillArrayStr(String teamId);

        /**
         * 群成员数据
         */
        String fetchIMGroupMemberInfo(String teamId);

        void openMiniProgramWithUserName(Bundle extras);

        void hideNavigationBar(String hide);

        void saveImageWithBase64(String bytes);

        void saveImagesWithQr(List<ImageData> list);

        void kwDiskConfigRemote(String json);

        String kwDiskConfigLocal();

        String kwQueryValueByKey(String key);

        void kwSetKeyAndValue(String key, String value);
    }

    /**
     * Fixed key strings shared with the code that hosts this fragment.
     */
    public interface WebKeys {
        String orderConfirmDataKey = "order_confirm_data";
        String cutScreenFeedbackKey = "cut_screen_feedback";
        String wxInsertCardKey = "wx_insert_card";
        String wxIsInstallKey = "wx_is_install";
    }
}
