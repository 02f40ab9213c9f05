/*
 * Holds the bottom-tab setup of the main screen: tab_config with the home type, and tab_set with
 * one entry per tab. Plain fields with getters and setters only; nothing is checked or defaulted,
 * so any part may be null.
 */
package com.quarinex.velbero.ui.home.model;

import java.util.List;

/**
 * Bottom tab config of the main screen (AppUrls.tab2019Url), cached as JSON under "home_tab".
 */
public class HomeTabModel {

    /**
     * Root of the response; null when the payload had no data object.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private TabConfigBean tab_config;
        /**
         * Tabs in the order they appear; null when absent, and an empty list leaves no tabs.
         */
        private List<TabSetBean> tab_set;

        public TabConfigBean getTab_config() {
            return tab_config;
        }

        public void setTab_config(TabConfigBean tab_config) {
            this.tab_config = tab_config;
        }

        public List<TabSetBean> getTab_set() {
            return tab_set;
        }

        public void setTab_set(List<TabSetBean> tab_set) {
            this.tab_set = tab_set;
        }

        public static class TabConfigBean {

            /**
             * The home type, stored as "hometype" ("1" is the qzc home).
             */
            private String type;

            public String getType() {
                return type;
            }

            public void setType(String type) {
                this.type = type;
            }
        }

        /**
         * One tab: its title, icon URLs (normal and selected) and the route link of its page.
         */
        public static class TabSetBean {

            private String title;
            /**
             * Icon for the unselected state; img_on holds the selected one.
             */
            private String img;
            private String img_on;
            /**
             * Route link opened for this tab, kept as given.
             */
            private String link;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImg() {
                return img;
            }

            public void setImg(String img) {
                this.img = img;
            }

            public String getImg_on() {
                return img_on;
            }

            public void setImg_on(String img_on) {
                this.img_on = img_on;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }
}
