/*
 * Holds a tree of plain values for a navigation title area: an InterfaceConfigBean owns one
 * TitleBean, which owns one LogoBean, a list of NavButtonListBean entries, and colour and image
 * settings kept as strings. Every getter copies its field into a local, passes the call's details
 * to Monitor.onMonitorMethod, and then returns that local. Every setter assigns its field first
 * and only then makes the same call. No accessor checks, copies or converts a value, and any field
 * never set stays null. Code walking down the tree must therefore test each level before going
 * deeper.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Root of the tree; its single child is reached through getTitle and setTitle.
 */
public class InterfaceConfigBean {

    /**
     * Null until setTitle runs, so getTitle().getLogo() throws a NullPointerException on a bean
     * that was never filled.
     */
    private TitleBean title;

    /**
     * The value returned is the one read before Monitor.onMonitorMethod runs, so a change the call
     * makes to this.title would not reach this caller.
     */
    public TitleBean getTitle() {
        TitleBean title = this.title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getTitle", false, new Object[0], null, TitleBean.class, 0, "", "", "", "", "");
        return title;
    }

    /**
     * The field is written before the Monitor call, so that call sees this bean already holding
     * the new title; a null argument is stored as is.
     */
    public void setTitle(TitleBean title) {
        this.title = title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setTitle", false, new Object[]{title}, new Class[]{TitleBean.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Keeps display settings as raw strings with no parsing or validation, so a malformed or empty
     * colour string is accepted here and any error shows up only where the string is used.
     */
    public static class TitleBean {

        /**
         * Null until setLogo runs; LogoBean carries its own image and link.
         */
        private LogoBean logo;

        /**
         * The three colour fields take any String, including null and empty, and none of them
         * falls back to another.
         */
        private String navColor;

        private String navLineColor;

        private String navTextColor;

        /**
         * The three image fields hold strings exactly as set; nothing here loads or resolves them.
         */
        private String navArrowImage;

        private String navLocationImage;

        private String navBackgroundImage;

        /**
         * The list reference is shared, not copied, so a caller that edits the returned list
         * changes this bean's contents too.
         */
        private List<NavButtonListBean> navButtonList;

        /**
         * For nested beans, the second string passed to Monitor is always the top-level class
         * name, while the first is the nested binary name with '$'.
         */
        public LogoBean getLogo() {
            LogoBean logo = this.logo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getLogo", false, new Object[0], null, LogoBean.class, 0, "", "", "", "", "");
            return logo;
        }

        /**
         * Like setTitle: assignment first, then the call with the new LogoBean and its declared
         * class.
         */
        public void setLogo(LogoBean logo) {
            this.logo = logo;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setLogo", false, new Object[]{logo}, new Class[]{LogoBean.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns whatever string was last set, or null; no default colour is supplied.
         */
        public String getNavColor() {
            String navColor = this.navColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return navColor;
        }

        /**
         * Stores the string unchanged; the same assign-then-call order as the other setters.
         */
        public void setNavColor(String navColor) {
            this.navColor = navColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavColor", false, new Object[]{navColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavLineColor() {
            String navLineColor = this.navLineColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavLineColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return navLineColor;
        }

        public void setNavLineColor(String navLineColor) {
            this.navLineColor = navLineColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavLineColor", false, new Object[]{navLineColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavTextColor() {
            String navTextColor = this.navTextColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavTextColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return navTextColor;
        }

        public void setNavTextColor(String navTextColor) {
            this.navTextColor = navTextColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavTextColor", false, new Object[]{navTextColor}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Same copy-then-call pattern as the colour getters, with String.class as the return type.
         */
        public String getNavArrowImage() {
            String navArrowImage = this.navArrowImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavArrowImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return navArrowImage;
        }

        public void setNavArrowImage(String navArrowImage) {
            this.navArrowImage = navArrowImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavArrowImage", false, new Object[]{navArrowImage}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavLocationImage() {
            String navLocationImage = this.navLocationImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavLocationImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return navLocationImage;
        }

        public void setNavLocationImage(String navLocationImage) {
            this.navLocationImage = navLocationImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavLocationImage", false, new Object[]{navLocationImage}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavBackgroundImage() {
            String navBackgroundImage = this.navBackgroundImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavBackgroundImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return navBackgroundImage;
        }

        public void setNavBackgroundImage(String navBackgroundImage) {
            this.navBackgroundImage = navBackgroundImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavBackgroundImage", false, new Object[]{navBackgroundImage}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Only the raw List.class is passed as the return type, because the element type
         * NavButtonListBean is erased at runtime.
         */
        public List<NavButtonListBean> getNavButtonList() {
            List<NavButtonListBean> navButtonList = this.navButtonList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavButtonList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return navButtonList;
        }

        /**
         * An empty list and a null list are both stored as given; callers iterating
         * getNavButtonList must handle null separately from empty.
         */
        public void setNavButtonList(List<NavButtonListBean> navButtonList) {
            this.navButtonList = navButtonList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavButtonList", false, new Object[]{navButtonList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * One entry of the button list; it has the same image and link pair as LogoBean but is a
         * separate type, so the two cannot be swapped.
         */
        public static class NavButtonListBean {

            private String image;

            private String link;

            /**
             * The first Monitor argument names this doubly nested class as
             * InterfaceConfigBean$TitleBean$NavButtonListBean.
             */
            public String getImage() {
                String image = this.image;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$NavButtonListBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return image;
            }

            public void setImage(String image) {
                this.image = image;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$NavButtonListBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setImage", false, new Object[]{image}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getLink() {
                String link = this.link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$NavButtonListBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return link;
            }

            /**
             * The link is kept as the raw string; nothing here checks its form.
             */
            public void setLink(String link) {
                this.link = link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$NavButtonListBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setLink", false, new Object[]{link}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        }

        /**
         * The logo's image and link, kept as two independent strings; either may be null while the
         * other is set.
         */
        public static class LogoBean {

            private String image;

            private String link;

            public String getImage() {
                String image = this.image;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$LogoBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return image;
            }

            /**
             * The field is written before the Monitor call, so the call sees this LogoBean holding
             * the new image.
             */
            public void setImage(String image) {
                this.image = image;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$LogoBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setImage", false, new Object[]{image}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getLink() {
                String link = this.link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$LogoBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return link;
            }

            /**
             * Follows the same assign-then-call order; a null link is stored without complaint.
             */
            public void setLink(String link) {
                this.link = link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$LogoBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setLink", false, new Object[]{link}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        }
    }
}
