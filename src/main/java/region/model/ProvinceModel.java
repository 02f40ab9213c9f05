/*
 * Holds the top level of a province, city and district tree: a name, a code and the list of
 * CityModel entries, each of which holds its own DistrictModel list. Accessors follow the same
 * pattern as the other two models: getters copy the field before the Monitor report, and setters
 * assign before it. Nothing is validated, so name, code and list may be null.
 */
package region.model;

import com.quarinex.monitor.Monitor;

import java.util.List;

public class ProvinceModel {

	/**
	 * 省名字
	 */
	private String name;

	/**
	 * 省编码
	 */
	private String code;

	/**
	 * 省下的城市列表
	 */
	private List<CityModel> cityList;

	public ProvinceModel() {
		super();
	}

	/**
	 * The city list is stored by reference, not copied, and code stays null until setCode. Passing
	 * null for the list makes getCityList return null.
	 */
	public ProvinceModel(String name, List<CityModel> cityList) {
		super();
		this.name = name;
		this.cityList = cityList;
	}

	public String getCode() {
		String code = this.code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "getCode", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
		return code;
	}

	public void setCode(String code) {
		this.code = code;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "setCode", false, new Object[]{code}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public String getName() {
		String name = this.name;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "getName", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
		return name;
	}

	public void setName(String name) {
		this.name = name;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "setName", false, new Object[]{name}, new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public List<CityModel> getCityList() {
		List<CityModel> cityList = this.cityList;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "getCityList", false, new Object[]{}, null, List.class, 0, "", "", "", "", "");
		return cityList;
	}

	public void setCityList(List<CityModel> cityList) {
		this.cityList = cityList;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "com.quarinex.velbero.view.wheelview.bean.ProvinceModel", "setCityList", false, new Object[]{cityList}, new Class[]{List.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * Leaves code out. The cities print through CityModel.toString, so the result nests each
	 * city's name and districts inside this one.
	 */
	@Override
	public String toString() {
		return "ProvinceModel [name=" + name + ", cityList=" + cityList + "]";
	}
}
