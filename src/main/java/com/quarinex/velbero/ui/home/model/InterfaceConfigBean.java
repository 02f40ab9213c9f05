package com.quarinex.velbero.ui.home.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

/**
 * Holds the title section of a page's interface config. Every accessor here and in the nested
 * types reports itself through Monitor, so none of them is a plain field access. Nothing validates
 * or defaults a value, and each field stays null until its setter runs.
 */
public class InterfaceConfigBean {

    private TitleBean title;

    public TitleBean getTitle() {
        // The field is read into a local before the Monitor call, and that local is returned. The
        // hook runs after the read, so it cannot change what this call returns.
        TitleBean localTitleBean = this.title;
        // The second argument is the runtime class name and the third is the file's top-level
        // class. Getters pass an empty argument array, null parameter types and the return type.
        // Keep these strings in step if a class or method is renamed or moved.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getTitle", false, new Object[0], null, TitleBean.class, 0, "", "", "", "", "");
        return localTitleBean;
    }

    public void setTitle(TitleBean paramTitleBean) {
        // The field is assigned before the Monitor call, so the hook is reported only after the
        // new value is in place.
        this.title = paramTitleBean;
        // Setters pass the new value and its declared type, and report Void.TYPE as the return
        // type.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setTitle", false, new Object[]{paramTitleBean}, new Class[]{TitleBean.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Every field is optional text or a nested bean, with no checks. Reading the logo image from a
     * PageCmsModel means guarding four levels: getData, getInterfaceConfig, getTitle, getLogo.
     */
    public static class TitleBean {

        private LogoBean logo;

        private String navColor;

        private String navLineColor;

        private String navTextColor;

        private String navArrowImage;

        private String navLocationImage;

        private String navBackgroundImage;

        private List<NavButtonListBean> navButtonList;

        public LogoBean getLogo() {
            LogoBean localLogoBean = this.logo;
            // Nested types report their '$' binary name, such as InterfaceConfigBean$TitleBean,
            // while the third argument stays the outer class name.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getLogo", false, new Object[0], null, LogoBean.class, 0, "", "", "", "", "");
            return localLogoBean;
        }

        public void setLogo(LogoBean paramLogoBean) {
            this.logo = paramLogoBean;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setLogo", false, new Object[]{paramLogoBean}, new Class[]{LogoBean.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Colour and image values are kept as raw strings; nothing here parses or checks their
         * format.
         */
        public String getNavColor() {
            String str = this.navColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setNavColor(String paramString) {
            this.navColor = paramString;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavColor", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavLineColor() {
            String str = this.navLineColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavLineColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setNavLineColor(String paramString) {
            this.navLineColor = paramString;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavLineColor", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavTextColor() {
            String str = this.navTextColor;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavTextColor", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setNavTextColor(String paramString) {
            this.navTextColor = paramString;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavTextColor", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavArrowImage() {
            String str = this.navArrowImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavArrowImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setNavArrowImage(String paramString) {
            this.navArrowImage = paramString;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavArrowImage", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavLocationImage() {
            String str = this.navLocationImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavLocationImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setNavLocationImage(String paramString) {
            this.navLocationImage = paramString;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavLocationImage", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        public String getNavBackgroundImage() {
            String str = this.navBackgroundImage;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavBackgroundImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
            return str;
        }

        public void setNavBackgroundImage(String paramString) {
            this.navBackgroundImage = paramString;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavBackgroundImage", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored list itself, so changes made through it show up in this bean. Returns
         * null if the list was never set.
         */
        public List<NavButtonListBean> getNavButtonList() {
            List<NavButtonListBean> localList = this.navButtonList;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getNavButtonList", false, new Object[0], null, List.class, 0, "", "", "", "", "");
            return localList;
        }

        /**
         * Stores the caller's list by reference rather than copying it.
         */
        public void setNavButtonList(List<NavButtonListBean> paramList) {
            this.navButtonList = paramList;
            // Only the erased List type is reported as the parameter type, not its element type.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setNavButtonList", false, new Object[]{paramList}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
        }

        /**
         * Has the same shape as LogoBean, an image and a link, but is a separate type, so changing
         * one does not change the other.
         */
        public static class NavButtonListBean {

            private String image;

            private String link;

            public String getImage() {
                String str = this.image;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$NavButtonListBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return str;
            }

            public void setImage(String paramString) {
                this.image = paramString;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$NavButtonListBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setImage", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getLink() {
                String str = this.link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$NavButtonListBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return str;
            }

            public void setLink(String paramString) {
                this.link = paramString;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$NavButtonListBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setLink", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        }

        public static class LogoBean {

            private String image;

            private String link;

            public String getImage() {
                String str = this.image;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$LogoBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getImage", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return str;
            }

            public void setImage(String paramString) {
                this.image = paramString;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$LogoBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setImage", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }

            public String getLink() {
                String str = this.link;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$LogoBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "getLink", false, new Object[0], null, String.class, 0, "", "", "", "", "");
                return str;
            }

            public void setLink(String paramString) {
                this.link = paramString;
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.home.model.InterfaceConfigBean$TitleBean$LogoBean", "com.quarinex.velbero.ui.home.model.InterfaceConfigBean", "setLink", false, new Object[]{paramString}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
            }
        }
    }
}
