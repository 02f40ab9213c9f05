/*
 * Carries the index of a newly selected tab, posted over the EventBus by NetBottomTabView.
 */
package com.quarinex.velbero.view.tab;

import com.quarinex.velbero.model.base.FLProguardBean;

public class TabSelectEvent implements FLProguardBean{

    private int index;
    public TabSelectEvent(int index) {
        this.index = index;
    }
    public int getIndex() {
        return index;
    }
}
