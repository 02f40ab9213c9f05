package com.quarinex.appcashier.model;

/**
 * Answer of the pay request (cashier_request.php). errno 0 is accepted, 1 bad parameters, 1024 the
 * session expired. coupon and cash are the discount and the money paid, in fen.
 */
public class PayRespModel {

    private int errno;
    private String errmsg;
    private String reserve;
    private int coupon;
    private int cash;
    private PayEntity data;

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

    /**
     * The provider payment id, sent back in the pay-success notice.
     */
    public String getReserve() {
        return reserve;
    }

    public void setReserve(String reserve) {
        this.reserve = reserve;
    }

    public int getCoupon() {
        return coupon;
    }

    public void setCoupon(int coupon) {
        this.coupon = coupon;
    }

    public int getCash() {
        return cash;
    }

    public void setCash(int cash) {
        this.cash = cash;
    }

    public PayEntity getData() {
        return data;
    }

    public void setData(PayEntity data) {
        this.data = data;
    }

    /**
     * What the chosen pay way needs: the WeChat pay request fields, or content (the Alipay order
     * string, a bank's H5 form, the CMB request data, or for UnionPay the address that
     * EBPresenter.loadPayContent loads the transaction number from).
     */
    public static class PayEntity {

        private String appid;
        private String noncestr;
        private String packageValue;
        private String partnerid;
        private String prepayid;
        private String timestamp;
        private String sign;
        private String content;
        private String orderId;
        private String partId;
        private int needPay;

        public String getAppid() {
            return appid;
        }

        public void setAppid(String appid) {
            this.appid = appid;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public void setNoncestr(String noncestr) {
            this.noncestr = noncestr;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public void setPackageValue(String packageValue) {
            this.packageValue = packageValue;
        }

        public String getPartnerid() {
            return partnerid;
        }

        public void setPartnerid(String partnerid) {
            this.partnerid = partnerid;
        }

        public String getPrepayid() {
            return prepayid;
        }

        public void setPrepayid(String prepayid) {
            this.prepayid = prepayid;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public void setTimestamp(String timestamp) {
            this.timestamp = timestamp;
        }

        public String getSign() {
            return sign;
        }

        public void setSign(String sign) {
            this.sign = sign;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        /**
         * The UnionPay transaction number: the content once PayActivity has loaded it.
         */
        public String getTn() {
            return content;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getPartId() {
            return partId;
        }

        public void setPartId(String partId) {
            this.partId = partId;
        }

        public int getNeedPay() {
            return needPay;
        }

        public void setNeedPay(int needPay) {
            this.needPay = needPay;
        }
    }
}
