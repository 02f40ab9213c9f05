/*
 * Mutable holder for one user's profile strings: name, avatar, id, level, level name, sex, skey,
 * phone and member card. Every field starts null, and no setter checks its input, so any string is
 * accepted, including null or empty. Each getter copies its field into a local, reports the call
 * to Monitor.onMonitorMethod and returns the copy. Each setter stores the value first and then
 * reports the call with the new value as argument. AccountManager reads these getters after each
 * reload.
 */
package user;

import com.quarinex.monitor.Monitor;

public class UserInfo {
    private String userName;
    private String userAvatar;
    private String userId;
    private String userLevel;
    /**
     * Kept as a separate string beside userLevel. AccountManager has no shortcut getter for it, so
     * callers reach it through getUserInfo().
     */
    private String userLevelName;
    private String userSex;
    private String skey;
    private String userPhone;
    private String memberCard;

    /**
     * Reached from AccountManager.getUserName after a reload. A null here means either no service
     * was found or the returned UserInfo has no name.
     */
    public String getUserName() {
        String userName = this.userName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getUserName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userName;
    }

    /**
     * Overwrites the previous name, and null clears it.
     */
    public void setUserName(String userName) {
        this.userName = userName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setUserName", false, new Object[]{userName},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * AccountManager.getUserAvatar returns this value after its reload.
     */
    public String getUserAvatar() {
        String userAvatar = this.userAvatar;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getUserAvatar", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userAvatar;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setUserAvatar", false, new Object[]{userAvatar},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * AccountManager.getUid returns this value after its reload.
     */
    public String getUserId() {
        String userId = this.userId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getUserId", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setUserId", false, new Object[]{userId},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * AccountManager.getUserLevel returns this value; the matching display string is read
     * separately through getUserLevelName.
     */
    public String getUserLevel() {
        String userLevel = this.userLevel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getUserLevel", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userLevel;
    }

    public void setUserLevel(String userLevel) {
        this.userLevel = userLevel;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setUserLevel", false, new Object[]{userLevel},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * AccountManager.getUserSex returns this value after its reload.
     */
    public String getUserSex() {
        String userSex = this.userSex;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getUserSex", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userSex;
    }

    public void setUserSex(String userSex) {
        this.userSex = userSex;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setUserSex", false, new Object[]{userSex},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Exposed by AccountManager.getSkey, which reloads the account before reading it, so the value
     * reflects the latest updateUserInfo result.
     */
    public String getSkey() {
        String skey = this.skey;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getSkey", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return skey;
    }

    /**
     * Overwrites the stored skey, and the new value is also passed as the Monitor argument.
     */
    public void setSkey(String skey) {
        this.skey = skey;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setSkey", false, new Object[]{skey},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * AccountManager.getPhone returns this value after its reload.
     */
    public String getUserPhone() {
        String userPhone = this.userPhone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getUserPhone", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userPhone;
    }

    public void setUserPhone(String userPhone) {
        this.userPhone = userPhone;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setUserPhone", false, new Object[]{userPhone},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Only reachable from outside through a UserInfo object, for example one returned by
     * AccountManager.getUserInfo().
     */
    public String getUserLevelName() {
        String userLevelName = this.userLevelName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getUserLevelName", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return userLevelName;
    }

    public void setUserLevelName(String userLevelName) {
        this.userLevelName = userLevelName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setUserLevelName", false,
                new Object[]{userLevelName}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * AccountManager.getMemberCard returns this value after its reload.
     */
    public String getMemberCard() {
        String memberCard = this.memberCard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "getMemberCard", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return memberCard;
    }

    public void setMemberCard(String memberCard) {
        this.memberCard = memberCard;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.api.user.UserInfo",
                "com.quarinex.velbero.api.user.UserInfo", "setMemberCard", false, new Object[]{memberCard},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    @Override
    public String toString() {
        // Prints every field verbatim, including skey and userPhone. Each value is wrapped in
        // single quotes, so a null field appears as 'null'.
        return "UserInfo{" +
                "userName='" + userName + '\'' +
                ", userAvatar='" + userAvatar + '\'' +
                ", userId='" + userId + '\'' +
                ", userLevel='" + userLevel + '\'' +
                ", userLevelName='" + userLevelName + '\'' +
                ", userSex='" + userSex + '\'' +
                ", skey='" + skey + '\'' +
                ", userPhone='" + userPhone + '\'' +
                ", memberCard='" + memberCard + '\'' +
                '}';
    }
}
