/*
 * Models the response to a document search: an outer bean holding one ResultContent, which holds a
 * count and a list of ArticleRow entries, each with article text, a cover path, an id, a title, a
 * link and a list of keyword strings. The content and rows accessors never return null: a null
 * field or argument is replaced by a fresh empty ResultContent or ArrayList. ArticleRow also
 * implements ItemModel and answers getOrder with a fixed value. Every accessor reports itself
 * through Monitor.onMonitorMethod.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.component.base.ItemModel;
import com.quarinex.velbero.model.base.FLSearchBaseBean;
import com.quarinex.monitor.Monitor;

import java.util.ArrayList;
import java.util.List;

public class SearchDocumentResponseBean extends FLSearchBaseBean {
    /**
     * Can still be null before any setContent call; getContent covers that case on read without
     * writing to the field.
     */
    private ResultContent content;

    /**
     * When the field is null, a new ResultContent is built on each call and not stored, so two
     * calls return different objects and anything set on the returned one is lost. Example: on a
     * fresh bean, getContent().setCount(5) followed by getContent().getCount() gives 0.
     */
    public ResultContent getContent() {
        ResultContent result = content == null ? new ResultContent() : content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getContent", false,
                new Object[0], null, ResultContent.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * A null argument is turned into a new empty ResultContent, so after any call the field is
     * non-null; the Monitor call still receives the original argument, which can be null.
     */
    public void setContent(ResultContent content) {
        this.content = content == null ? new ResultContent() : content;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setContent", false,
                new Object[]{content}, new Class[]{ResultContent.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * count and rows are separate fields: count is whatever was set and is not derived from
     * rows.size().
     */
    public static class ResultContent {

        private int count;
        /**
         * Package-private, unlike count, so code in this package can assign it directly and bypass
         * the null replacement in setRows; getRows still covers a null read.
         */
        List<ArticleRow> rows;

        public int getCount() {
            int count = this.count;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getCount", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return count;
        }

        public void setCount(int count) {
            this.count = count;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setCount", false,
                    new Object[]{new Integer(count)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Same pattern as getContent: a null field yields a new empty ArrayList that is not
         * stored, so adding to it on an unset ResultContent has no lasting effect. Once rows is
         * set, the stored list itself is returned and changes to it are kept.
         */
        public List<ArticleRow> getRows() {
            List<ArticleRow> result = rows == null ? new ArrayList<ArticleRow>() : rows;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getRows", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return result;
        }

        /**
         * Null becomes a new empty ArrayList, while a non-null list is kept by reference, not
         * copied; Monitor receives the original argument either way.
         */
        public void setRows(List<ArticleRow> rows) {
            this.rows = rows == null ? new ArrayList<ArticleRow>() : rows;
            Monitor.onMonitorMethod(this,
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$ResultContent",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setRows", false,
                    new Object[]{rows}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }
    }

    /**
     * One article hit in the result list. Its own getters apply no defaults: every field,
     * amskeyWordStr included, reads null until set.
     */
    public static class ArticleRow implements ItemModel {

        private String artContent;
        private String coverPath;
        private String id;
        private String titleText;
        private String link;
        private List<String> amskeyWordStr;

        public String getArtContent() {
            String artContent = this.artContent;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getArtContent", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return artContent;
        }

        public void setArtContent(String artContent) {
            this.artContent = artContent;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setArtContent", false,
                    new Object[]{artContent}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getCoverPath() {
            String coverPath = this.coverPath;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getCoverPath", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return coverPath;
        }

        public void setCoverPath(String coverPath) {
            this.coverPath = coverPath;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setCoverPath", false,
                    new Object[]{coverPath}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getId() {
            String id = this.id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getId", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return id;
        }

        public void setId(String id) {
            this.id = id;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setId", false,
                    new Object[]{id}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        public String getTitleText() {
            String titleText = this.titleText;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getTitleText", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return titleText;
        }

        public void setTitleText(String titleText) {
            this.titleText = titleText;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setTitleText", false,
                    new Object[]{titleText}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Returns the stored list itself, or null if never set, unlike getRows, which substitutes
         * an empty list.
         */
        public List<String> getAmskeyWordStr() {
            List<String> amskeyWordStr = this.amskeyWordStr;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getAmskeyWordStr", false,
                    new Object[0], null, List.class, 0, "", "", "", "", "");
            return amskeyWordStr;
        }

        public void setAmskeyWordStr(List<String> amskeyWordStr) {
            this.amskeyWordStr = amskeyWordStr;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setAmskeyWordStr", false,
                    new Object[]{amskeyWordStr}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
        }

        public String getLink() {
            String link = this.link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getLink", false,
                    new Object[0], null, String.class, 0, "", "", "", "", "");
            return link;
        }

        public void setLink(String link) {
            this.link = link;
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "setLink", false,
                    new Object[]{link}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
        }

        /**
         * Required by ItemModel. Returns the constant 7 for every instance without reading any
         * field; the Monitor call runs before the return, with int.class as the reported return
         * type.
         */
        @Override
        public int getOrder() {
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean$RowObj",
                    "com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean", "getOrder", false,
                    new Object[0], null, int.class, 0, "", "", "", "", "");
            return 7;
        }
    }
}
