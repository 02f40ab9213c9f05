/*
 * Fills caller-supplied lists with the app's route table and command-value class names, all as
 * plain strings. loadRoutes appends one two-element array per entry in the order written, with the
 * route name at index 0 and the fully qualified class name at index 1. loadCmdValues appends two
 * class names. Neither method clears, sorts or checks its list, so a second call appends every
 * entry again, and a null list throws NullPointerException on the first add. Nothing here loads a
 * class, so a mistyped class name compiles and passes through unchanged.
 */
package com.quarinex.android.annotation.values;

import java.util.List;

/**
 * The route table, in the style of the generated loaders of this package: every class of the
 * source tree marked {@code @Route} (and the {@code @ServiceProvider} OrderProvider), with its
 * route names, and the command maps (ICmdValue). The Router loads the classes by name, so a class
 * that is not in the build is skipped and its route stays unknown. Keep it in step with the
 * {@code @Route} annotations.
 */
public class KW$$KRoute$$common {

    /**
     * Private so the class is used only through its static methods.
     */
    private KW$$KRoute$$common() {
    }

    /**
     * Adds {route name, class name} pairs. A name listed twice keeps both classes: the Router
     * takes the fragment when it resolves a fragment and the other class when it navigates.
     */
    public static void loadRoutes(List<String[]> routes) {
        // Provider entries use interface-style names instead of page names, and this class and the
        // next sit outside the com.quarinex packages; the list stores them exactly like page
        // routes.
        routes.add(new String[]{"IUserProvider", "app.account.UserProvider"});
        routes.add(new String[]{"ICartProvider", "app.cart.CartImpl"});
        // This pair shares its name with the FLActiveFragment pair further down. Both must keep
        // the same spelling for the duplicate rule in the method comment to apply.
        routes.add(new String[]{"sxcategoryactivity", "com.quarinex.velbero.category.activity.FLCategoryActive"});
        routes.add(new String[]{"sxcategorydetail", "com.quarinex.velbero.category.activity.FLNewCategoryActivity"});
        routes.add(new String[]{"sxcategoryactivity", "com.quarinex.velbero.category.fragment.FLActiveFragment"});
        routes.add(new String[]{"sxcategory", "com.quarinex.velbero.category.fragment.FLNewCategoryFragment"});
        routes.add(new String[]{"sxcategorysubdetail", "com.quarinex.velbero.category.fragment.FLNewPageFragment"});
        routes.add(new String[]{"nrmall", "com.quarinex.velbero.home.fragment.HomeChoiceFragment"});
        // StoreFragment is also listed under the sxstore entry that follows. Renaming or moving
        // the class means editing both pairs.
        routes.add(new String[]{"reachstore", "com.quarinex.velbero.home.fragment.StoreFragment"});
        // MainActivity's default first tab (used before the server's tab config is cached): the store home
        routes.add(new String[]{"sxstore", "com.quarinex.velbero.home.fragment.StoreFragment"});
        routes.add(new String[]{"kwshoppingcart", "com.quarinex.velbero.kidcart.ui.activity.FLShoppingCart"});
        // kwshoppingcart opens the cart activity and sxcart the cart fragment, so these are two
        // names for two different classes.
        routes.add(new String[]{"sxcart", "com.quarinex.velbero.kidcart.ui.fragment.FLCartFragmnet"});
        routes.add(new String[]{"kwhome", "com.quarinex.velbero.main.ui.MainActivity"});
        routes.add(new String[]{"guide", "com.quarinex.velbero.main.ui.guide.GuideActivity"});
        routes.add(new String[]{"IOrderProvider", "com.quarinex.velbero.mine.adapter.OrderProvider"});
        routes.add(new String[]{"mine", "com.quarinex.velbero.mine.fragment.MineFragment"});
        routes.add(new String[]{"sxcoupon", "com.quarinex.velbero.order.order.ui.activity.FLCouponActivity"});
        routes.add(new String[]{"ordersuccess", "com.quarinex.velbero.order.order.ui.activity.FLCreatOrderSuccessActivity"});
        routes.add(new String[]{"sxevalutegoods", "com.quarinex.velbero.order.order.ui.activity.FLEvaluteGoodsActivity"});
        routes.add(new String[]{"kworderlist", "com.quarinex.velbero.order.order.ui.activity.FLOrderActivity"});
        routes.add(new String[]{"sxorderconfirm", "com.quarinex.velbero.order.order.ui.activity.FLOrderConfirmActivity"});
        routes.add(new String[]{"kworderdetail", "com.quarinex.velbero.order.order.ui.activity.FLOrderDetailActivity"});
        routes.add(new String[]{"ordermark", "com.quarinex.velbero.order.order.ui.activity.FLOrderMarkActivity"});
        routes.add(new String[]{"nrevaluatingproducts", "com.quarinex.velbero.order.order.ui.activity.FLWaitEvaluteActivity"});
        routes.add(new String[]{"pickmap", "com.quarinex.velbero.order.order.ui.activity.PickMapActivity"});
        // The package segment actiivty in these refund class names must stay as written, because
        // each string has to match the real package for loading by name to find the class.
        routes.add(new String[]{"assuccess", "com.quarinex.velbero.order.refund.actiivty.ASCreateSuccessActivity"});
        routes.add(new String[]{"asdetail", "com.quarinex.velbero.order.refund.actiivty.ASDetailActivity"});
        routes.add(new String[]{"asdetailgoods", "com.quarinex.velbero.order.refund.actiivty.ASDetailWithGoodsActivity"});
        routes.add(new String[]{"asexpress", "com.quarinex.velbero.order.refund.actiivty.ASExpressActivity"});
        routes.add(new String[]{"asapply", "com.quarinex.velbero.order.refund.actiivty.AfterSalesApplyActivity"});
        routes.add(new String[]{"astype", "com.quarinex.velbero.order.refund.actiivty.AfterSalesTypeActivity"});
        routes.add(new String[]{"sxapplyrefund", "com.quarinex.velbero.order.refund.actiivty.FLApplyRefundsActivity"});
        routes.add(new String[]{"sxapplysuccess", "com.quarinex.velbero.order.refund.actiivty.FLCreateRefundSucessActivity"});
        routes.add(new String[]{"sxrefundgoodsdetail", "com.quarinex.velbero.order.refund.actiivty.FLRefundsInfoActivity"});
        routes.add(new String[]{"sxrefundgoodslist", "com.quarinex.velbero.order.refund.actiivty.FLRefundsListActivity"});
        routes.add(new String[]{"kwproduct", "com.quarinex.velbero.product.ui.activity.FLProductDetailsActivity"});
        routes.add(new String[]{"sxproductdetailcomment", "com.quarinex.velbero.product.ui.activity.ProductCommentActivity"});
        // Route names are stored exactly as spelled, iamgeactivity included; this table holds no
        // other spelling for this activity.
        routes.add(new String[]{"iamgeactivity", "com.quarinex.velbero.ui.preview.AnimationImageActivity"});
        routes.add(new String[]{"image_preview", "com.quarinex.velbero.ui.preview.ImageActivity"});
        routes.add(new String[]{"sxevaluteshopowner", "com.quarinex.velbero.ui.shopowner.FLEvaluteShopownerActivity"});
        routes.add(new String[]{"login", "com.quarinex.velbero.usercenter.login.activity.FLLoginActivity"});
        routes.add(new String[]{"resetpasswd", "com.quarinex.velbero.usercenter.login.activity.FLResetPasswordActivity"});
        routes.add(new String[]{"sxbindaccount", "com.quarinex.velbero.usercenter.login.activity.FLBindPhoneActivity"});
        // Route names need not follow class names: sxsetpaycode opens FLVerifyPhoneActivity, and
        // sxbindaccount above opens FLBindPhoneActivity. When renaming a class, search this table
        // by class name.
        routes.add(new String[]{"sxsetpaycode", "com.quarinex.velbero.usercenter.login.activity.FLVerifyPhoneActivity"});
        routes.add(new String[]{"sxgender", "com.quarinex.velbero.usercenter.user.activity.FLGenderActivity"});
        routes.add(new String[]{"sxauthenticate", "com.quarinex.velbero.usercenter.user.activity.FLRealNameAuthActivity"});
        routes.add(new String[]{"kwusercenter", "com.quarinex.velbero.usercenter.user.activity.FLUserInfoActivity"});
        // FLBaseCodePayActivity carries @Route("sxcodepay") too, but it is abstract: its subclass is listed
        routes.add(new String[]{"sxcodepay", "com.quarinex.velbero.wallet.membercard.FLCodePayActivity"});
        routes.add(new String[]{"flcodepaypwd", "com.quarinex.velbero.wallet.membercard.FLCodePayPwdActivity"});
        // sxpaysuccess is the result page for code payment; the wallet top-up result has its own
        // name, sxtopupsuccess.
        routes.add(new String[]{"sxpaysuccess", "com.quarinex.velbero.wallet.membercard.FLCodePayResultActivity"});
        routes.add(new String[]{"sxlargecodeimage", "com.quarinex.velbero.wallet.membercard.FLCodeZoomActivity"});
        routes.add(new String[]{"sxflmycard", "com.quarinex.velbero.wallet.membercard.FLMyCardActivity"});
        routes.add(new String[]{"sxflwalletmy", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletActivity"});
        routes.add(new String[]{"flwalletdisable", "com.quarinex.velbero.wallet.wallet.activity.FLMyWalletDisableActivity"});
        routes.add(new String[]{"sxpaysetting", "com.quarinex.velbero.wallet.wallet.activity.FLPaymentManageActivity"});
        routes.add(new String[]{"sxtopup", "com.quarinex.velbero.wallet.wallet.activity.FLRechargeActivity"});
        routes.add(new String[]{"sxtopupsuccess", "com.quarinex.velbero.wallet.wallet.activity.FLRechargeResultActivity"});
        // sxoldbonus opens the red-packet history list, and sxmybonus below opens the current
        // list.
        routes.add(new String[]{"sxoldbonus", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketHistoryListActivity"});
        routes.add(new String[]{"sxmybonus", "com.quarinex.velbero.wallet.wallet.activity.FLRedPacketListActivity"});
        routes.add(new String[]{"sxsetpaypassword", "com.quarinex.velbero.wallet.wallet.activity.FLSettingPwdActivity"});
        routes.add(new String[]{"sxpayrecorddetail", "com.quarinex.velbero.wallet.wallet.activity.FLTransactionInfoActivity"});
        routes.add(new String[]{"sxpayrecord", "com.quarinex.velbero.wallet.wallet.activity.FLTransactionRecordListActivity"});
        routes.add(new String[]{"sxpurseprotocol", "com.quarinex.velbero.wallet.wallet.activity.FLUserAgreementActivity"});
        routes.add(new String[]{"nrscanlogisticscode", "com.quarinex.velbero.zxing.activity.ASScanActivity"});
        routes.add(new String[]{"sxminiscancode", "com.quarinex.velbero.zxing.activity.MiniScanActivity"});
        // The last pair again names a class outside com.quarinex, like the first two providers.
        routes.add(new String[]{"IProductProvider", "product.impl.ProductImpl"});
    }

    /**
     * Appends two fully qualified class names in this order. Like loadRoutes, it neither clears
     * the list nor checks the names, so the caller is responsible for avoiding duplicates.
     */
    public static void loadCmdValues(List<String> cmdValues) {
        cmdValues.add("com.quarinex.velbero.app.MainCmdValue");
        cmdValues.add("com.quarinex.velbero.communication.im.KWIMCmdValues");
    }
}
