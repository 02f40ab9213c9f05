/*
 * Maps the four mine-module view types 60101 to 60104 to their view classes in a private HashMap.
 * getCmsView returns null for any other type, and for every type until loadInto has run.
 */
package com.quarinex.android.annotation.modules;

import com.quarinex.template.ICmsViewRoot;
import com.quarinex.velbero.mine.templet.view.CmsView60101;
import com.quarinex.velbero.mine.templet.view.CmsView60102;
import com.quarinex.velbero.mine.templet.view.CmsView60103;
import com.quarinex.velbero.mine.templet.view.CmsView60104;

import java.util.HashMap;
import java.util.Map;

/**
 * The @CmsViewType views of the mine module by view type (loaded by KWTemplate).
 */
public class KW$$KTemplate$$module_mine implements ICmsViewRoot {

    private final Map<String, Class> views = new HashMap<>();

    @Override
    public void loadInto() {
        views.put("60101", CmsView60101.class);
        views.put("60102", CmsView60102.class);
        views.put("60103", CmsView60103.class);
        views.put("60104", CmsView60104.class);
    }

    @Override
    public Class getCmsView(String viewType) {
        // The keys here are the same four codes used by the mine model table.
        return views.get(viewType);
    }
}
