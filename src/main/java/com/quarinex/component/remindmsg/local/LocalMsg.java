package com.quarinex.component.remindmsg.local;

/**
 * A local reminder asked for by an H5 page: its text, the link it opens, when it rings (ms since
 * the epoch) and, for a repeating one, the interval in ms. type groups reminders; with replace a
 * new reminder takes the place of the earlier one of its type.
 */
public class LocalMsg {

    private String pushContent;
    private String jumpType;
    private String jumpUrl;
    private long alarmTime;
    private long alarmInterval;
    private String type;
    private boolean replace;

    public String getPushContent() {
        return pushContent;
    }

    public void setPushContent(String pushContent) {
        this.pushContent = pushContent;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    public long getAlarmTime() {
        return alarmTime;
    }

    public void setAlarmTime(long alarmTime) {
        this.alarmTime = alarmTime;
    }

    public long getAlarmInterval() {
        return alarmInterval;
    }

    public void setAlarmInterval(long alarmInterval) {
        this.alarmInterval = alarmInterval;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public boolean isReplace() {
        return replace;
    }

    public void setReplace(boolean replace) {
        this.replace = replace;
    }
}
