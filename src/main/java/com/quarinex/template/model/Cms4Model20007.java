/*
 * Model for module 20007: a list of text-and-link entries with a container style and colour
 * strings for normal, active and dropdown states. It also keeps the selected entry's position as
 * mutable state on the model. It overrides getType with a constant.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import db.CmsModule;

import java.util.List;

/**
 * 楼梯模块
 */
@CmsModule(value = "20007")
public class Cms4Model20007 extends CmsBaseModel {

    private DataEntity data;
    private StyleEntity style;
    /**
     * Starts at 0, the first entry; setSelectedPosition stores any value without checking it
     * against the list size.
     */
    private int selectedPosition;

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

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    @Override public boolean isValid() {
        // Reads the list field directly; valid only when it is non-empty.
        return data != null && data.list != null && !data.list.isEmpty();
    }

    @Override public int getType() {
        // Constant for every instance, whatever the data holds.
        return 9;
    }

    public static class StyleEntity {
        private ContainerStyleEntity container;
        private BaseStyleEntity baseStyle;

        public BaseStyleEntity getBaseStyle() {
            return baseStyle;
        }

        public void setBaseStyle(BaseStyleEntity baseStyle) {
            this.baseStyle = baseStyle;
        }

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public static class BaseStyleEntity {
            /**
             * Colours are stored as the strings read; no parsing or format check happens here.
             */
            private String dropdownActiveColor;
            private String dropdownColor;
            private String activeBackgroundColor;
            private String activeColor;
            private String color;

            public String getDropdownActiveColor() {
                return dropdownActiveColor;
            }

            public void setDropdownActiveColor(String dropdownActiveColor) {
                this.dropdownActiveColor = dropdownActiveColor;
            }

            public String getDropdownColor() {
                return dropdownColor;
            }

            public void setDropdownColor(String dropdownColor) {
                this.dropdownColor = dropdownColor;
            }

            public String getActiveBackgroundColor() {
                return activeBackgroundColor;
            }

            public void setActiveBackgroundColor(String activeBackgroundColor) {
                this.activeBackgroundColor = activeBackgroundColor;
            }

            public String getActiveColor() {
                return activeColor;
            }

            public void setActiveColor(String activeColor) {
                this.activeColor = activeColor;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }
        }
    }

    public static class DataEntity {
        private List<ItemEntity> list;

        public List<ItemEntity> getList() {
            return list;
        }

        public void setList(List<ItemEntity> list) {
            this.list = list;
        }

        /**
         * Each entry pairs display text with a link; neither is checked for null.
         */
        public static class ItemEntity {
            private String link;
            private String text;

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }
        }
    }
}
