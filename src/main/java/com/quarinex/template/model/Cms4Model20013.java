/*
 * Holds the icon navigation module as two separate trees filled from the page JSON: data, with one
 * ImageEntity per icon, and style. The style tree combines the shared container and item styles
 * with icon and title settings used only by this module. The classes have no logic of their own.
 * Every field stays null, zero or false until its setter runs, so a view reading the model must
 * handle any missing part. The view type comes from CmsBaseModel, which returns the module id.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;
import db.CmsModule;
import java.util.List;

/**
 * The icon navigation module (20013): icon entries with titles and links, and the icon, title and container style.
 */
@CmsModule(value = "20013")
public class Cms4Model20013 extends CmsBaseModel {

    /**
     * Stays null unless setData is called, so readers must check it before reaching the list.
     */
    private DataEntity data;
    private StyleEntity style;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public StyleEntity getStyle() {
        return style;
    }

    public void setStyle(StyleEntity style) {
        this.style = style;
    }

    public static class DataEntity {

        /**
         * Kept in the order it was set; it may be null or empty.
         */
        private List<ImageEntity> list;

        public List<ImageEntity> getList() {
            return list;
        }

        public void setList(List<ImageEntity> list) {
            this.list = list;
        }

        public static class ImageEntity {

            private String icon;
            private String title;
            private String link;
            private String privilegeType;
            /**
             * A plain flag, false unless set; this class gives it no behaviour.
             */
            private boolean inventedItem;

            public String getIcon() {
                return icon;
            }

            public void setIcon(String icon) {
                this.icon = icon;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getPrivilegeType() {
                return privilegeType;
            }

            public void setPrivilegeType(String privilegeType) {
                this.privilegeType = privilegeType;
            }

            public boolean isInventedItem() {
                return inventedItem;
            }

            public void setInventedItem(boolean inventedItem) {
                this.inventedItem = inventedItem;
            }

        }

    }

    public static class StyleEntity {

        /**
         * ContainerStyleEntity and ItemStyleEntity are shared style types with clone(). A view can
         * copy one before changing it without altering the model.
         */
        private ContainerStyleEntity container;
        private ItemStyleEntity item;
        private IconEntity icon;
        private TitleEntity title;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public ItemStyleEntity getItem() {
            return item;
        }

        public void setItem(ItemStyleEntity item) {
            this.item = item;
        }

        public IconEntity getIcon() {
            return icon;
        }

        public void setIcon(IconEntity icon) {
            this.icon = icon;
        }

        public TitleEntity getTitle() {
            return title;
        }

        public void setTitle(TitleEntity title) {
            this.title = title;
        }

        public static class IconEntity {

            /**
             * An int that stays 0 when not set.
             */
            private int height;

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

        }

        public static class TitleEntity {

            /**
             * Kept as the raw string. Turning it into a color is left to the view that reads it.
             */
            private String color;
            /**
             * The font size and both paddings are plain ints, each 0 when not set.
             */
            private int fontSize;
            private int paddingTop;
            private int paddingBottom;

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public int getFontSize() {
                return fontSize;
            }

            public void setFontSize(int fontSize) {
                this.fontSize = fontSize;
            }

            public int getPaddingTop() {
                return paddingTop;
            }

            public void setPaddingTop(int paddingTop) {
                this.paddingTop = paddingTop;
            }

            public int getPaddingBottom() {
                return paddingBottom;
            }

            public void setPaddingBottom(int paddingBottom) {
                this.paddingBottom = paddingBottom;
            }

        }

    }

}
