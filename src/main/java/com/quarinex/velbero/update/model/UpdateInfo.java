/*
 * Carries one update description: two forced-update flags, description text, a download link, a
 * version code and a version name. It is Serializable, so a whole instance can be written and read
 * with Java serialization, and it also implements FLProguardBean. Every getter and setter only
 * reads or writes its own field and reports the call to Monitor.onMonitorMethod with the class and
 * method names, the arguments and their types. No value is validated, converted or derived from
 * another field.
 */
package com.quarinex.velbero.update.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;

public class UpdateInfo implements FLProguardBean, Serializable {
    /**
     * 是否强制升级 0：可选更新；1：强制更新
     */
    private int vcforce;

    /**
     * Returns the raw stored flag, and values other than the 0 and 1 named in the field comment
     * pass through unchanged.
     */
    public int getVcforce() {
        int vcforce = this.vcforce;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "getVcforce", false, new Object[0], null, int.class,
                0, "", "", "", "", "");
        return vcforce;
    }

    /**
     * Accepts any int, with no check against the two values the field comment lists.
     */
    public void setVcforce(int vcforce) {
        this.vcforce = vcforce;
        // The int is boxed to fit the Object argument array, and int.class keeps the original
        // parameter type in the report.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "setVcforce", false,
                new Object[]{new Integer(vcforce)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 当前版本是否强制升级 0:可选更新 1强制更新
     */
    private int forceupdate;
    /**
     * 升级内容介绍
     */
    private String desc;
    /**
     * 连接地址
     */
    private String downlink;
    /**
     * 版本号
     */
    private int versioncode;
    /**
     * 版本名称
     */
    private String versionname;

    /**
     * This flag is independent of vcforce, since both are separate ints and nothing here derives
     * one from the other or keeps them consistent.
     */
    public int getForceupdate() {
        int forceupdate = this.forceupdate;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "getForceupdate", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return forceupdate;
    }

    public void setForceupdate(int forceupdate) {
        this.forceupdate = forceupdate;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "setForceupdate", false,
                new Object[]{new Integer(forceupdate)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the text as stored, which is null until setDesc is called with a value.
     */
    public String getDesc() {
        String desc = this.desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "getDesc", false, new Object[0], null, String.class,
                0, "", "", "", "", "");
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "setDesc", false, new Object[]{desc},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns the link string exactly as stored, which is null until setDownlink is called with a
     * value.
     */
    public String getDownlink() {
        String downlink = this.downlink;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "getDownlink", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return downlink;
    }

    public void setDownlink(String downlink) {
        this.downlink = downlink;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "setDownlink", false, new Object[]{downlink},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Defaults to 0 until set, so a caller comparing it with another version code sees 0 for an
     * object that was never filled.
     */
    public int getVersioncode() {
        int versioncode = this.versioncode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "getVersioncode", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return versioncode;
    }

    public void setVersioncode(int versioncode) {
        this.versioncode = versioncode;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "setVersioncode", false,
                new Object[]{new Integer(versioncode)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * The display name is a free string kept apart from versioncode, and nothing here ties the two
     * together.
     */
    public String getVersionname() {
        String versionname = this.versionname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "getVersionname", false, new Object[0], null,
                String.class, 0, "", "", "", "", "");
        return versionname;
    }

    public void setVersionname(String versionname) {
        this.versionname = versionname;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.model.UpdateInfo",
                "com.quarinex.velbero.update.model.UpdateInfo", "setVersionname", false, new Object[]{versionname},
                new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
