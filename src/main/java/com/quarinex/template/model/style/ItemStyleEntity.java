/*
 * A plain holder for the four item paddings. clone() makes an independent copy, since every field
 * is an int.
 */
package com.quarinex.template.model.style;


/**
 * The style of one item of a CMS module: its padding in design pixels.
 */
public class ItemStyleEntity implements Cloneable {

    /**
     * Each padding is an int, 0 when not set.
     */
    private int paddingLeft;
    private int paddingTop;
    private int paddingRight;
    private int paddingBottom;

    public int getPaddingLeft() {
        return paddingLeft;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public int getPaddingTop() {
        return paddingTop;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public int getPaddingRight() {
        return paddingRight;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public int getPaddingBottom() {
        return paddingBottom;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }

    /**
     * A shallow copy suffices because the class holds only ints.
     */
    @Override
    public ItemStyleEntity clone() {
        try {
            return (ItemStyleEntity) super.clone();
        } catch (CloneNotSupportedException e) {
            // Unreachable, because the class implements Cloneable.
            throw new AssertionError(e);
        }
    }

}
