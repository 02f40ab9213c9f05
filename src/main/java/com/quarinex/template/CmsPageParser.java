package com.quarinex.template;

import android.view.View;

import com.alibaba.fastjson.JSON;
import com.quarinex.template.core.floating.FloatButtonLayout;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.style.PageInfoEntity;
import com.quarinex.velbero.template.CmsDataParser;

import org.json.JSONObject;

/**
 * Parses a CMS page JSON into CmsData: the modules of data.contents (through CmsDataParser), split
 * into list modules and floating modules (those whose registered view is a FloatButtonLayout), and
 * data.pageInfo. Returns null when the JSON cannot be read.
 */
public class CmsPageParser {

    public static CmsData parse(String json) {
        try {
            JSONObject data = new JSONObject(json).getJSONObject("data");
            CmsData cmsData = new CmsData();
            for (CmsModel model : CmsDataParser.parse(json)) {
                if (isFloat(model.getViewType())) {
                    cmsData.getFloatList().add(model);
                } else {
                    cmsData.getList().add(model);
                }
            }
            JSONObject pageInfo = data.optJSONObject("pageInfo");
            if (pageInfo != null) {
                cmsData.setPageInfoEntity(JSON.parseObject(pageInfo.toString(), PageInfoEntity.class));
            }
            return cmsData;
        } catch (Exception e) {
            return null;
        }
    }

    private static boolean isFloat(int viewType) {
        for (ICmsViewRoot root : CmsViewData.getInstance().getCmsViewsList()) {
            Class clazz = root.getCmsView(String.valueOf(viewType));
            if (clazz != null && View.class.isAssignableFrom(clazz)) {
                return FloatButtonLayout.class.isAssignableFrom(clazz);
            }
        }
        return false;
    }
}
