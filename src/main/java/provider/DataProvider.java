package provider;

import android.app.Activity;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.Observable;

/**
 * The app's answers to the shared modules (H5, share, cashier, login): switches, urls, ids and a
 * few screens they may ask the app to open. Given to AppHolder and read back with
 * AppHolder.getAppProxy().
 */
public interface DataProvider {

    boolean isExposureEnable();

    boolean isShareServerOpen();

    boolean isMiniCodeShareOpen();

    boolean isMiniWechatShareOpen();

    boolean isAppOnBackground();

    boolean kwGrayNewIM();

    String getCashierConfig();

    String parseParam2Json(int code, Map<String, String> paramsData);

    void openStoreList(Context context, String preStoreId, String productSku, boolean isBook);

    String getLoginVideoUrl();

    String getLoginVideoImageUrl();

    String getLoginVideoUri();

    String getLoginVideoImageUri();

    void setLoginVideoUri(String uri);

    void setLoginVideoImageUri(String imageUri);

    IKidH5Ability getKidH5Ability();

    void showWheelDialog(Activity context, String buyType, String storeId, String skuId);

    void openHome(Context context);

    void openCityChoose(Context context);

    String getShareEarn();

    ThirdAccount getThirdAccount();

    String getLocation();

    int getShareDrawable();

    String getShareKey();

    String getCityCode();

    String getCityName();

    HashMap<String, String> getLocationRightNow();

    void openSelectDialog(String objSkuId, int recordNo, FragmentManager fragmentManager);

    String getDefaultShareIcon();

    String getSplashActivityName();

    String getVisitkey();

    void setCartFlag(boolean flag);

    boolean getCartFlag();

    Observable<String> getRegionId();

    String getLastStore();

    String getDeviceId();

    void logout();

    void loginSuccess(int code, String info);

    /**
     * Called when a login dialog is dismissed (DialogPresenter.resetAppProxy); the app keeps no
     * state to reset.
     */
    default void reset() {
    }
}
