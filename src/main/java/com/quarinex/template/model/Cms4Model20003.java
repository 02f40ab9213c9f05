/*
 * Model for module 20003: a list of linked images with a container style, whose image type also
 * serves as a BannerImage.
 */
package com.quarinex.template.model;

import com.quarinex.component.view.banner.BannerImage;
import com.quarinex.template.model.style.ContainerStyleEntity;

import db.CmsModule;

import java.util.List;

/**
 * 幻灯片
 */
@CmsModule(value = "20003")
public class Cms4Model20003 extends CmsBaseModel {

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
        // Valid only when data exists and its image list is non-empty; the images themselves are
        // not checked.
        return getData() != null && getData().getList()!=null && getData().getList().size() >0;
    }

    public static class StyleEntity {
        private ContainerStyleEntity container;

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }
    }

    public static class DataEntity {

        private List<ImageEntity> list;

        public List<ImageEntity> getList() {
            return list;
        }

        public void setList(List<ImageEntity> list) {
            this.list = list;
        }

        /**
         * Implements BannerImage so entries can be passed to banner code directly; getImageUrl
         * returns the same field as getImage.
         */
        public static class ImageEntity implements BannerImage {
            private String link;
            private String image;
            private String title;
            /**
             * Stored as read; nothing in this class checks or uses it.
             */
            private float ratio;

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

            @Override
            public String getImageUrl() {
                return image;
            }

            public float getRatio() {
                return ratio;
            }

            public void setRatio(float ratio) {
                this.ratio = ratio;
            }
        }
    }
}
