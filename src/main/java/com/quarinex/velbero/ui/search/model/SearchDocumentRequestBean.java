/*
 * Carries the parameters of a document search request: a keyword given to the constructor plus
 * size, start, rows, a pair of HTML font markup strings, a source value and fls. The constructor
 * sets keyword and size, every other field starts from its initializer, and all of them can be
 * changed afterwards through plain setters that check nothing. Each accessor reports itself to
 * Monitor.onMonitorMethod, getters after copying the field and setters after writing it.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class SearchDocumentRequestBean implements FLProguardBean {
    /**
     * Stored exactly as passed to the constructor or setKeyword; null or empty values are not
     * rejected here.
     */
    private String keyword;
    /**
     * Has no initializer; the constructor sets it to 100. Field initializers run before the
     * constructor body, so a new instance holds size 100, start 0 and rows 10.
     */
    private int size;
    /**
     * start and rows are independent ints with no range check; zero or negative values are stored
     * as given.
     */
    private int start = 0;
    private int rows = 10;
    /**
     * tagPre and tagPost open and close one HTML font element carrying a color attribute; they are
     * set separately, so replacing one without the other can leave the markup unbalanced.
     */
    private String tagPre = "<font color='#FF397E'>";
    private String tagPost = "</font>";
    /**
     * Default kept unless setSource replaces it; the value is passed through as given and not
     * interpreted in this class.
     */
    private String source = "nhsx";
    /**
     * No initializer, so getFls returns null until setFls is called.
     */
    private String fls;

    /**
     * Only constructor, so a keyword is required at construction, though null is accepted and
     * stored.
     */
    public SearchDocumentRequestBean(String keyword) {
        this.size = 100;
        this.keyword = keyword;
    }

    /**
     * Returns the value captured before the Monitor call rather than re-reading the field
     * afterwards.
     */
    public String getKeyword() {
        String keyword = this.keyword;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "getKeyword", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return keyword;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "setKeyword", false,
                new Object[]{keyword}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getSize() {
        int size = this.size;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "getSize", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return size;
    }

    /**
     * The int is boxed with new Integer for the argument array; the value itself is stored
     * unchecked, so zero or negative sizes pass through.
     */
    public void setSize(int size) {
        this.size = size;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "setSize", false,
                new Object[]{new Integer(size)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getStart() {
        int start = this.start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "getStart", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return start;
    }

    public void setStart(int start) {
        this.start = start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "setStart", false,
                new Object[]{new Integer(start)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRows() {
        int rows = this.rows;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "getRows", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return rows;
    }

    public void setRows(int rows) {
        this.rows = rows;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "setRows", false,
                new Object[]{new Integer(rows)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getTagPre() {
        String tagPre = this.tagPre;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "getTagPre", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return tagPre;
    }

    public void setTagPre(String tagPre) {
        this.tagPre = tagPre;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "setTagPre", false,
                new Object[]{tagPre}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getTagPost() {
        String tagPost = this.tagPost;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "getTagPost", false,
                new Object[0], null, String.class, 0, "", "", "", "", "");
        return tagPost;
    }

    public void setTagPost(String tagPost) {
        this.tagPost = tagPost;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "setTagPost", false,
                new Object[]{tagPost}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getSource() {
        String source = this.source;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "getSource", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return source;
    }

    public void setSource(String source) {
        this.source = source;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "setSource", false,
                new Object[]{source}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public String getFls() {
        String fls = this.fls;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "getFls", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return fls;
    }

    public void setFls(String fls) {
        this.fls = fls;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean", "setFls", false,
                new Object[]{fls}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
