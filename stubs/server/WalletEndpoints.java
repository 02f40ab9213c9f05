package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.text.SimpleDateFormat;
import java.util.Base64;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import javax.crypto.Cipher;

/**
 * Wallet part: the wallet, its pay code, the member card and the cashier. Each user has a wallet
 * in data.json "wallet.accounts" (balances in cents, pay password, red packets, transactions);
 * setting a pay password opens one. Pay passwords arrive RSA-encrypted with the app's
 * assets/rsa_public_key.pem and are read with stubs/server/rsa_private_key.pem. Nothing is ever
 * paid: a recharge order stays unpaid, and so does an order (kept by OrderEndpoints in data.json
 * "orders"), the cashier answers every payment "not paid", and a pay code is never scanned by a till.
 * <ul>
 *   <li>/wallet/init/walletInit.do               balances (FLWalletInitModel), code 8000 = no wallet</li>
 *   <li>/wallet/account/queryWalletBalance.do    balance (FLWalletBalanceModel)</li>
 *   <li>/wallet/account/queryBonuses.do          red packets, flag 1 = usable, 0 = old ones</li>
 *   <li>/wallet/account/queryWalletTransaction.do      transactions, 10 a page (pageNo from 0)</li>
 *   <li>/wallet/account/queryTransactionDetailV1.do    one transaction (FLTransactionInfoModel)</li>
 *   <li>/wallet/recharge/getRechargeActivity.do  the recharge activity (FLWalletRechargeModel)</li>
 *   <li>/wallet/recharge/addRecharge.do          a recharge order (rechargeNo), unpaid</li>
 *   <li>/wallet/auth/setPassword.do              sets the pay password (checks the SMS code)</li>
 *   <li>/wallet/scanpay/*.do                     pay code: init, enable, validPassword, getPayInfo,
 *                                                getPayInfoByPaycode, disable</li>
 *   <li>/client/retailclient/api/memberExtr/getMemberMerge.do  member card figures</li>
 *   <li>/cms/publish/998/normal_recharge.json, walletRule.json, cashier.json</li>
 *   <li>/pay/cashier/cashier_query_new.php, cashier_request.php, cashier_order_query.php,
 *       cashier_notify.php                       the cashier</li>
 * </ul>
 */
final class WalletEndpoints {

    private static final String OK = "1";
    private static final String NO_WALLET = "8000";
    private static final String RELOGIN = "8001";
    private static final String WRONG_PASSWORD = "3027";
    private static final String FROZEN = "3028";
    private static final int MAX_WRONG = 5;
    /** A pay code is replaced after this many seconds of polling. */
    private static final int CODE_SECONDS = 60;

    /** The partner id of wallet recharges at the cashier. */
    private static final String RECHARGE_PARTNER = "1000";
    /** The partner id of orders at the cashier. */
    private static final String ORDER_PARTNER = "2";

    private static final Map<String, Integer> wrongTries = new HashMap<>();
    private static long serial = 1;

    private WalletEndpoints() {
    }

    static void register(StandInServer server, ShopData data) {
        server.on("/wallet/init/walletInit.do", call -> walletInit(data, call));
        server.on("/wallet/account/queryWalletBalance.do", call -> balance(data, call));
        server.on("/wallet/account/queryBonuses.do", call -> bonuses(data, call));
        server.on("/wallet/account/queryWalletTransaction.do", call -> transactions(data, call));
        server.on("/wallet/account/queryTransactionDetailV1.do", call -> transactionDetail(data, call));
        server.on("/wallet/recharge/getRechargeActivity.do", call -> rechargeActivity(data, call));
        server.on("/wallet/recharge/addRecharge.do", call -> addRecharge(data, call));
        server.on("/wallet/auth/setPassword.do", call -> setPassword(data, call));
        server.on("/wallet/scanpay/initPayCode.do", call -> initPayCode(data, call));
        server.on("/wallet/scanpay/enableScanPay.do", call -> enableScanPay(data, call));
        server.on("/wallet/scanpay/validPassword.do", call -> validPassword(data, call));
        server.on("/wallet/scanpay/getPayInfo.do", call -> payInfo(data, call));
        server.on("/wallet/scanpay/getPayInfoByPaycode.do", call -> payInfoByCode(data, call));
        server.on("/wallet/scanpay/disableScanPay.do", call -> disableScanPay(data, call));
        server.on("/client/retailclient/api/memberExtr/getMemberMerge.do", call -> memberInfo(data, call));
        server.on("/cms/publish/998/normal_recharge.json", call -> cms(rechargeAmounts(data)));
        server.on("/cms/publish/998/walletRule.json", call -> cms(walletRules(data)));
        server.on("/cms/publish/998/cashier.json", call -> cms(cashierConfig()));
        server.on("/pay/cashier/cashier_query_new.php", call -> cashierQuery(data, call));
        server.on("/pay/cashier/cashier_request.php", call -> cashierPay(data, call));
        server.on("/pay/cashier/cashier_order_query.php", call -> cashierOrderQuery(data, call));
        server.on("/pay/cashier/cashier_notify.php", call -> cashierError(0, ""));
    }

    // ---- the wallet ----

    /** The caller's wallet, or null when the user has none (not opened). */
    private static JSONObject wallet(ShopData data, Call call) {
        String uid = call.param("uid");
        JSONArray accounts = data.obj("wallet").getJSONArray("accounts");
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.getJSONObject(i).getString("uid").equals(uid)) {
                return accounts.getJSONObject(i);
            }
        }
        return null;
    }

    /** Null when the call names a user (uid and skey); else the re-login answer. */
    private static JSONObject signedIn(Call call) {
        if (call.firstParam("uid") == null || call.firstParam("skey") == null) {
            return answer(RELOGIN, "请先登录", null);
        }
        return null;
    }

    private static JSONObject walletInit(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        JSONObject o = new JSONObject(true);
        o.put("balance", yuan(total(w)));
        o.put("recharge_balance", yuan(w.getLongValue("recharge_balance")));
        o.put("bonus_balance", yuan(w.getLongValue("bonus_balance")));
        return answer(OK, "成功", o);
    }

    private static JSONObject balance(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        JSONObject o = new JSONObject(true);
        o.put("balance", yuan(total(w)));
        return answer(OK, "成功", o);
    }

    /** flag "1": red packets still usable (status 1, not expired); otherwise the used or expired ones. */
    private static JSONObject bonuses(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        boolean current = "1".equals(call.param("flag"));
        long now = System.currentTimeMillis();
        JSONArray out = new JSONArray();
        for (Object o : w.getJSONArray("bonuses")) {
            JSONObject b = (JSONObject) o;
            boolean usable = "1".equals(b.getString("status")) && b.getLongValue("expireDatetime") > now;
            if (usable == current) {
                out.add(b);
            }
        }
        return answer(OK, "成功", out);
    }

    /** Newest first, 10 a page; pageNo counts from 0, as the app's transaction list sends it. */
    private static JSONObject transactions(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        JSONArray all = w.getJSONArray("transactions");
        int page = Math.max(0, (int) call.number("pageNo", 0));
        JSONArray out = new JSONArray();
        for (int i = all.size() - 1 - page * 10, n = 0; i >= 0 && n < 10; i--, n++) {
            out.add(all.get(i));
        }
        return answer(OK, "成功", out);
    }

    private static JSONObject transactionDetail(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        for (Object o : w.getJSONArray("transactions")) {
            JSONObject t = (JSONObject) o;
            if (t.getString("orderNo").equals(call.param("orderNo"))) {
                JSONArray info = new JSONArray();
                info.add(row("交易类型", t.getString("operateName")));
                info.add(row("交易说明", t.getString("description")));
                info.add(row("交易时间", t.getString("createDatetime")));
                info.add(row("交易单号", t.getString("orderNo")));
                JSONObject d = new JSONObject(true);
                d.put("orderNo", t.getString("orderNo"));
                d.put("amount", t.getString("amount"));
                d.put("operateName", t.getString("operateName"));
                d.put("showInfo", info);
                return answer(OK, "成功", d);
            }
        }
        return answer("3001", "交易不存在", null);
    }

    private static JSONObject rechargeActivity(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        JSONObject a = (JSONObject) data.obj("wallet").getJSONObject("activity").clone();
        a.put("balance", w == null ? "0.00" : yuan(total(w)));
        return answer(OK, "成功", a);
    }

    /**
     * A recharge order of money (yuan) for the caller's wallet, kept unpaid. A bonus activity
     * other than the current one answers 3142 (used up).
     */
    private static JSONObject addRecharge(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        long cents = Math.round(call.number("money", 0) * 100);
        if (cents <= 0) {
            return answer("3101", "请选择充值金额", null);
        }
        String activityId = call.param("activityId");
        if (activityId != null && !activityId.isEmpty()
                && !activityId.equals(data.obj("wallet").getJSONObject("activity").getString("activityId"))) {
            return answer("3142", "活动次数已用完", null);
        }
        String no = "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + (serial++);
        JSONObject order = new JSONObject(true);
        order.put("rechargeNo", no);
        order.put("amount", cents);
        order.put("activityId", activityId == null ? "" : activityId);
        order.put("created", System.currentTimeMillis() / 1000);
        order.put("paid", false);
        if (!w.containsKey("recharges")) {
            w.put("recharges", new JSONArray());
        }
        w.getJSONArray("recharges").add(order);
        JSONObject d = new JSONObject(true);
        d.put("rechargeNo", no);
        return answer(OK, "成功", d);
    }

    /**
     * Sets the pay password (six digits) after the SMS code check; opens the wallet of a user who
     * has none.
     */
    private static JSONObject setPassword(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        if (!smsCodeMatches(data, call.param("uid"), call.param("verifycode"))) {
            return answer("3003", "验证码错误", null);
        }
        String password = decrypt(call.param("password"));
        if (password == null || !password.matches("\\d{6}")) {
            return answer("3004", "请设置6位数字密码", null);
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            w = new JSONObject(true);
            w.put("uid", call.param("uid"));
            w.put("recharge_balance", 0);
            w.put("bonus_balance", 0);
            w.put("points", 0);
            w.put("coupons", 0);
            w.put("code_pay", false);
            w.put("bonuses", new JSONArray());
            w.put("transactions", new JSONArray());
            data.obj("wallet").getJSONArray("accounts").add(w);
        }
        w.put("pay_password", password);
        wrongTries.remove(call.param("uid"));
        return answer(OK, "成功", "");
    }

    /**
     * The SMS code is the one last sent to the user's phone (the account part's SMS stand-in
     * publishes it as stub.sms.PHONE), or data.json's wallet.sms_code.
     */
    private static boolean smsCodeMatches(ShopData data, String uid, String code) {
        if (code == null || code.isEmpty()) {
            return false;
        }
        JSONObject user = data.find("users", "uid", uid);
        String sent = user == null ? null : System.getProperty("stub.sms." + user.getString("phone"));
        return code.equals(sent) || code.equals(data.obj("wallet").getString("sms_code"));
    }

    // ---- the pay code ----

    /** Code pay off: html 1992; on: a new pay code to show and poll. */
    private static JSONObject initPayCode(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        if (!w.getBooleanValue("code_pay")) {
            return answer(OK, "成功", code("1992", ""));
        }
        return answer(OK, "成功", code("1993", newPayCode(w)));
    }

    /**
     * One poll of the shown code: 1995 with a new code when it is not the current one or has been
     * shown CODE_SECONDS; else 1994 (nothing yet: no till scans codes here).
     */
    private static JSONObject payInfo(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        if (!w.getBooleanValue("code_pay")) {
            return answer(OK, "成功", code("1992", ""));
        }
        String shown = call.param("paycode");
        if (shown == null || !shown.equals(w.getString("pay_code")) || call.number("timecount", 0) >= CODE_SECONDS) {
            return answer(OK, "成功", code("1995", newPayCode(w)));
        }
        return answer(OK, "成功", code("1994", shown));
    }

    private static JSONObject payInfoByCode(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        return answer("3001", "未查询到该付款码的支付记录", null);
    }

    private static JSONObject enableScanPay(ShopData data, Call call) {
        JSONObject w = checkPassword(data, call, "pwd");
        if (!OK.equals(w.getString("code"))) {
            return w;
        }
        wallet(data, call).put("code_pay", true);
        return answer(OK, "成功", "");
    }

    private static JSONObject validPassword(ShopData data, Call call) {
        return checkPassword(data, call, "pwd");
    }

    private static JSONObject disableScanPay(ShopData data, Call call) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        w.put("code_pay", false);
        w.remove("pay_code");
        return answer(OK, "成功", "");
    }

    /** The pay password check: 3027 wrong, 3028 after MAX_WRONG wrong ones in a row. */
    private static JSONObject checkPassword(ShopData data, Call call, String field) {
        JSONObject denied = signedIn(call);
        if (denied != null) {
            return denied;
        }
        JSONObject w = wallet(data, call);
        if (w == null) {
            return answer(NO_WALLET, "钱包未开通", null);
        }
        String uid = call.param("uid");
        int tries = wrongTries.getOrDefault(uid, 0);
        if (tries >= MAX_WRONG) {
            return answer(FROZEN, "支付密码已冻结", null);
        }
        String password = decrypt(call.param(field));
        if (password == null || !password.equals(w.getString("pay_password"))) {
            wrongTries.put(uid, tries + 1);
            return tries + 1 >= MAX_WRONG ? answer(FROZEN, "支付密码已冻结", null)
                    : answer(WRONG_PASSWORD, "支付密码错误，还可以输入" + (MAX_WRONG - tries - 1) + "次", null);
        }
        wrongTries.remove(uid);
        return answer(OK, "成功", "");
    }

    private static String newPayCode(JSONObject w) {
        String code = String.format("28%06d%010d", Long.parseLong(w.getString("uid")) % 1000000,
                (System.nanoTime() / 1000) % 10000000000L);
        w.put("pay_code", code);
        return code;
    }

    private static JSONObject code(String html, String paycode) {
        JSONObject o = new JSONObject(true);
        o.put("html", html);
        o.put("paycode", paycode);
        return o;
    }

    // ---- the member card ----

    /** MemberInfoResponse (code "0"): points, what they are worth (100 = 1 yuan), balance, coupons. */
    private static JSONObject memberInfo(ShopData data, Call call) {
        JSONObject o = new JSONObject(true);
        if (call.firstParam("uid") == null || call.firstParam("skey") == null) {
            o.put("code", RELOGIN);
            o.put("msg", "请先登录");
            return o;
        }
        JSONObject w = wallet(data, call);
        JSONObject d = new JSONObject(true);
        long points = w == null ? 0 : w.getLongValue("points");
        d.put("accountpoints", String.valueOf(points));
        d.put("exchangeMoney", yuan(points));
        d.put("balance", yuan(w == null ? 0 : total(w)));
        d.put("totalNum", String.valueOf(w == null ? 0 : w.getIntValue("coupons")));
        o.put("code", "0");
        o.put("msg", "成功");
        o.put("data", d);
        return o;
    }

    // ---- CMS files ----

    private static JSONObject rechargeAmounts(ShopData data) {
        JSONObject d = new JSONObject(true);
        d.put("list", data.obj("wallet").getJSONArray("recharge_amounts"));
        return d;
    }

    private static JSONObject walletRules(ShopData data) {
        JSONObject d = new JSONObject(true);
        d.put("openWallet", data.obj("wallet").getJSONArray("rules"));
        return d;
    }

    /** Where the cashier goes after paying: orders (partner 2) to the order list. */
    private static JSONObject cashierConfig() {
        JSONArray jump = new JSONArray();
        JSONObject order = new JSONObject(true);
        order.put("partnerId", "2");
        order.put("success", "kworderlist");
        order.put("cancel", "");
        jump.add(order);
        JSONObject d = new JSONObject(true);
        d.put("jumpUrl", jump);
        return d;
    }

    /** A CMS file's envelope (site 998) around body. */
    static JSONObject cms(Object body) {
        long now = System.currentTimeMillis() / 1000;
        JSONObject o = new JSONObject(true);
        o.put("siteId", 998);
        o.put("pageId", 1);
        o.put("data", body);
        o.put("start", now);
        o.put("expires", now + 300);
        o.put("code", 0);
        o.put("message", "ok");
        o.put("errmsg", new JSONArray());
        return o;
    }

    // ---- the cashier ----

    /** The caller's unpaid recharge order dealcode, or null. */
    private static JSONObject recharge(ShopData data, Call call) {
        JSONObject w = wallet(data, call);
        if (w == null || !w.containsKey("recharges")) {
            return null;
        }
        for (Object o : w.getJSONArray("recharges")) {
            JSONObject r = (JSONObject) o;
            if (r.getString("rechargeNo").equals(call.param("dealcode"))) {
                return r;
            }
        }
        return null;
    }

    /** The caller's order (partner 2) of the deal dealcode, or null. */
    private static JSONObject order(ShopData data, Call call) {
        JSONObject o = data.find("orders", "orderId", call.param("dealcode"));
        return o != null && o.getString("uid").equals(call.param("uid")) ? o : null;
    }

    /**
     * The pay types for a deal: a wallet recharge (partner 1000) or an order waiting for payment
     * (partner 2) is paid by WeChat Pay or Alipay; the wallet balance is offered too for an order
     * it covers.
     */
    private static JSONObject cashierQuery(ShopData data, Call call) {
        if (call.firstParam("uid") == null) {
            return cashierError(1024, "请先登录");
        }
        boolean isOrder = ORDER_PARTNER.equals(call.param("partnerid"));
        if (!isOrder && !RECHARGE_PARTNER.equals(call.param("partnerid"))) {
            return cashierError(1, "订单不存在");
        }
        JSONObject r = isOrder ? order(data, call) : recharge(data, call);
        if (r == null) {
            return cashierError(1, "订单不存在");
        }
        if (isOrder ? r.getIntValue("state") != OrderEndpoints.WAIT_PAY : r.getBooleanValue("paid")) {
            return cashierError(2, "订单已支付");
        }
        int fee = r.getIntValue(isOrder ? "pay" : "amount");
        JSONObject w = wallet(data, call);
        boolean walletCovers = isOrder && w != null && total(w) >= fee;
        int selected = (int) call.number("selectotherpaytype", 1);
        JSONArray types = new JSONArray();
        types.add(payType(1, "微信支付", fee, selected != 2 && !(walletCovers && selected == 1000)));
        types.add(payType(2, "支付宝", fee, selected == 2));
        if (walletCovers) {
            JSONObject t = payType(1000, "钱包余额", fee, selected == 1000);
            t.put("balance", total(w));
            t.put("accountInfo", "可用余额" + yuan(total(w)) + "元");
            types.add(t);
        }
        JSONObject info = new JSONObject(true);
        info.put("totalFee", fee);
        info.put("needPayFee", fee);
        info.put("dealGenTime", r.getLongValue(isOrder ? "time" : "created"));
        info.put("orderNoticeDesc", isOrder ? "订单" + r.getString("orderId") : "钱包充值");
        JSONObject sec = new JSONObject(true);
        sec.put("flag", 0);
        info.put("secInfo", sec);
        info.put("payTypeList", types);
        JSONObject o = new JSONObject(true);
        o.put("errno", 0);
        o.put("errmsg", "");
        o.put("data", info);
        return o;
    }

    private static JSONObject payType(int id, String name, int amount, boolean selected) {
        JSONObject t = new JSONObject(true);
        t.put("id", id);
        t.put("name", name);
        t.put("amount", selected ? amount : 0);
        t.put("enable", true);
        t.put("selected", selected);
        t.put("isOpen", 1);
        t.put("open", true);
        t.put("authFlag", 1);
        return t;
    }

    /** Every payment request answers "not paid": the stand-in takes no money. */
    private static JSONObject cashierPay(ShopData data, Call call) {
        if (call.firstParam("uid") == null) {
            return cashierError(1024, "请先登录");
        }
        if (RECHARGE_PARTNER.equals(call.param("partnerid")) && recharge(data, call) == null
                || ORDER_PARTNER.equals(call.param("partnerid")) && order(data, call) == null) {
            return cashierError(1, "订单不存在");
        }
        return cashierError(2, "支付未完成：演示环境不收款");
    }

    /** payStatus 0: not paid. */
    private static JSONObject cashierOrderQuery(ShopData data, Call call) {
        JSONObject state = new JSONObject(true);
        JSONObject r = recharge(data, call);
        state.put("payStatus", r != null && r.getBooleanValue("paid") ? 1 : 0);
        JSONObject o = new JSONObject(true);
        o.put("errno", 0);
        o.put("errmsg", "");
        o.put("data", state);
        return o;
    }

    private static JSONObject cashierError(int errno, String message) {
        JSONObject o = new JSONObject(true);
        o.put("errno", errno);
        o.put("errmsg", message);
        return o;
    }

    // ---- helpers ----

    private static long total(JSONObject w) {
        return w.getLongValue("recharge_balance") + w.getLongValue("bonus_balance");
    }

    private static String yuan(long cents) {
        return String.format("%d.%02d", cents / 100, Math.abs(cents % 100));
    }

    private static JSONObject row(String title, String value) {
        JSONObject o = new JSONObject(true);
        o.put("title", title);
        o.put("value", value);
        return o;
    }

    /** The wallet envelope (FLWalletBaseBean): code "1" is success. */
    private static JSONObject answer(String code, String msg, Object body) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", body);
        return o;
    }

    /** A pay password as the app sends it (RSA, Base64), or null when it cannot be read. */
    static String decrypt(String base64) {
        if (base64 == null || base64.isEmpty()) {
            return null;
        }
        try {
            String pem = new String(Files.readAllBytes(Paths.get(
                    System.getProperty("stub.rsaKey", "stubs/server/rsa_private_key.pem"))), StandardCharsets.US_ASCII);
            String body = pem.replaceAll("-----[A-Z ]+-----", "").replaceAll("\\s", "");
            PrivateKey key = KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(body)));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.DECRYPT_MODE, key);
            return new String(cipher.doFinal(Base64.getMimeDecoder().decode(base64)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }
}
