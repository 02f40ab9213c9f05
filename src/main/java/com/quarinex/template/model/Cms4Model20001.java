/*
 * Model for module 20001: a list of images with container and item styles. splitList stamps each
 * image with its position. When the layout is LAYOUT_STYLE_1, it also turns the model into one
 * clone per image, each holding a one-image list. clone copies the style deeply enough that each
 * piece can get its own margins without touching the original, and isSplitFirstItem tells whether
 * a piece came first.
 */
package com.quarinex.template.model;

import android.text.TextUtils;

import com.quarinex.template.model.style.ContainerStyleEntity;
import com.quarinex.template.model.style.ItemStyleEntity;

import db.CmsModule;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片
 */
@CmsModule(value = "20001")
public class Cms4Model20001 extends CmsBaseModel implements CmsSplit, Cloneable {

    private DataEntity data;
    private StyleEntity style;
    /**
     * Stays true on a model that is never split; splitList sets it true only on the first piece.
     */
    private boolean isFirstItem = true;

    @Override
    public ArrayList<CmsModel> splitList() {
        ArrayList<CmsModel> result = new ArrayList<>();
        // With no images there is nothing to split, so the result holds just this model.
        if (data == null || data.getList() == null || data.getList().size() == 0) {
            result.add(this);
            return result;
        }
        List<DataEntity.ImageEntity> list = getData().getList();
        // Indexes are written into the image objects before the layout check, so they are set
        // whether or not the model is split.
        for (int i = 0, size = list.size(); i < size; i++) {
            list.get(i).setIndex(i);
        }
        // Any layout other than LAYOUT_STYLE_1, or a missing style, leaves the model whole.
        if (style == null || !TextUtils.equals(style.layout, LayoutStyle.LAYOUT_STYLE_1)) {
            result.add(this);
            return result;
        }
        int size = list.size();
        for (int i = 0; i < size; i++) {
            DataEntity.ImageEntity entity = list.get(i);
            try {
                List<DataEntity.ImageEntity> pieceImages = new ArrayList<>();
                pieceImages.add(entity);
                // Each piece is a clone so it can carry its own one-image list and margins.
                Cms4Model20001 model = clone();

                if (model.getStyle() != null && model.getStyle().getContainer() != null) {
                    ContainerStyleEntity containerStyle = model.getStyle().getContainer();
                    if (i == 0 && size > 1) {
                        containerStyle.setMarginBottom(0);
                    }
                    // Only the first piece keeps the top margin and only the last keeps the bottom
                    // margin. Example: three images with top 10 and bottom 20 give pieces (10, 0),
                    // (0, 0) and (0, 20); a single image keeps (10, 20).
                    containerStyle.setMarginTop(i == 0 ? containerStyle.getMarginTop() : 0);
                    containerStyle.setMarginBottom(i == size - 1 ? containerStyle.getMarginBottom() : 0);
                }

                // Replaces the clone's list instead of editing it, because the copied DataEntity
                // shares the original list and editing it would shrink the original.
                model.getData().setList(pieceImages);
                model.isFirstItem = i == 0;
                result.add(model);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return result;
    }


    @Override
    public boolean isValid() {
        // True only with a non-empty image list.
        return getData() != null && getData().getList() != null && !getData().getList().isEmpty();
    }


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
    protected Cms4Model20001 clone() throws CloneNotSupportedException {
        // super.clone copies fields shallowly; data and style are then replaced with copies so
        // edits to one piece stay apart from the others.
        Cms4Model20001 clone = (Cms4Model20001) super.clone();
        if (data != null) {
            clone.setData(data.copy());
        }
        if (setting != null) {
            clone.setSetting(setting.clone());
        }
        if (style != null) {
            clone.setStyle(style.copy());
        }
        return clone;
    }


    @Override
    public boolean isSplitFirstItem() {
        return isFirstItem;
    }

    public static class StyleEntity implements Cloneable {
        private String layout;
        private int fixedHeight;
        private ContainerStyleEntity container;
        private ItemStyleEntity item;

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public int getFixedHeight() {
            return fixedHeight;
        }

        public void setFixedHeight(int fixedHeight) {
            this.fixedHeight = fixedHeight;
        }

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

        /**
         * Clones container and item, so margin changes on a copy do not reach the original's
         * container.
         */
        protected StyleEntity copy() throws CloneNotSupportedException {
            StyleEntity styleEntity = (StyleEntity) super.clone();
            if (container != null) {
                styleEntity.setContainer(container.clone());
            }
            if (item != null) {
                styleEntity.setItem(item.clone());
            }
            return styleEntity;
        }
    }

    public static class DataEntity implements Cloneable {
        private List<ImageEntity> images;

        @Override
        protected Object clone() throws CloneNotSupportedException {
            return copy();
        }

        public List<ImageEntity> getList() {
            return images;
        }

        public void setList(List<ImageEntity> list) {
            this.images = list;
        }

        /**
         * Copies the reference to the images list, not the list; a copy that needs its own list
         * must be given a new one, as splitList does.
         */
        protected DataEntity copy() throws CloneNotSupportedException {
            return (DataEntity) super.clone();
        }

        public static class ImageEntity implements Cloneable {
            private String title;
            private String image;
            private String style;
            private float ratio;
            private int originHeight;
            private int originWidth;
            private int height;
            private int width;
            private String link;
            /**
             * Position of the image in its model's original list, written by splitList; it keeps
             * that value after the image moves into a one-image piece.
             */
            private int index;

            public int getIndex() {
                return index;
            }

            public void setIndex(int index) {
                this.index = index;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImage() {
                return image;
            }

            public void setImage(String image) {
                this.image = image;
            }

            public String getStyle() {
                return style;
            }

            public void setStyle(String style) {
                this.style = style;
            }

            public float getRatio() {
                return ratio;
            }

            public void setRatio(float ratio) {
                this.ratio = ratio;
            }

            public float getOriginHeight() {
                return originHeight;
            }

            public void setOriginHeight(int originHeight) {
                this.originHeight = originHeight;
            }

            public int getOriginWidth() {
                return originWidth;
            }

            public void setOriginWidth(int originWidth) {
                this.originWidth = originWidth;
            }

            public int getHeight() {
                return height;
            }

            public void setHeight(int height) {
                this.height = height;
            }

            public int getWidth() {
                return width;
            }

            public void setWidth(int width) {
                this.width = width;
            }

            public String getLink() {
                return link;
            }

            public void setLink(String link) {
                this.link = link;
            }
        }
    }

    /**
     * Layout codes compared with StyleEntity.layout by string equality; splitList acts only on
     * LAYOUT_STYLE_1.
     */
    public static class LayoutStyle {
        public static final String LAYOUT_STYLE_1 = "1";// 上下分割
        public static final String LAYOUT_STYLE_2 = "2";
        public static final String LAYOUT_STYLE_3 = "3";
        public static final String LAYOUT_STYLE_4 = "4";
        public static final String LAYOUT_STYLE_5 = "5";
        public static final String LAYOUT_STYLE_6 = "6";
        public static final String LAYOUT_STYLE_7 = "7";
        public static final String LAYOUT_STYLE_8 = "8";
        public static final String LAYOUT_STYLE_9 = "9";
    }

}
