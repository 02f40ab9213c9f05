package app;

import android.app.Activity;
import android.view.View;

import com.quarinex.component.function.kwim.ImProvider;
import com.quarinex.component.h5.H5Config;
import com.quarinex.router.Router;
import com.quarinex.router.RouterConfig;

import app.core.AuthAccount;
import app.share.ShareConfig;
import cashier.CashierOptions;
import http.HttpConfig;
import hybrid.Hybrider;
import interceptor.Interceptor;
import module.DomainConfig;
import module.DomainConverter;
import module.InterceptorConfig;
import okhttp3.Response;
import provider.AccountConfig;
import provider.AppInfoProvider;
import provider.DataProvider;
import remoteconfig.RemoteConfig;
import toast.ToastProvider;
import track.TrackClient;
import track.TrackConfig;

/**
 * The one place where the app hands its settings and providers to the shared modules (router, H5,
 * share, cashier, tracking, IM). AppContextWrapper fills it at start with with(...); the modules
 * read them back with the getters, which give null for what was not given.
 */
public class AppHolder {

    private static final AppHolder instance = new AppHolder();

    private HttpConfig httpConfig;
    private Router router;
    private DataProvider dataProvider;
    private Hybrider hybrider;
    private AuthAccount authAccount;
    private H5Config h5Config;
    private DomainConverter converter;
    private RemoteConfig remoteConfig;
    private Interceptor interceptor;
    private ToastProvider toast;
    private CashierOptions cashierOptions;
    private TrackClient trackClient;
    private AppInfoProvider appInfoProvider;
    private ShareConfig share;

    private AppHolder() {
    }

    public static AppHolder getInstance() {
        return instance;
    }

    public AppHolder with(HttpConfig httpConfig) {
        this.httpConfig = httpConfig;
        return this;
    }

    public HttpConfig getHttpConfig() {
        return httpConfig;
    }

    /**
     * Sets up the Router with this config.
     */
    public AppHolder with(RouterConfig routerConfig) {
        Router.getInstance().init(routerConfig);
        this.router = Router.getInstance();
        return this;
    }

    public AppHolder with(DataProvider dataProvider) {
        this.dataProvider = dataProvider;
        return this;
    }

    public AppHolder with(Hybrider hybrider) {
        this.hybrider = hybrider;
        return this;
    }

    public AppHolder with(AccountConfig accountConfig) {
        this.authAccount = accountConfig.getAccountProvider();
        return this;
    }

    public AppHolder with(H5Config h5Config) {
        this.h5Config = h5Config;
        return this;
    }

    public AppHolder with(DomainConfig domainConfig) {
        this.converter = domainConfig.getDomainConverter();
        return this;
    }

    public AppHolder with(RemoteConfig remoteConfig) {
        this.remoteConfig = remoteConfig;
        return this;
    }

    public AppHolder with(InterceptorConfig interceptorConfig) {
        this.interceptor = interceptorConfig;
        return this;
    }

    public AppHolder with(ToastProvider toastProvider) {
        this.toast = toastProvider;
        return this;
    }

    public AppHolder with(CashierOptions cashierOptions) {
        this.cashierOptions = cashierOptions;
        return this;
    }

    public AppHolder with(TrackConfig trackConfig) {
        this.trackClient = new TrackClient(trackConfig);
        return this;
    }

    public AppHolder with(AppInfoProvider appInfoProvider) {
        this.appInfoProvider = appInfoProvider;
        return this;
    }

    public AppHolder with(ShareConfig shareConfig) {
        this.share = shareConfig;
        return this;
    }

    public Router getRouter() {
        return router;
    }

    public AppInfoProvider getAppInfoProvider() {
        return appInfoProvider;
    }

    public DataProvider getAppProxy() {
        return dataProvider;
    }

    public Hybrider getHybrider() {
        return hybrider;
    }

    public AuthAccount getAuthAccount() {
        return authAccount;
    }

    /**
     * The H5 settings: web view domains, cookie domains and cookies, user agent prefix.
     */
    public H5Config getWebviewProvider() {
        return h5Config;
    }

    public DomainConverter getConverter() {
        return converter;
    }

    /**
     * The link interceptor chain (InterceptorConfig).
     */
    public Interceptor getInterceptor() {
        return interceptor;
    }

    public ToastProvider getToast() {
        return toast;
    }

    /**
     * The cashier's settings: platform id, extra pay type, urls.
     */
    public CashierOptions getAppConfig() {
        return cashierOptions;
    }

    /**
     * The cashier's colours and icons (also CashierOptions).
     */
    public CashierOptions getThemeConfig() {
        return cashierOptions;
    }

    /**
     * Lets the cashier take over Alipay links in H5 pages (also CashierOptions).
     */
    public CashierOptions getUrlInterrupter() {
        return cashierOptions;
    }

    /**
     * The cashier's extra pay type (also CashierOptions).
     */
    public CashierOptions getPayProxy() {
        return cashierOptions;
    }

    public TrackClient getTrackClient() {
        return trackClient;
    }

    public ShareConfig getShare() {
        return share;
    }

    /**
     * The IM module's share entry; this app gives none.
     */
    public ImProvider getImProvider() {
        return null;
    }

    /**
     * An app-styled confirm dialog; this app gives none, so ConfirmDialog shows its own.
     */
    public Dialoger getDialoger() {
        return null;
    }

    /**
     * The H5 error reporter; this app gives none.
     */
    public Kibanaer getKibanaer() {
        return null;
    }

    /**
     * The remote-config manager with its response reporter; this app gives none.
     */
    public CcsManager getCcsManager() {
        return null;
    }

    public interface Dialoger {
        boolean showConfirmDialog(Activity activity, String title, String message, String positiveText,
                                  View.OnClickListener positiveListener, String negativeText,
                                  View.OnClickListener negativeListener);
    }

    public interface Kibanaer {
        void reportCrash(int errorCode, String url, CharSequence description);
    }

    public interface CcsManager {
        KibanaReporter getKibanaReporter();
    }

    public interface KibanaReporter {
        void report(Response response, String body);
    }
}
