/*
 * A plain holder for one module's container style: margins, height, column count, font size and
 * three strings. Every field is an int or a String, so the shallow clone() gives an independent
 * copy that a view can adjust without changing the model.
 */
package com.quarinex.template.model.style;


/**
 * The container style of a CMS module: margins (design pixels), height, columns, text and background.
 */
public class ContainerStyleEntity implements Cloneable {

    /**
     * All four margins are ints, each 0 when not set.
     */
    private int marginLeft;
    private int marginTop;
    private int marginRight;
    private int marginBottom;
    private int height;
    /**
     * A plain int, 0 when not set; nothing here checks its range.
     */
    private int column;
    private int fontSize;
    /**
     * The color, background color and background image are raw strings, null when not set. Parsing
     * them is left to the view.
     */
    private String color;
    private String backgroundColor;
    private String backgroundImage;

    public int getMarginLeft() {
        return marginLeft;
    }

    public void setMarginLeft(int marginLeft) {
        this.marginLeft = marginLeft;
    }

    public int getMarginTop() {
        return marginTop;
    }

    public void setMarginTop(int marginTop) {
        this.marginTop = marginTop;
    }

    public int getMarginRight() {
        return marginRight;
    }

    public void setMarginRight(int marginRight) {
        this.marginRight = marginRight;
    }

    public int getMarginBottom() {
        return marginBottom;
    }

    public void setMarginBottom(int marginBottom) {
        this.marginBottom = marginBottom;
    }

    public int getHeight() {
        return height;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public int getColumn() {
        return column;
    }

    public void setColumn(int column) {
        this.column = column;
    }

    public int getFontSize() {
        return fontSize;
    }

    public void setFontSize(int fontSize) {
        this.fontSize = fontSize;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(String backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    /**
     * super.clone copies every field. They are all primitives or immutable Strings, so changing
     * the copy never affects the original.
     */
    @Override
    public ContainerStyleEntity clone() {
        try {
            return (ContainerStyleEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            // Cannot happen, because the class implements Cloneable; the AssertionError marks that
            // impossible state.
            throw new AssertionError(e);
        }
    }

}
