/*
 * Groups a CmsData, a MineBackInfo, a list of MineTitleInfo entries and a cache flag into one
 * object. The constructor fills the first three, and the flag changes only through setCache. Each
 * getter reads its field into a local, passes the method name, arguments and return type to
 * Monitor.onMonitorMethod, and then returns the local. Each setter assigns first and makes the
 * monitor call afterwards.
 */
package com.quarinex.velbero.mine.model;

import com.quarinex.component.base.KidProguardBean;
import com.quarinex.monitor.Monitor;
import com.quarinex.template.CmsData;

import java.util.List;

public class MineModel implements KidProguardBean {
    private CmsData cmsData;
    private MineBackInfo backInfo;
    private List<MineTitleInfo> mList;
    /**
     * The constructor never sets this field, so a newly built model reports false until
     * setCache(true) is called.
     */
    private boolean isCache;

    /**
     * The list is kept by reference, not copied, so later changes the caller makes to that list
     * show through getTitleInfo. Null arguments are stored as given.
     */
    public MineModel(CmsData cmsData, MineBackInfo backInfo, List<MineTitleInfo> list) {
        this.cmsData = cmsData;
        this.backInfo = backInfo;
        this.mList = list;
    }

    public CmsData getCmsData() {
        CmsData value = cmsData;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineModel", "com.quarinex.velbero.mine.model.MineModel", "getCmsData", false, new Object[]{}, null, CmsData.class, 0, "", "", "", "", "");
        return value;
    }

    public void setCmsData(CmsData cmsData) {
        this.cmsData = cmsData;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineModel", "com.quarinex.velbero.mine.model.MineModel", "setCmsData", false, new Object[]{cmsData}, new Class[]{CmsData.class}, void.class, 0, "", "", "", "", "");
    }

    public MineBackInfo getBackInfo() {
        MineBackInfo value = backInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineModel", "com.quarinex.velbero.mine.model.MineModel", "getBackInfo", false, new Object[]{}, null, MineBackInfo.class, 0, "", "", "", "", "");
        return value;
    }

    public void setBackInfo(MineBackInfo backInfo) {
        this.backInfo = backInfo;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineModel", "com.quarinex.velbero.mine.model.MineModel", "setBackInfo", false, new Object[]{backInfo}, new Class[]{MineBackInfo.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns whatever the setter named setmList last stored. The monitor call receives the erased
     * List.class as the return type.
     */
    public List<MineTitleInfo> getTitleInfo() {
        List<MineTitleInfo> value = mList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineModel", "com.quarinex.velbero.mine.model.MineModel", "getTitleInfo", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
        return value;
    }

    public void setmList(List<MineTitleInfo> mList) {
        this.mList = mList;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineModel", "com.quarinex.velbero.mine.model.MineModel", "setmList", false, new Object[]{mList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
    }

    public boolean isCache() {
        boolean value = isCache;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineModel", "com.quarinex.velbero.mine.model.MineModel", "isCache", false, new Object[]{}, null, boolean.class, 0, "", "", "", "", "");
        return value;
    }

    public void setCache(boolean cache) {
        isCache = cache;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.model.MineModel", "com.quarinex.velbero.mine.model.MineModel", "setCache", false, new Object[]{cache}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
    }
}
