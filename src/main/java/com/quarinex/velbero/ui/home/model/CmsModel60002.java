/*
 * Holds one carousel module's content in two parts: the list of slides, each an image and a link,
 * and a single configuration object for the turn delay, the aspect ratio and the indicator's
 * visibility and alignment. Both parts start null and are filled through their setters, which
 * store the given references without checks or copies.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.template.model.CmsBaseModel;
import db.CmsModule;
import java.util.List;

/**
 * The carousel module (60002): the slides and how the carousel turns and shows its indicator.
 */
@CmsModule(value = "60002")
public class CmsModel60002 extends CmsBaseModel {

    /**
     * Slides keep the list's order, and the getter hands back this same list reference, so edits
     * made through it change the model.
     */
    private List<CarouselItem> data;
    private CarouselConfig config;

    public List<CarouselItem> getData() {
        return data;
    }

    public void setData(List<CarouselItem> data) {
        this.data = data;
    }

    public CarouselConfig getConfig() {
        return config;
    }

    public void setConfig(CarouselConfig config) {
        this.config = config;
    }

    public static class CarouselItem {

        private String image;
        private String link;

        public String getImage() {
            return image;
        }

        public void setImage(String image) {
            this.image = image;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
        }

    }

    public static class CarouselConfig {

        /**
         * Unset primitives read as 0, 0.0 and false, so an absent delay or ratio cannot be told
         * apart from an explicit zero.
         */
        private int delay;
        private float ratio;
        private boolean showIndicator;
        private String alignIndicator;

        public int getDelay() {
            return delay;
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        public float getRatio() {
            return ratio;
        }

        public void setRatio(float ratio) {
            this.ratio = ratio;
        }

        public boolean isShowIndicator() {
            return showIndicator;
        }

        public void setShowIndicator(boolean showIndicator) {
            this.showIndicator = showIndicator;
        }

        public String getAlignIndicator() {
            return alignIndicator;
        }

        public void setAlignIndicator(String alignIndicator) {
            this.alignIndicator = alignIndicator;
        }

    }

}
