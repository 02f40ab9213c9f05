/*
 * Holds the four mine-module model classes under codes 60101 to 60104 in a private HashMap.
 * getParseModel returns the class for one of those codes, and null for any other code or before
 * loadInto has filled the map.
 */
package com.quarinex.android.annotation.models;

import com.quarinex.template.ICmsModelRoot;
import com.quarinex.velbero.mine.templet.model.CmsModel60101;
import com.quarinex.velbero.mine.templet.model.CmsModel60102;
import com.quarinex.velbero.mine.templet.model.CmsModel60103;
import com.quarinex.velbero.mine.templet.model.CmsModel60104;

import java.util.HashMap;
import java.util.Map;

/**
 * The @CmsModule models of the mine module by module code (loaded by KWTemplate).
 */
public class KW$$KCmsModel$$module_mine implements ICmsModelRoot {

    private final Map<String, Class> models = new HashMap<>();

    @Override
    public void loadInto() {
        // Each of these four codes also has a view entry in the mine view table.
        models.put("60101", CmsModel60101.class);
        models.put("60102", CmsModel60102.class);
        models.put("60103", CmsModel60103.class);
        models.put("60104", CmsModel60104.class);
    }

    @Override
    public Class getParseModel(String code) {
        return models.get(code);
    }
}
