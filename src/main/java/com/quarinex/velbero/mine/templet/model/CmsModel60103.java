/*
 * Holds one content-module record made of a layout configuration and a payload of strings. Both
 * are plain mutable beans, reached through the outer model's getConfig/setConfig and
 * getData/setData, and the outer class overrides CmsBaseModel to report fixed module, view and
 * type numbers. Every accessor in all three classes follows one shape: a getter copies its field
 * into a local, reports the call to Monitor.onMonitorMethod and then returns the local, while a
 * setter stores its argument first and then reports it. No setter checks its input, so any int and
 * any String, null included, is stored as given, and no call order is required.
 */
package com.quarinex.velbero.mine.templet.model;

import com.quarinex.template.model.CmsBaseModel;
import db.CmsModule;

/**
 * The annotation carries the string "60103" while getModuleId and getViewType return the int
 * 60103; nothing links them at run time, so changing the number in one place means changing it in
 * all three.
 */
@CmsModule("60103")
public class CmsModel60103 extends CmsBaseModel {
    /**
     * Null until setConfig is called. getConfig hands back the stored reference itself, so a
     * caller that changes fields on the returned ConfigBean changes this model's configuration
     * too.
     */
    private ConfigBean config;
    /**
     * Null until setData is called; like config, the reference is shared with whoever passes it in
     * or reads it out, so later changes to that DataBean show through this model.
     */
    private DataBean data;
    public ConfigBean getConfig() {
    // Reading the field into a local before the monitor call fixes the result: the caller gets the
    // reference read here, even if this.config were reassigned during the call.
    ConfigBean config = this.config;
    // The monitor receives the receiver, the outer class name twice (it is both the declaring and
    // the enclosing name here), the method name, false, an empty argument array, null for the
    // parameter types since there are none, ConfigBean.class as the return type, then 0 and five
    // empty strings.
    com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103","com.quarinex.velbero.mine.templet.model.CmsModel60103","getConfig",false,new java.lang.Object[]{},null,com.quarinex.velbero.mine.templet.model.CmsModel60103.ConfigBean.class,0,"","","","","");return config;
    }

    public void setConfig(ConfigBean config) {
    // The field is assigned before the monitor call, so the new reference is already visible
    // through getConfig while Monitor.onMonitorMethod runs. A null argument is stored as is and
    // lands in the argument array as a null element.
    this.config = config;
// The argument array holds the same reference that was just stored, and the type array names
// ConfigBean.class with void.class as the return type, matching the setter's signature.
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103","com.quarinex.velbero.mine.templet.model.CmsModel60103","setConfig",false,new java.lang.Object[]{config},new java.lang.Class[]{com.quarinex.velbero.mine.templet.model.CmsModel60103.ConfigBean.class},void.class,0,"","","","","");    }

    public DataBean getData() {
    // Same order as getConfig: the local is read first, so the value returned is the one seen
    // before the monitor call.
    DataBean data = this.data;
    // Reported with an empty argument array, null parameter types and DataBean.class as the return
    // type.
    com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103","com.quarinex.velbero.mine.templet.model.CmsModel60103","getData",false,new java.lang.Object[]{},null,com.quarinex.velbero.mine.templet.model.CmsModel60103.DataBean.class,0,"","","","","");return data;
    }

    public void setData(DataBean data) {
    // Stored before reporting. Passing null clears the payload, and getData then returns null.
    this.data = data;
// Reports the DataBean argument together with its declared class, so the monitor sees both the
// value and the parameter type.
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103","com.quarinex.velbero.mine.templet.model.CmsModel60103","setData",false,new java.lang.Object[]{data},new java.lang.Class[]{com.quarinex.velbero.mine.templet.model.CmsModel60103.DataBean.class},void.class,0,"","","","","");    }

    @Override
    public int getModuleId() {
    // A constant that ignores config and data, so every instance reports 60103 whatever its beans
    // hold.
    int moduleId = 60103;
    // The monitor records int.class as the return type; the primitive result is returned directly,
    // with no boxing.
    com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103","com.quarinex.velbero.mine.templet.model.CmsModel60103","getModuleId",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return moduleId;
    }

    @Override
    public int getViewType() {
    // Returns the same constant as getModuleId, so the two are equal for every instance, and
    // changing one without the other makes them differ.
    int viewType = 60103;
    com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103","com.quarinex.velbero.mine.templet.model.CmsModel60103","getViewType",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return viewType;
    }
    @Override
    public int getType(){
        // A constant 0. It is the only one of the three overrides that does not return 60103, and
        // like the others it reads no state.
        int type = 0;
        // Reported like the other getters: no arguments, null parameter types, int.class as the
        // return type.
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103","com.quarinex.velbero.mine.templet.model.CmsModel60103","getType",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return type;
    }

    /**
     * Layout and timing settings for the module. Int fields default to 0 and String fields to null
     * until set, and no getter substitutes a fallback. Colors, images, the anchor and the two
     * times are kept as raw strings with no parsing or checking here.
     */
    public static class ConfigBean {

        /**
         * startTime and endTime are plain strings that nothing in this class compares, so an
         * endTime that sorts before startTime, or a null for either, is accepted.
         */
        private String startTime;

        private String endTime;

        /**
         * The four margins and four paddings are independent ints. A negative value is stored
         * unchanged, and a side never set reads back as 0, so setting only marginTop to 8 leaves
         * the other three margins at 0.
         */
        private int marginTop;

        private int marginRight;

        private int marginBottom;

        private int marginLeft;

        private int paddingTop;

        private int paddingRight;

        private int paddingBottom;

        private int paddingLeft;

        /**
         * leftSpace and rightSpace are separate ints with no shared total, so setting one never
         * adjusts the other.
         */
        private int leftSpace;

        private int rightSpace;

        /**
         * Font sizes start at 0 like every int here; a caller reading an unset size gets 0, not a
         * default size.
         */
        private int leftFontSize;

        private int rightFontSize;

        /**
         * Title colors are free-form strings, null until set; no format is checked when they are
         * stored.
         */
        private String leftTitleColor;

        private String rightTitleColor;

        /**
         * Image widths and heights each have their own setter with no link between them: setting
         * leftImageWidth to 40 leaves leftImageHeight at 0, and no aspect ratio is kept.
         */
        private int leftImageWidth;

        private int leftImageHeight;

        private int rightImageWidth;

        private int rightImageHeight;

        /**
         * lineColor, lineHeight and the two line margins are four independent values; a lineHeight
         * of 0 is stored like any other.
         */
        private String lineColor;

        private int lineHeight;

        private int lineMarginLeft;

        private int lineMarginRight;

        /**
         * bgColor and bgImage can both be set at once, and nothing here chooses between them or
         * clears one when the other is set.
         */
        private String bgColor;

        private String bgImage;

        /**
         * height is an int defaulting to 0 and, like the other ints, accepts negative values.
         */
        private int height;

        /**
         * anchor is an opaque string, stored and returned without interpretation.
         */
        private String anchor;

        /**
         * Nested-class getters pass the binary name CmsModel60103$ConfigBean as the first string
         * and the enclosing class name as the second, then int.class as the return type for int
         * fields.
         */
        public int getMarginTop() {
        int marginTop = this.marginTop;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getMarginTop",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return marginTop;
        }

        /**
         * Assigns first, then reports, so getMarginTop already returns the new value while the
         * monitor call runs.
         */
        public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
// The int is boxed with new Integer so it fits the Object[] argument array, while int.class in the
// type array keeps the primitive parameter type. For example, setMarginTop(12) stores 12, then
// reports an array holding Integer 12 with int.class and void.class.
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setMarginTop",false,new java.lang.Object[]{new java.lang.Integer(marginTop)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getMarginRight() {
        int marginRight = this.marginRight;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getMarginRight",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return marginRight;
        }

        public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setMarginRight",false,new java.lang.Object[]{new java.lang.Integer(marginRight)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getMarginBottom() {
        int marginBottom = this.marginBottom;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getMarginBottom",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return marginBottom;
        }

        public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setMarginBottom",false,new java.lang.Object[]{new java.lang.Integer(marginBottom)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getMarginLeft() {
        int marginLeft = this.marginLeft;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getMarginLeft",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return marginLeft;
        }

        public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setMarginLeft",false,new java.lang.Object[]{new java.lang.Integer(marginLeft)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        /**
         * Padding getters match the margin getters: the field is copied to a local before
         * reporting, and an unset side returns 0.
         */
        public int getPaddingTop() {
        int paddingTop = this.paddingTop;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getPaddingTop",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return paddingTop;
        }

        /**
         * Stores any int, negative or zero included; the reported value is the same boxed number.
         */
        public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setPaddingTop",false,new java.lang.Object[]{new java.lang.Integer(paddingTop)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getPaddingRight() {
        int paddingRight = this.paddingRight;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getPaddingRight",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return paddingRight;
        }

        public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setPaddingRight",false,new java.lang.Object[]{new java.lang.Integer(paddingRight)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getPaddingBottom() {
        int paddingBottom = this.paddingBottom;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getPaddingBottom",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return paddingBottom;
        }

        public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setPaddingBottom",false,new java.lang.Object[]{new java.lang.Integer(paddingBottom)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getPaddingLeft() {
        int paddingLeft = this.paddingLeft;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getPaddingLeft",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return paddingLeft;
        }

        public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setPaddingLeft",false,new java.lang.Object[]{new java.lang.Integer(paddingLeft)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        /**
         * Returns the stored spacing, or 0 if setLeftSpace was never called.
         */
        public int getLeftSpace() {
        int leftSpace = this.leftSpace;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLeftSpace",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return leftSpace;
        }

        public void setLeftSpace(int leftSpace) {
        this.leftSpace = leftSpace;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLeftSpace",false,new java.lang.Object[]{new java.lang.Integer(leftSpace)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getRightSpace() {
        int rightSpace = this.rightSpace;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getRightSpace",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return rightSpace;
        }

        /**
         * rightSpace is set alone; leftSpace keeps its own value.
         */
        public void setRightSpace(int rightSpace) {
        this.rightSpace = rightSpace;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setRightSpace",false,new java.lang.Object[]{new java.lang.Integer(rightSpace)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        /**
         * Reports int.class as the return type and returns 0 until setLeftFontSize is called.
         */
        public int getLeftFontSize() {
        int leftFontSize = this.leftFontSize;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLeftFontSize",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return leftFontSize;
        }

        public void setLeftFontSize(int leftFontSize) {
        this.leftFontSize = leftFontSize;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLeftFontSize",false,new java.lang.Object[]{new java.lang.Integer(leftFontSize)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getRightFontSize() {
        int rightFontSize = this.rightFontSize;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getRightFontSize",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return rightFontSize;
        }

        public void setRightFontSize(int rightFontSize) {
        this.rightFontSize = rightFontSize;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setRightFontSize",false,new java.lang.Object[]{new java.lang.Integer(rightFontSize)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        /**
         * String getters pass java.lang.String.class as the return type and return null until the
         * setter is called.
         */
        public String getLeftTitleColor() {
        String leftTitleColor = this.leftTitleColor;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLeftTitleColor",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return leftTitleColor;
        }

        /**
         * A String argument needs no boxing; it goes into the argument array directly, and a null
         * becomes a null element there while still being stored.
         */
        public void setLeftTitleColor(String leftTitleColor) {
        this.leftTitleColor = leftTitleColor;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLeftTitleColor",false,new java.lang.Object[]{leftTitleColor},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        public String getRightTitleColor() {
        String rightTitleColor = this.rightTitleColor;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getRightTitleColor",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return rightTitleColor;
        }

        public void setRightTitleColor(String rightTitleColor) {
        this.rightTitleColor = rightTitleColor;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setRightTitleColor",false,new java.lang.Object[]{rightTitleColor},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        /**
         * leftImageWidth is returned as stored, with no scaling or clamping applied.
         */
        public int getLeftImageWidth() {
        int leftImageWidth = this.leftImageWidth;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLeftImageWidth",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return leftImageWidth;
        }

        public void setLeftImageWidth(int leftImageWidth) {
        this.leftImageWidth = leftImageWidth;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLeftImageWidth",false,new java.lang.Object[]{new java.lang.Integer(leftImageWidth)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getLeftImageHeight() {
        int leftImageHeight = this.leftImageHeight;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLeftImageHeight",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return leftImageHeight;
        }

        /**
         * Stores the height alone; the matching width is left untouched.
         */
        public void setLeftImageHeight(int leftImageHeight) {
        this.leftImageHeight = leftImageHeight;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLeftImageHeight",false,new java.lang.Object[]{new java.lang.Integer(leftImageHeight)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getRightImageWidth() {
        int rightImageWidth = this.rightImageWidth;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getRightImageWidth",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return rightImageWidth;
        }

        public void setRightImageWidth(int rightImageWidth) {
        this.rightImageWidth = rightImageWidth;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setRightImageWidth",false,new java.lang.Object[]{new java.lang.Integer(rightImageWidth)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getRightImageHeight() {
        int rightImageHeight = this.rightImageHeight;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getRightImageHeight",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return rightImageHeight;
        }

        public void setRightImageHeight(int rightImageHeight) {
        this.rightImageHeight = rightImageHeight;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setRightImageHeight",false,new java.lang.Object[]{new java.lang.Integer(rightImageHeight)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        /**
         * Returns the raw color string, null if never set.
         */
        public String getLineColor() {
        String lineColor = this.lineColor;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLineColor",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return lineColor;
        }

        public void setLineColor(String lineColor) {
        this.lineColor = lineColor;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLineColor",false,new java.lang.Object[]{lineColor},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        /**
         * Returns 0 when unset, so a reader cannot tell an unset lineHeight from one explicitly
         * set to 0.
         */
        public int getLineHeight() {
        int lineHeight = this.lineHeight;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLineHeight",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return lineHeight;
        }

        public void setLineHeight(int lineHeight) {
        this.lineHeight = lineHeight;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLineHeight",false,new java.lang.Object[]{new java.lang.Integer(lineHeight)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getLineMarginLeft() {
        int lineMarginLeft = this.lineMarginLeft;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLineMarginLeft",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return lineMarginLeft;
        }

        /**
         * Any int is accepted, and the value goes into the argument array boxed as Integer
         * alongside int.class.
         */
        public void setLineMarginLeft(int lineMarginLeft) {
        this.lineMarginLeft = lineMarginLeft;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLineMarginLeft",false,new java.lang.Object[]{new java.lang.Integer(lineMarginLeft)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        public int getLineMarginRight() {
        int lineMarginRight = this.lineMarginRight;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLineMarginRight",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return lineMarginRight;
        }

        public void setLineMarginRight(int lineMarginRight) {
        this.lineMarginRight = lineMarginRight;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLineMarginRight",false,new java.lang.Object[]{new java.lang.Integer(lineMarginRight)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        /**
         * bgColor comes back exactly as stored; nothing here checks whether bgImage is also set.
         */
        public String getBgColor() {
        String bgColor = this.bgColor;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getBgColor",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return bgColor;
        }

        public void setBgColor(String bgColor) {
        this.bgColor = bgColor;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setBgColor",false,new java.lang.Object[]{bgColor},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        public String getBgImage() {
        String bgImage = this.bgImage;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getBgImage",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return bgImage;
        }

        /**
         * Stores the image string as given; an empty string and null are both kept distinct from
         * each other.
         */
        public void setBgImage(String bgImage) {
        this.bgImage = bgImage;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setBgImage",false,new java.lang.Object[]{bgImage},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        /**
         * Returns the stored height, 0 by default.
         */
        public int getHeight() {
        int height = this.height;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getHeight",false,new java.lang.Object[]{},null,int.class,0,"","","","","");return height;
        }

        public void setHeight(int height) {
        this.height = height;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setHeight",false,new java.lang.Object[]{new java.lang.Integer(height)},new java.lang.Class[]{int.class},void.class,0,"","","","","");        }

        /**
         * Returns the anchor string unchanged, null if never set.
         */
        public String getAnchor() {
        String anchor = this.anchor;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getAnchor",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return anchor;
        }

        public void setAnchor(String anchor) {
        this.anchor = anchor;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setAnchor",false,new java.lang.Object[]{anchor},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        /**
         * Returns the start time string as stored; no parsing happens on read either.
         */
        public String getStartTime() {
        String startTime = this.startTime;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getStartTime",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return startTime;
        }

        /**
         * Stores the string without comparing it to endTime, so the order of setStartTime and
         * setEndTime calls does not matter.
         */
        public void setStartTime(String startTime) {
        this.startTime = startTime;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setStartTime",false,new java.lang.Object[]{startTime},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        /**
         * Returns the end time string unchanged, null until set.
         */
        public String getEndTime() {
        String endTime = this.endTime;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getEndTime",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return endTime;
        }

        /**
         * Like setStartTime, accepts any string, and the monitor receives it with
         * java.lang.String.class as its parameter type.
         */
        public void setEndTime(String endTime) {
        this.endTime = endTime;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$ConfigBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setEndTime",false,new java.lang.Object[]{endTime},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }
    }

    /**
     * The module's payload: two image strings, two title strings and a link, each null until set
     * and stored without checks. Its left/right split lines up with ConfigBean, whose left and
     * right sizes, fonts and title colors are kept apart in the same way.
     */
    public static class DataBean {

        private String leftImage;

        private String leftTitle;

        private String rightTitle;

        private String rightImage;

        /**
         * link is a plain string; nothing in this class checks or opens it.
         */
        private String link;

        /**
         * DataBean getters pass CmsModel60103$DataBean as the first string and
         * java.lang.String.class as the return type, returning null for any field never set.
         */
        public String getLeftImage() {
        String leftImage = this.leftImage;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLeftImage",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return leftImage;
        }

        /**
         * Stores the string before reporting it, so getLeftImage already returns it during the
         * monitor call.
         */
        public void setLeftImage(String leftImage) {
        this.leftImage = leftImage;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLeftImage",false,new java.lang.Object[]{leftImage},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        public String getLeftTitle() {
        String leftTitle = this.leftTitle;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLeftTitle",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return leftTitle;
        }

        /**
         * Titles are stored as given; an empty string is kept as is and not turned into null.
         */
        public void setLeftTitle(String leftTitle) {
        this.leftTitle = leftTitle;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLeftTitle",false,new java.lang.Object[]{leftTitle},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        public String getRightTitle() {
        String rightTitle = this.rightTitle;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getRightTitle",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return rightTitle;
        }

        public void setRightTitle(String rightTitle) {
        this.rightTitle = rightTitle;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setRightTitle",false,new java.lang.Object[]{rightTitle},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        /**
         * Same pattern as getLeftImage; the right-hand fields are independent of the left-hand
         * ones.
         */
        public String getRightImage() {
        String rightImage = this.rightImage;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getRightImage",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return rightImage;
        }

        public void setRightImage(String rightImage) {
        this.rightImage = rightImage;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setRightImage",false,new java.lang.Object[]{rightImage},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }

        /**
         * Returns the stored link reference, or null if setLink was never called.
         */
        public String getLink() {
        String link = this.link;
        com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","getLink",false,new java.lang.Object[]{},null,java.lang.String.class,0,"","","","","");return link;
        }

        /**
         * Stores the link before reporting it, so a null here leaves getLink returning null.
         */
        public void setLink(String link) {
        this.link = link;
com.quarinex.monitor.Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.templet.model.CmsModel60103$DataBean","com.quarinex.velbero.mine.templet.model.CmsModel60103","setLink",false,new java.lang.Object[]{link},new java.lang.Class[]{java.lang.String.class},void.class,0,"","","","","");        }
    }
}
