/*
 * Holds the product pool module registered under "31001": its products and the style that lays
 * them out. splitList turns one module into one model per row. Each row carries the module's id,
 * type, index and setting, the shared style, a slice of the products, and first/last flags the row
 * view uses for the pool's top and bottom margins. Before slicing, it numbers every product by
 * position and by row and column.
 */
package com.quarinex.velbero.ui.home.model;

import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsSplit;
import com.quarinex.template.model.style.ContainerStyleEntity;
import db.CmsModule;
import java.util.ArrayList;
import java.util.List;

/**
 * The product pool module (31001): products of the store with prices, labels and stock, laid out by the style; split into one model a row.
 */
@CmsModule(value = "31001")
public class Cms4Model31001 extends CmsBaseModel implements CmsSplit {

    /**
     * Null data or an empty product list keeps the module whole when split.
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

    /**
     * Both default to true, so an unsplit module counts as both the first and the last row.
     */
    private boolean first = true;
    private boolean last = true;

    /** Whether this is the first row of the pool (it takes the top margin). */
    public boolean isFirst() {
        return first;
    }

    /** Whether this is the last row of the pool (it takes the bottom margin). */
    public boolean isLast() {
        return last;
    }

    /**
     * One model a row: layouts 1 and 9 show one product a row, 2, 3, 4, 7 and 8 two, 5 three, and
     * 6 all of them in one row. Products are numbered (index from 1, row_column "row-column").
     */
    @Override
    public ArrayList<CmsModel> splitList() {
        ArrayList<CmsModel> result = new ArrayList<>();
        List<ProductEntity> products = data == null ? null : data.getProudcts();
        // With nothing to lay out, the list holds this model itself, unsplit.
        if (products == null || products.isEmpty()) {
            result.add(this);
            return result;
        }
        // A missing style or layout counts as layout 1, one product per row. An unknown layout
        // falls into the default case with the same result.
        String layout = style == null || style.getLayout() == null ? "1" : style.getLayout();
        int columns;
        switch (layout) {
            case "2":
            case "3":
            case "4":
            case "7":
            case "8":
                columns = 2;
                break;
            case "5":
                columns = 3;
                break;
            case "6":
                // Layout 6 puts every product in one row. The size is at least 1 here, so the
                // division and modulo below never see 0.
                columns = products.size();
                break;
            default:
                columns = 1;
                break;
        }
        // The numbers are written into the product objects themselves, which the row models below
        // reuse, so each product keeps its index and row_column in its row. For example, layout 2
        // with five products gives row_column 1-1, 1-2, 2-1, 2-2 and 3-1 for indexes 1 to 5.
        for (int i = 0; i < products.size(); i++) {
            products.get(i).setIndex(i + 1);
            products.get(i).setRow_column((i / columns + 1) + "-" + (i % columns + 1));
        }
        // Continuing the example, start takes 0, 2 and 4, giving three rows of two, two and one
        // products.
        for (int start = 0; start < products.size(); start += columns) {
            Cms4Model31001 row = new Cms4Model31001();
            // Each row keeps the module's identity, so every row reports the same id and index as
            // the whole module.
            row.set_id(get_id());
            row.setModuleId(getModuleId());
            row.setType(getType());
            row.setIndex(getIndex());
            row.setSetting(getSetting());
            // The style object is shared by all rows, not copied.
            row.setStyle(style);
            DataEntity rowData = new DataEntity();
            // The slice is copied into a new list so that a row is not a view over the full list.
            // min keeps the last row short, so start 4 with five products takes only the product
            // at position 4.
            rowData.setProudcts(new ArrayList<>(products.subList(start, Math.min(products.size(), start + columns))));
            row.setData(rowData);
            // Only the row at start 0 is first. The last row is the one whose end reaches the list
            // size: in the example, start 4 gives 6 >= 5, while start 2 gives 4 < 5.
            row.first = start == 0;
            row.last = start + columns >= products.size();
            result.add(row);
        }
        return result;
    }

    public static class DataEntity {

        private List<ProductEntity> proudcts;

        public List<ProductEntity> getProudcts() {
            return proudcts;
        }

        public void setProudcts(List<ProductEntity> proudcts) {
            this.proudcts = proudcts;
        }

    }

    public static class ProductEntity {

        private String skuid;
        private String name;
        private String picurl;
        private String corner;
        private String h5Link;
        private String pmLabel;
        private String promoName_text;
        private String price;
        private String multiprice;
        private String stock_num;
        private String type;
        private String poolId;
        private String row_column;
        /**
         * Position in the whole pool, counted from 1, not the position within the row.
         */
        private int index;

        public String getSkuid() {
            return skuid;
        }

        public void setSkuid(String skuid) {
            this.skuid = skuid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPicurl() {
            return picurl;
        }

        public void setPicurl(String picurl) {
            this.picurl = picurl;
        }

        public String getCorner() {
            return corner;
        }

        public void setCorner(String corner) {
            this.corner = corner;
        }

        public String getH5Link() {
            return h5Link;
        }

        public void setH5Link(String h5Link) {
            this.h5Link = h5Link;
        }

        public String getPmLabel() {
            return pmLabel;
        }

        public void setPmLabel(String pmLabel) {
            this.pmLabel = pmLabel;
        }

        public String getPromoName_text() {
            return promoName_text;
        }

        public void setPromoName_text(String promoName_text) {
            this.promoName_text = promoName_text;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getMultiprice() {
            return multiprice;
        }

        public void setMultiprice(String multiprice) {
            this.multiprice = multiprice;
        }

        public String getStock_num() {
            return stock_num;
        }

        public void setStock_num(String stock_num) {
            this.stock_num = stock_num;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public String getPoolId() {
            return poolId;
        }

        public void setPoolId(String poolId) {
            this.poolId = poolId;
        }

        public String getRow_column() {
            return row_column;
        }

        public void setRow_column(String row_column) {
            this.row_column = row_column;
        }

        public int getIndex() {
            return index;
        }

        public void setIndex(int index) {
            this.index = index;
        }

    }

    public static class StyleEntity {

        /**
         * splitList reads this to choose how many products go in a row. Values are compared as
         * strings, such as "2".
         */
        private String layout;
        private String price;
        private ContainerStyleEntity container;
        private ButtonEntity button;

        public String getLayout() {
            return layout;
        }

        public void setLayout(String layout) {
            this.layout = layout;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public ContainerStyleEntity getContainer() {
            return container;
        }

        public void setContainer(ContainerStyleEntity container) {
            this.container = container;
        }

        public ButtonEntity getButton() {
            return button;
        }

        public void setButton(ButtonEntity button) {
            this.button = button;
        }

        public static class ButtonEntity {

            private String text;
            private String color;
            private String backgroundColor;

            public String getText() {
                return text;
            }

            public void setText(String text) {
                this.text = text;
            }

            public String getColor() {
                return color;
            }

            public void setColor(String color) {
                this.color = color;
            }

            public String getBackgroundColor() {
                return backgroundColor;
            }

            public void setBackgroundColor(String backgroundColor) {
                this.backgroundColor = backgroundColor;
            }

        }

    }

}
