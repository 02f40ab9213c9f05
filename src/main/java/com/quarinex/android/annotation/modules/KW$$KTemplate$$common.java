/*
 * Maps view codes to home-screen view classes. loadInto puts fifteen entries into a private
 * HashMap, and getCmsView reads them back by code. Before loadInto runs, and for any code not in
 * the list, the result is null. Calling loadInto again overwrites the same keys.
 */
package com.quarinex.android.annotation.modules;

import com.quarinex.template.ICmsViewRoot;
import com.quarinex.velbero.ui.home.view.Cms4View31001;
import com.quarinex.velbero.ui.home.view.Cms4View31040;
import com.quarinex.velbero.ui.home.view.CmsView60002;
import com.quarinex.velbero.ui.home.view.CmsView60003;
import com.quarinex.velbero.ui.home.view.CmsView60004;
import com.quarinex.velbero.ui.home.view.CmsView60006;
import com.quarinex.velbero.ui.home.view.CmsView60007;
import com.quarinex.velbero.ui.home.view.CmsView60008;
import com.quarinex.velbero.ui.home.view.CmsView60009;
import com.quarinex.velbero.ui.home.view.CmsView60010;
import com.quarinex.velbero.ui.home.view.CmsView60011;
import com.quarinex.velbero.ui.home.view.CmsView60012;
import com.quarinex.velbero.ui.home.view.CmsView60013;
import com.quarinex.velbero.ui.home.view.CmsView60014;
import com.quarinex.velbero.ui.home.view.CmsView60015;

import java.util.HashMap;
import java.util.Map;

public class KW$$KTemplate$$common implements ICmsViewRoot {

    private final Map<String, Class> map = new HashMap<>();

    @Override
    public void loadInto() {
        map.put("31001", Cms4View31001.class);
        map.put("31040", Cms4View31040.class);
        map.put("60002", CmsView60002.class);
        map.put("60003", CmsView60003.class);
        map.put("60004", CmsView60004.class);
        // The codes jump from 60004 to 60006: 60005 has a model class in the common model table
        // but no view here, so getCmsView("60005") returns null.
        map.put("60006", CmsView60006.class);
        map.put("60007", CmsView60007.class);
        map.put("60008", CmsView60008.class);
        map.put("60009", CmsView60009.class);
        map.put("60010", CmsView60010.class);
        map.put("60011", CmsView60011.class);
        map.put("60012", CmsView60012.class);
        map.put("60013", CmsView60013.class);
        map.put("60014", CmsView60014.class);
        map.put("60015", CmsView60015.class);
    }

    @Override
    public Class getCmsView(String code) {
        // Only the exact digit strings put in loadInto find a class; any other string gives null.
        return map.get(code);
    }
}
