/*
 * Holds the page title and a nested background whose only field is a color string.
 */
package com.quarinex.template.model.style;

/**
 * The page part of a CMS page JSON (data.pageInfo): its title and background.
 */
public class PageInfoEntity {

    private String title;
    /**
     * Null when the background part is not set.
     */
    private BackgroundEntity background;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public BackgroundEntity getBackground() {
        return background;
    }

    public void setBackground(BackgroundEntity background) {
        this.background = background;
    }

    public static class BackgroundEntity {

        /**
         * Kept as the raw string, null when not set.
         */
        private String color;

        public String getColor() {
            return color;
        }

        public void setColor(String color) {
            this.color = color;
        }
    }
}
