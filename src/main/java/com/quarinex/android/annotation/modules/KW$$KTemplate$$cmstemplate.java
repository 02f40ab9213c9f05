/*
 * Maps view codes to view classes of the template package. loadInto fills a private HashMap with
 * ten entries, and getCmsView returns the class for a code. It returns null for an unknown code or
 * while the map is still unfilled.
 */
package com.quarinex.android.annotation.modules;

import com.quarinex.template.ICmsViewRoot;
import com.quarinex.template.view.Cms4View20001;
import com.quarinex.template.view.Cms4View20003;
import com.quarinex.template.view.Cms4View20004;
import com.quarinex.template.view.Cms4View20005;
import com.quarinex.template.view.Cms4View20006;
import com.quarinex.template.view.Cms4View20007;
import com.quarinex.template.view.Cms4ViewHorizontal20013;
import com.quarinex.template.view.CmsView10001;
import com.quarinex.template.view.CmsView10002;
import com.quarinex.template.view.CmsView10003;

import java.util.HashMap;
import java.util.Map;

public class KW$$KTemplate$$cmstemplate implements ICmsViewRoot {

    private final Map<String, Class> map = new HashMap<>();

    @Override
    public void loadInto() {
        map.put("10001", CmsView10001.class);
        map.put("10002", CmsView10002.class);
        map.put("10003", CmsView10003.class);
        map.put("20001", Cms4View20001.class);
        map.put("20003", Cms4View20003.class);
        map.put("20004", Cms4View20004.class);
        map.put("20005", Cms4View20005.class);
        map.put("20006", Cms4View20006.class);
        map.put("20007", Cms4View20007.class);
        // Code 20013 maps to the horizontal view class. The model table for this group also lists
        // 10007 and 10009, which have no view here, so getCmsView returns null for them.
        map.put("20013", Cms4ViewHorizontal20013.class);
    }

    @Override
    public Class getCmsView(String code) {
        return map.get(code);
    }
}
