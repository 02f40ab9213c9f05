/*
 * Turns a CMS page response into the ordered list of models to show, and reads the page background
 * colour from the same JSON. parse walks data.contents, sends each entry with a non-zero meta.code
 * and a data object to parseModel, numbers base models in order and expands split models into
 * their items. Errors are printed and swallowed, so callers get an empty list or null instead of
 * an exception, and each method reports its call to Monitor before returning.
 */
package com.quarinex.velbero.template;

import com.alibaba.fastjson.JSON;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsViewData;
import com.quarinex.template.ICmsModelRoot;
import com.quarinex.template.model.CmsBaseModel;
import com.quarinex.template.model.CmsModel;
import com.quarinex.template.model.CmsSplit;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CmsDataParser {

    /**
     * Text that is not JSON, or JSON without data or contents, leaves the list empty; the returned
     * list is never null.
     */
    public static ArrayList<CmsModel> parse(String json) {

        ArrayList<CmsModel> result = new ArrayList<>();

        try {
            JSONObject rootObject = new JSONObject(json);
            JSONArray array = rootObject.getJSONObject("data").getJSONArray("contents");
            int count = array.length();
            // Position given to each CmsBaseModel, starting at 1 and advanced only when a model
            // receives an index.
            int index = 1;//编号

            for (int i = 0; i < count; i++) {
                JSONObject itemObject;
                try {
                    itemObject = array.getJSONObject(i);
                } catch (Exception e) {
                    // 跳过无法读取的条目
                    continue;
                }
                // Code stays 0 when meta or its code is missing, because the JSONException is
                // caught below, so such entries are skipped, as are entries without a data object.
                int code = 0;
                JSONObject data = null;
                try {
                    code = itemObject.getJSONObject("meta").getInt("code");
                    data = itemObject.optJSONObject("data");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                if (code != 0 && data != null) {
                    CmsModel model = parseModel(code, data);
                    if (null != model) {
                        // Example: contents A (base model), B (not a base model), C (base model)
                        // get indexes 1, none and 2.
                        if (model instanceof CmsBaseModel) {
                            ((CmsBaseModel) model).setIndex(index);
                            index++;

                        }
                        if (model instanceof CmsSplit) {
                            // Only the split items are added, never the split model itself; a null
                            // item list adds nothing.
                            ArrayList<CmsModel> items = ((CmsSplit) model).splitList();
                            if (items != null) {
                                result.addAll(items);
                            }
                        } else {
                            result.add(model);
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.template.CmsDataParser",
                "com.quarinex.velbero.template.CmsDataParser", "parse", true, new Object[]{json},
                new Class[]{String.class}, ArrayList.class, 0, "", "", "", "", "");
        return result;
    }

    /**
     * Returns null when no model roots are registered or when lookup or binding throws.
     */
    private static CmsModel parseModel(int code, JSONObject object) {

        CmsModel model = null;

        try {
            Class clazz = null;
            ArrayList<ICmsModelRoot> iCmsModelRoots = CmsViewData.getInstance().getModelRoots();

            if (iCmsModelRoots != null) {
                for (ICmsModelRoot iCmsModelRoot : iCmsModelRoots) {
                    // The code is matched as text, so 60001 is looked up as "60001"; roots are
                    // asked in list order and the first non-null class wins.
                    clazz = iCmsModelRoot.getParseModel("" + code);
                    if (clazz != null) {
                        break;
                    }
                }

                model = (CmsModel) JSON.parseObject(object.toString(), clazz);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        Monitor.onMonitorMethod(null, "com.quarinex.velbero.template.CmsDataParser",
                "com.quarinex.velbero.template.CmsDataParser", "parseModel", true,
                new Object[]{new Integer(code), object}, new Class[]{int.class, JSONObject.class}, CmsModel.class, 0, "",
                "", "", "", "");
        return model;
    }

    /**
     * Any missing level of data.pageConfig.bgColor, or input that is not JSON, yields null.
     */
    public static String getPageBgColor(String json) {

        String pageBgColor = null;
        try {
            JSONObject object = new JSONObject(json);
            pageBgColor = object.getJSONObject("data").getJSONObject("pageConfig").getString("bgColor");
        } catch (Exception e) {
            e.printStackTrace();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.template.CmsDataParser",
                "com.quarinex.velbero.template.CmsDataParser", "getPageBgColor", true, new Object[]{json},
                new Class[]{String.class}, String.class, 0, "", "", "", "", "");
        return pageBgColor;
    }
}
