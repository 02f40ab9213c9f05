/*
 * Maps module codes to model classes of the template package. loadInto fills a private HashMap
 * with twelve entries, five 100xx codes and seven 200xx codes, and getParseModel returns the class
 * stored for a code. The map starts empty, so loadInto must run before lookups; until then, and
 * for any code not listed, getParseModel returns null.
 */
package com.quarinex.android.annotation.models;

import com.quarinex.template.ICmsModelRoot;
import com.quarinex.template.model.Cms4Model20001;
import com.quarinex.template.model.Cms4Model20003;
import com.quarinex.template.model.Cms4Model20004;
import com.quarinex.template.model.Cms4Model20005;
import com.quarinex.template.model.Cms4Model20006;
import com.quarinex.template.model.Cms4Model20007;
import com.quarinex.template.model.Cms4Model20013;
import com.quarinex.template.model.CmsModel10001;
import com.quarinex.template.model.CmsModel10002;
import com.quarinex.template.model.CmsModel10003;
import com.quarinex.template.model.CmsModel10007;
import com.quarinex.template.model.CmsModel10009;

import java.util.HashMap;
import java.util.Map;

public class KW$$KCmsModel$$cmstemplate implements ICmsModelRoot {

    private final Map<String, Class> map = new HashMap<>();

    @Override
    public void loadInto() {
        map.put("10001", CmsModel10001.class);
        map.put("10002", CmsModel10002.class);
        map.put("10003", CmsModel10003.class);
        map.put("10007", CmsModel10007.class);
        map.put("10009", CmsModel10009.class);
        map.put("20001", Cms4Model20001.class);
        map.put("20003", Cms4Model20003.class);
        map.put("20004", Cms4Model20004.class);
        map.put("20005", Cms4Model20005.class);
        map.put("20006", Cms4Model20006.class);
        map.put("20007", Cms4Model20007.class);
        map.put("20013", Cms4Model20013.class);
    }

    @Override
    public Class getParseModel(String code) {
        // Keys are strings and must match exactly: "10001" finds CmsModel10001, but " 10001"
        // returns null.
        return map.get(code);
    }
}
