/*
 * Holds the answer of the pay-type query in three layers. errno and errmsg sit at the top. A
 * CashierPayInfo holds the order's fees, time, notice, password state and pay types. Each pay type
 * holds its details (cards, instalment choices, 星贝 amounts) and its promotions. Each getter reads
 * one stored field, some reshaping it, such as getStatus and isSelect on a detail. Fields stay at
 * Java defaults (0, false, null) when never set, so a missing list reads as null, not empty.
 */
package com.quarinex.appcashier.model;

import java.util.List;

/**
 * Answer of the pay-type query (cashier_query_new.php). Amounts are in fen.
 */
public class CashierPayTypeResp {

    /**
     * A never-set errno reads 0, the same as one set to 0, so this class alone cannot tell the two
     * apart.
     */
    private int errno;
    private String errmsg;
    /**
     * Null until set; check it before walking on to payTypeList.
     */
    private CashierPayInfo data;

    public int getErrno() {
        return errno;
    }

    public void setErrno(int errno) {
        this.errno = errno;
    }

    public String getErrmsg() {
        return errmsg;
    }

    public void setErrmsg(String errmsg) {
        this.errmsg = errmsg;
    }

    public CashierPayInfo getData() {
        return data;
    }

    public void setData(CashierPayInfo data) {
        this.data = data;
    }

    /**
     * The order to pay and the pay types offered for it.
     */
    public static class CashierPayInfo {

        /**
         * totalFee and needPayFee are both ints in fen; for example, 12990 is 129.90 yuan. An int
         * holds at most 2147483647 fen.
         */
        private int totalFee;
        /**
         * Stored apart from totalFee; nothing here computes one from the other or checks that
         * needPayFee does not exceed totalFee.
         */
        private int needPayFee;
        /**
         * Seconds since the epoch.
         */
        private long dealGenTime;
        private String orderNoticeDesc;
        /**
         * Null when the answer has no password block, so read it with a null check before getFlag.
         */
        private SecInfo secInfo;
        /**
         * Stored in the order given; nothing here sorts usable pay types first.
         */
        private List<CashierPayType> payTypeList;

        public int getTotalFee() {
            return totalFee;
        }

        public void setTotalFee(int totalFee) {
            this.totalFee = totalFee;
        }

        public int getNeedPayFee() {
            return needPayFee;
        }

        public void setNeedPayFee(int needPayFee) {
            this.needPayFee = needPayFee;
        }

        /**
         * Multiply by 1000 before building a java.util.Date or comparing with
         * System.currentTimeMillis, since both count milliseconds.
         */
        public long getDealGenTime() {
            return dealGenTime;
        }

        public void setDealGenTime(long dealGenTime) {
            this.dealGenTime = dealGenTime;
        }

        public String getOrderNoticeDesc() {
            return orderNoticeDesc;
        }

        public void setOrderNoticeDesc(String orderNoticeDesc) {
            this.orderNoticeDesc = orderNoticeDesc;
        }

        public SecInfo getSecInfo() {
            return secInfo;
        }

        public void setSecInfo(SecInfo secInfo) {
            this.secInfo = secInfo;
        }

        public List<CashierPayType> getPayTypeList() {
            return payTypeList;
        }

        public void setPayTypeList(List<CashierPayType> payTypeList) {
            this.payTypeList = payTypeList;
        }

        /**
         * Pay password state: a non-zero flag means no password is set yet, and the dialog
         * message leads to passwdSetUrl.
         */
        public static class SecInfo {

            /**
             * For example, flag 0 means a password is set, while 1 and -1 both count as not set.
             */
            private int flag;
            private String dialogMsg;
            private String passwdSetUrl;

            public int getFlag() {
                return flag;
            }

            public void setFlag(int flag) {
                this.flag = flag;
            }

            public String getDialogMsg() {
                return dialogMsg;
            }

            public void setDialogMsg(String dialogMsg) {
                this.dialogMsg = dialogMsg;
            }

            public String getPasswdSetUrl() {
                return passwdSetUrl;
            }

            public void setPasswdSetUrl(String passwdSetUrl) {
                this.passwdSetUrl = passwdSetUrl;
            }
        }

        /**
         * One pay type (id 1 WeChat, 2/9 Alipay, 3 UnionPay, 1000 wallet, 10000 card...). Whether
         * it can be used is the single "enable" flag.
         */
        public static class CashierPayType {

            /**
             * Selects the pay type; besides the ids listed above, 32 is bound cards, 60 instalment
             * and 68 星贝, and unknown ids are kept as they are.
             */
            private int id;
            private String name;
            /**
             * amount, balance and paid are ints in fen like the other money fields of this answer;
             * for example, amount 500 is 5.00 yuan.
             */
            private int amount;
            private int balance;
            private int paid;
            /**
             * One flag behind isEnable, isEnabled, isUsable and isPreferred, so setEnable(false)
             * turns all four false at once.
             */
            private boolean enable;
            /**
             * A boolean here, while a detail's selected is the server's 1/0 int, so the two levels
             * are read differently.
             */
            private boolean selected;
            private int discountId;
            private String discountInfo;
            private String accountInfo;
            private String icon;
            private String iconUnable;
            private String seType;
            private String adDesc;
            private String activateUrl;
            private int authFlag;
            /**
             * A boolean separate from the int isOpen; setting one does not change the other.
             */
            private boolean open;
            /**
             * getIsOpen returns the raw int, so callers compare it themselves; for example, 0 and
             * 2 both mean not open, since only 1 means open.
             */
            private int isOpen;
            private int checkBox;
            private String buttonName;
            private String buttonUrl;
            private String alertMsg;
            /**
             * list and addCard hold page addresses as plain strings; both are null for a pay type
             * that sends none.
             */
            private String list;
            private String addCard;
            /**
             * One detail type serves every kind, so only the fields of the matching kind are
             * filled; for example, an instalment detail leaves cardId and cardNo null.
             */
            private List<CashierPayTypeDetail> detail;
            /**
             * Null when the pay type carries no promotion block; BxhPromotionDialog then shows no
             * rows.
             */
            private PayPromotion promotion;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getAmount() {
                return amount;
            }

            public void setAmount(int amount) {
                this.amount = amount;
            }

            public int getBalance() {
                return balance;
            }

            public void setBalance(int balance) {
                this.balance = balance;
            }

            public int getPaid() {
                return paid;
            }

            public void setPaid(int paid) {
                this.paid = paid;
            }

            public boolean isEnable() {
                return enable;
            }

            public boolean isEnabled() {
                return enable;
            }

            public boolean isUsable() {
                return enable;
            }

            /**
             * Usable pay types are listed first.
             */
            public boolean isPreferred() {
                return enable;
            }

            public void setEnable(boolean enable) {
                this.enable = enable;
            }

            public boolean isSelected() {
                return selected;
            }

            public void setSelected(boolean selected) {
                this.selected = selected;
            }

            public int getDiscountId() {
                return discountId;
            }

            public void setDiscountId(int discountId) {
                this.discountId = discountId;
            }

            public String getDiscountInfo() {
                return discountInfo;
            }

            public void setDiscountInfo(String discountInfo) {
                this.discountInfo = discountInfo;
            }

            public String getAccountInfo() {
                return accountInfo;
            }

            public void setAccountInfo(String accountInfo) {
                this.accountInfo = accountInfo;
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

            public String getSeType() {
                return seType;
            }

            public void setSeType(String seType) {
                this.seType = seType;
            }

            public String getAdDesc() {
                return adDesc;
            }

            public void setAdDesc(String adDesc) {
                this.adDesc = adDesc;
            }

            public String getActivateUrl() {
                return activateUrl;
            }

            public void setActivateUrl(String activateUrl) {
                this.activateUrl = activateUrl;
            }

            public int getAuthFlag() {
                return authFlag;
            }

            public void setAuthFlag(int authFlag) {
                this.authFlag = authFlag;
            }

            public boolean isOpen() {
                return open;
            }

            public void setOpen(boolean open) {
                this.open = open;
            }

            /**
             * Open flag of the instalment pay type 60: 1 means open.
             */
            public int getIsOpen() {
                return isOpen;
            }

            public void setIsOpen(int isOpen) {
                this.isOpen = isOpen;
            }

            public int getCheckBox() {
                return checkBox;
            }

            public void setCheckBox(int checkBox) {
                this.checkBox = checkBox;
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

            public String getAlertMsg() {
                return alertMsg;
            }

            public void setAlertMsg(String alertMsg) {
                this.alertMsg = alertMsg;
            }

            /**
             * Address of the page listing the bound cards (pay type 32).
             */
            public String getList() {
                return list;
            }

            public void setList(String list) {
                this.list = list;
            }

            /**
             * Address of the page binding a card (pay type 32).
             */
            public String getAddCard() {
                return addCard;
            }

            public void setAddCard(String addCard) {
                this.addCard = addCard;
            }

            public List<CashierPayTypeDetail> getDetail() {
                return detail;
            }

            public void setDetail(List<CashierPayTypeDetail> detail) {
                this.detail = detail;
            }

            public PayPromotion getPromotion() {
                return promotion;
            }

            public void setPromotion(PayPromotion promotion) {
                this.promotion = promotion;
            }

            /**
             * A detail of a pay type: a bound card (32, 10000), an instalment choice (60) or a
             * 星贝 amount (68). selected is the server's 1/0 flag.
             */
            public static class CashierPayTypeDetail {

                /**
                 * An int here, as in BxhItem.BxhItemModel.getKey, while CashierPayKeyInfo holds
                 * the key as a String.
                 */
                private int key;
                private String cardId;
                private String cardNo;
                /**
                 * Its accessors are isDefault and setDefault, not names built from the field.
                 */
                private boolean defaultCard;
                private boolean enable;
                /**
                 * The raw 1/0 flag kept as an int. getSelected returns it as is, while isSelect is
                 * true only for exactly 1, so 2 reads false.
                 */
                private int selected;
                /**
                 * instalmentTotal, totalAmount and totalInterest are filled on instalment details;
                 * the two totals are ints in fen, so 120000 is 1200.00 yuan.
                 */
                private int instalmentTotal;
                private int totalAmount;
                private int totalInterest;
                /**
                 * The two ready-made text lines of an instalment choice, stored without
                 * formatting.
                 */
                private String pieceLine1;
                private String pieceLine2;
                /**
                 * name and money feed CardListDialog, which shows name (or cardNo when name is
                 * null) beside money formatted from fen.
                 */
                private String name;
                private int money;
                private String activity;

                public int getKey() {
                    return key;
                }

                public void setKey(int key) {
                    this.key = key;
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

                public boolean isDefault() {
                    return defaultCard;
                }

                public void setDefault(boolean defaultCard) {
                    this.defaultCard = defaultCard;
                }

                public boolean isEnable() {
                    return enable;
                }

                public boolean isEnabled() {
                    return enable;
                }

                /**
                 * The enable flag as 1/0.
                 */
                public int getStatus() {
                    // Turns the boolean back into its 1/0 form, so enable true gives 1; it is
                    // derived, so there is no matching setter.
                    return enable ? 1 : 0;
                }

                public void setEnable(boolean enable) {
                    this.enable = enable;
                }

                public int getSelected() {
                    return selected;
                }

                public boolean isSelect() {
                    return selected == 1;
                }

                public void setSelected(int selected) {
                    this.selected = selected;
                }

                public int getInstalmentTotal() {
                    return instalmentTotal;
                }

                public void setInstalmentTotal(int instalmentTotal) {
                    this.instalmentTotal = instalmentTotal;
                }

                public int getTotalAmount() {
                    return totalAmount;
                }

                public void setTotalAmount(int totalAmount) {
                    this.totalAmount = totalAmount;
                }

                public int getTotalInterest() {
                    return totalInterest;
                }

                public void setTotalInterest(int totalInterest) {
                    this.totalInterest = totalInterest;
                }

                public String getPieceLine1() {
                    return pieceLine1;
                }

                public void setPieceLine1(String pieceLine1) {
                    this.pieceLine1 = pieceLine1;
                }

                public String getPieceLine2() {
                    return pieceLine2;
                }

                public void setPieceLine2(String pieceLine2) {
                    this.pieceLine2 = pieceLine2;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }

                public int getMoney() {
                    return money;
                }

                public void setMoney(int money) {
                    this.money = money;
                }

                public String getActivity() {
                    return activity;
                }

                public void setActivity(String activity) {
                    this.activity = activity;
                }
            }

            /**
             * Promotions of the instalment pay type, usable and not usable.
             */
            public static class PayPromotion {

                /**
                 * Usable promotions; BxhPromotionDialog lists them first and lets them be picked,
                 * and a null list adds no rows.
                 */
                private List<CashierPromotionItem> enableList;
                /**
                 * Shown greyed after the usable ones, never clickable and never marked.
                 */
                private List<CashierPromotionItem> unableList;

                public List<CashierPromotionItem> getEnableList() {
                    return enableList;
                }

                public void setEnableList(List<CashierPromotionItem> enableList) {
                    this.enableList = enableList;
                }

                public List<CashierPromotionItem> getUnableList() {
                    return unableList;
                }

                public void setUnableList(List<CashierPromotionItem> unableList) {
                    this.unableList = unableList;
                }

                /**
                 * enable marks the promotion in use.
                 */
                public static class CashierPromotionItem {

                    /**
                     * The dialog passes this flag to the mark of each usable item, so if several
                     * are set, each one is marked.
                     */
                    private boolean enable;
                    private String titleLabel;
                    /**
                     * promotionCode and type go into CashierUtils.buildPromotionParam when the
                     * user picks this promotion.
                     */
                    private String promotionCode;
                    private String type;

                    public boolean isEnabled() {
                        return enable;
                    }

                    public void setEnable(boolean enable) {
                        this.enable = enable;
                    }

                    public String getTitleLabel() {
                        return titleLabel;
                    }

                    public void setTitleLabel(String titleLabel) {
                        this.titleLabel = titleLabel;
                    }

                    public String getPromotionCode() {
                        return promotionCode;
                    }

                    public void setPromotionCode(String promotionCode) {
                        this.promotionCode = promotionCode;
                    }

                    public String getType() {
                        return type;
                    }

                    public void setType(String type) {
                        this.type = type;
                    }
                }
            }
        }
    }
}
