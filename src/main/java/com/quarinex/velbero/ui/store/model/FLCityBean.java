/*
 * Holds one city-list entry: display text, a title flag, an int resource value, a store count kept
 * as text and a city code. Each accessor reads or writes one field and then passes
 * Monitor.onMonitorMethod the instance, the class name twice, the method name, the arguments,
 * their declared types and the return type. No field is validated or derived, so each value is
 * whatever a caller last set, or null, false or 0 if it was never set.
 */
package com.quarinex.velbero.ui.store.model;

import com.quarinex.velbero.model.base.FLProguardBean;
import com.quarinex.monitor.Monitor;

/**
 * No constructor is declared, so a new instance starts with both text fields and cityCode null,
 * isTitle false and picRes 0.
 */
public class FLCityBean implements FLProguardBean {
    private String text;
    private boolean isTitle;
    private int picRes;
    /**
     * The count is kept as a String, so callers must parse it themselves before doing arithmetic,
     * and it may be null.
     */
    private String storeCount;
    private String cityCode;

    public String getText() {
	// The field is copied into a local before the report, so the value returned is the one read
	// before Monitor runs.
	String text = this.text;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "getText", false, new Object[0], null, String.class, 0, "", "", "", "", "");
	return text;
    }

    public void setText(String text) {
	// The field is assigned before the report, so Monitor sees the new value both in the argument
	// array and on the instance.
	this.text = text;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "setText", false, new Object[]{text}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public boolean isTitle() {
	boolean isTitle = this.isTitle;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "isTitle", false, new Object[0], null, Boolean.TYPE, 0, "", "", "", "", "");
	return isTitle;
    }

    public void setTitle(boolean isTitle) {
	this.isTitle = isTitle;
	// The primitive is boxed to fit the Object[], while Boolean.TYPE records that the declared
	// parameter type is primitive boolean.
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "setTitle", false, new Object[]{new Boolean(isTitle)}, new Class[]{Boolean.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public int getPicRes() {
	int picRes = this.picRes;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "getPicRes", false, new Object[0], null, Integer.TYPE, 0, "", "", "", "", "");
	return picRes;
    }

    public void setPicRes(int picRes) {
	this.picRes = picRes;
	// As in setTitle, the int is boxed for the argument array and Integer.TYPE keeps its primitive
	// parameter type.
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "setPicRes", false, new Object[]{new Integer(picRes)}, new Class[]{Integer.TYPE}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getStoreCount() {
	String storeCount = this.storeCount;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "getStoreCount", false, new Object[0], null, String.class, 0, "", "", "", "", "");
	return storeCount;
    }

    public void setStoreCount(String storeCount) {
	this.storeCount = storeCount;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "setStoreCount", false, new Object[]{storeCount}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }

    public String getCityCode() {
	String cityCode = this.cityCode;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "getCityCode", false, new Object[0], null, String.class, 0, "", "", "", "", "");
	return cityCode;
    }

    public void setCityCode(String cityCode) {
	this.cityCode = cityCode;
	Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.store.model.FLCityBean", "com.quarinex.velbero.ui.store.model.FLCityBean", "setCityCode", false, new Object[]{cityCode}, new Class[]{String.class}, Void.TYPE, 0, "", "", "", "", "");
    }
}
