/*
 * Holds one tag placed on a picture: its label, arrow direction, link and position. The position
 * is kept twice, as pixel values (mathX, mathY) and as fractions of the picture size (x, y).
 * setPercentX/setPercentY turn a pixel position into fractions, and calculateMathX/calculateMathY
 * turn fractions back into pixels. version decides which rule applies: version 1 uses the
 * over-margins from setOverMargin, and version 2 uses the picture offsets. The tag can be written
 * to a Parcel or exported with toJson, and every method reports its call to
 * Monitor.onMonitorMethod after doing its work.
 */
package com.quarinex.velbero.ui.evlaute.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.quarinex.monitor.Monitor;

import java.io.Serializable;

import org.json.JSONObject;

public class PicTag implements Parcelable, Serializable {
	
	/**
	 * Any value other than 1 takes the picture-offset branches in the position methods below. The
	 * value is parceled last and exported as a string in toJson.
	 */
	private int version = 1;//坐标版本（1：可超框范围，2：不可超框范围）
	
	private String tag_name;
	/**
	 * Pixel coordinates are set only by setMathX/setMathY (through setPercentX/setPercentY) or by
	 * calculateMathX/calculateMathY. They are not included in toJson.
	 */
	private float mathX;//具体坐标值
	private float mathY;
	/**
	 * The setters cap these fractions at 1 but do not raise negative values to 0.
	 */
	private float x;//百分比：0~1
	private float y;
	/**
	 * isArrowLeft treats only 1 as left, so direction 0 and direction 2 both take the "not left"
	 * branches.
	 */
	private int direction;// 0：初始状态， 1：向左 ， 2：向右

	private int link_type;
	private String link_value;// pk
	
	 
	/**
	 * toJson checks only LINK_TYPE_PRODUCT, which decides whether link_value is exported.
	 */
	public static final int LINK_TYPE_NOT = 1;//无链接
	public static final int LINK_TYPE_NORMAL = 2;//一般链接标签
	public static final int LINK_TYPE_PRODUCT = 3;//商品链接标签
	
	/**
	 * These margins are set only through setOverMargin and are not parceled, so a tag rebuilt from
	 * a Parcel has both margins at 0.
	 */
	private int overHMargin;//逃出横向边框范围
	private int overVMargin;

	public PicTag() {
	}

	/**
	 * The fields must be read in the same order writeToParcel writes them. Changing one order
	 * without the other would shift every later value into the wrong field.
	 */
	public PicTag(Parcel source) {
		tag_name = source.readString();
		mathX = source.readFloat();
		mathY = source.readFloat();
		x = source.readFloat();
		y = source.readFloat();
		direction = source.readInt();
		link_type = source.readInt();
		link_value = source.readString();
		version = source.readInt();
	}

	@Override
	public int describeContents() {
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "describeContents", false, new Object[0], null,
				int.class, 0, "", "", "", "", "");
		// Returning 0 declares that the parceled data holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(tag_name);
		dest.writeFloat(mathX);
		dest.writeFloat(mathY);
		dest.writeFloat(x);
		dest.writeFloat(y);
		dest.writeInt(direction);
		dest.writeInt(link_type);
		dest.writeString(link_value);
		dest.writeInt(version);
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "writeToParcel", false,
				new Object[]{dest, new Integer(flags)}, new Class[]{Parcel.class, int.class}, void.class, 0, "", "", "",
				"", "");
	}

	/**
	 * Android finds this public static field by its name when it rebuilds PicTag objects from a
	 * Parcel.
	 */
	public static final Creator<PicTag> CREATOR = new Creator<PicTag>() {
		@Override
		public PicTag createFromParcel(Parcel source) {
			PicTag tag = new PicTag(source);
			Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag$1",
					"com.quarinex.velbero.ui.evlaute.model.PicTag", "createFromParcel", false, new Object[]{source},
					new Class[]{Parcel.class}, PicTag.class, 0, "", "", "", "", "");
			return tag;
		}

		@Override
		public PicTag[] newArray(int size) {
			// The array starts filled with nulls, and the caller fills its slots.
			PicTag[] tags = new PicTag[size];
			Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag$1",
					"com.quarinex.velbero.ui.evlaute.model.PicTag", "newArray", false, new Object[]{new Integer(size)},
					new Class[]{int.class}, PicTag[].class, 0, "", "", "", "", "");
			return tags;
		}
	};

	public String getTag_name() {
		String tag_name = this.tag_name;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getTag_name", false, new Object[0], null,
				String.class, 0, "", "", "", "", "");
		return tag_name;
	}

	public void setTag_name(String tag_name) {
		this.tag_name = tag_name;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setTag_name", false, new Object[]{tag_name},
				new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public float getX() {
		float x = this.x;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getX", false, new Object[0], null, float.class, 0,
				"", "", "", "", "");
		return x;
	}

	public void setX(float x) {
		// For example, 1.3f is stored as 1.0 and -0.2f is stored unchanged.
		if (x > 1.0f) {
			x = 1f;
		}
		this.x = x;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setX", false, new Object[]{new Float(x)},
				new Class[]{float.class}, void.class, 0, "", "", "", "", "");
	}

	public float getY() {
		float y = this.y;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getY", false, new Object[0], null, float.class, 0,
				"", "", "", "", "");
		return y;
	}

	public void setY(float y) {
		if (y > 1.0f) {
			y = 1.0f;
		}
		this.y = y;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setY", false, new Object[]{new Float(y)},
				new Class[]{float.class}, void.class, 0, "", "", "", "", "");
	}

	public int getDirection() {
		int direction = this.direction;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getDirection", false, new Object[0], null,
				int.class, 0, "", "", "", "", "");
		return direction;
	}

	public void setDirection(int direction) {
		this.direction = direction;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setDirection", false,
				new Object[]{new Integer(direction)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
	}

	public String getLink_value() {
		String link_value = this.link_value;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getLink_value", false, new Object[0], null,
				String.class, 0, "", "", "", "", "");
		return link_value;
	}

	public void setLink_value(String link_value) {
		this.link_value = link_value;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setLink_value", false, new Object[]{link_value},
				new Class[]{String.class}, void.class, 0, "", "", "", "", "");
	}

	public int getLink_type() {
		int link_type = this.link_type;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getLink_type", false, new Object[0], null,
				int.class, 0, "", "", "", "", "");
		return link_type;
	}

	public void setLink_type(int link_type) {
		this.link_type = link_type;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setLink_type", false,
				new Object[]{new Integer(link_type)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * 设置竖直坐标值
	 * 
	 * @param y
	 *            竖直坐标
	 */
	private void setMathY(float y) {
		this.mathY = y;
		// Only version 1 shifts by overVMargin. With y=200 and overVMargin=20, mathY becomes 220,
		// while version 2 keeps 200.
		if (version == 1) {
			mathY += overVMargin;
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setMathY", false, new Object[]{new Float(y)},
				new Class[]{float.class}, void.class, 0, "", "", "", "", "");
	}

	/**
	 * 计算Y
	 * @param top 模板与图片Y偏移
	 * @param picHeight 图片高度
	 */
	public void calculateMathY(int top, int picHeight) {
		// Version 1 ignores top. With picHeight=880 and y=0.25, version 1 gives 220 and version 2
		// with top=20 gives 200.
		if (version == 1) {
			this.mathY = picHeight * getY();
		} else {
			this.mathY = picHeight * getY() - top;
		} 
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "calculateMathY", false,
				new Object[]{new Integer(top), new Integer(picHeight)}, new Class[]{int.class, int.class}, void.class, 0,
				"", "", "", "", "");
	}
	

	public float getMathY() {
		float mathY = this.mathY;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getMathY", false, new Object[0], null, float.class,
				0, "", "", "", "", "");
		return mathY;
	}

	public float getMathX() {
		float mathX = this.mathX;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getMathX", false, new Object[0], null, float.class,
				0, "", "", "", "", "");
		return mathX;
	}

	/**
	 * 设置横向坐标值
	 * @param x
	 *            横向坐标
	 */
	private void setMathX(float x) {
		this.mathX = x;
		if (version == 1) {
			// A left-pointing tag is moved right by overHMargin, and any other direction is moved
			// left by it.
			if (isArrowLeft()) {
				mathX += overHMargin;
			} else {
				mathX -= overHMargin;
			}
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setMathX", false, new Object[]{new Float(x)},
				new Class[]{float.class}, void.class, 0, "", "", "", "", "");
	}
	
	public void calculateMathX(int left , int picWidth){
		
		// The float result is truncated toward zero by the int cast. For example, picWidth=1000,
		// x=0.2555 and left=30 give 225 on the branches that subtract left.
		if(version == 1){
			if(isArrowLeft()){
				mathX = (int) (picWidth * getX());
			}else{
				mathX = (int) (picWidth * getX() - left);
			}
		}else{
			mathX = (int) (picWidth * getX() - left);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "calculateMathX", false,
				new Object[]{new Integer(left), new Integer(picWidth)}, new Class[]{int.class, int.class}, void.class, 0,
				"", "", "", "", "");
	}
 

	/**
	 * 标签是否指向左边
	 */
	public boolean isArrowLeft() {
		boolean arrowLeft = direction == 1;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "isArrowLeft", false, new Object[0], null,
				boolean.class, 0, "", "", "", "", "");
		return arrowLeft;
	}

	public void setArrowLeft() {
		this.direction = 1;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setArrowLeft", false, new Object[0], null,
				void.class, 0, "", "", "", "", "");
	}

	public void setArrowRight() {
		this.direction = 2;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setArrowRight", false, new Object[0], null,
				void.class, 0, "", "", "", "", "");
	}

	public void setPercentX(float x, float picLeft, float picWidth) {
		// setMathX runs first because the version 1 branches divide the adjusted mathX. With
		// x=300, overHMargin=20, picLeft=40, picWidth=1000 and direction 2, mathX is 280 and x
		// becomes 0.32.
		setMathX(x);
		if(version == 1){
			if(isArrowLeft()){
				setX(mathX/picWidth);
			}else{
				setX((mathX + picLeft) / picWidth);
			}
		}else{
			// For version 2, mathX keeps the raw x and only the fraction adds picLeft. If picWidth
			// is 0, the result is Infinity, which setX caps to 1, or NaN, which passes because NaN
			// > 1 is false.
			setX((x + picLeft) / picWidth);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setPercentX", false,
				new Object[]{new Float(x), new Float(picLeft), new Float(picWidth)},
				new Class[]{float.class, float.class, float.class}, void.class, 0, "", "", "", "", "");
	}

	public void setPercentY(float y, float picTop, float picHeight) {
		// For version 1, with y=200, overVMargin=20 and picHeight=880, mathY is 220 and y becomes
		// 0.25. For version 2, with picTop=20, y is also 0.25 but mathY stays 200.
		setMathY(y);
		if(version == 1 ){
			setY(mathY  / picHeight);
		}else{
			setY((y + picTop) / picHeight);
		}
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setPercentY", false,
				new Object[]{new Float(y), new Float(picTop), new Float(picHeight)},
				new Class[]{float.class, float.class, float.class}, void.class, 0, "", "", "", "", "");
	}

	public int getVersion() {
		int version = this.version;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "getVersion", false, new Object[0], null, int.class,
				0, "", "", "", "", "");
		return version;
	}

	public void setVersion(int version) {
		this.version = version;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setVersion", false,
				new Object[]{new Integer(version)}, new Class[]{int.class}, void.class, 0, "", "", "", "", "");
	}

	 
	
	public JSONObject toJson(){
		 JSONObject json = new JSONObject();
		 try {
			// version is written as a string, while the other numbers are written as JSON numbers.
			// The float fields are widened to double by put.
			json.put("version", String.valueOf(version));
			json.put("tag_name", tag_name);
			json.put("x", x);
			json.put("y", y);
			json.put("direction", direction);
			json.put("type", link_type);
			// ext is present only for product links, so link_value is dropped for all other link
			// types.
			if(link_type == LINK_TYPE_PRODUCT){
				json.put("ext", link_value);
			}
			
		} catch (Exception e) {
			e.printStackTrace();
		}
		 Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "toJson", false, new Object[0], null,
				JSONObject.class, 0, "", "", "", "", "");
		 return json;
	 }

	/**
	 * The margins affect only later calls of setPercentX/setPercentY, and only for version 1. Set
	 * them before converting a position.
	 */
	public void setOverMargin(int overHMargin, int overVMargin) {
		this.overHMargin = overHMargin;
		this.overVMargin = overVMargin;
		Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.evlaute.model.PicTag",
				"com.quarinex.velbero.ui.evlaute.model.PicTag", "setOverMargin", false,
				new Object[]{new Integer(overHMargin), new Integer(overVMargin)}, new Class[]{int.class, int.class},
				void.class, 0, "", "", "", "", "");
	}

}
