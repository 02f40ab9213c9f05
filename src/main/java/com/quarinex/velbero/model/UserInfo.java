/*
 * Holds six string fields, each with a plain getter and setter and no checks, so any field may be
 * null or empty. Every accessor also calls Monitor.onMonitorMethod, passing the class name twice,
 * the method name, the argument values and their types, and the return type. The trailing number
 * is always 0 and the trailing strings are always empty. Getters read the field before the call
 * and setters store the value before it.
 */
package com.quarinex.velbero.model;

import com.quarinex.monitor.Monitor;

public class UserInfo {
    private String nickname;
    private String photo;
    private String sex;
    private String type;
    /**
     * Exposed through getType_name and setType_name, so the accessor names differ from the field
     * name.
     */
    private String typeName;
    private String uid;

    public String getNickname() {
        String nickname = this.nickname;
        // The field is copied to a local before Monitor runs, and that copy is what the method
        // returns.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "getNickname", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
        // The report follows the assignment and passes the new value as the only argument, with
        // String as its type and Void.TYPE as the return type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "setNickname", false, new Object[]{nickname}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getPhoto() {
        String photo = this.photo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "getPhoto", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "setPhoto", false, new Object[]{photo}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getSex() {
        String sex = this.sex;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "getSex", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "setSex", false, new Object[]{sex}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getType() {
        String type = this.type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "getType", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return type;
    }

    public void setType(String type) {
        this.type = type;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "setType", false, new Object[]{type}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Reads typeName. This pair is the only one whose method names do not match the field name.
     */
    public String getType_name() {
        String typeName = this.typeName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "getType_name", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return typeName;
    }

    public void setType_name(String type_name) {
        this.typeName = type_name;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "setType_name", false, new Object[]{type_name}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getUid() {
        String uid = this.uid;
        // The getters report an empty argument array with null argument types, because they take
        // no parameters.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "getUid", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
        // Same pattern as the other setters: store first, then report the argument and Void.TYPE.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.UserInfo", "com.quarinex.velbero.model.UserInfo", "setUid", false, new Object[]{uid}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
