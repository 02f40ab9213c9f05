/*
 * Maps module codes to home-screen model classes. loadInto puts sixteen code-to-class pairs into a
 * private HashMap, and getParseModel returns the class for a code. The result is null when the
 * code is absent or when loadInto has not run yet. Calling loadInto again only overwrites the same
 * keys, so the map never holds more than sixteen entries.
 */
package com.quarinex.android.annotation.models;

import com.quarinex.template.ICmsModelRoot;
import com.quarinex.velbero.ui.home.model.Cms4Model31001;
import com.quarinex.velbero.ui.home.model.Cms4Model31040;
import com.quarinex.velbero.ui.home.model.CmsModel60002;
import com.quarinex.velbero.ui.home.model.CmsModel60003;
import com.quarinex.velbero.ui.home.model.CmsModel60004;
import com.quarinex.velbero.ui.home.model.CmsModel60005;
import com.quarinex.velbero.ui.home.model.CmsModel60006;
import com.quarinex.velbero.ui.home.model.CmsModel60007;
import com.quarinex.velbero.ui.home.model.CmsModel60008;
import com.quarinex.velbero.ui.home.model.CmsModel60009;
import com.quarinex.velbero.ui.home.model.CmsModel60010;
import com.quarinex.velbero.ui.home.model.CmsModel60011;
import com.quarinex.velbero.ui.home.model.CmsModel60012;
import com.quarinex.velbero.ui.home.model.CmsModel60013;
import com.quarinex.velbero.ui.home.model.CmsModel60014;
import com.quarinex.velbero.ui.home.model.CmsModel60015;

import java.util.HashMap;
import java.util.Map;

public class KW$$KCmsModel$$common implements ICmsModelRoot {

    private final Map<String, Class> map = new HashMap<>();

    @Override
    public void loadInto() {
        map.put("31001", Cms4Model31001.class);
        map.put("31040", Cms4Model31040.class);
        map.put("60002", CmsModel60002.class);
        map.put("60003", CmsModel60003.class);
        map.put("60004", CmsModel60004.class);
        // 60005 has a model here, but the common view table in the modules package has no 60005
        // entry, so a view lookup for that code returns null there.
        map.put("60005", CmsModel60005.class);
        map.put("60006", CmsModel60006.class);
        map.put("60007", CmsModel60007.class);
        map.put("60008", CmsModel60008.class);
        map.put("60009", CmsModel60009.class);
        map.put("60010", CmsModel60010.class);
        map.put("60011", CmsModel60011.class);
        map.put("60012", CmsModel60012.class);
        map.put("60013", CmsModel60013.class);
        map.put("60014", CmsModel60014.class);
        map.put("60015", CmsModel60015.class);
    }

    @Override
    public Class getParseModel(String code) {
        // The key is matched with String equals, so "60002" finds its class while a code with
        // spaces or leading zeros does not.
        return map.get(code);
    }
}
