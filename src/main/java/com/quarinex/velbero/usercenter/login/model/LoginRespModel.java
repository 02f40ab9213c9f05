/*
 * Holds a login response payload in a nested LoginEntity, which has string fields uid, skey,
 * openid, accesstoken, pvid and isnew plus an int loginstatus. The entity is attached through the
 * FLCommonBaseBean base type. Every accessor reads or writes one field and then reports the call
 * to Monitor.onMonitorMethod, with the class name, method name, arguments and their types. Two
 * derived checks turn raw fields into booleans: isNewUser compares isnew with the string "1", and
 * isFirstLogin compares loginstatus with 1. Setters store values as given, with no check or
 * normalising, so both checks see exactly what was stored.
 */
package com.quarinex.velbero.usercenter.login.model;

import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.monitor.Monitor;

public class LoginRespModel extends FLCommonBaseBean {

    private LoginEntity data;

    /**
     * Overrides the base getData with LoginEntity as the return type, so callers reach the entity
     * fields without a cast; it returns null until setData runs.
     */
    @Override
    public LoginEntity getData() {
        LoginEntity data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel",
                "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "getData", false, new Object[0], null,
                LoginEntity.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(LoginEntity data) {
        this.data = data;
        // The assignment happens before the report, so the stored entity is already in place when
        // Monitor.onMonitorMethod is called.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel",
                "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "setData", false, new Object[]{data},
                new Class[]{LoginEntity.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Plain holder with no constructor logic: each string field starts null and loginstatus starts
     * 0 until a setter runs.
     */
    public static class LoginEntity {

        private String uid;
        private String skey;
        private String openid;
        private String accesstoken;
        private String pvid;
        /**
         * isFirstLogin treats only the value 1 as true, so the default 0 and any other number read
         * as false.
         */
        private int    loginstatus;
        /**
         * isnew is kept as a string, not a boolean; isNewUser decides what counts as true.
         */
        private String isnew;

        public String getUid() {
            // Each getter copies its field into a local before the report and returns that local,
            // so the result is the value read before Monitor.onMonitorMethod runs.
            String uid = this.uid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "getUid", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "setUid", false, new Object[]{uid},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getSkey() {
            String skey = this.skey;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "getSkey", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return skey;
        }

        public void setSkey(String skey) {
            this.skey = skey;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "setSkey", false, new Object[]{skey},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getOpenid() {
            String openid = this.openid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "getOpenid", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return openid;
        }

        public void setOpenid(String openid) {
            this.openid = openid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "setOpenid", false,
                    new Object[]{openid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getAccesstoken() {
            String accesstoken = this.accesstoken;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "getAccesstoken", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return accesstoken;
        }

        public void setAccesstoken(String accesstoken) {
            this.accesstoken = accesstoken;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "setAccesstoken", false,
                    new Object[]{accesstoken}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPvid() {
            String pvid = this.pvid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "getPvid", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return pvid;
        }

        public void setPvid(String pvid) {
            this.pvid = pvid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "setPvid", false, new Object[]{pvid},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public int getLoginstatus() {
            int loginstatus = this.loginstatus;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "getLoginstatus", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return loginstatus;
        }

        public void setLoginstatus(int loginstatus) {
            this.loginstatus = loginstatus;
            // The int is boxed into an Integer so it fits the Object[] of arguments, with
            // int.class passed as its declared type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "setLoginstatus", false,
                    new Object[]{new Integer(loginstatus)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getIsnew() {
            String isnew = this.isnew;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "getIsnew", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return isnew;
        }

        public void setIsnew(String isnew) {
            this.isnew = isnew;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "setIsnew", false,
                    new Object[]{isnew}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public boolean isNewUser (){
            // Calling equals on the literal makes a null isnew give false instead of throwing.
            // Only the exact string "1" matches, so "0", "", " 1" or "true" all give false.
            boolean equals = "1".equals(isnew);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "isNewUser", false, new Object[0],
                    null, boolean.class, 0, "", "", "", "", "");
            // The comparison is made before the report, and that same value is returned.
            return equals;
        }

        /**
         * 是否是新用户 第一次登陆
         */
        public boolean isFirstLogin(){
            // Compares the raw int directly: loginstatus 1 gives true, while 0 (the default when
            // the field was never set) or 2 give false. The result does not depend on isnew, so
            // isFirstLogin and isNewUser can disagree for the same entity.
            boolean firstLogin = loginstatus == 1;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.LoginRespModel$LoginEntity",
                    "com.quarinex.velbero.usercenter.login.model.LoginRespModel", "isFirstLogin", false,
                    new Object[0], null, boolean.class, 0, "", "", "", "", "");
            // Like every accessor here, the report takes no arguments and declares boolean.class
            // as the return type, and the value computed before it is returned unchanged.
            return firstLogin;
        }
    }
}
