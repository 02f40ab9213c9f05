/*
 * Drives the login screens' network work: each public method builds a string parameter map, calls
 * one LoginApi endpoint, and turns the response's errno into callbacks on the attached view. The
 * view is shared mutable state set by attachView and cleared by detachView. Every callback checks
 * it for null and narrows it with instanceof before using a sub-interface method, so a screen only
 * receives callbacks its interface declares. Code, WeChat and password logins and password reset
 * all continue into onLoginSuccess on errno 0, which fetches the profile, stores it in
 * AccountManager and posts a refresh event before telling the view. Each method and callback also
 * reports its name and arguments through Monitor.
 */
package login;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import app.account.AccountManager;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.component.function.net.SimpleCallback;
import com.quarinex.velbero.R;
import com.quarinex.velbero.event.FLRefreshEvent;
import com.quarinex.velbero.usercenter.login.model.CodeRespModel;
import com.quarinex.velbero.usercenter.login.model.LoginRespModel;
import com.quarinex.velbero.usercenter.login.model.UserRespModel;
import com.quarinex.velbero.util.Base64Util;
import com.quarinex.monitor.Monitor;

import config.AppConfig;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

import usercenter.login.LoginApi;

public class UserPresenter {
    /**
     * The single attached screen, replaced by attachView and set to null by detachView; responses
     * that arrive while it is null change nothing on screen.
     */
    private LoginView view;
    /**
     * Used inside the callbacks to resolve the local error-message string resources that replace
     * or back up server messages.
     */
    private Context context;
    /**
     * Created once in the constructor; every request in this class goes through this one instance.
     */
    private LoginApi api;

    /**
     * Base contract for every screen: a loading indicator toggle pair and a plain-text error; all
     * other view interfaces build on it.
     */
    public interface LoginView {
        void showLoading();

        void hideLoading();

        void showError(String msg);
    }

    /**
     * Screen for SMS code login; requestValidCode chooses among these four callbacks by the
     * response errno.
     */
    public interface CodeLoginView extends LoginView {
        void onCodeSent(String phoneNumber);

        void onPvidReceived(String pvid);

        void onCodeExpired();

        void onCodeFailed();
    }

    /**
     * Extends LoginSuccessView rather than LoginView, so a password screen also receives
     * onLoginSucceeded once onLoginSuccess has stored the profile.
     */
    public interface PasswordLoginView extends LoginSuccessView {
        void onPvidReceived(String pvid);

        void onCodeExpired();

        void onResetDone();
        void onPasswordError();
    }

    /**
     * reset() reaches the view only through onLoginSuccess, which narrows to LoginSuccessView, so
     * a view implementing only this interface gets hideLoading and no success callback.
     */
    public interface ResetView extends LoginView {
        void onResetDone();
    }

    public interface LoginSuccessView extends LoginView {
        void onLoginSucceeded(String uid, String token, boolean isNewUser, boolean firstLogin);
    }

    /**
     * Receives the image decoded by requestGraphicCode; the bitmap can be null when the bytes do
     * not decode.
     */
    public interface CaptchaView extends LoginView {
        void showCaptcha(Bitmap bitmap);
    }

    /**
     * Receives the openid and access token when loginWx gets errno 3520 instead of a completed
     * login.
     */
    public interface WxLoginView extends LoginView {
        void onWxLoginData(String wxAccount, String accessToken);
    }

    /**
     * The context is kept for string lookups; no view is attached until attachView is called.
     */
    public UserPresenter(Context context) {
        this.context = context;
        api = new LoginApi();
    }

    /**
     * Replaces any previous view, so only the most recently attached screen gets callbacks from
     * requests still in flight.
     */
    public void attachView(LoginView view) {
        this.view = view;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "attach", false, new Object[]{view},
                new Class[]{LoginView.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Pending requests still complete after this; their callbacks skip every view call but
     * onLoginSuccess still updates the account.
     */
    public void detachView() {
        this.view = null;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "detach", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 发送验证码
     *
     * @param busId  短信业务类型
     * @param mobile 发送者手机号
     * @param pvid   验证参数（可选）
     */
    public void requestValidCode(String busId, String mobile, String pvid, String pvstr) {
        // tem_id is fixed for every request, while bus_id and mobile come from the caller.
        Map<String, String> map = new HashMap<>();
        map.put("mobile", mobile);
        map.put("bus_id", busId);
        map.put("tem_id", "1001");
        // The verification pair and appcode go together: with pvid "a" and pvstr "b" all three
        // keys are added, but if either is null or empty none of them is sent.
        if (!TextUtils.isEmpty(pvid) && !TextUtils.isEmpty(pvstr)) {
            map.put("pvid", pvid);
            map.put("pvstr", pvstr);
            map.put("appcode","user");
        }
        api.getVeriCode(map, new HttpCallback.ResponseCallback<CodeRespModel>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$1",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(CodeRespModel codeRespModel) {
                if (view != null) {
                    view.hideLoading();
                }
                // Loading is already hidden at this point, so each branch only reports the
                // outcome; the branches that call onFail hide it a second time.
                switch (codeRespModel.getErrno()) {
                    case 0:
                        if (view != null && view instanceof CodeLoginView) {
                            ((CodeLoginView) view).onCodeSent(mobile);
                        }
                        break;
                    // 3337, 102 and 3520 route through this callback's own onFail with a local
                    // message, which shows the error and fires onCodeFailed.
                    case 3337:
                        onFail(new KidException(context.getString(R.string.login_code_frequency)));
                        break;
                    // 3349 shows the server message, or the local fallback when it is empty, and
                    // fires onCodeExpired without going through onFail, so onCodeFailed is not
                    // called.
                    case 3349:
                        if (view != null) {
                            view.showError(TextUtils.isEmpty(codeRespModel.getErrmsg()) ? context.getString(R.string.login_code_error) : codeRespModel.getErrmsg());
                            if (view instanceof CodeLoginView) {
                                ((CodeLoginView) view).onCodeExpired();
                            }
                        }
                        break;
                    // 3358 shows no error; it passes the pvid from the response data to the
                    // screen, which can then call requestValidCode again with pvid and pvstr. With
                    // null data the screen gets nothing beyond the hidden loader.
                    case 3358:
                        if (view != null && view instanceof CodeLoginView) {
                            if (codeRespModel.getData() != null) {
                                ((CodeLoginView) view).onPvidReceived(codeRespModel.getData().getPvid());
                            }
                        }

                        break;
                    case 102:
                        onFail(new KidException(context.getString(R.string.login_phone_wrong)));
                        break;
                    case 3520:
                        onFail(new KidException(context.getString(R.string.login_no_user)));
                        break;
                    // Any other errno prefers the server message and falls back to the generic
                    // code-error string when the message is empty.
                    default:
                        onFail(new KidException(TextUtils.isEmpty(codeRespModel.getErrmsg()) ? context.getString(R.string.login_code_error) : codeRespModel.getErrmsg()));
                        break;
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$1",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onSuccess", false,
                        new Object[]{codeRespModel}, new Class[]{CodeRespModel.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Shared by network failures and the local error branches above, so a
                // CodeLoginView always gets onCodeFailed after the error text.
                if (view != null) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                    if (view instanceof CodeLoginView) {
                        ((CodeLoginView) view).onCodeFailed();
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$1",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // Reported under the name getValidCode with all four arguments.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "getValidCode", false,
                new Object[]{busId, mobile, pvid, pvstr}, new Class[]{String.class, String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }

    /**
     * 获取图形验证码
     *
     * @param appServiceCode 服务代码
     * @param identity       校验标识
     */
    public void requestGraphicCode(String appServiceCode, String identity) {
        // 图形验证码的获取
        if (!TextUtils.isEmpty(identity)) {
            // Reached only with a non-empty identity; otherwise no request is made and only the
            // Monitor report at the end runs.
            Map<String, String> map = new HashMap<>();

            // appCode and appServiceCode are passed through Base64Util.encode from their
            // default-charset bytes, while identity is sent unencoded; a null appServiceCode
            // throws on getBytes.
            map.put("appCode", Base64Util.encode("user".getBytes()));
            map.put("identity", identity);
            map.put("appServiceCode", Base64Util.encode(appServiceCode.getBytes()));

            // SimpleCallback's own onStart and onFail are kept through super, and this request
            // never calls showLoading or hideLoading.
            api.picVerify(map, new SimpleCallback<String>() {
                @Override
                public void onStart() {
                    super.onStart();
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$2",
                            "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onStart", false,
                            new Object[0], null, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onSuccess(String resultStr) {
                    // Only a CaptchaView receives the image; for any other view the response is
                    // dropped.
                    if (view != null && view instanceof CaptchaView) {
                        try {
                            // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so the
                            // raw image bytes held in the string come back unchanged, for example
                            // char U+0089 becomes byte 0x89.
                            byte[] buf = resultStr.getBytes("ISO-8859-1");
                            Bitmap bitmap = null;
                            if (buf != null) {
                                // decodeByteArray returns null for data it cannot decode, and that
                                // null is passed to showCaptcha as is.
                                bitmap = BitmapFactory.decodeByteArray(buf, 0, buf.length);
                            }

                            ((CaptchaView) view).showCaptcha(bitmap);
                        } catch (UnsupportedEncodingException e) {
                        }
                    }
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$2",
                            "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onSuccess", false,
                            new Object[]{resultStr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
                }

                @Override
                public void onFail(KidException e) {
                    super.onFail(e);
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$2",
                            "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onFail", false,
                            new Object[]{e}, new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
                }
            });
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "getGraphicCode", false,
                new Object[]{appServiceCode, identity}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 验证码登陆
     *
     * @param phoneNumber 发送者手机号
     * @param code        验证码
     */
    public void loginWithCode(String phoneNumber, String code) {
        // bus_id 101 is the same value loginWithPassword sends; loginfrom and FregisterSource are
        // fixed here.
        Map<String, String> map = new HashMap<>();
        map.put("loginaccount", phoneNumber);
        map.put("verifycode", code);
        map.put("bus_id", "101");
        map.put("loginfrom", "1");
        map.put("FregisterSource","6");
        api.loginWithCode(map, new HttpCallback.ResponseCallback<LoginRespModel>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$3",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(LoginRespModel loginRespModel) {
                // On errno 0 the loader is left visible through the profile fetch in
                // onLoginSuccess, which hides it once that request finishes or fails.
                switch (loginRespModel.getErrno()) {
                    case 0:
                        // Login type 7 is handed on to AccountManager.updateFromJson when the
                        // profile is stored.
                        onLoginSuccess(7, loginRespModel.getData());
                        break;
                    // 3339 replaces the server text with the local wrong-code message; other
                    // errors keep the server text when it is present.
                    case 3339:
                        onFail(new KidException(context.getString(R.string.login_code_wrong)));
                        break;
                    default:
                        onFail(new KidException(TextUtils.isEmpty(loginRespModel.getErrmsg()) ? context.getString(R.string.login_fail) : loginRespModel.getErrmsg()));
                        break;
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$3",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onSuccess", false,
                        new Object[]{loginRespModel}, new Class[]{LoginRespModel.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Handles both network failures and the local error branches above: the loader is
                // hidden and the message shown.
                if (view != null) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$3",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "loginWithCode", false,
                new Object[]{phoneNumber, code}, new Class[]{String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 登录成功后获取用户信息并保存
     */
    private void onLoginSuccess(final int loginType, LoginRespModel.LoginEntity loginEntity) {
        // uid and skey are read before the request so the callback can reuse them; a null
        // loginEntity throws here.
        final String uid = loginEntity.getUid();
        final String skey = loginEntity.getSkey();

        Map<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("skey", skey);

        // No showLoading here: the loader shown by the calling login request stays up until this
        // request answers.
        api.getUserInfo(map, new HttpCallback.ResponseCallback<UserRespModel>() {
            @Override
            public void onStart() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$4",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(UserRespModel userRespModel) {
                // errno is checked before anything else; a non-zero errno is reported with the
                // local profile-failure message, not the server's text.
                if (userRespModel.getErrno() == 0) {
                    if (userRespModel != null) {
                        UserRespModel.UserEntity userEntity = userRespModel.getData();
                        // With errno 0 but null data nothing is stored and the view is left
                        // untouched, including the loader.
                        if (userEntity != null) {
                            // The login skey is copied into the profile entity before serialising,
                            // so the stored JSON carries the profile fields and the session key
                            // together.
                            userEntity.setSkey(skey);
                            String data = JSON.toJSONString(userEntity);
                            // Storing the account and posting the refresh event happen even with
                            // no view attached; only the UI calls below depend on view.
                            AccountManager.getInstance().updateFromJson(loginType, data);
                            EventBus.post(new FLRefreshEvent());

                            if (view != null) {
                                view.hideLoading();

                                // skey is passed as the token, and the new-user and first-login
                                // flags come from the login response, not from the profile.
                                if (view instanceof LoginSuccessView) {
                                    ((LoginSuccessView) view).onLoginSucceeded(uid, skey, loginEntity.isNewUser(), loginEntity.isFirstLogin());
                                }
                            }
                        }
                    }
                } else {
                    onFail(new KidException(context.getString(R.string.login_user_info_fail)));
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$4",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onSuccess", false,
                        new Object[]{userRespModel}, new Class[]{UserRespModel.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // The loader is hidden here as well, since no earlier step in the login chain
                // hides it on a failed profile fetch.
                if (view != null) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$4",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // new Integer boxes loginType so it fits the Object argument array.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onLoginSuccess", false,
                new Object[]{new Integer(loginType), loginEntity}, new Class[]{int.class, LoginRespModel.LoginEntity.class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * 微信登陆
     *
     * @param code 由微信端获取到的code
     */
    public void loginWx(String code) {
        // appid is read from AppConfig on every call and sent alongside the code from the WeChat
        // side.
        String wxAppId = AppConfig.getInstance().getWxAppId();
        Map<String, String> map = new HashMap<>();
        map.put("code", code);
        map.put("appid", wxAppId);
        map.put("loginfrom", "1");
        api.loginWX(map, new HttpCallback.ResponseCallback<LoginRespModel>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$5",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(LoginRespModel wxloginRespModel) {
                switch (wxloginRespModel.getErrno()) {
                    case 0:
                        // Login type 3 is what AccountManager receives for this flow.
                        onLoginSuccess(3, wxloginRespModel.getData());
                        break;
                    case 1434:
                        onFail(new KidException(context.getString(R.string.login_wrong_params)));
                        break;
                    // 3520 is not treated as an error: the loader is hidden and a WxLoginView gets
                    // the openid and access token from the response data, which must be non-null
                    // for that call.
                    case 3520:
                        if (view != null) {
                            view.hideLoading();
                            if (view instanceof WxLoginView) {
                                ((WxLoginView) view).onWxLoginData(wxloginRespModel.getData().getOpenid(), wxloginRespModel.getData().getAccesstoken());
                            }
                        }
                        break;
                    default:
                        // Other errors prefer the server message and fall back to the generic
                        // login-failure string.
                        onFail(new KidException(TextUtils.isEmpty(wxloginRespModel.getErrmsg()) ? context.getString(R.string.login_fail) : wxloginRespModel.getErrmsg()));
                        break;
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$5",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onSuccess", false,
                        new Object[]{wxloginRespModel}, new Class[]{LoginRespModel.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (view != null) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$5",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "loginWx", false, new Object[]{code},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 重置密码
     *
     * @param phoneNumber 发起者手机号
     * @param newPwd      最新密码
     * @param code        验证码
     */
    public void reset(String phoneNumber, final String newPwd, String code) {
        // bus_id 103 is used here, unlike the 101 the login requests send.
        Map<String, String> map = new HashMap<>();
        map.put("loginaccount", phoneNumber);
        map.put("verifycode", code);
        map.put("newpasswd", newPwd);
        map.put("loginfrom", "1");
        map.put("bus_id", "103");

        api.reset(map, new HttpCallback.ResponseCallback<LoginRespModel>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$6",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(LoginRespModel resetRespModel) {
                switch (resetRespModel.getErrno()) {

                    case 0:
                        // A successful reset logs the user in directly through onLoginSuccess,
                        // with the same type 6 that password login uses.
                        onLoginSuccess(6, resetRespModel.getData());
                        break;
                    case 3339:
                        onFail(new KidException(context.getString(R.string.login_code_wrong)));
                        break;
                    // 3520 shows the same no-user message that requestValidCode uses for that
                    // errno.
                    case 3520:
                        onFail(new KidException(context.getString(R.string.login_no_user)));
                        break;
                    default:
                        onFail(new KidException(TextUtils.isEmpty(resetRespModel.getErrmsg()) ? context.getString(R.string.login_reset_fail) : resetRespModel.getErrmsg()));
                        break;
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$6",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onSuccess", false,
                        new Object[]{resetRespModel}, new Class[]{LoginRespModel.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                if (view != null) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$6",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // The password slot holds null, so newPwd is not part of the reported arguments.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "reset", false, new Object[]{phoneNumber, null, code},
                new Class[]{String.class, String.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 密码登录
     *
     * @param phoneNumber 发起者手机号
     * @param pwd         密码
     * @param pvid        验证参数（可选）
     * @param pvstr       验证参数（可选）
     */
    public void loginWithPassword(String phoneNumber, String pwd, String pvid, String pvstr) {
        Map<String, String> map = new HashMap<>();
        map.put("loginaccount", phoneNumber);
        map.put("passwd", pwd);
        // The same rule as in requestValidCode: pvid, pvstr and appcode are sent only when both
        // pvid and pvstr are non-empty.
        if (!TextUtils.isEmpty(pvid) && !TextUtils.isEmpty(pvstr)) {
            map.put("pvid", pvid);
            map.put("pvstr", pvstr);
            map.put("appcode","user");
        }
        map.put("bus_id", "101");
        map.put("loginfrom", "1");

        api.loginWithPassword(map, new HttpCallback.ResponseCallback<LoginRespModel>() {
            @Override
            public void onStart() {
                if (view != null) {
                    view.showLoading();
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$7",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onStart", false, new Object[0],
                        null, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onSuccess(LoginRespModel pwdLoginRespModel) {
                // Loading is hidden for every response before the switch, so on errno 0 the
                // profile fetch in onLoginSuccess runs with no visible loader.
                if (view != null) {
                    view.hideLoading();
                }
                switch (pwdLoginRespModel.getErrno()) {

                    case 0:
                        onLoginSuccess(6, pwdLoginRespModel.getData());
                        break;
                    // 1028 and 1434 map to local messages for a bad password format and wrong
                    // parameters.
                    case 1028:
                        onFail(new KidException(context.getString(R.string.login_password_format)));
                        break;
                    case 1434:
                        onFail(new KidException(context.getString(R.string.login_wrong_params)));
                        break;
                    // 3358 shows no error and hands the pvid to a PasswordLoginView, which can
                    // retry with pvid and pvstr; null data leaves the screen unchanged.
                    case 3358:
                        if (view != null && view instanceof PasswordLoginView) {
                            if (pwdLoginRespModel.getData() != null) {
                                ((PasswordLoginView) view).onPvidReceived(pwdLoginRespModel.getData().getPvid());
                            }
                        }
                        break;
                    // 3501 shows the server message or the local fallback and calls onCodeExpired
                    // directly, bypassing onFail, so onResetDone is not fired.
                    case 3501:
                        if (view != null) {
                            view.showError(TextUtils.isEmpty(pwdLoginRespModel.getErrmsg()) ? context.getString(R.string.login_fail) : pwdLoginRespModel.getErrmsg());
                            if (view instanceof PasswordLoginView) {
                                ((PasswordLoginView) view).onCodeExpired();
                            }
                        }
                        break;

                    case 3520:

                        // 3520 goes through onFail with the local no-user message.
                        onFail(new KidException(context.getString(R.string.login_no_user)));
                        break;
                    default:
                        onFail(new KidException(TextUtils.isEmpty(pwdLoginRespModel.getErrmsg()) ? context.getString(R.string.login_fail) : pwdLoginRespModel.getErrmsg()));
                        break;
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$7",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onSuccess", false,
                        new Object[]{pwdLoginRespModel}, new Class[]{LoginRespModel.class}, void.class, 0, "", "", "", "", "");
            }

            @Override
            public void onFail(KidException e) {
                // Every failure, from the network or from the local error branches, ends with
                // onResetDone on a PasswordLoginView after the message is shown.
                if (view != null) {
                    view.hideLoading();
                    view.showError(e.getMessage());
                    if (view instanceof PasswordLoginView) {
                        ((PasswordLoginView) view).onResetDone();
                    }
                }
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter$7",
                        "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "onFail", false, new Object[]{e},
                        new Class[]{KidException.class}, void.class, 0, "", "", "", "", "");
            }
        });
        // The password slot holds null, so pwd is not part of the reported arguments while pvid
        // and pvstr are.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.mvp.UserPresenter",
                "com.quarinex.velbero.usercenter.login.mvp.UserPresenter", "loginWithPassword", false,
                new Object[]{phoneNumber, null, pvid, pvstr}, new Class[]{String.class, String.class, String.class, String.class},
                void.class, 0, "", "", "", "", "");
    }


}
