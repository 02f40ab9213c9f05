/*
 * Wraps verification data from a response: getData hands back the nested AuthDataModel, or a new
 * empty one when none is set, so callers can read fields without a null check. AuthDataModel holds
 * the ID number, the real name and two picture strings. Its hasAuth treats the record as verified
 * when both the name and the ID number are non-empty. Each method reports its call to
 * Monitor.onMonitorMethod after reading or writing its field.
 */
package com.quarinex.velbero.usercenter.user.model;

import android.text.TextUtils;

import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.monitor.Monitor;

public class AuthRespModel extends FLCommonBaseBean {

    /**
     * Null until setData is called; getData covers that case.
     */
    private AuthDataModel data;

    @Override
    public AuthDataModel getData() {
        // When data is null a fresh AuthDataModel is made on each call and never stored, so values
        // set on it are lost and two calls return different objects; its hasAuth is false because
        // all its fields are null.
        AuthDataModel result = data == null ? new AuthDataModel() : data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel",
                "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "getData", false, new Object[0], null,
                AuthDataModel.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Null is accepted and brings back the fallback path of getData.
     */
    public void setData(AuthDataModel data) {
        this.data = data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel",
                "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "setData", false, new Object[]{data},
                new Class[]{AuthDataModel.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Accessor names are lower-case after the first word (getIdentitycard, getRealname) while the
     * fields are camel case; each accessor pair maps onto exactly one of the four fields.
     */
    public static class AuthDataModel {

        /**
         * 身份证号码
         */
        private String identityCard;

        /**
         *真实姓名
         */
        private String realName;

        /**
         *正面照地址
         */
        private String identityFrontPic;

        /**
         * 反面照片
         */
        private String identityReversePic;

        public String getIdentitycard() {
            String identitycard = identityCard;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "getIdentitycard", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return identitycard;
        }

        public void setIdentitycard(String identitycard) {
            this.identityCard = identitycard;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "setIdentitycard", false,
                    new Object[]{identitycard}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getRealname() {
            String realname = realName;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "getRealname", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return realname;
        }

        public void setRealname(String realname) {
            this.realName = realname;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "setRealname", false,
                    new Object[]{realname}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getIdentityfrontpic() {
            String identityfrontpic = identityFrontPic;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "getIdentityfrontpic", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return identityfrontpic;
        }

        public void setIdentityfrontpic(String identityfrontpic) {
            this.identityFrontPic = identityfrontpic;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "setIdentityfrontpic", false,
                    new Object[]{identityfrontpic}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getIdentityreversepic() {
            String identityreversepic = identityReversePic;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "getIdentityreversepic", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return identityreversepic;
        }

        public void setIdentityreversepic(String identityreversepic) {
            this.identityReversePic = identityreversepic;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "setIdentityreversepic", false,
                    new Object[]{identityreversepic}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Requires both realName and identityCard to be non-null and non-empty, since
         * TextUtils.isEmpty treats null and an empty string alike; the picture fields are not
         * consulted. For example realName "A" with identityCard null gives false, and both set
         * with no pictures gives true.
         */
        public boolean hasAuth() {
            boolean result = !TextUtils.isEmpty(realName) && !TextUtils.isEmpty(identityCard);
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.user.model.AuthRespModel$AuthModel",
                    "com.quarinex.velbero.usercenter.user.model.AuthRespModel", "hasAuth", false, new Object[0],
                    null, boolean.class, 0, "", "", "", "", "");
            return result;
        }
    }
}
