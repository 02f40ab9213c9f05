package com.quarinex.appcashier.model;

/**
 * Banners of the pay-result page.
 */
public class CashierBannerModel {

    /**
     * A picture and the link it opens.
     */
    public static class CashierBannerItem {

        private String pic;
        private String link;

        public String getPic() {
            return pic;
        }

        public void setPic(String pic) {
            this.pic = pic;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }
    }
}
