/*
 * Groups cities under one letter: a letter string plus a list of nested CityBean entries, each
 * holding a name, a store count and a code as strings. Accessors on both levels follow the same
 * pattern, reading or writing a field and then passing the instance, class names, method name,
 * arguments, argument types and return type to Monitor.onMonitorMethod. The list is stored and
 * returned by reference without copying, so changes made through the returned list show in the
 * model. Nothing is checked, so the letter, the list and any city field may be null.
 */
package com.quarinex.velbero.ui.store.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

import java.io.Serializable;
import java.util.List;

public class FLStoreCityListModel implements FLProguardBean {
    private String letter;
    /**
     * The list is null until setCitys is called, and both empty and null lists are kept as given.
     */
    private List<CityBean> citys;

    public String getLetter() {
	String letter = this.letter;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "getLetter", false, new Object[0], null, String.class, 0, "", "", "", "", "");
	return letter;
    }

    public void setLetter(String letter) {
	this.letter = letter;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "setLetter", false, new Object[]{letter}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public List<CityBean> getCitys() {
	List<CityBean> citys = this.citys;
	// Only the raw List.class is reported as the return type, so the CityBean element type is not
	// recorded.
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "getCitys", false, new Object[0], null, List.class, 0, "", "", "", "", "");
	return citys;
    }

    public void setCitys(List<CityBean> citys) {
	this.citys = citys;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "setCitys", false, new Object[]{citys}, new Class[]{List.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    /**
     * Because this class is static, an entry can be built without an outer instance; unlike the
     * outer class, it declares Serializable itself.
     */
    public static class CityBean implements Serializable {
	private String cityname;
	private String storecount;
	private String citycode;

	public String getCityname() {
	    String cityname = this.cityname;
	    // The binary name ending in $CityBean is passed first and the outer class name second,
	    // whereas the outer accessors pass the same name twice.
	    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel$CityBean", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "getCityname", false, new Object[0], null, String.class, 0, "", "", "", "", "");
	    return cityname;
	}

	public void setCityname(String cityname) {
	    // The field is assigned before the report, so Monitor sees the updated entry.
	    this.cityname = cityname;
	    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel$CityBean", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "setCityname", false, new Object[]{cityname}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
	}

	public String getStorecount() {
	    String storecount = this.storecount;
	    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel$CityBean", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "getStorecount", false, new Object[0], null, String.class, 0, "", "", "", "", "");
	    return storecount;
	}

	public void setStorecount(String storecount) {
	    this.storecount = storecount;
	    // The count stays a String here too; a value such as "12" is stored exactly as given and
	    // never converted.
	    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel$CityBean", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "setStorecount", false, new Object[]{storecount}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
	}

	public String getCitycode() {
	    String citycode = this.citycode;
	    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel$CityBean", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "getCitycode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
	    return citycode;
	}

	public void setCitycode(String citycode) {
	    this.citycode = citycode;
	    Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLStoreCityListModel$CityBean", "com.quarinex.velbero.ui.store.model.FLStoreCityListModel", "setCitycode", false, new Object[]{citycode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
	}
    }
}
