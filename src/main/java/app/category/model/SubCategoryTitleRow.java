/*
 * Holds a single title string as a row, with each accessor calling Monitor.onMonitorMethod after
 * touching the field.
 */
package app.category.model;

import com.quarinex.monitor.Monitor;

public class SubCategoryTitleRow {

    /**
     * Null until setTitle runs; unlike SubCategoryNodeRow, no default value is assigned here.
     */
    private String title;

    public String getTitle() {
        String title = this.title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.SubCategoryTitleRow", "com.quarinex.velbero.category.model.SubCategoryTitleRow", "getTitle", false, new Object[0], null, String.class, 0, "", "", "", "", "");
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.category.model.SubCategoryTitleRow", "com.quarinex.velbero.category.model.SubCategoryTitleRow", "setTitle", false, new Object[]{title}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
