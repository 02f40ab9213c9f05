/*
 * Holds the application-wide startup and shutdown logic behind a single eagerly created instance
 * that the application forwards its lifecycle calls to. The base context must be attached first,
 * because onCreate and most of its helpers read it. onCreate then runs a fixed sequence: the
 * native key library, crash reporting, app links, the image loader, a Volley queue for uploads,
 * and a large block that builds configuration objects for HTTP, routing, sharing, hybrid pages,
 * accounts, remote config, tracking, toasts and the cashier. All of those objects are handed to
 * AppHolder, so they reach other modules through it rather than through this class. onTerminate
 * clears the static instance and releases location updates.
 */
package com.quarinex.velbero.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.webkit.WebView;

import com.android.volley.RequestQueue;
import com.android.volley.toolbox.BasicNetwork;
import com.android.volley.toolbox.DiskBasedCache;
import com.quarinex.component.function.net.NetConfig;
import com.quarinex.component.h5.H5Config;
import com.quarinex.component.h5.H5DomainProvider;
import com.quarinex.component.h5.KWH5Config;
import com.quarinex.velbero.R;
import com.quarinex.velbero.location.LocationManager;
import com.quarinex.velbero.ui.share.FLFragmentSelf;
import com.quarinex.velbero.ui.share.FLSharePosterFragment;
import com.quarinex.velbero.util.AppUtils;
import com.quarinex.velbero.util.FLUIUtils;
import com.quarinex.velbero.util.ImageLoaderUtils;
import com.quarinex.velbero.util.PreferenceUtils;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.hhc.KWHybrider;
import com.quarinex.dalrefen.cmd.ImCmdInterceptor;
import com.quarinex.dalrefen.cmd.ImRouterInterceptor;
import com.quarinex.kidpush.activity.KMessageActivity;
import com.quarinex.kidpush.model.PushItemInfo;
import com.quarinex.kwmoduleshare.ShareBuilder;
import com.quarinex.monitor.KWMonitorConfig;
import com.quarinex.monitor.statistics.core.DefaultAopMonitor;
import com.quarinex.router.Router;
import com.quarinex.router.RouterConfig;
import com.quarinex.ss.util.encryption.KWKeyUtils;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.tencent.bugly.crashreport.CrashReport;

import app.util.AppUtil;
import app.util.DeviceIdUtil;
import app.util.ImageData;
import app.util.LogUtil;

import io.reactivex.Observable;

import java.io.File;
import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;

import account.AccountManager;
import applink.AppLinkManager;
import cashier.CashierAuthAccount;
import cashier.CashierOptions;
import cashier.ExtraCashierPayType;
import config.AppConfig;
import app.config.CookieManager;
import http.HttpConfig;
import hybrid.Hybrider;
import app.im.IMInitializer;
import router.interceptor.OrderInterceptor;
import router.interceptor.WxProgressInterceptor;
import module.DomainConfig;
import module.DomainConverter;
import module.InterceptorConfig;
import provider.AccountConfig;
import provider.AccountProvider;
import app.AppHolder;
import provider.AppInfoProvider;
import provider.DataProvider;
import provider.IKidH5Ability;
import provider.ThirdAccount;
import push.PushCallback;
import push.PushClient;
import push.PushManager;
import pushapi.PushApi;
import remoteconfig.RemoteConfig;
import app.share.ShareConfig;
import toast.ToastConfig;
import toast.ToastProvider;
import track.TrackConfig;
import upload.UploadHurlStack;

/**
 * Process-wide holder whose instance is created at class load; the application passes its base
 * context in through attachBaseContext and then calls onCreate once, and later calls onTerminate.
 */
public class AppContextWrapper {

    /**
     * Set only by attachBaseContext; it stays null until then, and onCreate dereferences it in
     * several helpers, so the attach call has to come first.
     */
    public Context baseContext;

    /**
     * Created eagerly and reset to null by onTerminate, after which getInstance returns null for
     * the rest of the process.
     */
    static AppContextWrapper instance = new AppContextWrapper();

    /**
     * Stays null until onCreate has run initUploadRequestQueue, so getUploadRequestQueue returns
     * null if called earlier.
     */
    private RequestQueue uploadRequestQueue = null;

    /**
     * Private so the static field above remains the only instance.
     */
    private AppContextWrapper() {

    }

    public static AppContextWrapper getInstance() {
        return instance;
    }

    /**
     * The order matters: initUploadRequestQueue, initImageLoader and initInternal all read
     * baseContext, and the location and IM services start only after initInternal has registered
     * its configuration with AppHolder.
     */
    public void onCreate() {
        // Runs first, and any Exception it throws is caught inside initSignSo, so startup
        // continues even if the native key library fails to load.
        initSignSo();
        initBugly();
        initAppLinks();
        initImageLoader();
        initUploadRequestQueue(baseContext);
        initInternal();
        LocationManager.getInstance().init();
        IMInitializer.initImService(AppContext.instance);
    }

    /**
     * Builds a dedicated Volley queue for uploads, kept apart from whatever queue the HTTP layer
     * configured in initInternal uses.
     */
    private void initUploadRequestQueue(Context baseContext) {
        // Responses for this queue are cached in a "volley" subfolder of the app cache directory.
        File cacheDir = new File(baseContext.getCacheDir(), "volley");
        // If buildSSLSocketFactory failed, this passes null as the socket factory to
        // UploadHurlStack.
        UploadHurlStack hurlStack = new UploadHurlStack(null, buildSSLSocketFactory());
        BasicNetwork network = new BasicNetwork(hurlStack);
        // The third argument gives the queue three network dispatcher threads, so at most three
        // uploads run at the same time.
        RequestQueue requestQueue = new RequestQueue(new DiskBasedCache(cacheDir), network, 3);
        // In Volley a request added before start() is not dispatched, so the queue is started here
        // before it is published through the field.
        requestQueue.start();
        uploadRequestQueue = requestQueue;
    }

    /**
     * Creates a TLS socket factory with default key and trust managers; if either checked
     * exception is thrown, it is dropped and the method returns null.
     */
    private SSLSocketFactory buildSSLSocketFactory() {
        SSLSocketFactory socketFactory = null;
        try {
            SSLContext sslContext = SSLContext.getInstance("TLS");
            // null trust managers: the platform's default certificate validation applies
            sslContext.init(null, null, new SecureRandom());
            socketFactory = sslContext.getSocketFactory();
        } catch (NoSuchAlgorithmException | KeyManagementException e) {
        }
        return socketFactory;
    }

    /**
     * Returns the queue built in onCreate; callers get null before onCreate or if initialization
     * stopped before this step.
     */
    public RequestQueue getUploadRequestQueue() {
        return uploadRequestQueue;
    }

    /**
     * Configures the process-wide Universal Image Loader singleton; it has to run before any
     * ImageLoader display or load call.
     */
    public void initImageLoader() {
        // Worker threads run at Thread.NORM_PRIORITY - 2, which is 5 - 2 = 3. LIFO loads the most
        // recently requested image first, and the disk cache is capped at 50 * 1024 * 1024 =
        // 52,428,800 bytes.
        ImageLoaderConfiguration config = new ImageLoaderConfiguration.Builder(baseContext)
                .threadPriority(Thread.NORM_PRIORITY - 2)
                .tasksProcessingOrder(QueueProcessingType.LIFO)
                .diskCacheSize(50 * 1024 * 1024)
                .defaultDisplayImageOptions(createRectImageOptions())
                .build();
        // In Universal Image Loader only the first init takes effect; later init calls on the same
        // singleton are ignored until destroy is called.
        ImageLoader.getInstance().init(config);
    }

    /**
     * Default display options for every image that does not pass its own options, using the
     * fl_icon_defalute mipmap as the placeholder.
     */
    public DisplayImageOptions createRectImageOptions() {
        return ImageLoaderUtils.createDisplayImageOptions(R.mipmap.fl_icon_defalute, null);
    }

    /**
     * Clears the singleton, removes the one-shot "new_start" preference so the next process sees a
     * fresh start, and stops location updates.
     */
    public void onTerminate() {
        instance = null;
        // The key is removed only if contains reports it, so nothing is written when the key was
        // never set.
        if (PreferenceUtils.contains("new_start")) {
            PreferenceUtils.remove("new_start");
        }
        LocationManager.getInstance().destroyLocation();

    }

    /**
     * Must be called before onCreate, because every helper that builds a config from baseContext
     * would otherwise pass null.
     */
    public void attachBaseContext(Context base) {
        baseContext = base;
    }

    public Context getBaseContext() {
        return baseContext;
    }

    /**
     * Builds one configuration object per library, wires each one's callbacks to app singletons
     * such as AccountManager, CookieManager and AppConfig, and registers them all with AppHolder
     * at the end. It calls initAopStatistics last.
     */
    private void initInternal() {
        // The HTTP layer runs with debug off, environment 0, and the app code and version name
        // read when the app starts.
        HttpConfig config = new HttpConfig.Builder(baseContext)
                .setHeaderGenerator(new NetConfig.HeaderGenerator() {

                    @Override
                    public Map<String, String> generateHeaders(Map<String, String> params) {
                        // A new empty map is returned on every call, and the request params are
                        // ignored, so no extra headers are added.
                        return new HashMap<String, String>();
                    }
                })
                .setCookieGenerator(new NetConfig.CookieGenerator() {

                    @Override
                    public Map<String, String> generateCookies(Map<String, String> params) {
                        // Cookies for each request come from CookieManager, which gets the same
                        // params map the HTTP layer passes in.
                        return CookieManager.getInstance().generateHttpCookies(params);
                    }
                })
                .setAppCode(AppConfig.getInstance().getAppCode())
                .setDebug(false)
                .setEnvironment(0)
                .setVersionName(AppUtils.getAppVersionName(baseContext))
                .build();

        // Domain and scheme conversion both go through FLUIUtils.convertUrl, so a URL is rewritten
        // the same way whichever hook the caller uses.
        DomainConfig domainConfig = new DomainConfig.Builder().setDomainConverter(new DomainConverter() {
            @Override
            public String convertDomain(String content) {
                return FLUIUtils.convertUrl(content, baseContext);
            }

            @Override
            public String convertScheme(String content) {
                return FLUIUtils.convertUrl(content, baseContext);
            }
        }).build();

        // Command interceptors are added in this order: the IM command interceptor, then the app's
        // RouterInterceptor.
        InterceptorConfig interceptorConfig = new InterceptorConfig.Builder()
                .addInterceptor(new ImCmdInterceptor())
                .addInterceptor(new RouterInterceptor())
                .build();

        // Routing is tied to the Application and the main activity class name, and four
        // interceptors are added in order: H5Router, OrderInterceptor, ImRouterInterceptor and
        // WxProgressInterceptor.
        RouterConfig routerConfig = new RouterConfig.Builder().setApplication(AppContext.instance).setMainActivityName("com.quarinex.velbero.main.ui.MainActivity").addInterceptor(new H5Router()).addInterceptor(new OrderInterceptor()).addInterceptor(new ImRouterInterceptor()).addInterceptor(new WxProgressInterceptor()).build();

        // The share builder gets fixed title and content text, the share icon drawable, and the
        // poster and self fragment singletons. The share listener and type resolver are set to
        // null explicitly, with casts to pick the right overloads.
        ShareConfig shareConfig = new ShareBuilder.Builder()
                .setContext(baseContext)
                .setAppCode(AppConfig.getInstance().getAppCode())
                .setShareTitle("小区门口的菜市场，注册会员，专享八大服务。")
                .setShareContent("专注服务而非销售的APP,承诺买贵了就退回差价，更有会员专享折扣，快来注册体验吧。")
                .setShareIcon(R.drawable.fl_icon_share)
                .setWxAppId("YOUR_WX_APP_ID")
                .setQqAppId("YOUR_QQ_APP_ID")
                .setSinaAppKey("YOUR_SINA_APP_KEY")
                .setPosterFragment(FLSharePosterFragment.getInstance())
                .setSelfFragment(FLFragmentSelf.getInstance())
                .setShareListener((ShareConfig.ShareUrlSource) null)
                .setShareTypeResolver((ShareConfig.ShareTypeResolver) null)
                .build();

        // Answers host-app queries from shared modules with fixed values. Of the share and
        // exposure switches, only isMiniWechatShareOpen returns true. Location, city and
        // login-video values come back empty or null.
        DataProvider dataProvider = new DataProvider() {

            @Override
            public boolean isExposureEnable() {
                return false;
            }

            @Override
            public boolean isShareServerOpen() {
                return false;
            }

            @Override
            public boolean isMiniCodeShareOpen() {
                return false;
            }

            @Override
            public boolean isMiniWechatShareOpen() {
                return true;
            }

            @Override
            public boolean isAppOnBackground() {
                return false;
            }
            @Override
            public boolean kwGrayNewIM() {
                return false;
            }

            @Override
            public String getCashierConfig() {
                // The cashier reads its config from the fixed AppUrls.cashierJsonUrl.
                return AppUrls.cashierJsonUrl;
            }

            @Override
            public String parseParam2Json(int code, Map<String, String> paramsData) {
                return null;
            }

            @Override
            public void openStoreList(Context context, String preStoreId, String productSku, boolean isBook) {
            }

            @Override
            public String getLoginVideoUrl() {
                return null;
            }

            @Override
            public String getLoginVideoImageUrl() {
                return null;
            }

            @Override
            public String getLoginVideoUri() {
                return null;
            }

            @Override
            public String getLoginVideoImageUri() {
                return null;
            }

            @Override
            public void setLoginVideoUri(String uri) {
            }

            @Override
            public void setLoginVideoImageUri(String imageUri) {
            }

            @Override
            public IKidH5Ability getKidH5Ability() {
                // A new ability object is built on each call. It turns the long-press listener on,
                // saves no images with QR codes, and never ignores SSL errors.
                return new IKidH5Ability() {
                    @Override
                    public void saveImagesWithQr(List<ImageData> images) {
                    }

                    @Override
                    public boolean enableLongLisenter() {
                        return true;
                    }

                    @Override
                    public boolean ignoreSslError(String url) {
                        // a certificate error cancels the page load, on the app's own hosts too
                        return false;
                    }
                };
            }

            @Override
            public void showWheelDialog(Activity context, String buyType, String storeId, String skuId) {
            }

            @Override
            public void openHome(Context context) {
            }

            @Override
            public void openCityChoose(Context context) {
            }

            @Override
            public String getShareEarn() {
                return null;
            }

            @Override
            public ThirdAccount getThirdAccount() {
                // The third-party app IDs are read from AppConfig on each call, not from the
                // literal IDs given to the share builder above.
                return new ThirdAccount()
                        .setWxAppId(AppConfig.getInstance().getWxAppId())
                        .setQqAppId(AppConfig.getInstance().getQQAppId())
                        .setSinaAppId(AppConfig.getInstance().getSinaAppId());
            }

            @Override
            public String getLocation() {
                return "";
            }

            @Override
            public int getShareDrawable() {
                return R.drawable.fl_icon_share;
            }

            @Override
            public String getShareKey() {
                return null;
            }

            @Override
            public String getCityCode() {
                return "";
            }

            @Override
            public String getCityName() {
                return "";
            }

            @Override
            public HashMap<String, String> getLocationRightNow() {
                return null;
            }

            @Override
            public void openSelectDialog(String objSkuId, int recordNo, FragmentManager fragmentManager) {
            }

            @Override
            public String getDefaultShareIcon() {
                return "";
            }

            @Override
            public String getSplashActivityName() {
                return null;
            }

            @Override
            public String getVisitkey() {
                return "";
            }

            @Override
            public void setCartFlag(boolean flag) {

            }

            @Override
            public boolean getCartFlag() {
                return false;
            }

            @Override
            public Observable<String> getRegionId() {
                return null;
            }

            @Override
            public String getLastStore() {
                return null;
            }

            @Override
            public String getDeviceId() {
                // The device ID here comes from AppUtils, while RemoteConfig, TrackConfig and the
                // push client take theirs from DeviceIdUtil.
                return AppUtils.getDeviceId(baseContext);
            }

            @Override
            public void logout() {
            }

            @Override
            public void loginSuccess(int code, String info) {

            }
        };

        // The hybrid layer uses a default KWHybrider with no custom options.
        Hybrider hybrider = new KWHybrider.Builder().build();

        // Only uid, skey and phone come from AccountManager at call time, so they follow login
        // state. Name, avatar, location, province and city return null, and every boolean flag
        // returns false.
        AccountConfig accountConfig = new AccountConfig.Builder()
                .setAccountProvider(new AccountProvider() {

                    @Override
                    public String getUid() {
                        return AccountManager.getInstance().getUid();
                    }

                    @Override
                    public String getSkey() {
                        return AccountManager.getInstance().getSkey();
                    }

                    @Override
                    public String getPhone() {
                        return AccountManager.getInstance().getPhone();
                    }

                    @Override
                    public String getName() {
                        return null;
                    }

                    @Override
                    public String getAvatar() {
                        return null;
                    }

                    @Override
                    public String getLocation() {
                        return null;
                    }

                    @Override
                    public boolean isPregnant() {
                        return false;
                    }

                    @Override
                    public boolean hasAgreeShare() {
                        return false;
                    }

                    @Override
                    public String getProvince() {
                        return null;
                    }

                    @Override
                    public String getCity() {
                        return null;
                    }

                    @Override
                    public boolean isBlackGoldVip() {
                        return false;
                    }
                })
                .build();

        // Sets up the web container: which hosts count as the app's own, which cookies are
        // injected, and the app name reported to pages.
        H5Config h5Config = new KWH5Config.Builder().setContext(baseContext).setDomainProvider(new H5DomainProvider() {
            @Override
            public List<String> kwAppDomain() {
                // A new list of three domain suffixes is built on each call; each starts with a
                // dot.
                List<String> authDomains = new ArrayList<>();
                authDomains.add(".alpha.example");
                authDomains.add(".beta.example");
                authDomains.add(".gamma.example");
                return authDomains;
            }

            @Override
            public Map<String, String> generateWebCookies() {
                return CookieManager.getInstance().generateWebCookies();
            }

            @Override
            public String generateWebAppName() {
                return AppConfig.getInstance().getAppCode();
            }

            @Override
            public List<String> getCookieDomains() {
                // Returns an empty list, not null, while getDisableRefreshDomains below returns
                // null; callers of the two methods see different empty values.
                return new ArrayList<>();
            }

            @Override
            public List<String> getDisableRefreshDomains() {
                return null;
            }
        }).build();

        // Remote config is built against the Application with a default JSON payload. Its monitor
        // section holds a list of hosts to exclude and, per backend service, the response field
        // that carries the status (codekey) and the list of status values (codes) recorded with
        // it. Cookies are scoped to the ".gamma.example" domain.
        RemoteConfig remoteConfig = new RemoteConfig.Builder(AppContext.instance).setAppCode(AppConfig.getInstance().getAppCode()).setDebug(false).setDefaultConfig("{    \"siteId\": 998,    \"pageId\": 11605,    \"data\": {      \"monitor\": {        \"valid\": \"1\",        \"android_valid\": \"1\",        \"crash\": \"1\",        \"blackDomain\": [\"track.alpha.example\", \"track.beta.example\", \"cms.beta.example\", \"cms.alpha.example\", \"st.alpha.example\", \"st.beta.example\", \"item.alpha.example\", \"item.beta.example\", \"activity.beta.example\", \"activity.alpha.example\", \"prism.beta.example\", \"sxcq.gamma.example/track\",\"sxcq.gamma.example/cms\"],        \"grain\": {          \"wholeLog\": \"0\",          \"scanPath\": \"0\",          \"requestLog\": \"\",          \"exceptionLog\": \"1\"        },        \"domainConfig\": {          \"user\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\", \"1028\", \"3520\", \"3358\", \"3501\", \"3339\", \"3345\", \"3541\"]          },          \"wallet\": {            \"codekey\": \"code\",            \"codes\": [\"1\", \"1024\"]          },          \"cart\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\"]          },          \"base\": {            \"codekey\": \"code\",            \"codes\": [\"1001\"]          },          \"recvaddr\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\", \"3490\", \"3488\"]          },          \"msg\": {            \"codekey\": \"errorCode\",            \"codes\": [\"0\"]          },          \"attention\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\"]          },          \"coc\": {            \"codekey\": \"code\",            \"codes\": [\"1001\"]          },          \"vc\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"3358\", \"102\", \"3337\", \"3349\", \"3520\"]          },          \"category2\": {            \"codekey\": \"errcode\",            \"codes\": [\"0\"]          },          \"ase\": {            \"codekey\": \"errorCode\",            \"codes\": [\"0\"]          },          \"cmt\": {            \"codekey\": \"code\",            \"codes\": [\"1001\", \"1024\"]          },          \"ktalk\": {            \"codekey\": \"code\",            \"codes\": [\"0\"]          },          \"ims\": {            \"codekey\": \"code\",            \"codes\": [\"0\"]          },          \"item\": {            \"codekey\": \"code\",            \"codes\": [\"0\", \"1024\"]          },          \"kapi\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"3\", \"6\", \"8\", \"9\"]          },          \"ordercenter\": {            \"codekey\": \"errno\",            \"codes\": [\"0\"]          },          \"appaftersales\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\"]          },          \"midtier\": {            \"codekey\": \"errno\",            \"codes\": [\"0\"]          },          \"coupon\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\", \"30741\", \"30736\"]          },          \"couponview\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\", \"30741\", \"30736\"]          },          \"omnicoupon\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\"]          },          \"pay\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1\", \"1024\"]          },          \"buy\": {            \"codekey\": \"errno\",            \"codes\": [\"0\", \"1024\", \"273\",\"21517\", \"21518\", \"8193\"]          },          \"ses\": {            \"codekey\": \"code\",            \"codes\": [\"0\", \"3\"]          },          \"kcsp\": {            \"codekey\": \"code\",            \"codes\": [\"0\"]          },          \"msgbox\": {            \"codekey\": \"code\",            \"codes\": [\"0\", \"3000501\", \"100001\", \"3000503\"]          },          \"api\": {            \"codekey\": \"code\",            \"codes\": [\"1001\", \"1024\"]          }        }      },      \"AB\": [],      \"risk\": {}    },    \"errmsg\": [],    \"start\": 0,    \"expires\": 2016928036000,    \"code\": 0,    \"message\": \"成功\"  }").setCookieDomain(".gamma.example").setConfigUrl(AppUrls.sxcCsConfigUrl).setDeviceId(DeviceIdUtil.getDeviceId(AppContext.instance)).setVersionCode(AppUtil.getVersionCode(AppContext.instance, AppContext.instance.getPackageName())).build();

        // Tracking reads its platform number and app ID from AppConfig, posts to the flow and
        // expose URLs in AppUrls, and sends fixed node and page type codes.
        TrackConfig trackConfig = new TrackConfig.Builder(baseContext)
                .setPlatformNum(AppConfig.getInstance().getPlatformNum())
                .setTrackAppId(AppConfig.getInstance().getTrackAppId())
                .setDeviceId(DeviceIdUtil.getDeviceId(baseContext))
                .setFlowUrl(AppUrls.newFlowUrl)
                .setExposeUrl(AppUrls.exposeUrl)
                .setDebug(false)
                .setNodeType("80000")
                .setPageType("10001")
                .build();

        // Both overloads ignore the passed Context and show the toast through ToastUtils by
        // resource ID or by message.
        ToastProvider toastProvider = new ToastConfig.Builder().setToastProvider(new ToastProvider() {
            @Override
            public void kwMakeToast(Context context, int resId) {
                ToastUtils.showToast(resId);
            }

            @Override
            public void kwMakeToast(Context context, String message) {
                ToastUtils.showToast(message);
            }
        }).build();

        // Color and drawable getters return 0, so the cashier keeps its own look. Every endpoint
        // comes from AppUrls, and no extra pay type or auth account is given.
        CashierOptions cashierOptions = new CashierOptions() {
            @Override
            public int getConfirmBgDrawable() {
                return 0;
            }

            @Override
            public int getSelectIconDrawable() {
                return 0;
            }

            @Override
            public int getSumTextColor() {
                return 0;
            }

            @Override
            public ExtraCashierPayType getKwExtraCashierPayType() {
                return null;
            }

            @Override
            public CashierAuthAccount getCashierAuthAccount() {
                return null;
            }

            @Override
            public String getCmsUrl() {
                return AppUrls.cashierConfigUrl;
            }

            @Override
            public String getQueryUrl() {
                return AppUrls.cashierQueryUrl;
            }

            @Override
            public String getPayUrl() {
                return AppUrls.cashierRequestUrl;
            }

            @Override
            public String getPaySuccessNoticeUrl() {
                return AppUrls.cashierNotifyUrl;
            }

            @Override
            public String getRedPacketInfoUrl() {
                return AppUrls.rpRegisterUrl;
            }

            @Override
            public String getShareBtnAfterPayUrl() {
                return AppUrls.payCompleteUrl;
            }

            @Override
            public String getQueryOrderDetailsUrl() {
                return AppUrls.cashierOrderQueryUrl;
            }

            @Override
            public String getBxhGetVerificationCodeUrl() {
                return AppUrls.authCodeQueryUrl;
            }

            @Override
            public boolean kwInterruptUrlWithAlipay(Activity activity, WebView webView, String url) {
                // Returning false leaves every Alipay URL to the cashier's own handling.
                return false;
            }

            @Override
            public int getPlatformId() {
                // Parses the platform number string on every call; a value such as "80" gives 80,
                // and a non-numeric value throws NumberFormatException to the caller.
                return Integer.parseInt(AppConfig.getInstance().getPlatformNum());
            }
        };

        // Exposes the base context to modules; upgrade URL, city and city code are all reported as
        // null.
        AppInfoProvider appInfoProvider = new AppInfoProvider() {
            @Override
            public Context getContext() {
                return baseContext;
            }

            @Override
            public String getUpgradeUrl() {
                return null;
            }

            @Override
            public String getCurrentCity() {
                return null;
            }

            @Override
            public String getCurrentCityCode() {
                return null;
            }
        };

        // Registers all fourteen objects with AppHolder in one chain. The registration happens
        // after every object is fully built, and before initAopStatistics and the location and IM
        // setup in onCreate.
        AppHolder.getInstance()
                .with(config)
                .with(routerConfig)
                .with(dataProvider)
                .with(hybrider)
                .with(accountConfig)
                .with(h5Config)
                .with(domainConfig)
                .with(remoteConfig)
                .with(interceptorConfig)
                .with(toastProvider)
                .with(cashierOptions)
                .with(trackConfig)
                .with(appInfoProvider)
                .with(shareConfig);

        // push setup is switched off in this build
        if (TextUtils.equals("true", "false")) {
            initPusher(AppContext.instance);
        }

        initAopStatistics();
    }

    /**
     * Builds the monitor config with dynamic monitoring enabled and the default AOP monitor. The
     * remote URL is passed with a false flag, and debug mode and logging are off.
     */
    private void initAopStatistics(){
        new KWMonitorConfig.Builder()
                .setApplication(AppContext.instance)
                .debugMode(false)
                .enableLog(false)
                .enableDynamicsMonitor(true)
                .setVersionCode(AppUtil.getVersionCode(baseContext, baseContext.getPackageName()))
                .remoteUrl(AppUrls.autoMonitorUrl, false)
                .setAopMonitor(new DefaultAopMonitor())
                .build();
    }

    /**
     * Static nested class, so it holds no reference to the outer wrapper; it handles taps on push
     * messages by routing to their jump URL.
     */
    private static class PushHandler implements PushCallback {
        @Override
        public boolean kwOpenPushSpeak() {
            // Returning false turns spoken push messages off.
            return false;
        }

        @Override
        public void handMessage(int code, Context context, PushItemInfo pushItemInfo) {
            // A null message is ignored and nothing is routed.
            if (pushItemInfo != null) {
                String url = pushItemInfo.getJumpUrl();
                // A null jump URL becomes an empty string before routing, so Router.build gets a
                // non-null URL.
                if (url == null) {
                    url = "";
                }
                Router.getInstance().build(url).navigate(context);
            }
        }
    }

    /**
     * Sets the static PushApi endpoints before building the client, stores the client in
     * PushManager.pusher, and makes every activity start re-register the client.
     */
    private void initPusher(Context context) {
        PushApi.activeHostUrl = AppUrls.activeHostUrl;
        PushApi.clickTargetUrl = AppUrls.clickTargetUrl;
        PushApi.endCallUrl = AppUrls.endCallUrl;
        LogUtil.setDebug(false);
        // The uid is read once, at build time. The small icon is icon_push from API 21 on (SDK_INT
        // > 20) and ic_launcher before that. Taps open KMessageActivity and are handled by
        // PushHandler.
        PushManager.pusher = new PushClient.Builder(context)
                .setUid(AccountManager.getInstance().getUid())
                .setSmallIcon(Build.VERSION.SDK_INT > 20 ? R.mipmap.icon_push : R.mipmap.ic_launcher)
                .setAppName(AppContext.instance.getString(R.string.app_name))
                .setAppCode(AppConfig.getInstance().getAppCode())
                .setDeviceId(DeviceIdUtil.getDeviceId(AppContext.instance))
                .setShowNotification(true)
                .setAutoStart(true)
                .setDebug(false)
                .setPushCallback(new PushHandler())
                .setMessageActivity(KMessageActivity.class)
                .build();
        // Only onActivityStarted has a body; the callback stays registered for the life of the
        // process.
        AppContext.instance.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

            }

            @Override
            public void onActivityStarted(Activity activity) {
                // Registration is repeated on every activity start, not only the first, and is
                // skipped while PushManager.pusher is null.
                if (PushManager.pusher != null) {
                    PushManager.pusher.register(AppContext.instance);
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {

            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {

            }
        });
    }

    /**
     * Loads the native key library; any Exception, checked or unchecked, is caught and dropped, so
     * a load failure does not stop onCreate.
     */
    private void initSignSo() {
        try {
            KWKeyUtils.initSo(AppContext.instance);
        } catch (Exception e) {
        }
    }

    private void initBugly() {
        // The Bugly key comes from AppConfig, and the third argument turns Bugly's debug mode off.
        CrashReport.initCrashReport(AppContext.instance, AppConfig.getInstance().getBuglyKey(), false);
        // The channel is set right after init, so crash reports carry the channel name from
        // AppUtils.
        CrashReport.setAppChannel(AppContext.instance, AppUtils.getChannel(AppContext.instance));
    }

    /**
     * AppLinkManager.init has to run before getInstance is used for its setters.
     */
    private void initAppLinks() {
        AppLinkManager.init(AppContext.instance);

        AppLinkManager.getInstance().setDebug(false);

        // Incoming app links are sent to AppRouterCenterActivity, identified by its fully
        // qualified class name.
        AppLinkManager.getInstance().setRouterActivity(AppRouterCenterActivity.class.getName());
    }

}
