/*
 * Adapts the shared AccountManager account to the UserService interface under the route key
 * IUserProvider. A cached read copies the account's current fields into a UserInfo. A refresh
 * first sends the stored uid and skey to LoginApi.getUserInfo, writes the returned user back into
 * AccountManager, and then maps the response into a UserInfo for the caller. Login state and
 * logout go straight to AccountManager, so every method here reads or changes that one shared
 * account.
 */
package app.account;

import android.content.Context;
import android.text.TextUtils;

import com.quarinex.component.function.net.DefaultCallback;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.component.function.net.KidException;
import route.Route;
import user.UserInfo;
import user.UserService;
import usercenter.login.LoginApi;
import com.quarinex.velbero.usercenter.login.model.UserRespModel;

import java.util.HashMap;
import java.util.Map;

@Route(value = "IUserProvider")
public class UserProvider implements UserService{

    /**
     * Sends the request only when both uid and skey are non-empty. Otherwise it returns without
     * touching the callback, so the caller gets no onStart, onSuccess or onFail at all.
     */
    private void requestUserInfo(final HttpCallback.ResponseCallback<UserRespModel> callback) {
        Account account = AccountManager.getInstance().getAccount();

        if (!TextUtils.isEmpty(account.getUid()) && !TextUtils.isEmpty(account.getSkey())) {
            Map<String, String> map = new HashMap<>();
            map.put("uid", account.getUid());
            map.put("skey", account.getSkey());

            LoginApi api = new LoginApi();
            api.getUserInfo(map, new DefaultCallback<UserRespModel>() {

                @Override
                public void onStart() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onFail(KidException e) {
                    if (callback != null) {
                        callback.onFail(e);
                    }
                }

                @Override
                public void onSuccess(UserRespModel userRespModel) {
                    super.onSuccess(userRespModel);
                    // An errno of 0 means success. The account is updated before the callback
                    // runs, so a getUserInfoCache call made inside the callback already sees the
                    // new values. Any other errno becomes a failure carrying errmsg.
                    if (userRespModel.getErrno() == 0) {
                        AccountManager.getInstance().updateUser(userRespModel.getData());
                        if (callback != null) {
                            callback.onSuccess(userRespModel);
                        }
                    } else if (callback != null) {
                        callback.onFail(new KidException(userRespModel.getErrmsg()));
                    }
                }
            });

        }
    }

    @Override
    public void fetchUserInfo(final HttpCallback.ResponseCallback<UserInfo> callback, boolean isRefresh) {
        // With isRefresh set, the result arrives asynchronously from the network. Without it,
        // onSuccess is called synchronously with the cached values and onStart is never called.
        if (isRefresh) {
            requestUserInfo(new DefaultCallback<UserRespModel>() {
                @Override
                public void onStart() {
                    if (callback != null) {
                        callback.onStart();
                    }
                }

                @Override
                public void onSuccess(UserRespModel userRespModel) {
                    if (callback != null) {
                        // Copies the same nine fields that updateUserInfo copies from the account,
                        // but takes them directly from the response entity.
                        UserInfo userInfo = new UserInfo();
                        userInfo.setUserAvatar(userRespModel.getData().getPhoto());
                        userInfo.setUserId(userRespModel.getData().getUid());
                        userInfo.setUserLevel(userRespModel.getData().getUserlevel());
                        userInfo.setUserLevelName(userRespModel.getData().getUserlevelname());
                        userInfo.setUserName(userRespModel.getData().getNickname());
                        userInfo.setUserSex(userRespModel.getData().getSex());
                        userInfo.setSkey(userRespModel.getData().getSkey());
                        userInfo.setMemberCard(userRespModel.getData().getMembercard());
                        userInfo.setUserPhone(userRespModel.getData().getMobile());
                        callback.onSuccess(userInfo);
                    }
                }

                @Override
                public void onFail(KidException e) {
                    if (callback != null) {
                        callback.onFail(e);
                    }
                }
            });
        } else {
            if (callback != null) {
                callback.onSuccess(getUserInfoCache());
            }
        }
    }

    @Override
    public UserInfo getUserInfoCache() {
        // Builds a fresh snapshot from the account on every call; this class stores no copy of its
        // own.
        return updateUserInfo(new UserInfo());
    }

    @Override
    public UserInfo updateUserInfo(UserInfo userInfo) {
        // A null argument is replaced by a new instance. Otherwise the given object is changed in
        // place and returned, with its nine fields overwritten by the account's current values.
        if (userInfo == null) {
            userInfo = new UserInfo();
        }
        Account account = AccountManager.getInstance().getAccount();
        userInfo.setUserAvatar(account.getAvatar());
        userInfo.setUserId(account.getUid());
        userInfo.setUserLevel(account.getUserlevel());
        userInfo.setUserLevelName(account.getUserlevelname());
        userInfo.setUserName(account.getName());
        userInfo.setUserSex(account.getGendar());
        userInfo.setSkey(account.getSkey());
        userInfo.setMemberCard(account.getMembercard());
        userInfo.setUserPhone(account.getPhone());
        return userInfo;
    }

    @Override
    public boolean isLogin() {
        return AccountManager.getInstance().isLogin();
    }

    @Override
    public void logout() {
        AccountManager.getInstance().logout();
    }

    @Override
    public void init(Context context) {

    }
}
