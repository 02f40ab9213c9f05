/*
 * Holds the launch settings: interfaceConfig carries UI colours and images plus the store list
 * title bar and the member card background, and config carries text switches and the in-store
 * radius. Each class is a plain bean whose fields are set from outside and read back unchanged, so
 * any of them may be null, and the float ratio is 0 when unset.
 */
package com.quarinex.velbero.ui.home.model;

/**
 * Launch config (AppUrls.launchUrl), cached as the raw response under "key_launch_info": UI
 * colours and images, and switches.
 */
public class LaunchInfoModel {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * UI look of the app; null when the response had none.
         */
        private InterfaceConfigBean interfaceConfig;
        /**
         * Switches and limits; each value is text that the reader must compare or parse.
         */
        private ConfigBean config;

        public InterfaceConfigBean getInterfaceConfig() {
            return interfaceConfig;
        }

        public void setInterfaceConfig(InterfaceConfigBean interfaceConfig) {
            this.interfaceConfig = interfaceConfig;
        }

        public ConfigBean getConfig() {
            return config;
        }

        public void setConfig(ConfigBean config) {
            this.config = config;
        }

        public static class InterfaceConfigBean {

            /**
             * Main theme colour as text; a reader that parses it must handle null or malformed
             * values.
             */
            private String mainColor;
            /**
             * Icon used for the add-to-cart action.
             */
            private String cartAddIcon;
            private String backImage;
            /**
             * Title bar of the store list page, all of its fields inherited from the CMS
             * TitleBean.
             */
            private HomeBean home;
            /**
             * Member card settings; only the background image is held here.
             */
            private NewmembercardBean newmembercard;

            public String getMainColor() {
                return mainColor;
            }

            public void setMainColor(String mainColor) {
                this.mainColor = mainColor;
            }

            public String getCartAddIcon() {
                return cartAddIcon;
            }

            public void setCartAddIcon(String cartAddIcon) {
                this.cartAddIcon = cartAddIcon;
            }

            public String getBackImage() {
                return backImage;
            }

            public void setBackImage(String backImage) {
                this.backImage = backImage;
            }

            public HomeBean getHome() {
                return home;
            }

            public void setHome(HomeBean home) {
                this.home = home;
            }

            public NewmembercardBean getNewmembercard() {
                return newmembercard;
            }

            public void setNewmembercard(NewmembercardBean newmembercard) {
                this.newmembercard = newmembercard;
            }

            /**
             * Title bar of the store list page; the same fields as a CMS title bar (logo, nav
             * colours and images).
             */
            public static class HomeBean extends com.quarinex.velbero.ui.home.model.InterfaceConfigBean.TitleBean {
            }

            public static class NewmembercardBean {

                /**
                 * Background of the member card; null when no image was set.
                 */
                private BgImageBean bgImage;

                public BgImageBean getBgImage() {
                    return bgImage;
                }

                public void setBgImage(BgImageBean bgImage) {
                    this.bgImage = bgImage;
                }

                /**
                 * Member card background; ratio is height / width.
                 */
                public static class BgImageBean {

                    private String image;
                    /**
                     * Height divided by width, so a view sized from it gets height = width ×
                     * ratio: a 1080-pixel-wide card with ratio 0.4 is 432 pixels high. An unset
                     * ratio stays 0 and gives zero height, so a caller should check for it.
                     */
                    private float ratio;

                    public String getImage() {
                        return image;
                    }

                    public void setImage(String image) {
                        this.image = image;
                    }

                    public float getRatio() {
                        return ratio;
                    }

                    public void setRatio(float ratio) {
                        this.ratio = ratio;
                    }
                }
            }
        }

        /**
         * Every value here is text: insideStoreRadius must be parsed to a float before use, and
         * canShare turns sharing on only for "1".
         */
        public static class ConfigBean {

            /**
             * Radius within which the user counts as inside a store, a float as text.
             */
            private String insideStoreRadius;
            /**
             * "1" shows the product share button.
             */
            private String canShare;
            /**
             * Second share switch, kept as text like canShare; its accepted values are not defined
             * here.
             */
            private String canMiniPShare;

            public String getInsideStoreRadius() {
                return insideStoreRadius;
            }

            public void setInsideStoreRadius(String insideStoreRadius) {
                this.insideStoreRadius = insideStoreRadius;
            }

            public String getCanShare() {
                return canShare;
            }

            public void setCanShare(String canShare) {
                this.canShare = canShare;
            }

            public String getCanMiniPShare() {
                return canMiniPShare;
            }

            public void setCanMiniPShare(String canMiniPShare) {
                this.canMiniPShare = canMiniPShare;
            }
        }
    }
}
