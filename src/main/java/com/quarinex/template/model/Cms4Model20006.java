/*
 * Model for module 20006: a list of text entries with links, plus an icon and a container style.
 */
package com.quarinex.template.model;

import com.quarinex.template.model.style.ContainerStyleEntity;

import db.CmsModule;

import java.util.List;

/**
 * 滚动广播
 */
@CmsModule(value = "20006")
public class Cms4Model20006 extends CmsBaseModel {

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
        // Valid only with a non-empty entry list; the entries' text and links are not checked.
        return data != null && data.getList()!=null && data.getList().size()>0;
    }

    public static class StyleEntity {
        /**
         * Kept as a string; nothing here loads or checks it.
         */
        private String icon;
        private ContainerStyleEntity container;

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }
    }

    public static class DataEntity {
        
        private List<BroadcastEntity> list;

        public List<BroadcastEntity> getList() {
            return list;
        }

        public void setList(List<BroadcastEntity> list) {
            this.list = list;
        }
        
        public static class BroadcastEntity {
            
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
