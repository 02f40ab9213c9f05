/*
 * Holds one product of a bundle line: its id, title, picture, attribute text, name, price, count,
 * weight and a flag for the bundle's final row. It has no logic. Each getter returns what its
 * setter stored, and unset fields keep the Java defaults of null, 0 and false.
 */
package com.quarinex.velbero.kidcart.ui.objbean;

import com.quarinex.component.base.KidProguardBean;

/**
 * One product bound into a bundle (combination) cart item; sell is in fen, weight in grams.
 * last marks the final row of the bundle.
 */
public class CBindBean implements KidProguardBean {

    private String Id;
    private String Title;
    private String Pic;
    private String Attr;
    private String PName;
    /**
     * The price is whole fen in a long, while ItemBean keeps its own Sell as a double in yuan; for
     * example, 1299 here is 12.99 yuan.
     */
    private long Sell;
    private int Num;
    private int Weight;
    /**
     * Defaults to false, so a bundle whose rows never get setLast(true) has no row marked as
     * final.
     */
    private boolean last;

    public String getId() {
        return Id;
    }

    public void setId(String id) {
        this.Id = id;
    }

    public String getTitle() {
        return Title;
    }

    public void setTitle(String title) {
        this.Title = title;
    }

    public String getPic() {
        return Pic;
    }

    public void setPic(String pic) {
        this.Pic = pic;
    }

    public String getAttr() {
        return Attr;
    }

    public void setAttr(String attr) {
        this.Attr = attr;
    }

    public String getPName() {
        return PName;
    }

    public void setPName(String pName) {
        this.PName = pName;
    }

    public long getSell() {
        return Sell;
    }

    public void setSell(long sell) {
        this.Sell = sell;
    }

    public int getNum() {
        return Num;
    }

    public void setNum(int num) {
        this.Num = num;
    }

    public int getWeight() {
        return Weight;
    }

    public void setWeight(int weight) {
        this.Weight = weight;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
