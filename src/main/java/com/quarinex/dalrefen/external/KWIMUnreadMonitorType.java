package com.quarinex.dalrefen.external;

/**
 * Stand-in for the IM library's ways of counting unread messages.
 */
public enum KWIMUnreadMonitorType {
    MONITOR_TYPE_MSGBOX
}
