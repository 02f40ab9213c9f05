/*
 * Holds the data and style of the CMS module tagged with @CmsModule value "31040", as a subclass
 * of CmsBaseModel. The bean tree runs from data to opts, which is an OptsBean with no fields. It
 * also runs from style to container to marginTop and marginBottom, matching the JSON sample in the
 * field comments. Every getter and setter at each level passes its owning class, method name,
 * arguments and types to Monitor.onMonitorMethod. Nothing here fills or checks the fields, so any
 * level may be null until it is set.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;
import com.quarinex.template.model.CmsBaseModel;
import db.CmsModule;

@CmsModule(value = "31040")
public class Cms4Model31040 extends CmsBaseModel {


    /**
     * style : {"container":{"marginBottom":0,"marginTop":0}}
     */

    private DataBean data;
    /**
     * Null until setStyle is called, so a caller reaching getStyle().getContainer() must check
     * each level for null.
     */
    private StyleBean style;

    public DataBean getData() {
        // Read into a local before reporting to Monitor, so the returned reference is the one held
        // at the moment of the read.
        DataBean data = this.data;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.Cms4Model31040",
                "com.quarinex.velbero.ui.home.model.Cms4Model31040", "getData", false, new Object[0], null,
                DataBean.class, 0, "", "", "", "", "");
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
        // The value is stored first and reported afterwards, so Monitor sees it already in place.
        // The argument goes in a one-element Object[] paired with a matching Class[].
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.Cms4Model31040",
                "com.quarinex.velbero.ui.home.model.Cms4Model31040", "setData", false, new Object[]{data},
                new Class[]{DataBean.class}, void.class, 0, "", "", "", "", "");
    }

    public StyleBean getStyle() {
        StyleBean style = this.style;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.Cms4Model31040",
                "com.quarinex.velbero.ui.home.model.Cms4Model31040", "getStyle", false, new Object[0], null,
                StyleBean.class, 0, "", "", "", "", "");
        return style;
    }

    public void setStyle(StyleBean style) {
        this.style = style;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.Cms4Model31040",
                "com.quarinex.velbero.ui.home.model.Cms4Model31040", "setStyle", false, new Object[]{style},
                new Class[]{StyleBean.class}, void.class, 0, "", "", "", "", "");
    }

    public static class DataBean {

        /**
         * OptsBean declares no fields, so opts carries nothing beyond whether it is present.
         */
        private OptsBean opts;

        public OptsBean getOpts() {
            OptsBean opts = this.opts;
            // The first string gives the nested class by its $ binary name and the second gives
            // the outer Cms4Model31040. StyleBean and ContainerBean follow the same pattern.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.Cms4Model31040$DataBean",
                    "com.quarinex.velbero.ui.home.model.Cms4Model31040", "getOpts", false, new Object[0], null,
                    OptsBean.class, 0, "", "", "", "", "");
            return opts;
        }

        public void setOpts(OptsBean opts) {
            this.opts = opts;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.Cms4Model31040$DataBean",
                    "com.quarinex.velbero.ui.home.model.Cms4Model31040", "setOpts", false, new Object[]{opts},
                    new Class[]{OptsBean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Has no fields, so it holds no values of its own.
         */
        public static class OptsBean {

        }
    }

    public static class StyleBean {
        /**
         * container : {"marginBottom":0,"marginTop":0}
         */

        private ContainerBean container;

        public ContainerBean getContainer() {
            ContainerBean container = this.container;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.Cms4Model31040$StyleBean",
                    "com.quarinex.velbero.ui.home.model.Cms4Model31040", "getContainer", false, new Object[0], null,
                    ContainerBean.class, 0, "", "", "", "", "");
            return container;
        }

        public void setContainer(ContainerBean container) {
            this.container = container;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.Cms4Model31040$StyleBean",
                    "com.quarinex.velbero.ui.home.model.Cms4Model31040", "setContainer", false, new Object[]{container},
                    new Class[]{ContainerBean.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Both margins are ints that default to 0 when never set, which matches the sample values
         * in the comment above.
         */
        public static class ContainerBean {
            /**
             * marginBottom : 0
             * marginTop : 0
             */

            private int marginBottom;
            private int marginTop;

            public int getMarginBottom() {
                int marginBottom = this.marginBottom;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.home.model.Cms4Model31040$StyleBean$ContainerBean",
                        "com.quarinex.velbero.ui.home.model.Cms4Model31040", "getMarginBottom", false,
                        new Object[0], null, int.class, 0, "", "", "", "", "");
                return marginBottom;
            }

            public void setMarginBottom(int marginBottom) {
                this.marginBottom = marginBottom;
                // The int is boxed with new Integer so it fits the Object[] argument array, and it
                // is paired with int.class to keep its primitive type.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.home.model.Cms4Model31040$StyleBean$ContainerBean",
                        "com.quarinex.velbero.ui.home.model.Cms4Model31040", "setMarginBottom", false,
                        new Object[]{new Integer(marginBottom)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }

            public int getMarginTop() {
                int marginTop = this.marginTop;
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.home.model.Cms4Model31040$StyleBean$ContainerBean",
                        "com.quarinex.velbero.ui.home.model.Cms4Model31040", "getMarginTop", false, new Object[0],
                        null, int.class, 0, "", "", "", "", "");
                return marginTop;
            }

            public void setMarginTop(int marginTop) {
                this.marginTop = marginTop;
                // Uses the same boxing as setMarginBottom, whereas the getters pass an empty
                // argument array and a null type array.
                Monitor.onMonitorMethod(this,
                        "com.quarinex.velbero.ui.home.model.Cms4Model31040$StyleBean$ContainerBean",
                        "com.quarinex.velbero.ui.home.model.Cms4Model31040", "setMarginTop", false,
                        new Object[]{new Integer(marginTop)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
            }
        }
    }
}
