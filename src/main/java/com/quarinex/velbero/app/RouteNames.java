/*
 * Names navigation targets as short lower-case string keys, with nearby Chinese notes naming the
 * page for most of them. Three values, kwproduct, openminip and sqmodule, are also written out by
 * hand in AppUrls links as cmd or tocmd parameters rather than taken from these constants.
 * Renaming one of them here therefore leaves those links unchanged.
 */
package com.quarinex.velbero.app;

/**
 * Every field is a static final String set to a literal, which makes it a compile-time constant
 * that javac copies into each class that reads it. After changing a value, recompile those classes
 * too, or they keep the old string.
 */
public class RouteNames {

    public static final String resetPasswordRoute = "resetpasswd";           //重置密码
    public static final String userCenterRoute = "kwusercenter";             //用户中心
    public static final String genderRoute = "sxgender";                     //性别选择
    public static final String authenticateRoute = "sxauthenticate";         //手机号认证
    public static final String allSearchResultRoute = "sxallsearchresult";   //搜索结果
    public static final String searchRoute = "kwsearch";                     //搜索
    public static final String shoppingCartRoute = "kwshoppingcart";         //我的购物车
    public static final String bindAccountRoute = "sxbindaccount";           //绑定账号
    public static final String settingRoute = "setting";                     //个人设置
    public static final String cashierRoute = "khzwcashier";                 //收银台
    /**
     * paySuccessRoute is kwpaysuccess, while paySuccessPageRoute further down is sxpaysuccess. The
     * two similar names hold different strings.
     */
    public static final String paySuccessRoute = "kwpaysuccess";             //支付成功标记

    //店多多
    public static final String shopkeeperDetailRoute = "sxshopkeeperdetail";             //店多多详情界面
    public static final String shopkeeperCommentListRoute = "sxshopkeepercommentlist";   //店多多评论列表
    public static final String selectCityRoute = "sxselectcity";                         //选择城市列表

    //自提点选择
    public static final String storeListRoute = "fl_store_list";                 //自提点列表
    public static final String storeMapRoute = "sxstoremap";                 //自提点地图
    /**
     * storeListRoute is fl_store_list and storeListPageRoute is sxstorelist. They are different
     * strings even though both names say store list.
     */
    public static final String storeListPageRoute = "sxstorelist";

    //商品部分
    public static final String productRoute = "kwproduct";                   //商品详情
    public static final String productCommentRoute = "sxproductdetailcomment";//商品评论列表
    /**
     * imagePreviewRoute and storeListRoute are the only values here that contain an underscore.
     */
    public static final String imagePreviewRoute = "image_preview";          //图片预览

    public static final String sharingRoute = "kwsharing";

    //扫码判断商品
    public static final String scanCodeRoute = "sxscancode";
    public static final String qrNoDataRoute = "sxqrnodata";
    /**
     * ShareUrls.scanBuyExplainUrl writes the same sqmodule string as its cmd parameter, so keep
     * the two in step.
     */
    public static final String scanBuyExplainRoute = "sqmodule";// 扫码购品牌入住说明

    //订单可正常出现部分
    public static final String applyRefundRoute = "sxapplyrefund";           //申请退款
    public static final String refundGoodsListRoute = "sxrefundgoodslist";   //申请退款选择商品


    //首页部分
    public static final String homeRoute = "kwhome";
    public static final String guideRoute = "guide";
    /**
     * guideRoute and mineRoute, like loginRoute and settingRoute, are bare words with no letter
     * prefix.
     */
    public static final String mineRoute = "mine";

    //-----------------------------------
    //码付款
    public static final String codePayRoute = "sxcodepay";                                   //码付款
    public static final String myCardRoute = "sxflmycard";                                   //我的卡包
    public static final String walletDisableRoute = "flwalletdisable";                         //钱包关闭提示

    //钱包
    public static final String setPayPasswordRoute = "sxsetpaypassword";     //设置支付密码
    /**
     * walletMyRoute and myCardRoute begin with sxfl, while walletDisableRoute and
     * codePayPasswordRoute begin with fl alone.
     */
    public static final String walletMyRoute = "sxflwalletmy";                               //我的钱包
    public static final String myBonusRoute = "sxmybonus";                   //我的补贴

    public static final String oldBonusRoute = "sxoldbonus";             //旧版本的补贴-异常处理
    public static final String payRecordRoute = "sxpayrecord";               //交易记录
    public static final String payRecordDetailRoute = "sxpayrecorddetail";   //交易记录详情
    public static final String topUpRoute = "sxtopup";                       //钱包充值
    public static final String setPayCodeRoute = "sxsetpaycode";             //设置支付码
    public static final String paySettingRoute = "sxpaysetting";             //支付设置
    public static final String purseProtocolRoute = "sxpurseprotocol";       //钱包充值协议
    public static final String topUpSuccessRoute = "sxtopupsuccess";         //钱包充值成功

    //打开,展示
    public static final String largeCodeImageRoute = "sxlargecodeimage";

    //输入支付密码
    public static final String codePayPasswordRoute = "flcodepaypwd";

    //充值成功
    public static final String paySuccessPageRoute = "sxpaysuccess";
    //-----------------------------------

    //认证登录部分
    public static final String loginRoute = "login";

    //---订单
    //订单详情
    public static final String orderDetailRoute = "kworderdetail";

    //待评论订单统计
    public static final String evaluatingProductsRoute = "nrevaluatingproducts";

    //店经理评论
    public static final String shopManagerCommentRoute = "sxshopmanagercomment";

    //商品评论
    public static final String evaluateGoodsRoute = "sxevalutegoods";

    //店多多评论主页
    public static final String evaluateShopownerRoute = "sxevaluteshopowner";

    //---售后
    //申请退款物品选择
    public static final String refundGoodsDetailRoute = "sxrefundgoodsdetail";

    //退款物品选择，申请退货，申请退款
    public static final String applySuccessRoute = "sxapplysuccess";

    //---地址管理
    //收货地址
    public static final String selectAddressRoute = "sxselectsaddress";

    //新增/编辑收货地址
    public static final String addressEditRoute = "sxaddressedit";

    //地图选点
    public static final String mapSiteSelectRoute = "sxmapsiteselect";

    //添加标签栏
    public static final String addLabelRoute = "sxaddlabel";

    //我的收货地址
    public static final String mineAddressRoute = "sxmineaddress";

    //搜索地址
    public static final String addressSearchRoute = "sxaddresssearch";

    //---分类
    //单个商品分类
    public static final String categoryDetailRoute = "sxcategorydetail";

    //商品子分类和品牌
    public static final String categorySubDetailRoute = "sxcategorysubdetail";

    //分类
    public static final String categoryRoute = "sxcategory";

    //活动
    public static final String categoryActivityRoute = "sxcategoryactivity";

    //---咨询
    //店经理咨询主页
    public static final String shopManagerConsultRoute = "sxshopmanagerconsult";

    //店多多咨询列表
    public static final String shopkeeperConsultListRoute = "sxshopkeeperconsultlist";

    //小程序
    public static final String miniProgramRoute = "openminip";//采用文档定义的命令，无sx添加
    /**
     * cartRoute is sxcart, a different string from shoppingCartRoute, which is kwshoppingcart.
     */
    public static final String cartRoute = "sxcart";
    public static final String storeRoute = "sxstore";
    public static final String orderConfirmRoute = "sxorderconfirm";
    public static final String couponRoute = "sxcoupon";
    /**
     * orderListRoute keeps the kw form also used by orderDetailRoute, kworderdetail.
     */
    public static final String orderListRoute = "kworderlist";
    public static final String pickMapRoute = "pickmap";

    //倍罗付
    public static final String mallRoute = "nrmall";

    //送货上门
    public static final String reachStoreRoute = "reachstore";
    /**
     * reachStoreRoute, orderMarkRoute and orderSuccessRoute are plain words with none of the sx or
     * kw prefixes used around them.
     */
    public static final String orderMarkRoute = "ordermark";
    public static final String orderSuccessRoute = "ordersuccess";//提交订单成功

    //mini 扫码获取物流单号
    public static final String miniScanCodeRoute = "sxminiscancode";

    //---售后集合
    //---售后2.0
    //售后申请
    public static final String afterSalesApplyRoute = "asapply";

    //售后成功页面
    public static final String afterSalesSuccessRoute = "assuccess";

    //售后申请页面商品详情
    public static final String afterSalesGoodsRoute = "asdetailgoods";

    //售后填写物流单号
    public static final String afterSalesExpressRoute = "asexpress";

    //售后详情
    public static final String afterSalesDetailRoute = "asdetail";

    //售后类型
    public static final String afterSalesTypeRoute = "astype";

    //扫码获取单号
    public static final String scanLogisticsRoute = "nrscanlogisticscode";

}
