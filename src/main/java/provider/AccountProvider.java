package provider;

import app.core.AuthAccount;

/**
 * The signed-in account, as the app gives it to the shared modules (share, IM, cashier) through
 * AccountConfig; they read it back with AppHolder.getAuthAccount().
 */
public interface AccountProvider extends AuthAccount {

    String getPhone();

    String getLocation();

    boolean isPregnant();

    boolean hasAgreeShare();

    String getProvince();

    String getCity();

    boolean isBlackGoldVip();
}
