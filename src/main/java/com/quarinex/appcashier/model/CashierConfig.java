/*
 * Holds the cashier's CMS config as a data holder with a list of JumpUrlItem entries. Each entry
 * ties a partner id to a success link and a cancel link. Nothing here matches partners or fills in
 * placeholders.
 */
package com.quarinex.appcashier.model;

import java.util.List;

/**
 * The cashier's CMS config (cashier.json): per partner, the links opened after a payment
 * succeeds or is given up.
 */
public class CashierConfig {

    private CashierConfigData data;

    public CashierConfigData getData() {
        return data;
    }

    public void setData(CashierConfigData data) {
        this.data = data;
    }

    public static class CashierConfigData {

        /**
         * Null when the config has no list; entries sharing a partnerId are kept as separate
         * items, not merged.
         */
        private List<JumpUrlItem> jumpUrl;

        public List<JumpUrlItem> getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(List<JumpUrlItem> jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        /**
         * The links may hold $ORDER_ID, $PAYMENT, $PARTNER_ID, $CASH and $DISCOUNT.
         */
        public static class JumpUrlItem {

            private String partnerId;
            /**
             * Kept raw with placeholders still in; a partner's cancel link may use a different
             * subset of them than its success link.
             */
            private String success;
            private String cancel;

            public String getPartnerId() {
                return partnerId;
            }

            public void setPartnerId(String partnerId) {
                this.partnerId = partnerId;
            }

            public String getSuccess() {
                return success;
            }

            public void setSuccess(String success) {
                this.success = success;
            }

            public String getCancel() {
                return cancel;
            }

            public void setCancel(String cancel) {
                this.cancel = cancel;
            }
        }
    }
}
