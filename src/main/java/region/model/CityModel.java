/*
 * Holds one city in a province, city and district tree: a name, a code and the list of
 * DistrictModel entries below it. Every getter and setter reports its call to Monitor. Getters
 * read the field into a local, report the call, then return that local. Setters assign first and
 * report afterwards, so the report always follows the change. No field is checked, so any of them
 * may be null.
 */
package region.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

public class CityModel {

	/**
	 * 城市名字
	 */
	private String name;

	/**
	 * 城市编码
	 */
	private String code;

	/**
	 * 城市下的区县
	 */
	private List<DistrictModel> districtList;

	public CityModel() {
		super();
	}

	/**
	 * Leaves code null until setCode is called. The list is kept as given, not copied, so later
	 * changes the caller makes to it show through getDistrictList.
	 */
	public CityModel(String name, List<DistrictModel> districtList) {
		super();
		this.name = name;
		this.districtList = districtList;
	}

	public String getCode() {
		String code = this.code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.CityModel", "com.quarinex.velbero.view.wheelview.bean.CityModel", "getCode", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.CityModel", "com.quarinex.velbero.view.wheelview.bean.CityModel", "setCode", false, new Object[]{code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public String getName() {
		String name = this.name;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.CityModel", "com.quarinex.velbero.view.wheelview.bean.CityModel", "getName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
		return name;
	}

	public void setName(String name) {
		this.name = name;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.CityModel", "com.quarinex.velbero.view.wheelview.bean.CityModel", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public List<DistrictModel> getDistrictList() {
		List<DistrictModel> districtList = this.districtList;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.CityModel", "com.quarinex.velbero.view.wheelview.bean.CityModel", "getDistrictList", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
		return districtList;
	}

	public void setDistrictList(List<DistrictModel> districtList) {
		this.districtList = districtList;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.CityModel", "com.quarinex.velbero.view.wheelview.bean.CityModel", "setDistrictList", false, new Object[]{districtList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Prints name and districts but leaves code out. DistrictModel has no toString of its own, so
	 * each district appears in Object's class-name-and-hash form.
	 */
	@Override
	public String toString() {
		return "CityModel [name=" + name + ", districtList=" + districtList
				+ "]";
	}
}
