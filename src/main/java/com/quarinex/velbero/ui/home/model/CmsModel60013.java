/*
 * Describes a floating layer of up to three buttons, back to top, cart and user centre, each with
 * its own visibility flag and image, plus a config that names the side the buttons sit on. One
 * constant answers for both the module id and the view type, and the type is fixed at 0. test()
 * reports true whenever config or data is still null, so both setters must have run before the
 * model counts as complete.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.template.model.CmsBaseModel;

import db.CmsModelType;

/**
 * 浮层: the column of buttons (back to top, cart, user centre) laid over the page on one side.
 * 60013 is both the module id and the view type.
 */
@CmsModelType(value = "60013")
public class CmsModel60013 extends CmsBaseModel implements CmsModule {

    /**
     * Changing this constant changes the module id and the view type together, since both getters
     * return it.
     */
    private static final int FLOAT_LAYER = 60013;

    private ConfigBean config;
    private DataBean data;

    @Override
    public int getModuleId() {
        return FLOAT_LAYER;
    }

    @Override
    public int getViewType() {
        return FLOAT_LAYER;
    }

    @Override
    public int getType() {
        // Returns 0 whatever the content.
        return 0;
    }

    public ConfigBean getConfig() {
        return config;
    }

    public void setConfig(ConfigBean config) {
        this.config = config;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * True when config or data is missing.
     */
    @Override
    public boolean test() {
        // For example, with config set and data null the result is true, and only when both are
        // non-null does it return false.
        return config == null || data == null;
    }

    /**
     * position is "lb" (left bottom) or "rb" (right bottom).
     */
    public static class ConfigBean {

        /**
         * The value is stored as given, and one other than the two documented values is not
         * rejected here.
         */
        private String position;

        public String getPosition() {
            return position;
        }

        public void setPosition(String position) {
            this.position = position;
        }
    }

    public static class DataBean {

        /**
         * Each button has its own bean, and any of them may be null if not supplied, independently
         * of the others.
         */
        private BackToTopBean backToTop;
        private CartBean cart;
        private UserCenterBean userCenter;

        public BackToTopBean getBackToTop() {
            return backToTop;
        }

        public void setBackToTop(BackToTopBean backToTop) {
            this.backToTop = backToTop;
        }

        public CartBean getCart() {
            return cart;
        }

        public void setCart(CartBean cart) {
            this.cart = cart;
        }

        public UserCenterBean getUserCenter() {
            return userCenter;
        }

        public void setUserCenter(UserCenterBean userCenter) {
            this.userCenter = userCenter;
        }

        public static class BackToTopBean {

            /**
             * visible defaults to false, so a button whose flag was never set reads as hidden.
             */
            private boolean visible;
            private String image;

            public boolean isVisible() {
                return visible;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class CartBean {

            private boolean visible;
            private String image;

            public boolean isVisible() {
                return visible;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }

        public static class UserCenterBean {

            private boolean visible;
            private String image;

            public boolean isVisible() {
                return visible;
            }

            public void setVisible(boolean visible) {
                this.visible = visible;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }
        }
    }
}
