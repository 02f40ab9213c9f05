/*
 * Holds a response payload with an int pv and a pvid string inside a nested PicRespModel, attached
 * through the FLCommonBaseBean base type. Each accessor reads or writes its field, then passes the
 * class name, method name, arguments and types to Monitor.onMonitorMethod. Getters return the
 * value read before that call. Nothing is set at construction, so data starts null and pv starts
 * 0.
 */
package com.quarinex.velbero.usercenter.login.model;

import com.quarinex.velbero.model.base.FLCommonBaseBean;
import com.quarinex.monitor.Monitor;

public class NeedPicRespModel extends FLCommonBaseBean {

    private PicRespModel data;

    /**
     * Overrides the base getData to return PicRespModel directly, with no cast needed; it is null
     * until setData is called.
     */
    @Override
    public PicRespModel getData() {
        PicRespModel data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel",
                "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel", "getData", false, new Object[0],
                null, PicRespModel.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(PicRespModel data) {
        this.data = data;
        // The report follows the assignment, so the new payload is already stored when
        // Monitor.onMonitorMethod runs.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel",
                "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel", "setData", false,
                new Object[]{data}, new Class[]{PicRespModel.class}, void.class, 0, "", "", "", "", "");
    }

    public static class PicRespModel {
        /**
         * pv is an int, so an unset value reads as 0 and cannot be told apart from an explicit 0.
         */
        private int pv;
        private String pvid;

        public int getPv() {
            int pv = this.pv;
            // The first string names the nested type with a $ separator, while the second names
            // the outer class.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel$PicRespModel",
                    "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel", "getPv", false, new Object[0],
                    null, int.class, 0, "", "", "", "", "");
            return pv;
        }

        public void setPv(int pv) {
            this.pv = pv;
            // The int is boxed into an Integer so it fits the Object[] of arguments, paired with
            // int.class as its declared type.
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel$PicRespModel",
                    "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel", "setPv", false,
                    new Object[]{new Integer(pv)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        public String getPvid() {
            String pvid = this.pvid;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel$PicRespModel",
                    "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel", "getPvid", false, new Object[0],
                    null, String.class, 0, "", "", "", "", "");
            return pvid;
        }

        public void setPvid(String pvid) {
            this.pvid = pvid;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel$PicRespModel",
                    "com.quarinex.velbero.usercenter.login.model.NeedPicRespModel", "setPvid", false,
                    new Object[]{pvid}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }
    }
}
