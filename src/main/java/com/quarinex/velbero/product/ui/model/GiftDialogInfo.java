package com.quarinex.velbero.product.ui.model;

/**
 * What the gift dialog shows above its list: the promotion type, its label and its description.
 */
public class GiftDialogInfo {

    private int type;
    private String typestr;
    private String desc;

    public GiftDialogInfo(int type, String typestr, String desc) {
        this.type = type;
        this.typestr = typestr;
        this.desc = desc;
    }

    public int getType() {
        return type;
    }

    public String getTypestr() {
        return typestr;
    }

    public String getDesc() {
        return desc;
    }
}
