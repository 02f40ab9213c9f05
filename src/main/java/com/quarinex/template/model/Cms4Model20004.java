/*
 * Model for module 20004: one element with image, link, title, time window and display options,
 * plus a drag flag. It overrides getType with a constant and adds no isValid check of its own.
 */
package com.quarinex.template.model;

import db.CmsModule;

/**
 * 广告位
 */
@CmsModule(value = "20004")
public class Cms4Model20004 extends CmsBaseModel {

    private DataEntity data;
    /**
     * Starts true; setCanDrag is the only place this class changes it.
     */
    private boolean isCanDrag = true;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public boolean isCanDrag() {
        return isCanDrag;
    }

    public void setCanDrag(boolean canDrag) {
        isCanDrag = canDrag;
    }

    @Override
    public int getType() {
        // Constant for every instance, whatever the data holds.
        return 1;
    }

    public static class DataEntity {

        private ElementEntity element;

        public ElementEntity getElement() {
            return element;
        }

        public void setElement(ElementEntity element) {
            this.element = element;
        }

        public static class ElementEntity {
            /**
             * Start and end times are kept as unparsed strings; no format or ordering is checked
             * here.
             */
            private String endTime;
            private String startTime;
            private String link;
            private String image;
            private String title;
            /**
             * Defaults, unless data sets them: the close control is visible, the point is not, and
             * default padding is on.
             */
            private boolean visibleClose = true;
            private boolean visiblePoint = false;
            private int iconRes;
            /**
             * Starts at -1, while the other int fields start at 0; no check separates an unset
             * bottom from one set to -1.
             */
            private int bottom = -1;
            private int imageSize;
            private int right;
            private boolean userDefaultPadding = true;

            public String getEndTime() {
                return endTime;
            }

            public void setEndTime(String endTime) {
                this.endTime = endTime;
            }

            public String getStartTime() {
                return startTime;
            }

            public void setStartTime(String startTime) {
                this.startTime = startTime;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public boolean isVisibleClose() {
                return visibleClose;
            }

            public void setVisibleClose(boolean visibleClose) {
                this.visibleClose = visibleClose;
            }

            public boolean isVisiblePoint() {
                return visiblePoint;
            }

            public void setVisiblePoint(boolean visiblePoint) {
                this.visiblePoint = visiblePoint;
            }

            public int getIconRes() {
                return iconRes;
            }

            public void setIconRes(int iconRes) {
                this.iconRes = iconRes;
            }

            public int getBottom() {
                return bottom;
            }

            public void setBottom(int bottom) {
                this.bottom = bottom;
            }

            public int getImageSize() {
                return imageSize;
            }

            public void setImageSize(int imageSize) {
                this.imageSize = imageSize;
            }

            public int getRight() {
                return right;
            }

            public void setRight(int right) {
                this.right = right;
            }

            public boolean isUserDefaultPadding() {
                return userDefaultPadding;
            }

            public void setUserDefaultPadding(boolean userDefaultPadding) {
                this.userDefaultPadding = userDefaultPadding;
            }
        }
    }
}
