/*
 * Maps command strings to the classes opened for them. The table is filled once in the constructor
 * and read through kwFindValueByCmd, which backs the ICmdValue interface. Each lookup returns the
 * stored class, or null for a command not in the table, and reports the call to Monitor.
 */
package com.quarinex.velbero.app;

import com.quarinex.appcashier.activity.PaySuccessActivity;
import com.quarinex.velbero.location.MapActivity;
import com.quarinex.velbero.template.FLCmsActivity;
import com.quarinex.velbero.ui.FLCahsierActivitity;
import com.quarinex.velbero.ui.address.activity.FLAddLabelActivity;
import com.quarinex.velbero.ui.address.activity.FLAddRecAddrActivity;
import com.quarinex.velbero.ui.address.activity.FLAddressSearchActivity;
import com.quarinex.velbero.ui.address.activity.FLMapSelectActivity;
import com.quarinex.velbero.ui.address.activity.FLMyReceiveAddressActivity;
import com.quarinex.velbero.ui.h5.FLH5Activity;
import com.quarinex.velbero.ui.search.activity.FLSearchActivity;
import com.quarinex.velbero.ui.setting.FLSettingActivity;
import com.quarinex.velbero.ui.share.FLShareActivity;
import com.quarinex.velbero.ui.shopowner.FLConsultApplyActivity;
import com.quarinex.velbero.ui.shopowner.FLShopownerConsultActivity;
import com.quarinex.velbero.ui.shopowner.FLShopownerDetailActivity;
import com.quarinex.velbero.ui.shopowner.FLShopownerKouBeiActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreListActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreMapActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreSelectAddressActivity;
import com.quarinex.velbero.ui.store.activity.FLStoreSelectCityActivity;
import com.quarinex.velbero.zxing.activity.NoResultActivity;
import com.quarinex.velbero.zxing.activity.QrAndBarcodeActivity;
import com.quarinex.monitor.Monitor;

import java.util.HashMap;

import register.AutoRegister;
import cmd.ICmdValue;

/**
 * The class needs a no-argument constructor that fills the table, so an instance is usable right
 * after construction.
 */
@AutoRegister
public class MainCmdValue implements ICmdValue {
    /**
     * Keys are command strings and values are the classes to open. Several keys may share one
     * class.
     */
    private HashMap<String, Class<?>> activityMap = new HashMap<String, Class<?>>();

    /**
     * The table is built here so lookups never see an empty map.
     */
    public MainCmdValue() {
        registerCmd();
    }

    /**
     * HashMap.put replaces an earlier value for the same key, so a repeated key keeps only its
     * last class.
     */
    private void registerCmd() {
        // Both "kwsearch" and "sxallsearchresult" resolve to FLSearchActivity.
        activityMap.put("kwsearch", FLSearchActivity.class);
        activityMap.put("sxallsearchresult", FLSearchActivity.class);
        activityMap.put("setting", FLSettingActivity.class);
        activityMap.put("khzwcashier", FLCahsierActivitity.class);
        // Maps to PaySuccessActivity from the appcashier package rather than to a class in this
        // module.
        activityMap.put("kwpaysuccess", PaySuccessActivity.class);
        activityMap.put("sxshopkeeperdetail", FLShopownerDetailActivity.class);
        activityMap.put("sxshopkeepercommentlist", FLShopownerKouBeiActivity.class);
        activityMap.put("sxselectcity", FLStoreSelectCityActivity.class);
        // The only key here written with underscores.
        activityMap.put("fl_store_list", FLStoreListActivity.class);
        activityMap.put("sxstoremap", MapActivity.class);
        activityMap.put("sxstorelist", FLStoreMapActivity.class);
        activityMap.put("sxscancode", QrAndBarcodeActivity.class);
        activityMap.put("sxqrnodata", NoResultActivity.class);
        activityMap.put("sqmodule", FLCmsActivity.class);
        activityMap.put("kwsharing", FLShareActivity.class);
        activityMap.put("kwh5", FLH5Activity.class);
        activityMap.put("sxselectsaddress", FLStoreSelectAddressActivity.class);
        activityMap.put("sxaddressedit", FLAddRecAddrActivity.class);
        activityMap.put("sxmapsiteselect", FLMapSelectActivity.class);
        activityMap.put("sxaddlabel", FLAddLabelActivity.class);
        activityMap.put("sxmineaddress", FLMyReceiveAddressActivity.class);
        activityMap.put("sxaddresssearch", FLAddressSearchActivity.class);
        activityMap.put("sxshopmanagerconsult", FLConsultApplyActivity.class);
        activityMap.put("sxshopkeeperconsultlist", FLShopownerConsultActivity.class);
        // The value is String.class, not one of the imported screen classes. A caller looking up
        // "openminip" receives String.class.
        activityMap.put("openminip", String.class);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.MainCmdValue",
                "com.quarinex.velbero.app.MainCmdValue", "registerCmd", false, new Object[0], null, void.class, 0,
                "", "", "", "", "");
    }

    /**
     * HashMap.get handles a null or unknown cmd by returning null, because no null key is stored.
     * Callers must check for null before using the class.
     */
    @Override
    public Class<?> kwFindValueByCmd(String cmd) {
        Class<?> value = activityMap.get(cmd);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.app.MainCmdValue",
                "com.quarinex.velbero.app.MainCmdValue", "kwFindValueByCmd", false, new Object[]{cmd},
                new Class[]{String.class}, Class.class, 0, "", "", "", "", "");
        // The value is read before the Monitor call and returned unchanged.
        return value;
    }
}
