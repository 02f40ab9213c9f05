/*
 * Generic holder for a list of results of any element type; getResult and setResult read and write
 * the single field, and each calls Monitor.onMonitorMethod after the access.
 */
package com.quarinex.velbero.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

public class ListResultBean<T> {
    private List<T> results;

    public List<T> getResult() {
        // Returns the stored list itself, not a copy, so a caller's changes show in this bean; it
        // is null until setResult runs.
        List<T> results = this.results;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLNewAddresstListBaseBean",
                "com.quarinex.velbero.model.FLNewAddresstListBaseBean", "getResult", false, new Object[0], null,
                List.class, 0, "", "", "", "", "");
        return results;
    }

    public void setResult(List<T> result) {
        this.results = result;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.model.FLNewAddresstListBaseBean",
                "com.quarinex.velbero.model.FLNewAddresstListBaseBean", "setResult", false, new Object[]{result},
                new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }
}
