/*
 * Holds one district: a code, a name and a recommended flag, each reached through a getter and
 * setter that report the call to Monitor. Getters copy the field before reporting, and setters
 * assign before reporting, the same pattern as CityModel and ProvinceModel. There is no
 * constructor beyond the default, so code and name start null and recommended starts false.
 */
package region.model;

import com.quarinex.monitor.Monitor;

public class DistrictModel {

	/**
	 * 地区编码
	 */
	private String code;
	
	/**
	 * 地区名字
	 */
	private String name;

	/**
	 * 是否推荐
	 */
	private boolean recommended;

	public String getCode() {
		String code = this.code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "getCode", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "setCode", false, new Object[]{code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public String getName() {
		String name = this.name;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "getName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
		return name;
	}

	public void setName(String name) {
		this.name = name;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public boolean isRecommended() {
		// Reads the flag before the report, so the value returned is the one held when the method
		// was entered.
		boolean recommended = this.recommended;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "isRecommended", false, new Object[]{}, null, boolean.class, 0, "", "", "", "", "");
		return recommended;
	}

	public void setRecommended(boolean recommended) {
		this.recommended = recommended;
		// The primitive flag is boxed into a Boolean because the arguments handed to Monitor go in
		// an Object array. The parameter type is still given as boolean.class.
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "com.quarinex.velbero.view.wheelview.bean.DistrictModel", "setRecommended", false, new Object[]{new Boolean(recommended)}, new Class[]{boolean.class}, void.class, 0, "", "", "", "", "");
	}
}
