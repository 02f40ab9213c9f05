/*
 * Builds the app's server endpoints as static string constants, each joining a host string from
 * HostUrls with a fixed path. HostUrls copies every host from one FLServerHost value when it first
 * loads. ShareUrls and MiniProgramUrls group page links, and the outer class holds the service
 * endpoints. A field holding %s or %1$s is a String.format pattern that callers fill before use,
 * and a field ending in '=' takes its value appended. Nothing here changes after class
 * initialisation, so the hosts in use stay fixed for the life of the process.
 */
package com.quarinex.velbero.app;

/**
 * The hosts are read from an object rather than written as literals, so none of these strings is a
 * compile-time constant. Callers read them at run time, and the first read initialises AppUrls,
 * which in turn initialises HostUrls. Each path is appended with no separator, so any slash
 * between host and path has to come from the host value; miniProgramUrl is the only path in this
 * class that begins with '/'.
 */
public class AppUrls {

    /**
     * 对外输出域名集合
     */
    public static class HostUrls {
        /**
         * Picks the host set behind every URL in this file. It is kept here, not in AppUrls, so
         * that HostUrls initialises without AppUrls: the URL fields of AppUrls read HostUrls, and
         * read null hosts if AppUrls starts initialising while HostUrls is still copying. Keep it
         * the first static field. Reassigning it after HostUrls has loaded changes nothing,
         * because the copies already exist.
         */
        private static FLServerHost serverHost = FLServerHost.RELEASE;
        /**
         * Each of these fields is read once from serverHost, so the initialiser of serverHost is
         * the single place that moves every URL in this file to another host set.
         */
        public static final String h5Host = serverHost.h5Host;
        public static final String kidUserHost = serverHost.kidUserHost;
        public static final String kidCodeHost = serverHost.kidCodeHost;
        public static final String cmsHost = serverHost.cmsHost;
        public static final String walletHost = serverHost.walletHost;
        public static final String uploadPicHost = serverHost.uploadPicHost;
        public static final String kidVCHost = serverHost.kidVCHost;
        public static final String categoryHost = serverHost.categoryHost;
        public static final String cityHost = serverHost.cityHost;
        /**
         * From here the source fields on serverHost drop the Host suffix and keep their own
         * spelling: evaluteHost reads evalute and recAddrHost reads recaddr. Match those names
         * exactly when adding a host.
         */
        public static final String evaluteHost = serverHost.evalute;
        public static final String productHost = serverHost.product;
        public static final String shopownerHost = serverHost.shopowner;
        public static final String searchHost = serverHost.search;
        public static final String orderEvaluteHost = serverHost.orderevalute;
        public static final String aftersalesHost = serverHost.aftersales;
        public static final String attentionHost = serverHost.attention;
        public static final String orderQueryHost = serverHost.orderQuery;
        public static final String recAddrHost = serverHost.recaddr;
        public static final String cartHost = serverHost.cart;
        public static final String addressHost = serverHost.address;
        public static final String couponHost = serverHost.coupon;
        public static final String basicHost = serverHost.basic;
        public static final String payHost = serverHost.pay;
        public static final String cocHost = serverHost.coc;
        public static final String buyHost = serverHost.buy;
        public static final String appSubmitHost = serverHost.appsubmit;
        public static final String omniCouponHost = serverHost.omnicoupon;
        public static final String trackHost = serverHost.track;
        public static final String msgHost = serverHost.msg;
        public static final String btsHost = serverHost.bts;
        public static final String wxMiniHost = serverHost.wxmini;
    }

    /**
     * 分享地址集合
     */
    public static class ShareUrls {
        //关于我们
        public static final String aboutUsUrl = HostUrls.cmsHost + "publish/998/aboutus.html?activeId=9&cmd=share&shareType=0";
        //用户协议
        public static final String agreementUrl = HostUrls.cmsHost + "publish/999/agreement.html?activeId=26&cmd=share&shareType=0";
        //隐私政策
        public static final String privacyUrl = HostUrls.cmsHost + "publish/999/privacyProtocol.html?activeId=6&cmd=share&shareType=0";
        //常见问题
        public static final String commonQuestionUrl = HostUrls.cmsHost + "publish/999/commonquestion.html?activeId=8&cmd=share&shareType=0";
        //开通混钱包协议
        public static final String openWalletProtocolUrl = HostUrls.cmsHost + "publish/999/openWalletProtocol.html?activeId=7&cmd=share&shareType=0";
        //微信支付使用说明
        public static final String codePayUseInfoUrl = HostUrls.cmsHost + "publish/999/codePayUseInfo.html?activeId=9&cmd=share&shareType=0";
        //我的优惠券
        public static final String couponMineUrl = HostUrls.h5Host + "module/coupon/mine?cmd=share&shareType=0";
        //vip专享
        public static final String vipPrivilegeUrl = HostUrls.h5Host + "vip/privilege?cmd=share&shareType=0";
        //全部消息
        public static final String messageBoxUrl = HostUrls.h5Host + "message-box?cmd=share&shareType=0";
        //客服
        public static final String imChatUrl = HostUrls.h5Host + "im/r.html?cmd=share&shareType=0";
        //品牌入住
        public static final String scanBuyInfoShareUrl = HostUrls.h5Host + "scanbuy/info.html?cmd=share&shareType=0";
        //品牌入住说明
        public static final String scanBuyExplainUrl = HostUrls.cmsHost + "publish/998/activity/saomagou.json?cmd=sqmodule&sqtitle=%E6%89%AB%E7%A0%81%E8%B4%AD%E8%AF%B4%E6%98%8E";
        //资讯详情
        public static final String articleDetailUrl = HostUrls.h5Host + "article/detail/%s?cmd=share&shareType=0";
        //积分明细
        public static final String scoreRecordUrl = HostUrls.h5Host + "score/record?cmd=share&shareType=0";

        // 品牌详情咨询卖家
        public static final String imBrandChatUrl = HostUrls.h5Host + "im/r.html?cmd=imktalk&pageSource=%s&brandId=%s&categoryId=%s&shopId=%s&skuId=%s&targetId=%s&appCode=%s";
        //订单详情|物流列表咨询卖家
        public static final String imOrderChatUrl = HostUrls.h5Host + "im/r.html?cmd=imktalk&pageSource=%s&orderId=%s&shopId=%s&skuId=%s&targetId=%s&appCode=%s";
        //售后详情咨询卖家
        public static final String imRefundChatUrl = HostUrls.h5Host + "im/r.html?cmd=imktalk&pageSource=%s&refundId=%s&appCode=%s";
    }

    /**
     * 小程序
     */
    public static class MiniProgramUrls {

        //二维码跳转页面
        public static final String qrCodeJumpUrl = HostUrls.wxMiniHost + "qrcodejump/%s/store?cmd=kwproduct&sku=%s&entityid=%s";

        //从小程序跳转到商品详情
        public static final String miniProgramUrl = HostUrls.basicHost + "/pages/index/index?cmd=openminip&username=%s&mptype=%s&tocmd=kwproduct&";


    }

    //-----初始化，启动&链接&自动刷新-------------------------------------------

    public final static String newFlowUrl = HostUrls.trackHost + "newflow?t=1";

    /**
     * newFlowUrl and exposeUrl already carry a query string with t, so any further parameters must
     * be joined with '&', not '?'.
     */
    public final static String exposeUrl = HostUrls.trackHost + "exposeUrl?t=2";

    /**
     * Like the other publish/... constants, this points at a published .json file on cmsHost
     * rather than a .do or .php handler, and it takes no format arguments.
     */
    public static final String autoMonitorUrl = HostUrls.cmsHost + "publish/998/auto_monitor_android.json";

    /**
     * activeHostUrl, clickTargetUrl and endCallUrl share msgHost and differ only in their .do
     * path. None of the three takes format arguments.
     */
    public static final String activeHostUrl = HostUrls.msgHost + "app/user/getActiveHost4S.do";

    public static final String clickTargetUrl = HostUrls.msgHost + "app/target/click.do";

    public static final String endCallUrl = HostUrls.msgHost + "app/user/endCall.do";

    //选择城市列表
    public final static String storeListUrl = HostUrls.cityHost + "activity/storeO2O/queryStoreList.do";

    //自提点列表
    public final static String storeCityListUrl = HostUrls.cityHost + "activity/storeO2O/getStoreCityList.do";

    //自提点搜索
    public final static String storeListByAddrUrl = HostUrls.cityHost + "activity/storeO2O/queryStoreListByAddr.do";

    /**
     * Detail and bunker lookups use the same activity/storeO2O prefix on cityHost as the city and
     * store list endpoints above.
     */
    public final static String storeDetailUrl = HostUrls.cityHost + "activity/storeO2O/queryStoreDetail.do";

    public static final String bunkerListUrl = HostUrls.cityHost + "activity/storeO2O/queryBunkerList.do";


    //---钱包部分------------------------------------------------------------------

    //获取钱包相关用户信息
    public final static String userInfoUrl = HostUrls.walletHost + "init/getUserInfo.do";

    //修改支付密码
    public final static String setPasswordUrl = HostUrls.walletHost + "auth/setPassword.do";

    //钱包刷新接口
    public final static String walletInitUrl = HostUrls.walletHost + "init/walletInit.do";

    //有效补贴--全部有流水
    public final static String bonusesUrl = HostUrls.walletHost + "account/queryBonuses.do";

    /**
     * The wallet account endpoints share the account/ prefix on walletHost. transactionDetailUrl
     * names a V1 handler, while the others carry no version.
     */
    public final static String walletTransactionUrl = HostUrls.walletHost + "account/queryWalletTransaction.do";

    public final static String transactionDetailUrl = HostUrls.walletHost + "account/queryTransactionDetailV1.do";

    public final static String walletBalanceUrl = HostUrls.walletHost + "account/queryWalletBalance.do";

    /**
     * rechargeActivityUrl and addRechargeUrl form the recharge group under recharge/ on
     * walletHost.
     */
    public final static String rechargeActivityUrl = HostUrls.walletHost + "recharge/getRechargeActivity.do";

    public final static String addRechargeUrl = HostUrls.walletHost + "recharge/addRecharge.do";


    //二维码部分

    public final static String initPayCodeUrl = HostUrls.walletHost + "scanpay/initPayCode.do";
    //开通二维码
    public final static String enableScanPayUrl = HostUrls.walletHost + "scanpay/enableScanPay.do";

    //密码有效性校验
    public final static String validPasswordUrl = HostUrls.walletHost + "scanpay/validPassword.do";

    //获取支付信息，主动获取支付卡及信用分数，返回所有相关信息
    public final static String payInfoUrl = HostUrls.walletHost + "scanpay/getPayInfo.do";

    /**
     * payInfoByPaycodeUrl is the scanpay sibling of payInfoUrl and differs only in the handler
     * name. Neither takes format arguments.
     */
    public final static String payInfoByPaycodeUrl = HostUrls.walletHost + "scanpay/getPayInfoByPaycode.do";

    //二维码关闭接口
    public final static String disableScanPayUrl = HostUrls.walletHost + "scanpay/disableScanPay.do";

    //获取会员类型
    public final static String memberMergeUrl = HostUrls.addressHost + "retailclient/api/memberExtr/getMemberMerge.do";


    //支付宝等配置参数
    public final static String cashierConfigUrl = HostUrls.cmsHost + "publish/998/cashier.json";

    /**
     * The single %s stands for the whole query string, so the caller builds it, and String.format
     * does no URL encoding. For example, String.format(cashierQueryUrl, "a=1&b=2") ends in
     * cashier_query_new.php?a=1&b=2, and a null argument would put the text null there.
     */
    public final static String cashierQueryUrl = HostUrls.payHost + "cashier/cashier_query_new.php?%s";

    /**
     * Same pattern as cashierQueryUrl: one %s for a complete query string built by the caller.
     */
    public final static String cashierRequestUrl = HostUrls.payHost + "cashier/cashier_request.php?%s";

    /**
     * The two %s are filled in argument order, provider_payment_id first and uid second. Arguments
     * "p1" and "u9" give ...cashier_notify.php?provider_payment_id=p1&uid=u9.
     */
    public final static String cashierNotifyUrl = HostUrls.payHost + "cashier/cashier_notify.php?provider_payment_id=%s&uid=%s";

    /**
     * Unlike the payHost endpoints, this cocHost path has no file extension and no query string.
     */
    public final static String rpRegisterUrl = HostUrls.cocHost + "rp/register";

    //支付完成配置
    public final static String payCompleteUrl = HostUrls.cmsHost + "publish/998/paycomplete.json";

    //订单支付结果
    public final static String cashierOrderQueryUrl = HostUrls.payHost + "cashier/cashier_order_query.php?uid=%s&orderid=%s&partnerid=%s&platformid=1";

    //条形码核销信息请求
    public final static String authCodeQueryUrl = HostUrls.payHost + "cashier/authcode_query.php?%s";


    //搜索
    public final static String topSearchNavUrl = HostUrls.categoryHost + "category/GetTopSearchNav";

    /**
     * Both category endpoints are bare paths on categoryHost, with no extension or query string.
     */
    public final static String searchNavDetailUrl = HostUrls.categoryHost + "category/GetSearchNavDetail";


    //购买成功后，可添加Tag评论
    public final static String b2cTagSearchUrl = HostUrls.evaluteHost + "v1/b2c/comment/search/tag";


    //大众点评
    public final static String dzTagsUrl = HostUrls.evaluteHost + "v1/dz/tags";

    /**
     * dzCommentUrl is under v1, while the search endpoint below uses v2 and the longer
     * search/object path.
     */
    public final static String dzCommentUrl = HostUrls.evaluteHost + "v1/dz/comment";

    public final static String dzCommentSearchUrl = HostUrls.evaluteHost + "v2/dz/comment/search/object";

    /**
     * omni h5评论新增
     */
    public final static String b2cCommentSearchObjectUrl = HostUrls.evaluteHost + "v2/b2c/comment/search/object";


    /**
     * This holds the same path as b2cCommentSearchObjectUrl above, but under v1 instead of v2.
     */
    public final static String b2cCommentSearchUrl = HostUrls.evaluteHost + "v1/b2c/comment/search/object";


    //首页 样式
    public final static String homepageUrl = HostUrls.cmsHost + "publish/100%1$s/homepage%2$s.json";

    /**
     * Positional placeholders fix the argument order: %1$s follows the 100 prefix in the directory
     * name, and %2$s goes just before .json. String.format(homepage2Url, "1", "_x") ends in
     * publish/1001/homepage_2_x.json. homepageUrl takes the same two arguments.
     */
    public final static String homepage2Url = HostUrls.cmsHost + "publish/100%1$s/homepage_2%2$s.json";

    /**
     * tab2019Url, launchUrl and launchConfigUrl are fixed JSON files under publish/998 and take no
     * arguments.
     */
    public final static String tab2019Url = HostUrls.cmsHost + "publish/998/tab2019.json";

    //启动页，路由等加载
    public final static String launchUrl = HostUrls.cmsHost + "publish/998/launch.json";

    public final static String launchConfigUrl = HostUrls.cmsHost + "publish/998/launchconfig.json";

    /**
     * 扫码购能量站
     */
    public final static String scanBuyInfoUrl = HostUrls.cmsHost + "publish/998/scan-buy-info.json";

    /**
     * 商品详情,活动URL配置项
     */
    public final static String productDetailActivityUrl = HostUrls.cmsHost + "publish/998/productDetailActivity.json";


    /**
     * 我的配置信息
     */
    public final static String mineConfigUrl = HostUrls.cmsHost + "publish/998/mineconfig.json";

    /**
     * 到店消费、配送专线、送货上门商品帮助
     */
    public final static String retailHelpUrl = HostUrls.cmsHost + "publish/998/retail-customer-help.json";


    /**
     * 品牌入住信息
     */
    public final static String cashierJsonUrl = HostUrls.cmsHost + "publish/998/cashier.json";

    /**
     * 版本检测，下载信息
     */
    public final static String sxcCsConfigUrl = HostUrls.cmsHost + "publish/998/sxccsconfig.json";

    /**
     * Another fixed publish/998 file. Note that cashierJsonUrl above holds exactly the same string
     * as cashierConfigUrl.
     */
    public final static String hotDefaultKeyUrl = HostUrls.cmsHost + "publish/998/hot-default-key.json";

    /***
     * 版本对应
     */
    public final static String version2017Url = HostUrls.cmsHost + "publish/998/version2017.json";
    /***
     * 激活广告
     */
    public final static String advertisement2018Url = HostUrls.cmsHost + "publish/998/advertisement2018.json";

    /***
     * 分类内容，未分页
     */
    public final static String categoryUrl = HostUrls.cmsHost + "publish/998/category.json";


    //关注部分

    public final static String checkAttentionListUrl = HostUrls.attentionHost + "attention/CheckAttentionList";

    /**
     * The attention endpoints share the attention/ prefix on attentionHost and differ only in the
     * operation name.
     */
    public final static String setAttentionUrl = HostUrls.attentionHost + "attention/SetAttention";

    public final static String deleteAttentionUrl = HostUrls.attentionHost + "attention/DeleteAttention";


    //商品

    public final static String skuInfoByIdUrl = HostUrls.productHost + "item/getskuinfobyskuid";

    /**
     * This path looks items up by barcode, while skuInfoByIdUrl looks them up by SKU id. Both are
     * on productHost under item/.
     */
    public final static String skuListByBarcodeUrl = HostUrls.productHost + "item/getskulistbybarcode";

    //-----登录注册部分----------------------------------------------------------

    public final static String loginByBindInfoUrl = HostUrls.kidUserHost + "user/LoginByBindInfo";

    public final static String loginByVerifyCodeUrl = HostUrls.kidUserHost + "user/LoginByVerifyCode";

    public final static String wechatLoginUrl = HostUrls.kidUserHost + "user/WechatLogin";

    //使用手机验证码找回密码
    public final static String forgetPasswordUrl = HostUrls.kidUserHost + "user/ForgetPasswdEx";

    public final static String wechatRegisterUrl = HostUrls.kidUserHost + "user/WechatRegister";

    public final static String getUserInfoUrl = HostUrls.kidUserHost + "user/GetUserInfo";

    /**
     * needPictureVerifyUrl and sendVerifyNeedPictureUrl end in the same operation name but sit on
     * different hosts and prefixes: kidUserHost with user/ here, and kidVCHost with
     * sendverifycode/ further down.
     */
    public final static String needPictureVerifyUrl = HostUrls.kidUserHost + "user/IsNeedShowPictureVerifyCode";

    /**
     * logoutUrl holds the same string as logoutUserUrl in the phone-binding section.
     */
    public final static String logoutUrl = HostUrls.kidUserHost + "user/Logout";

    public static final String modifyBasicUserInfoUrl = HostUrls.kidUserHost + "user/ModifyBasicUserInfo";

    public static final String sendVerifyNeedPictureUrl = HostUrls.kidVCHost + "sendverifycode/IsNeedShowPictureVerifyCode";

    //ucode
    public final static String ucodeNumberUrl = HostUrls.kidCodeHost + "ucode-web/ucode/getNumber.do";

    /**
     * The verify-code pair lives on kidVCHost under sendverifycode/, not on kidUserHost.
     */
    public static final String sendVerifyCodeUrl = HostUrls.kidVCHost + "sendverifycode/sendverifycode";

    public static final String checkVerifyCodeUrl = HostUrls.kidVCHost + "sendverifycode/CheckVerifyCode";

    //----以下代码为手机号绑定---------------------------------------------------------------

    public final static String logoutUserUrl = HostUrls.kidUserHost + "user/Logout";

    /**
     * The four real-name endpoints (add, delete, modify and get) sit under user/ on kidUserHost,
     * the same host as login.
     */
    public static final String addRealNameUrl = HostUrls.kidUserHost + "user/AddRealNameInfo";

    public static final String delRealNameUrl = HostUrls.kidUserHost + "user/DelRealNameInfo";

    public static final String modifyRealNameUrl = HostUrls.kidUserHost + "user/ModifyRealNameInfo";

    public static final String getRealNameUrl = HostUrls.kidUserHost + "user/GetRealNameInfo";

    /**
     * picUploadUrl is the only endpoint built on uploadPicHost.
     */
    public final static String picUploadUrl = HostUrls.uploadPicHost + "pic/stream/upload.do";

    //-----以上为手机号绑定-------------------------------------------------------------

    //店多多
    public final static String storeManagerUrl = HostUrls.shopownerHost + "KOPC-action/api/getStore2Manager.do";

    //店经理-商品评论
    public final static String mdzxCommentUrl = HostUrls.evaluteHost + "v1/mdzx/comment";

    /**
     * mdzxCommentUrl is under v1, while this search endpoint is under v2 with search/object,
     * mirroring the dz comment pair.
     */
    public final static String mdzxCommentSearchUrl = HostUrls.evaluteHost + "v2/mdzx/comment/search/object";


    //店经理评论信息
    public final static String consultantStoreUrl = HostUrls.searchHost + "ase-web/main/queryProductConsultantStoreAndPm.do";

    //商品店经理评论信息头
    public final static String storeIndexUrl = HostUrls.searchHost + "ase-web/store/queryStoreIndex.do";

    //店经理推荐内容列表
    public final static String highlightArtsUrl = HostUrls.searchHost + "ase-web/amsArt/queryHighlightArts.do";

    //商品信息
    public final static String productIndexUrl = HostUrls.searchHost + "ase-web/product/queryProductIndexAndPm.do";


    //订单----查询所有订单数量接口

    public final static String orderQueryNumUrl = HostUrls.orderQueryHost + "order/orderQueryNum";

    //  全部订单、待支付、待配送

    public final static String orderQueryUrl = HostUrls.orderQueryHost + "order/orderQuery";

    //订单详情

    public final static String orderDetailQueryUrl = HostUrls.orderQueryHost + "orderdetail/orderDetailQuery";

    //查询物流流转状态

    public final static String flowInfoUrl = HostUrls.btsHost + "bts-web/ifs/getFlowInfo.do";


    //订单评论、删除订单，确认收货，取消订单
    public final static String evaluateOrderUrl = HostUrls.orderEvaluteHost + "EvaluateOrder";

    /**
     * These order actions put the operation name straight after orderEvaluteHost with no directory
     * segment. aftersalesHost below follows the same style.
     */
    public final static String signOrderUrl = HostUrls.orderEvaluteHost + "SignOrder";

    public final static String deleteOrderUrl = HostUrls.orderEvaluteHost + "DeleteOrder";

    /**
     * The constant name and its path differ here: permDeleteOrderUrl calls PermDelOrder.
     */
    public final static String permDeleteOrderUrl = HostUrls.orderEvaluteHost + "PermDelOrder";

    public final static String restoreOrderUrl = HostUrls.orderEvaluteHost + "RestoreOrder";

    public final static String cancelOrderUrl = HostUrls.orderEvaluteHost + "CancelOrder";

    //通知到店自提信息
    public final static String notifyStoreUserUrl = HostUrls.addressHost + "retailclient/api/pickUp/notifyStoreUser.do";

    //售后申请列表
    public final static String refundsListUrl = HostUrls.aftersalesHost + "GetRefundsList";

    /**
     * refundInfoUrl pairs with refundsListUrl above; both are bare operation names on
     * aftersalesHost.
     */
    public final static String refundInfoUrl = HostUrls.aftersalesHost + "GetRefundInfo";

    //申请售后 部分

    //修改
    public final static String refundOrderQueryUrl = HostUrls.aftersalesHost + "RefundOrderQuery";
    //新增
    public final static String createRefundUrl = HostUrls.aftersalesHost + "CreateBrefund";

    //售后详情申请物流，选择物品
    public final static String aftersalesSelectItemsUrl = HostUrls.aftersalesHost + "AftersalesSelectItems";

    //保存售后物流信息
    public final static String aftersalesConfirmUrl = HostUrls.aftersalesHost + "AftersalesConfirm";

    //新增售后申请
    public final static String aftersalesCreateUrl = HostUrls.aftersalesHost + "AftersalesCreate";

    //单个售后信息
    public final static String aftersalesDetailUrl = HostUrls.aftersalesHost + "AftersalesGetDetail";

    //取消售后申请
    public final static String aftersalesCancelUrl = HostUrls.aftersalesHost + "AftersalesCancel";

    //售后服务单列表
    public final static String aftersalesListUrl = HostUrls.aftersalesHost + "AftersalesGetList";

    //上传售后退货物流单编码
    public final static String aftersalesExpressIdUrl = HostUrls.aftersalesHost + "AftersalesUploadExpressId";

    //获取所有物流公司
    public final static String logisticsDictUrl = HostUrls.cityHost + "bmc/o/sys/dict/get.do?code=WLGS";

    //pk2.0订单确认
    public final static String omniProductListUrl = HostUrls.buyHost + "shopconfirm/GetOmniProductList";

    //提交订单
    public final static String createOmniOrderUrl = HostUrls.appSubmitHost + "CreateOrder4Omni";

    //收货地址接口
    public final static String receiveAddressListUrl = HostUrls.recAddrHost + "recvaddrsvc/GetReceiveAddressList";

    /**
     * The receive-address endpoints share recvaddrsvc/ on recAddrHost. The default pair further
     * down reads through GetDflReceiveAddress and writes through ModifyDefaultReceiveAddress.
     */
    public final static String addReceiveAddressUrl = HostUrls.recAddrHost + "recvaddrsvc/AddReceiveAddress";

    public final static String deleteReceiveAddressUrl = HostUrls.recAddrHost + "recvaddrsvc/DeleteReceiveAddress";

    public final static String receiveAddressUrl = HostUrls.recAddrHost + "recvaddrsvc/GetReceiveAddress";

    public final static String modifyReceiveAddressUrl = HostUrls.recAddrHost + "recvaddrsvc/ModifyReceiveAddress";

    public final static String defaultReceiveAddressUrl = HostUrls.recAddrHost + "recvaddrsvc/GetDflReceiveAddress";

    public final static String modifyDefaultReceiveAddressUrl = HostUrls.recAddrHost + "recvaddrsvc/ModifyDefaultReceiveAddress";

    //快驴端

    public final static String distsUrl = HostUrls.addressHost + "retailclient/api/distance/getDists.do";

    /**
     * These retailclient/api endpoints sit on addressHost, not recAddrHost. addressHost is also
     * the host of memberMergeUrl, notifyStoreUserUrl and cmsListUrl.
     */
    public final static String recAddrUrl = HostUrls.addressHost + "retailclient/api/distance/getRecAddr.do";

    public final static String defRecAddrUrl = HostUrls.addressHost + "retailclient/api/distance/getDefRecAddr.do";

    /**
     * shopListUrl uses the shop/ sub-path rather than distance/.
     */
    public final static String shopListUrl = HostUrls.addressHost + "retailclient/api/shop/findShoppList.do";

    //@param: code->优惠券号 getOnlyNewCannotMultiCoupon->是否获取可叠加券
    @Deprecated
    public final static String confirmMultiCouponsUrl = HostUrls.omniCouponHost + "omnicoupon/GetConfirmMultiCoupons";

    //@param: customercode->会员id; code->优惠券号; getOnlyNewCannotMultiCoupon->是否获取可叠加券
    public final static String confirmMultiCouponsByCodeUrl = HostUrls.omniCouponHost + "omnicoupon/GetConfirmMultiCouponsByCouponCode";

    //我的卡包
    public final static String cmsListUrl = HostUrls.addressHost + "retailclient/api/setting/cmsList.do";


    /**
     * 快狗小区
     */
    public final static String kwHomeActivityUrl = HostUrls.cmsHost + "publish/998/activity/kwhome.json";
    /**
     * 送货上门接入wx
     */
    public final static String reachStoreActivityUrl = HostUrls.cmsHost + "publish/998/activity/sxreachstore.json";

    /**
     * 钱包充值协议
     */
    public final static String normalRechargeUrl = HostUrls.cmsHost + "publish/998/normal_recharge.json";

    /**
     *  查询亲子钱包版本
     */
    public final static String walletRuleUrl =HostUrls.cmsHost + "publish/998/walletRule.json?_platform_num=";
}
