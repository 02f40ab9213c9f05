/*
 * Describes one pay-way row of type 3: either a whole pay type or, for pay type 32, one bound card
 * identified by cardId and cardNo. Text fields such as discount, left, amount and adDesc are
 * display strings, while paid, balance, authFlag and checkBox keep ints. Unset fields stay at
 * their Java defaults: false, 0 or null.
 */
package com.quarinex.appcashier.model;

import com.quarinex.component.base.ItemModel;

/**
 * One pay way row (row type 3): a pay type, or one bound card of pay type 32.
 */
public class CashierCardPayItem implements ItemModel {

    private int payType;
    /**
     * Selection and enablement are independent flags; nothing here clears one when the other
     * changes, so the caller must keep a disabled row unselected itself.
     */
    private boolean selected;
    private boolean enable;
    private int iconResource;
    /**
     * icon and iconUnable are two separate strings, one for the usable state and one for the
     * unusable state; a row can carry both at once.
     */
    private String icon;
    private String iconUnable;
    private String discount;
    private String name;
    /**
     * left and amount are Strings, unlike the int paid and balance, so no arithmetic is done on
     * them here.
     */
    private String left;
    private String amount;
    private String adDesc;
    private String activateUrl;
    /**
     * Set through setOpen and read through isOpened; no other member reads or changes it.
     */
    private boolean open;
    private int paid;
    private int balance;
    private int authFlag;
    private int checkBox;
    /**
     * Set through setHasDetail and read through isShowCardList, so search for both names when
     * tracing it.
     */
    private boolean hasDetail;
    /**
     * Meant for a bound-card row; on a whole-pay-type row they stay null unless set.
     */
    private String cardId;
    private String cardNo;
    private String listUrl;
    private String addUrl;
    /**
     * buttonName and buttonUrl are stored separately; a name without a URL, or the reverse, is
     * kept as given.
     */
    private String buttonName;
    private String buttonUrl;

    public int getPayType() {
        return payType;
    }

    public void setPayType(int payType) {
        this.payType = payType;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    public boolean isEnabled() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public int getIconResource() {
        return iconResource;
    }

    public void setIconResource(int iconResource) {
        this.iconResource = iconResource;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getIconUnable() {
        return iconUnable;
    }

    public void setIconUnable(String iconUnable) {
        this.iconUnable = iconUnable;
    }

    public String getDiscount() {
        return discount;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLeft() {
        return left;
    }

    public void setLeft(String left) {
        this.left = left;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getAdDesc() {
        return adDesc;
    }

    public void setAdDesc(String adDesc) {
        this.adDesc = adDesc;
    }

    public void setActivateUrl(String activateUrl) {
        this.activateUrl = activateUrl;
    }

    public boolean isOpened() {
        return open;
    }

    public void setOpen(boolean open) {
        this.open = open;
    }

    public int getPaid() {
        return paid;
    }

    public void setPaid(int paid) {
        this.paid = paid;
    }

    public void setBalance(int balance) {
        this.balance = balance;
    }

    public void setAuthFlag(int authFlag) {
        this.authFlag = authFlag;
    }

    public void setCheckBox(int checkBox) {
        this.checkBox = checkBox;
    }

    /**
     * The card-list arrow shows for a pay type that has details (cards) to pick from.
     */
    public boolean isShowCardList() {
        return hasDetail;
    }

    public void setHasDetail(boolean hasDetail) {
        this.hasDetail = hasDetail;
    }

    public String getCardId() {
        return cardId;
    }

    public void setCardId(String cardId) {
        this.cardId = cardId;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public void setListUrl(String listUrl) {
        this.listUrl = listUrl;
    }

    public void setAddUrl(String addUrl) {
        this.addUrl = addUrl;
    }

    public String getButtonName() {
        return buttonName;
    }

    public void setButtonName(String buttonName) {
        this.buttonName = buttonName;
    }

    public String getButtonUrl() {
        return buttonUrl;
    }

    public void setButtonUrl(String buttonUrl) {
        this.buttonUrl = buttonUrl;
    }

    @Override
    public int getOrder() {
        // The same constant for every instance, whether the row stands for a pay type or a bound
        // card.
        return 3;
    }
}
