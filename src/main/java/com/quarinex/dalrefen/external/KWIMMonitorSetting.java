package com.quarinex.dalrefen.external;

import java.util.List;

/**
 * Stand-in for the IM library's unread-message monitoring settings.
 */
public interface KWIMMonitorSetting {

    boolean kwDisableIM();

    KWIMUnreadMonitorType kwMonitorType();

    List<Class> kwNeedMonitorClasses();

    Class kwLoginActivity();

    Class kwNestIMTabActivity();
}
