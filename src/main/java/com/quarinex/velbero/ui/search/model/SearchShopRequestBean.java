/*
 * Carries the parameters of a shop search request: a key string, an entity string, and a start
 * offset and row count that default to 0 and 10. Either constructor may be used. The one-argument
 * form sets only keyStr, and neither constructor reports to Monitor. Every getter and setter
 * reports its call to Monitor.onMonitorMethod after reading or writing its field.
 */
package com.quarinex.velbero.ui.search.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

public class SearchShopRequestBean implements FLProguardBean {

    /**
     * Field initializers run before either constructor body, so new SearchShopRequestBean("x")
     * already has start 0 and rows 10.
     */
    private int start = 0;
    private int rows = 10;
    private String entity;
    private String keyStr;

    /**
     * There is no null check, so passing null leaves keyStr null, the same as the no-argument
     * constructor.
     */
    public SearchShopRequestBean(String keyStr) {
        this.keyStr = keyStr;
    }

    /**
     * Leaves keyStr and entity null, so setKeyStr must be called if a key is needed.
     */
    public SearchShopRequestBean() {
    }

    public String getKeyStr() {
        String keyStr = this.keyStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchShopRequestBean", "getKeyStr", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return keyStr;
    }

    public void setKeyStr(String keyStr) {
        this.keyStr = keyStr;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchShopRequestBean", "setKeyStr", false,
                new Object[]{keyStr}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }

    public int getStart() {
        int start = this.start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchShopRequestBean", "getStart", false, new Object[0],
                null, int.class, 0, "", "", "", "", "");
        return start;
    }

    /**
     * Any int is accepted, including negative values, and nothing here ties start to rows.
     */
    public void setStart(int start) {
        this.start = start;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchShopRequestBean", "setStart", false,
                new Object[]{new Integer(start)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public int getRows() {
        int rows = this.rows;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchShopRequestBean", "getRows", false, new Object[0], null,
                int.class, 0, "", "", "", "", "");
        return rows;
    }

    /**
     * Replaces the default of 10 with no range check, so zero or negative counts are stored as
     * given.
     */
    public void setRows(int rows) {
        this.rows = rows;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchShopRequestBean", "setRows", false,
                new Object[]{new Integer(rows)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
    }

    public String getEntity() {
        String entity = this.entity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchShopRequestBean", "getEntity", false, new Object[0],
                null, String.class, 0, "", "", "", "", "");
        return entity;
    }

    /**
     * Like keyStr, entity has no default and stays null until this is called.
     */
    public void setEntity(String entity) {
        this.entity = entity;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.model.SearchShopRequestBean",
                "com.quarinex.velbero.ui.search.model.SearchShopRequestBean", "setEntity", false,
                new Object[]{entity}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
    }
}
