/*
 * Route interceptor that turns paths whose query cmd is "openminip" into a WeChat mini program
 * launch through the WeChat open SDK, interrupting the route instead of continuing it. sendWxReq
 * reads the WeChat app id from the app's manifest meta-data and builds a WXLaunchMiniProgram
 * request. The request takes its user name from the username parameter, its type from mptype and
 * its path from formatPath, which swaps cmd for the tocmd value. All other paths pass through
 * unchanged.
 */
package router.interceptor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;

import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.velbero.util.ToastUtils;
import com.quarinex.monitor.Monitor;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import app.AppHolder;

import java.net.URI;
import java.util.Map;

import callback.RouteChain;
import request.RouteRequest;
import route.RouteInterceptor;
import urlparser.UrlParamParser;

public class WxProgressInterceptor implements RouteInterceptor {
    /**
     * Holds the app id across calls; when the meta-data lookup throws, the value from an earlier
     * call stays in use.
     */
    private String appId = "";

    @Override
    public void process(Context context, RouteRequest request, RouteChain chain) {
        // A null path skips parsing and the request continues.
        if (request.getPath() != null) {
            Map<String, String> params = UrlParamParser.parse(Uri.parse(request.getPath()));
            if (params != null && "openminip".equals(params.get("cmd"))) {
                sendWxReq(context, request.getPath(), params.get("mptype"), params.get("username"));
                // The route is interrupted whether or not the launch succeeds, including when
                // WeChat is missing.
                chain.onInterrupt((Throwable) null);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.interceptor.WxProgressInterceptor",
                        "com.quarinex.velbero.interceptor.WxProgressInterceptor", "process", false,
                        new Object[]{context, request, chain},
                        new Class[]{Context.class, RouteRequest.class, RouteChain.class}, void.class, 0, "", "", "",
                        "", "");
                return;
            }
        }
        chain.onContinue(request);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.interceptor.WxProgressInterceptor",
                "com.quarinex.velbero.interceptor.WxProgressInterceptor", "process", false,
                new Object[]{context, request, chain}, new Class[]{Context.class, RouteRequest.class, RouteChain.class},
                void.class, 0, "", "", "", "", "");
    }

    private void sendWxReq(Context context, String path, String mptype, String userName) {
        try {
            // Meta-data is read for the package of the AppContextWrapper base context; a
            // NameNotFoundException is only printed, and execution goes on.
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(AppContextWrapper.getInstance().getBaseContext().getPackageName(), PackageManager.GET_META_DATA);
            appId = appInfo.metaData.getString("weixin_key");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        // The error toast appears only when AppHolder has a toast, and the launch is still
        // attempted with the empty id.
        if (TextUtils.isEmpty(appId) && AppHolder.getInstance().getToast() != null) {
            ToastUtils.showToast("微信appId错误");
        }
        IWXAPI api = WXAPIFactory.createWXAPI(context, appId);
        // Without WeChat installed only a toast is shown and no request is sent.
        if (!api.isWXAppInstalled()) {
            ToastUtils.showToast("抱歉，您还未安装微信");
        } else {
            WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
            req.userName = userName;
            try {
                URI uri = new URI(formatPath(path));
                req.path = uri.getPath() + "?" + uri.getQuery();
            } catch (Exception e) {
                e.printStackTrace();
            }
            try {
                // A missing or non-numeric mptype makes parseInt throw, which falls back to type
                // 0.
                req.miniprogramType = Integer.parseInt(mptype);
            } catch (Exception e) {
                req.miniprogramType = 0;
            }
            api.sendReq(req);
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.interceptor.WxProgressInterceptor",
                "com.quarinex.velbero.interceptor.WxProgressInterceptor", "sendWxReq", false,
                new Object[]{context, path, mptype, userName},
                new Class[]{Context.class, String.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    private String formatPath(String path) {
        // The cmd text is rewritten only when both cmd and tocmd are present and non-empty;
        // otherwise the path is returned as given.
        Uri uri = Uri.parse(path);
        if (uri != null && !TextUtils.isEmpty(uri.getQueryParameter("cmd"))
                && !TextUtils.isEmpty(uri.getQueryParameter("tocmd"))) {
            // String.replace changes every literal occurrence of "cmd=openminip" in the path, not
            // just the query parameter.
            path = path.replace("cmd=openminip", "cmd=" + uri.getQueryParameter("tocmd"));
        }
        // Reports the call to Monitor with the path after any rewrite.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.interceptor.WxProgressInterceptor",
                "com.quarinex.velbero.interceptor.WxProgressInterceptor", "formatPath", false, new Object[]{path},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return path;
    }
}
