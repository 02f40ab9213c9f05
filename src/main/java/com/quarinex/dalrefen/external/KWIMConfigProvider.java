package com.quarinex.dalrefen.external;

import com.quarinex.dalrefen.model.KWConsultantInfo;

/**
 * Stand-in for the IM library's view of the app: who is signed in and how IM should behave.
 */
public interface KWIMConfigProvider {

    String getUserId();

    String getSkey();

    KWConsultantInfo getConsultantInfo();

    String getDirect();

    String getDeviceId();

    KWIMKfParamCallBack getKfParamCallBack();

    KWIMMonitorSetting kwMonitorSetting();

    String getSiteUserId();

    String getSiteToken();

    boolean kwRunIMAsDebug();

    int kwDefaultImage();

    String kwGetTenantNo();
}
