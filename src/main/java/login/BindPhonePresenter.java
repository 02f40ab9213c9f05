/*
 * Drives the phone-binding flow for a view: requesting SMS codes, optionally preceded by a
 * picture-verification check, registering a WeChat account with the phone and code, and then
 * loading the user profile into AccountManager. Every request goes through one LoginApi instance.
 * Most responses arrive in SimpleCallback subclasses that show and hide loading on the view and
 * report failures as onError with a step number. attach must run before codes are requested,
 * because it creates the shared SMS callback; detach clears the presenter's view and that
 * callback.
 */
package login;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.eventbus.EventBus;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.R;
import app.account.AccountManager;
import config.AppConfig;
import com.quarinex.velbero.event.FLRefreshEvent;
import com.quarinex.velbero.model.base.FLCommonBaseBean;
import usercenter.login.LoginApi;
import com.quarinex.velbero.usercenter.login.model.LoginRespModel;
import com.quarinex.velbero.usercenter.login.model.NeedPicRespModel;
import com.quarinex.velbero.usercenter.login.model.UserRespModel;
import com.quarinex.velbero.util.Base64Util;

import java.io.UnsupportedEncodingException;
import java.util.HashMap;
import java.util.Map;

public class BindPhonePresenter {
    private Context context;
    private LoginApi apiClient;
    /**
     * Shared callback for SMS code requests. attach creates it with step 3 and detach sets it to
     * null.
     */
    private HttpCallback.ResponseCallback callback;
    private BindPhoneView view;

    public BindPhonePresenter(Context context) {
        this.context = context;
        this.apiClient = new LoginApi();
    }

    /**
     * 绑定view
     * @param view
     */
    public void attach(BindPhoneView view) {
        this.view = view;
        this.callback = new SimpleCallback<FLCommonBaseBean>(BindPhoneView.StatusCode.STEP_3, this.view) {
            @Override
            public void onSuccess(FLCommonBaseBean flCommonBaseBean) {
                super.onSuccess(flCommonBaseBean);
                // super.onSuccess runs first to hide loading. Each non-zero errno goes to onFail,
                // which hides loading again and passes the chosen message to onError with STEP_3.
                // For 3349 and any unlisted code, the server's errmsg is used when present, with
                // login_code_error as the fallback.
                switch (flCommonBaseBean.getErrno()) {
                    case 0:
                        if (BindPhonePresenter.this.view != null) {
                            BindPhonePresenter.this.view.onSuccess(BindPhoneView.StatusCode.STEP_3);
                        }
                        break;
                    case 102:
                        onFail(new KidException(context.getString(R.string.login_phone_wrong)));
                        break;
                    case 3337:
                        onFail(new KidException(context.getString(R.string.login_code_frequency)));
                        break;
                    case 3349:
                        // The view must also implement PicVerifyView, or this cast throws
                        // ClassCastException when errno 3349 arrives.
                        if (BindPhonePresenter.this.view != null) {
                            ((PicVerifyView) BindPhonePresenter.this.view).resetPicVerify();
                        }
                        onFail(new KidException(TextUtils.isEmpty(flCommonBaseBean.getErrmsg()) ? context.getString(R.string.login_code_error)
                                : flCommonBaseBean.getErrmsg()));
                        break;
                    default:
                        onFail(new KidException(TextUtils.isEmpty(flCommonBaseBean.getErrmsg()) ? context.getString(R.string.login_code_error)
                                : flCommonBaseBean.getErrmsg()));
                        break;
                }
            }
        };
    }

    /**
     * 解绑view
     */
    public void detach() {
        this.view = null;
        this.callback = null;
    }

    /**
     * 注册获取验证码
     */
    public void getCodeForRegister(String mobile, String pvid, String pv) {
        // Calls cancel on the shared client before requesting, and sends an empty bus_id.
        apiClient.cancel();
        getValidCode("", mobile, pvid, pv);
    }

    /**
     * 发起获取短信请求
     */
    private void getValidCode(String busId, String mobile, String pvid, String pv) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("bus_id", busId);
        params.put("tem_id", "1001");

        // The picture-verification fields and appcode are added only when both pvid and pv are
        // non-empty. If either is missing, the request carries none of them.
        if (!TextUtils.isEmpty(pvid) && !TextUtils.isEmpty(pv)) {
            params.put("pvid", pvid);
            params.put("pvstr", pv);
            params.put("appcode", "user");
        }

        apiClient.getVeriCode(params, callback);
    }

    /**
     * 微信登录
     */
    public void registerWx(String mobile, final String verifycode, String inviteCode, String openId, String accessToken) {
        String appid = AppConfig.getInstance().getWxAppId();
        Map<String, String> params = new HashMap<String, String>();
        params.put("mobile", mobile);
        params.put("appid", appid);
        params.put("verifycode", verifycode);
        params.put("access_token", accessToken);
        if (!TextUtils.isEmpty(inviteCode)) {
            params.put("invitecode", inviteCode);
        }
        params.put("openid", openId);
        params.put("loginfrom", "1");
        params.put("FregisterSource", "6");
        apiClient.registerWx(params, new SimpleCallback<LoginRespModel>(BindPhoneView.StatusCode.STEP_5, view) {
            @Override
            public void onSuccess(LoginRespModel resp) {
                // Only errno 0 continues the flow, by fetching the profile with account type 3
                // under STEP_5. 3339 and 3532 share the login_code_wrong message, 3549 reports
                // login_phone_has_bind, and any other code uses errmsg or falls back to
                // login_bind_fail.
                switch (resp.getErrno()) {
                    case 0:
                        onLoginSuccess(3, BindPhoneView.StatusCode.STEP_5, resp.getData());
                        break;
                    case 3339:
                    case 3532:
                        onFail(new KidException(context.getString(R.string.login_code_wrong)));
                        break;
                    case 3549:
                        onFail(new KidException(context.getString(R.string.login_phone_has_bind)));
                        break;
                    default:
                        onFail(new KidException(TextUtils.isEmpty(resp.getErrmsg()) ? context.getString(R.string.login_bind_fail) : resp.getErrmsg()));
                        break;
                }

            }
        });
    }

    private void onLoginSuccess(final int accountType, final int step, LoginRespModel.LoginEntity data) {
        final String uid = data.getUid();
        final String skey = data.getSkey();

        Map<String, String> param = new HashMap<String, String>();
        param.put("uid", uid);
        param.put("skey", skey);
        param.put("padetail", "1");
        // Loading is disabled for this follow-up request, so onStart does not show the loading
        // view a second time. Failures are still reported under the step passed in.
        apiClient.getUserInfo(param, new SimpleCallback<UserRespModel>(step, this.view, false){
            @Override
            public void onSuccess(UserRespModel userRespModel) {
                // A null response or null data ends the flow without any callback to the view. In
                // this anonymous subclass, view names the presenter's field, because
                // SimpleCallback's private field is not inherited. A view detached before the
                // response arrives is therefore not notified.
                if (userRespModel != null) {
                    if (userRespModel.getErrno() != 0) {
                        onFail(new KidException(context.getString(R.string.login_user_info_fail)));
                    } else {
                        UserRespModel.UserEntity user = userRespModel.getData();
                        if (user != null) {
                            // The skey from the login response is written onto the profile before
                            // fastjson serializes it, so the stored account keeps the session key
                            // from this login. An FLRefreshEvent is posted before the view hears
                            // of success.
                            user.setSkey(skey);
                            String json = JSON.toJSONString(user);
                            AccountManager.getInstance().updateFromJson(accountType, json);
                            EventBus.post(new FLRefreshEvent());
                            if (view != null) {
                                view.onSuccess(step);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * 登出
     *
     * @param uid
     * @param skey
     * @param callback
     */
    public void logout(String uid, String skey,
                       HttpCallback.ResponseCallback<FLCommonBaseBean> callback) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("uid", uid);
        params.put("skey", skey);

        // The caller's callback is used as given; this presenter adds no loading or error
        // handling.
        apiClient.logout(params, callback);
    }

    public void needPicVerify(String busId, final String mobile) {
        Map<String, String> params = new HashMap<String, String>();
        params.put("bus_id", busId);
        params.put("mobile", mobile);
        // onStart and onFail are empty, so this check shows no loading and reports no error. A
        // non-zero errno is also ignored, and the flow stops with no feedback.
        apiClient.needPicVerify(params, new SimpleCallback<NeedPicRespModel>(BindPhoneView.StatusCode.STEP_8, view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(NeedPicRespModel needPicRespModel) {
                if (needPicRespModel.getErrno() == 0) {
                    // On errno 0, the returned pvid and pv are passed on to request the SMS code
                    // with the same bus_id and mobile. That request then reports through the
                    // callback created by attach.
                    getValidCode(busId, mobile, needPicRespModel.getData().getPvid(), String.valueOf(needPicRespModel.getData().getPv()));
                }
            }

            @Override
            public void onFail(KidException e) {
            }
        });
    }

    public void picVerify(final String mobile, String sid, final int busId, final String pv) {
        // A busId of 0 or an empty pv returns before any request is sent.
        if (busId == 0) {
            return;
        }
        if (TextUtils.isEmpty(pv)) {
            return;
        }
        Map<String, String> params = new HashMap<String, String>();
        // appCode and appServiceCode are Base64-encoded, while identity is sent as it is.
        // sid.getBytes uses the platform default charset.
        params.put("appCode", Base64Util.encode("user".getBytes()));
        params.put("identity", pv);
        params.put("appServiceCode", Base64Util.encode(sid.getBytes()));
        apiClient.picVerify(params, new SimpleCallback<String>(BindPhoneView.StatusCode.STEP_8, view) {
            @Override
            public void onStart() {
            }

            @Override
            public void onSuccess(String response) {
                if (view != null) {
                    try {
                        // ISO-8859-1 maps each char from 0 to 255 to exactly one byte, so image
                        // bytes held in the string as Latin-1 characters come back unchanged.
                        // Every Java platform must support this charset, so the empty catch is not
                        // reached in practice.
                        byte[] bytes = response.getBytes("ISO-8859-1");
                        ((PicVerifyView) view).showPicVerify(mobile, busId, pv, bytes);
                    } catch (UnsupportedEncodingException ignored) {
                    }
                }
            }

            @Override
            public void onFail(KidException e) {

            }
        });
    }

    /*package*/ static class SimpleCallback<T> implements HttpCallback.ResponseCallback<T> {
        /**
         * Step number passed to view.onError when the request fails.
         */
        private int step;
        private BindPhoneView view;
        /**
         * When false, onStart shows no loading; onSuccess and onFail still hide it.
         */
        private Boolean loadingEnabled;

        public SimpleCallback(int step, BindPhoneView view) {
            this(step, view, true);
        }

        public SimpleCallback(int step, BindPhoneView view, boolean isLoadingEnable) {
            this.view = view;
            this.step = step;
            this.loadingEnabled = isLoadingEnable;
        }

        @Override
        public void onStart() {
            if (loadingEnabled) {
                if (view != null) {
                    view.showLoading();
                }
            }
        }

        /**
         * A subclass that overrides onSuccess must call super to hide loading, unless it routes
         * the outcome through onFail, which hides it as well.
         */
        @Override
        public void onSuccess(T result) {
            if (view != null) {
                view.hideLoading();
            }
        }

        @Override
        public void onFail(KidException e) {
            if (view != null) {
                view.hideLoading();
                view.onError(step, e.getMessage());
            }
        }
    }

    public interface BindPhoneView {
        void onError(int status, String message);

        void onSuccess(int status);

        void showLoading();

        void hideLoading();

        /**
         * Step codes passed back to onSuccess and onError. This presenter uses STEP_3 for SMS
         * codes, STEP_5 for WeChat registration and its profile fetch, and STEP_8 for picture
         * verification.
         */
        interface StatusCode {

            int STEP_1 = 1;

            int STEP_2 = 2;

            int STEP_3 = 3;

            int STEP_4 = 4;

            int STEP_6 = 6;

            int STEP_5 = 5;

            int STEP_7 = 7;

            int STEP_8 = 8;

            int STEP_9 = 9;

            int STEP_10 = 10;
        }
    }

    /**
     * Views that also handle picture verification. The errno 3349 branch and the picVerify
     * response both cast the view to this type.
     */
    public interface PicVerifyView extends BindPhoneView {
        void showPicVerify(String mobile, int busId, String pv, byte[] data);

        void resetPicVerify();
    }
}
