/*
 * Holds a response payload with an int verify-code type and a pvid string. It is wrapped in the
 * FLCommonBaseBean base type, with the outer class keeping one nested CodeModel in data. Each
 * getter and setter reads or writes one field, then passes the class name, method name, arguments
 * and their types to Monitor.onMonitorMethod. Nothing is set at construction, so data starts null
 * and verifycodeType starts 0.
 */
package com.quarinex.velbero.usercenter.login.model;

import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.monitor.Monitor;

public class CodeRespModel extends FLCommonBaseBean {

    private CodeModel data;

    /**
     * Overrides the base getData with CodeModel as the narrower return type, so callers get the
     * nested model without a cast; it returns null until setData has been called.
     */
    @Override
    public CodeModel getData() {
        // The field is copied into a local before the report, so the value returned is the one
        // read before Monitor.onMonitorMethod runs.
        CodeModel data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.CodeRespModel",
                "com.quarinex.velbero.usercenter.login.model.CodeRespModel", "getData", false, new Object[0], null,
                CodeModel.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(CodeModel data) {
        this.data = data;
        // The report comes after the assignment, so the new value is already stored when
        // Monitor.onMonitorMethod is called.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.CodeRespModel",
                "com.quarinex.velbero.usercenter.login.model.CodeRespModel", "setData", false, new Object[]{data},
                new Class[]{CodeModel.class}, void.class, 0, "", "", "", "", "");
    }

    public static class CodeModel {

        /**
         * An unset verifycodeType reads as 0, which cannot be told apart from an explicit 0.
         */
        private int    verifycodeType;
        private String pvid;

        public int getVerifycodeType() {
            int verifycodeType = this.verifycodeType;
            // The first string names the nested type with a $ separator, while the second names
            // the outer class; the getters and setters below use the same pattern.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.CodeRespModel$CodeModel",
                    "com.quarinex.velbero.usercenter.login.model.CodeRespModel", "getVerifycodeType", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return verifycodeType;
        }

        public void setVerifycodeType(int verifycodeType) {
            this.verifycodeType = verifycodeType;
            // The int is boxed into an Integer so it fits the Object[] of arguments, and int.class
            // is passed alongside as its declared type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.CodeRespModel$CodeModel",
                    "com.quarinex.velbero.usercenter.login.model.CodeRespModel", "setVerifycodeType", false,
                    new Object[]{new Integer(verifycodeType)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPvid() {
            String pvid = this.pvid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.CodeRespModel$CodeModel",
                    "com.quarinex.velbero.usercenter.login.model.CodeRespModel", "getPvid", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return pvid;
        }

        public void setPvid(String pvid) {
            this.pvid = pvid;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.CodeRespModel$CodeModel",
                    "com.quarinex.velbero.usercenter.login.model.CodeRespModel", "setPvid", false, new Object[]{pvid},
                    new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
