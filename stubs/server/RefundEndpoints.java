/*
 * Serves the app's after-sales paths from in-memory lists; each handler first checks the uid/skey
 * session through ShopData, then answers in an {errno, errmsg, data} shape, or {code, msg, data}
 * for the older refund flow. The returnable count of each order line is the line's goods count
 * minus the pieces held by requests not in state 8, and confirm, create and createRefund all cap
 * amounts by that same computation. A request's state changes only through step(), which also puts
 * the new record first in its list. Cancel works from state 1 or 3 and the return shipment only
 * from 3. The static approve() reaches the handlers through the instance that register() stores,
 * so register() must run before approve().
 */
package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * After-sales (refund part): the items of an order that can be returned, the apply info, creating,
 * listing, showing and cancelling a request, and the return shipment. The requests are kept in
 * memory per order item (tradeId = orderId * 100 + line + 1, as the order stand-in numbers them),
 * each with its state and its steps.
 * <ul>
 *   <li>/appaftersales/AftersalesSelectItems   items of a deal (ASItemsResponse)</li>
 *   <li>/appaftersales/AftersalesConfirm       amount and reasons (ASApplyInfoResponse)</li>
 *   <li>/appaftersales/AftersalesCreate        new request (ASCreateResponse)</li>
 *   <li>/appaftersales/AftersalesGetList       requests by state 100 (open) / 101 (finished: 2, 5, 7, 8), paged</li>
 *   <li>/appaftersales/AftersalesGetDetail     one request with steps, commands and refundRoute</li>
 *   <li>/appaftersales/AftersalesCancel        cancel (state 8 已取消, finished)</li>
 *   <li>/appaftersales/AftersalesUploadExpressId   return shipment (state 4 退货中)</li>
 *   <li>/base/bmc/o/sys/dict/get.do            logistics companies (code=WLGS)</li>
 *   <li>/appaftersales/CreateBrefund           a refund of the older flow (1.0, FLCreateRefundModel)</li>
 *   <li>/appaftersales/GetRefundInfo           one refund of the older flow (FLRefundInfoModel)</li>
 * </ul>
 */
public final class RefundEndpoints {

    // states, the app's codes (ASWaterListView): 1 待审核, 2 审核未通过, 3 待退货, 4 退货中, 5 退货失败, 6 待退款,
    // 7 已完成, 8 已取消; 2, 5, 7 and 8 are finished
    private static final String[] STATE_TEXT = {"", "待审核", "审核未通过", "待退货", "退货中", "退货失败", "待退款", "已完成", "已取消"};
    private static final String[] REASONS = {"不想要了", "商品质量问题", "商品与描述不符", "少件/漏发"};

    private final ShopData data;
    private final List<JSONObject> requests = new ArrayList<>();
    private long nextId = 7000001;
    /** Refunds of the older flow (1.0): own list and numbers, answered in its {code, msg, data} shape. */
    private final List<JSONObject> refunds = new ArrayList<>();
    private long nextRefundId = 8000001;

    private RefundEndpoints(ShopData data) {
        this.data = data;
    }

    static void register(StandInServer server, ShopData data) {
        RefundEndpoints r = new RefundEndpoints(data);
        instance = r;
        server.on("/appaftersales/AftersalesSelectItems", r::items);
        server.on("/appaftersales/AftersalesConfirm", r::confirm);
        server.on("/appaftersales/AftersalesCreate", r::create);
        server.on("/appaftersales/AftersalesGetList", r::list);
        server.on("/appaftersales/AftersalesGetDetail", r::detail);
        server.on("/appaftersales/AftersalesCancel", r::cancel);
        server.on("/appaftersales/AftersalesUploadExpressId", r::express);
        server.on("/base/bmc/o/sys/dict/get.do", call -> companies());
        server.on("/appaftersales/CreateBrefund", r::createRefund);
        server.on("/appaftersales/GetRefundInfo", r::refundInfo);
    }

    private static JSONObject params(Call call) {
        String p = call.param("params");
        return p == null ? new JSONObject() : JSON.parseObject(p);
    }

    private JSONObject order(String uid, String dealCode) {
        JSONArray orders = data.list("orders");
        for (int i = 0; orders != null && i < orders.size(); i++) {
            JSONObject o = orders.getJSONObject(i);
            if (uid.equals(o.getString("uid")) && o.getString("orderId").equals(dealCode)) {
                return o;
            }
        }
        return null;
    }

    /** The order's lines as ItemListBean, with how many of each can still be returned. */
    private JSONArray items(JSONObject o) {
        JSONArray out = new JSONArray();
        JSONArray goods = o.getJSONArray("goods");
        for (int i = 0; i < goods.size(); i++) {
            JSONObject g = goods.getJSONObject(i);
            JSONObject p = data.find("products", "sku_id", g.get("sku_id"));
            long tradeId = Long.parseLong(o.getString("orderId")) * 100 + i + 1;
            long left = g.getLongValue("num") - inRequests(tradeId);
            if (left <= 0) {
                continue;
            }
            JSONObject b = new JSONObject(true);
            b.put("tradeId", tradeId);
            b.put("itemType", 0);
            b.put("itemTitle", p.getString("name"));
            b.put("itemPicture", p.getString("image"));
            b.put("itemMaxRefundNum", left);
            b.put("itemRefundNum", left);
            b.put("price", g.getLongValue("price"));
            out.add(b);
        }
        return out;
    }

    /** Pieces of one order line already in a request that is not cancelled. */
    private long inRequests(long tradeId) {
        long n = 0;
        for (JSONObject r : requests) {
            if (r.getIntValue("refundState") == 8) {
                continue;
            }
            for (Object it : r.getJSONArray("itemList")) {
                JSONObject item = (JSONObject) it;
                if (item.getLongValue("tradeId") == tradeId) {
                    n += item.getLongValue("itemRefundNum");
                }
            }
        }
        return n;
    }

    private JSONObject items(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录", null);
        }
        JSONObject o = order(uid, params(call).getString("dealCode"));
        if (o == null) {
            return answer(3, "订单不存在", null);
        }
        JSONObject d = new JSONObject(true);
        d.put("dealCode", o.getString("orderId"));
        JSONObject s = data.find("stores", "store_code", o.getString("store"));
        d.put("storeName", s == null ? "" : s.getString("store_name"));
        d.put("storeLogo", "");
        d.put("itemList", items(o));
        return answer(0, "", d);
    }

    /** The amount of the chosen pieces (in fen) and the reasons. */
    private long amount(JSONObject o, JSONArray chosen) {
        JSONArray lines = items(o);
        long sum = 0;
        for (int i = 0; chosen != null && i < chosen.size(); i++) {
            JSONObject c = chosen.getJSONObject(i);
            for (int k = 0; k < lines.size(); k++) {
                JSONObject l = lines.getJSONObject(k);
                if (l.getLongValue("tradeId") == c.getLongValue("tradeId")) {
                    sum += l.getLongValue("price") * Math.min(c.getLongValue("itemRefundNum"), l.getLongValue("itemMaxRefundNum"));
                }
            }
        }
        return sum;
    }

    private JSONObject confirm(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录", null);
        }
        JSONObject p = params(call);
        JSONObject o = order(uid, p.getString("dealCode"));
        if (o == null) {
            return answer(3, "订单不存在", null);
        }
        JSONObject d = new JSONObject(true);
        d.put("dealCode", o.getString("orderId"));
        d.put("aftersalesAmount", amount(o, p.getJSONArray("itemList")));
        JSONArray reasons = new JSONArray();
        for (int i = 0; i < REASONS.length; i++) {
            JSONObject r = new JSONObject(true);
            r.put("value", i + 1);
            r.put("text", REASONS[i]);
            reasons.add(r);
        }
        d.put("aftersalesReasonList", reasons);
        return answer(0, "", d);
    }

    private JSONObject create(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录", null);
        }
        JSONObject p = params(call);
        JSONObject o = order(uid, p.getString("dealCode"));
        if (o == null) {
            return answer(3, "订单不存在", null);
        }
        JSONArray chosen = p.getJSONArray("itemList");
        long max = amount(o, chosen);
        if (chosen == null || chosen.isEmpty() || max == 0) {
            return answer(4, "没有可以申请售后的商品", null);
        }
        if (p.getIntValue("refundReason") <= 0) {
            return answer(5, "请选择退款原因", null);
        }
        if (p.getLongValue("aftersalesAmount") <= 0 || p.getLongValue("aftersalesAmount") > max) {
            return answer(6, "退款金额不正确", null);
        }
        JSONArray lines = items(o);
        JSONArray kept = new JSONArray();
        for (int i = 0; i < chosen.size(); i++) {
            for (int k = 0; k < lines.size(); k++) {
                JSONObject l = lines.getJSONObject(k);
                if (l.getLongValue("tradeId") == chosen.getJSONObject(i).getLongValue("tradeId")) {
                    JSONObject item = (JSONObject) l.clone();
                    item.put("itemRefundNum", Math.min(chosen.getJSONObject(i).getLongValue("itemRefundNum"), l.getLongValue("itemMaxRefundNum")));
                    kept.add(item);
                }
            }
        }
        JSONObject r = new JSONObject(true);
        r.put("uid", uid);
        r.put("brefundId", nextId++);
        r.put("dealCode", o.getString("orderId"));
        JSONObject s = data.find("stores", "store_code", o.getString("store"));
        r.put("storeName", s == null ? "" : s.getString("store_name"));
        r.put("storeLogo", "");
        r.put("aftersalesType", p.getIntValue("aftersalesType"));
        r.put("aftersalesApplyAmount", p.getLongValue("aftersalesAmount"));
        r.put("aftersalesAmount", p.getLongValue("aftersalesAmount"));
        r.put("refundReason", p.getIntValue("refundReason"));
        r.put("remarks", p.getString("remarks"));
        r.put("pictureList", p.getJSONArray("pictureList"));
        r.put("itemList", kept);
        r.put("recordList", new JSONArray());
        r.put("createTime", now());
        step(r, 1, "您的售后申请已提交，等待商家审核");
        requests.add(r);
        JSONObject d = new JSONObject(true);
        d.put("brefundId", r.getLongValue("brefundId"));
        d.put("createTime", r.getString("createTime"));
        d.put("aftersalesType", r.getIntValue("aftersalesType"));
        d.put("aftersalesState", 1);
        return answer(0, "", d);
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }

    /** Sets the state and puts its step first (the newest step leads the list). */
    private static void step(JSONObject r, int state, String remark) {
        r.put("refundState", state);
        r.put("typeAndStateDesc", (r.getIntValue("aftersalesType") == 1 ? "仅退款 " : "退货退款 ") + STATE_TEXT[state]);
        JSONObject rec = new JSONObject(true);
        rec.put("recordTime", System.currentTimeMillis() / 1000);
        rec.put("recordTimeDesc", now());
        rec.put("recordState", String.valueOf(state));
        rec.put("recordStateDesc", STATE_TEXT[state]);
        rec.put("remark", remark);
        r.getJSONArray("recordList").add(0, rec);
    }

    private JSONObject find(String uid, long id) {
        for (JSONObject r : requests) {
            if (r.getLongValue("brefundId") == id && uid.equals(r.getString("uid"))) {
                return r;
            }
        }
        return null;
    }

    private JSONObject list(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录", null);
        }
        JSONObject p = params(call);
        boolean finished = p.getIntValue("refundState") == 101;
        int from = Math.max(p.getIntValue("pageIndex"), 0); // the app sends an item offset
        int size = p.getIntValue("pageSize") > 0 ? p.getIntValue("pageSize") : 10;
        List<JSONObject> mine = new ArrayList<>();
        for (int i = requests.size() - 1; i >= 0; i--) {
            JSONObject r = requests.get(i);
            int st = r.getIntValue("refundState");
            if (uid.equals(r.getString("uid")) && (st == 2 || st == 5 || st == 7 || st == 8) == finished) {
                mine.add(r);
            }
        }
        JSONArray page = new JSONArray();
        for (int i = from; i < mine.size() && i < from + size; i++) {
            page.add(mine.get(i));
        }
        JSONObject d = new JSONObject(true);
        d.put("refundNum", mine.size());
        d.put("refundList", page);
        return answer(0, "", d);
    }

    private JSONObject detail(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录", null);
        }
        JSONObject r = find(uid, params(call).getLongValue("brefundId"));
        if (r == null) {
            return answer(3, "售后单不存在", null);
        }
        JSONObject d = (JSONObject) r.clone();
        JSONArray commands = new JSONArray();
        int st = r.getIntValue("refundState");
        if (st == 3) {
            commands.add(command(205, "填写退货物流"));
        }
        if (st == 1 || st == 3) {
            commands.add(command(204, "撤销申请"));
        }
        d.put("commandList", commands);
        d.put("refundRecvName", "");
        d.put("refundRecvAddr", "");
        d.put("refundRecvPhone", "");
        if (r.getIntValue("aftersalesType") == 2 && st >= 3 && st <= 7) {
            JSONObject s = data.find("stores", "store_code", storeOf(r));
            d.put("refundRecvName", s == null ? "" : s.getString("store_name"));
            d.put("refundRecvAddr", s == null ? "" : s.getString("address_street"));
            d.put("refundRecvPhone", s == null ? "" : s.getString("contact_phone_01"));
        }
        // 1 原路返回: the money goes back the way the order was paid; an order not paid (wait pay,
        // cancelled unpaid, nothing to pay) has no way back (0)
        JSONObject o = order(uid, r.getString("dealCode"));
        int os = o == null ? 0 : o.getIntValue("state");
        boolean paid = o != null && o.getLongValue("pay") > 0 && os != OrderEndpoints.WAIT_PAY && os != OrderEndpoints.CANCELLED;
        d.put("refundRoute", paid ? 1 : 0);
        return answer(0, "", d);
    }

    private String storeOf(JSONObject r) {
        JSONObject o = order(r.getString("uid"), r.getString("dealCode"));
        return o == null ? null : o.getString("store");
    }

    private static JSONObject command(int type, String text) {
        JSONObject c = new JSONObject(true);
        c.put("type", type);
        c.put("text", text);
        return c;
    }

    private JSONObject cancel(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录", null);
        }
        JSONObject r = find(uid, params(call).getLongValue("brefundId"));
        if (r == null) {
            return answer(3, "售后单不存在", null);
        }
        if (r.getIntValue("refundState") != 1 && r.getIntValue("refundState") != 3) {
            return answer(7, "当前状态不能撤销", null);
        }
        step(r, 8, "您已撤销售后申请");
        return answer(0, "", null);
    }

    private JSONObject express(Call call) {
        String uid = call.param("uid");
        if (!data.isSession(uid, call.param("skey"))) {
            return answer(1024, "登录已失效，请重新登录", null);
        }
        JSONObject p = params(call);
        JSONObject r = find(uid, p.getLongValue("brefundId"));
        if (r == null) {
            return answer(3, "售后单不存在", null);
        }
        if (r.getIntValue("refundState") != 3) {
            return answer(7, "当前状态不能填写物流", null);
        }
        if (p.getString("expressId") == null || p.getString("expressId").trim().isEmpty()) {
            return answer(8, "请填写物流单号", null);
        }
        r.put("expressCompanyId", p.getLongValue("expressCompanyId"));
        r.put("expressCompanyName", p.getString("expressCompanyName"));
        r.put("expressId", p.getString("expressId"));
        step(r, 4, "已寄回：" + p.getString("expressCompanyName") + " " + p.getString("expressId"));
        return answer(0, "", null);
    }

    /** The shop approves a request (what the shop's own back office does; used by the tests). */
    public static void approve(long brefundId) {
        for (JSONObject r : instance.requests) {
            if (r.getLongValue("brefundId") == brefundId && r.getIntValue("refundState") == 1) {
                step(r, 3, "商家已同意，请寄回商品");
            }
        }
    }

    private static JSONObject companies() {
        JSONObject result = new JSONObject(true);
        result.put("code", "WLGS");
        result.put("name", "物流公司");
        JSONArray values = new JSONArray();
        String[] names = {"顺丰速运", "中通快递", "圆通速递"};
        for (int i = 0; i < names.length; i++) {
            JSONObject v = new JSONObject(true);
            v.put("code", String.valueOf(i + 1));
            v.put("name", names[i]);
            v.put("content", String.valueOf(i + 1)); // the company id (the app parses it as a long)
            values.add(v);
        }
        result.put("values", values);
        JSONObject content = new JSONObject(true);
        content.put("result", result);
        JSONObject o = new JSONObject(true);
        o.put("success", true);
        o.put("code", "0");
        o.put("content", content);
        return o;
    }

    private static JSONObject reply(int code, String msg, Object d) {
        JSONObject o = new JSONObject(true);
        o.put("code", code);
        o.put("msg", msg);
        o.put("data", d);
        return o;
    }

    private static String yuan(long fen) {
        return String.format(Locale.US, "\u00a5%d.%02d", fen / 100, fen % 100);
    }

    /** 1.0: params {uid, skey, dealCode, applyRefundAmount, refundReason, refundReasonContent, tradeInfo[{productId (tradeId), productAmount}], refundPics}. */
    private JSONObject createRefund(Call call) {
        JSONObject p = params(call);
        String uid = p.getString("uid");
        if (uid == null || !data.isSession(uid, p.getString("skey"))) {
            return reply(1024, "登录已失效，请重新登录", null);
        }
        JSONObject o = order(uid, p.getString("dealCode"));
        if (o == null) {
            return reply(3, "订单不存在", null);
        }
        JSONArray trades = p.getJSONArray("tradeInfo");
        JSONArray lines = items(o);
        JSONArray goods = new JSONArray();
        long max = 0;
        for (int i = 0; trades != null && i < trades.size(); i++) {
            JSONObject t = trades.getJSONObject(i);
            for (int k = 0; k < lines.size(); k++) {
                JSONObject l = lines.getJSONObject(k);
                if (l.getLongValue("tradeId") == t.getLongValue("productId")) {
                    long n = Math.min(t.getLongValue("productAmount"), l.getLongValue("itemMaxRefundNum"));
                    max += n * l.getLongValue("price");
                    JSONObject g = new JSONObject(true);
                    g.put("tradeId", l.getLongValue("tradeId"));
                    g.put("productName", l.getString("itemTitle"));
                    g.put("productPicture", l.getString("itemPicture"));
                    g.put("productAmount", String.valueOf(n));
                    g.put("formatProductPrice", yuan(l.getLongValue("price")));
                    goods.add(g);
                }
            }
        }
        if (goods.isEmpty() || max == 0) {
            return reply(4, "没有可以退款的商品", null);
        }
        if (p.getIntValue("refundReason") <= 0) {
            return reply(5, "请选择退款原因", null);
        }
        long amount = p.getLongValue("applyRefundAmount");
        if (amount <= 0 || amount > max) {
            return reply(6, "退款金额不正确", null);
        }
        JSONObject r = new JSONObject(true);
        r.put("uid", uid);
        r.put("refundId", String.valueOf(nextRefundId++));
        r.put("dealCode", o.getString("orderId"));
        JSONObject s = data.find("stores", "store_code", o.getString("store"));
        r.put("storeName", s == null ? "" : s.getString("store_name"));
        r.put("storeLogo", "");
        r.put("storeCode", o.getString("store"));
        r.put("state", 1);
        r.put("stateDesc", "待审核");
        r.put("refundTime", System.currentTimeMillis() / 1000);
        r.put("refundTimeDesc", now());
        r.put("applyService", 1);
        r.put("applyServiceDesc", "仅退款");
        r.put("applyRefundAmount", amount);
        r.put("formatApplyRefundAmount", yuan(amount));
        r.put("actualRefundAmount", 0);
        r.put("formatActualRefundAmount", yuan(0));
        r.put("refundMethod", p.getIntValue("refundRoute"));
        r.put("refundMethodDesc", "原路返回");
        r.put("refundReasonContent", p.getString("refundReasonContent"));
        r.put("refundPics", p.getJSONArray("refundPics"));
        r.put("productList", goods);
        JSONArray records = new JSONArray();
        JSONObject rec = new JSONObject(true);
        rec.put("recordTime", r.getLongValue("refundTime"));
        rec.put("recordTimeDesc", r.getString("refundTimeDesc"));
        rec.put("recordState", "1");
        rec.put("recordStateDesc", "待审核");
        rec.put("remark", "您的退款申请已提交，等待商家审核");
        records.add(rec);
        r.put("recordList", records);
        r.put("command", new JSONArray());
        refunds.add(r);
        JSONObject d = new JSONObject(true);
        d.put("refundId", Long.parseLong(r.getString("refundId")));
        d.put("refundTimeDesc", r.getString("refundTimeDesc"));
        d.put("applyServiceDesc", r.getString("applyServiceDesc"));
        return reply(0, "", d);
    }

    /** 1.0: skey, uid, refundId as request fields. */
    private JSONObject refundInfo(Call call) {
        String uid = call.param("uid");
        if (uid == null || !data.isSession(uid, call.param("skey"))) {
            return reply(1024, "登录已失效，请重新登录", null);
        }
        for (JSONObject r : refunds) {
            if (uid.equals(r.getString("uid")) && r.getString("refundId").equals(call.param("refundId"))) {
                return reply(0, "", r);
            }
        }
        return reply(3, "退款单不存在", null);
    }

    private static RefundEndpoints instance;

    private static JSONObject answer(int errno, String errmsg, Object d) {
        JSONObject o = new JSONObject(true);
        o.put("errno", errno);
        o.put("errmsg", errmsg);
        o.put("data", d);
        return o;
    }
}
