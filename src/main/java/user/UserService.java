/*
 * Provider contract that AccountManager finds under the IUserProvider route; it supplies login
 * state, logout and refreshed UserInfo.
 */
package user;

import android.content.Context;

import com.quarinex.component.function.net.HttpCallback;

import provider.Provider;

public interface UserService extends Provider {
    UserInfo updateUserInfo(UserInfo userInfo);

    void logout();

    void fetchUserInfo(HttpCallback.ResponseCallback<UserInfo> userInfoResponseCallback, boolean isRefresh);

    UserInfo getUserInfoCache();

    boolean isLogin();

    void init(Context context);
}
