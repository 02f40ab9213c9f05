/*
 * Holds one process-wide account facade that finds a user service through RouteProvider and
 * forwards account questions to it. The lookup starts in the constructor, and loadUserInfo retries
 * it whenever the service field is still null. Every profile getter calls loadUserInfo before
 * reading the cached UserInfo. Without a service the cache becomes an empty UserInfo, so getters
 * return null fields instead of failing, isLogin reports false and logout does nothing. Each
 * public method ends by reporting its call to Monitor.onMonitorMethod.
 */
package account;

import com.quarinex.monitor.Monitor;

import route.RouteProvider;
import user.UserInfo;
import user.UserService;

public class AccountManager {

    /**
     * Stays null until the route lookup's onFound assigns it, and every null check below either
     * retries the lookup or falls back on that.
     */
    private UserService userService;
    /**
     * Replaced on each loadUserInfo call, either by a fresh empty UserInfo or by whatever
     * updateUserInfo returns.
     */
    private UserInfo userInfo;

    /**
     * Holder idiom: INSTANCE, and with it the first route lookup, is created only when getInstance
     * first touches InstanceHolder, and class initialization runs that once.
     */
    private static class InstanceHolder {
        static AccountManager INSTANCE = new AccountManager();
    }

    public static AccountManager getInstance() {
        AccountManager instance = AccountManager.InstanceHolder.INSTANCE;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getInstance", true, new Object[0], null,
                AccountManager.class, 0, "", "", "", "", "");
        return instance;
    }

    private AccountManager() {
        // Starting the lookup here lets a service found at construction serve isLogin, which never
        // calls loadUserInfo itself.
        loadUserInfo();
    }

    private void loadUserInfo() {
        if (userService == null) {
            // The callback does not override onLost, so a failed lookup leaves userService null
            // and the next loadUserInfo tries again.
            RouteProvider.invokeProvider("IUserProvider", new RouteProvider.ProviderCallback<UserService>() {
                @Override
                public void onFound(UserService provider) {
                    userService = provider;
                    Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager$1",
                            "com.quarinex.velbero.account.AccountManager", "onFound", false,
                            new Object[]{provider}, new Class[]{UserService.class}, void.class, 0, "", "", "", "",
                            "");
                }
            });
        }
        // This second check sees the service only if onFound has already run by this point;
        // otherwise this call falls back to an empty UserInfo, exactly as if no service existed.
        if (userService == null) {
            userInfo = new UserInfo();
        } else {
            // The current cache is passed in, which is null on the very first load, and the result
            // becomes the new cache; the getters below dereference it, so they need a non-null
            // result.
            userInfo = userService.updateUserInfo(userInfo);
        }
        // Reported under the name initUserInfo.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "initUserInfo", false, new Object[0], null,
                void.class, 0, "", "", "", "", "");
    }

    public UserInfo getUserInfo() {
        loadUserInfo();
        UserInfo info = userInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getUserInfo", false, new Object[0], null,
                UserInfo.class, 0, "", "", "", "", "");
        return info;
    }

    public String getSkey() {
        // Each getter reloads first, so consecutive reads such as getUid then getSkey each go
        // through updateUserInfo and may come from different UserInfo objects.
        loadUserInfo();
        String skey = userInfo.getSkey();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getSkey", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return skey;
    }

    public String getUid() {
        loadUserInfo();
        String userId = userInfo.getUserId();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getUid", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userId;
    }

    public String getPhone() {
        loadUserInfo();
        String userPhone = userInfo.getUserPhone();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getPhone", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userPhone;
    }

    public String getUserName() {
        loadUserInfo();
        String userName = userInfo.getUserName();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getUserName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userName;
    }

    public String getUserAvatar() {
        loadUserInfo();
        String userAvatar = userInfo.getUserAvatar();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getUserAvatar", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userAvatar;
    }

    public String getUserSex() {
        loadUserInfo();
        String userSex = userInfo.getUserSex();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getUserSex", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userSex;
    }

    public String getUserLevel() {
        loadUserInfo();
        String userLevel = userInfo.getUserLevel();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getUserLevel", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userLevel;
    }

    public String getMemberCard() {
        loadUserInfo();
        String memberCard = userInfo.getMemberCard();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "getMemberCard", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return memberCard;
    }

    public boolean isLogin() {
        // Short-circuits to false while no service has been found, and unlike the getters it does
        // not retry the lookup.
        boolean login = userService != null && userService.isLogin();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "isLogin", false, new Object[0], null,
                boolean.class, 0, "", "", "", "", "");
        return login;
    }

    public void logout() {
        // Without a service the call is a no-op; the local cache is left unchanged here and is
        // rebuilt on the next getter call.
        if (userService != null) {
            userService.logout();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.account.AccountManager",
                "com.quarinex.velbero.account.AccountManager", "logout", false, new Object[0], null, void.class,
                0, "", "", "", "", "");
    }
}
