/*
 * Model for module 20005: one text item with start, end and expiry times, a container style and a
 * separate time style. It counts as valid once its item exists.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import db.CmsModule;

/**
 * 倒计时
 */
@CmsModule(value = "20005")
public class Cms4Model20005 extends CmsBaseModel {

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

    @Override
    public boolean isValid() {
        // Checks only that the item exists; its time strings and text may still be null or empty.
        return data !=null && data.getItem()!=null;
    }

    public static class StyleEntity {
        private ContainerStyleEntity container;
        /**
         * The time section reuses the container style type, so it has the same fields as the outer
         * container.
         */
        private ContainerStyleEntity time;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public ContainerStyleEntity getTime() {
            return time;
        }

        public void setTime(ContainerStyleEntity time) {
            this.time = time;
        }
    }

    public static class DataEntity {

        private ItemEntity item;

        public ItemEntity getItem() {
            return item;
        }

        public void setItem(ItemEntity item) {
            this.item = item;
        }

        public static class ItemEntity {
            /**
             * All three times are unparsed strings; nothing here compares or validates them.
             */
            private String endTime;
            private String startTime;
            private String expireTime;
            private String text;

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

            public String getExpireTime() {
                return expireTime;
            }

            public void setExpireTime(String expireTime) {
                this.expireTime = expireTime;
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
