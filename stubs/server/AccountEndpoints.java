package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;
import javax.imageio.ImageIO;

/**
 * Account part: the sign-in service (an outside service: this is its stand-in), profiles and
 * real-name entries, all kept in memory.
 * <ul>
 *   <li>/vc/sendverifycode/sendverifycode            SMS code for mobile (CodeRespModel); a phone that
 *       still holds an unused code must pass the picture captcha first (errno 3358 + data.pvid)</li>
 *   <li>/verifycode/ucode-web/ucode/getNumber.do     the captcha picture of identity (= pvid)</li>
 *   <li>/user/user/LoginByVerifyCode                 phone + SMS code (a new phone gets a new user)</li>
 *   <li>/user/user/LoginByBindInfo                   phone + password</li>
 *   <li>/user/user/ForgetPasswdEx                    phone + SMS code + new password, then signed in</li>
 *   <li>/user/user/WechatLogin                       WeChat code: signed in, or errno 3520 + openid to bind</li>
 *   <li>/user/user/WechatRegister                    binds a phone (with its SMS code) to the openid, signs in</li>
 *   <li>/user/user/GetUserInfo, ModifyBasicUserInfo, Logout</li>
 *   <li>/user/user/GetRealNameInfo, AddRealNameInfo, ModifyRealNameInfo, DelRealNameInfo</li>
 *   <li>/ims/pic/stream/upload.do                    a picture upload: answers its address</li>
 * </ul>
 * The SMS code sent to a phone and the text of a captcha picture are what a user would read off the
 * phone or the screen: the stand-in also puts them in the JVM's system properties
 * ("stub.sms.PHONE", "stub.captcha.PVID"), where the tests read them.
 */
final class AccountEndpoints {

    /** Answers the app reads as "sign in again" (FLCommonBaseBean callers). */
    private static final int NOT_SIGNED_IN = 1024;
    private static final int BAD_PHONE = 102;
    private static final int NO_USER = 3520;
    private static final int WRONG_CODE = 3339;
    private static final int WRONG_CAPTCHA = 3349;
    private static final int NEED_CAPTCHA = 3358;
    private static final int PHONE_BOUND = 3549;

    private AccountEndpoints() {
    }

    /** The sign-in service's own state. */
    private static final class State {
        final Map<String, String> codes = new HashMap<>();          // phone -> unused SMS code
        final Map<String, String> captchas = new HashMap<>();       // pvid -> captcha text
        final Map<String, String> passedCaptcha = new HashMap<>();  // phone -> pvid it passed
        final Map<String, String> wxTokens = new HashMap<>();       // openid -> access token issued
        final Random random = new Random();
        int uploads;
    }

    static void register(StandInServer server, ShopData data) {
        State st = new State();
        server.on("/vc/sendverifycode/sendverifycode", call -> sendCode(data, st, call));
        server.on("/verifycode/ucode-web/ucode/getNumber.do", call -> captchaPicture(st, call));
        server.on("/user/user/LoginByVerifyCode", call -> loginByCode(data, st, call));
        server.on("/user/user/LoginByBindInfo", call -> loginByPassword(data, call));
        server.on("/user/user/ForgetPasswdEx", call -> resetPassword(data, st, call));
        server.on("/user/user/WechatLogin", call -> wechatLogin(data, st, call));
        server.on("/user/user/WechatRegister", call -> wechatRegister(data, st, call));
        server.on("/user/user/GetUserInfo", call -> userInfo(data, call));
        server.on("/user/user/ModifyBasicUserInfo", call -> modifyUser(data, call));
        server.on("/user/user/Logout", call -> logout(data, call));
        server.on("/user/user/GetRealNameInfo", call -> realName(data, call));
        server.on("/user/user/AddRealNameInfo", call -> addRealName(data, call));
        server.on("/user/user/ModifyRealNameInfo", call -> modifyRealName(data, call));
        server.on("/user/user/DelRealNameInfo", call -> delRealName(data, call));
        server.on("/ims/pic/stream/upload.do", call -> upload(st));
    }

    // ------------------------------------------------------------------ codes and captcha

    private static JSONObject sendCode(ShopData data, State st, Call call) {
        String phone = call.param("mobile");
        if (!isPhone(phone)) {
            return answer(BAD_PHONE, "手机号格式不正确", null);
        }
        String pvid = call.param("pvid");
        if (!empty(pvid)) {
            String text = st.captchas.remove(pvid);
            if (text == null || !text.equalsIgnoreCase(String.valueOf(call.param("pvstr")).trim())) {
                return answer(WRONG_CAPTCHA, "图形验证码错误", null);
            }
            st.passedCaptcha.put(phone, pvid);
        } else if (st.codes.containsKey(phone)) {
            // A resend while the last code is unused: prove a person is asking.
            String newPvid = "pv" + Integer.toHexString(st.random.nextInt(0x1000000) + 0x1000000);
            st.captchas.put(newPvid, randomText(st.random));
            JSONObject body = new JSONObject(true);
            body.put("verifycodeType", 1);
            body.put("pvid", newPvid);
            return answer(NEED_CAPTCHA, "请输入图形验证码", body);
        }
        String code = String.format("%06d", st.random.nextInt(1000000));
        st.codes.put(phone, code);
        System.setProperty("stub.sms." + phone, code);
        JSONObject body = new JSONObject(true);
        body.put("verifycodeType", 0);
        body.put("pvid", "");
        return answer(0, "", body);
    }

    /** The picture of the captcha named by identity (its pvid); a new text on each fetch. */
    private static Object captchaPicture(State st, Call call) throws Exception {
        String pvid = call.param("identity");
        if (empty(pvid) || !st.captchas.containsKey(pvid)) {
            call.status = 404;
            return answer(404, "no such captcha", null);
        }
        String text = randomText(st.random);
        st.captchas.put(pvid, text);
        System.setProperty("stub.captcha." + pvid, text);
        BufferedImage img = new BufferedImage(120, 48, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(0xF2F2F2));
        g.fillRect(0, 0, 120, 48);
        g.setColor(new Color(0x333333));
        g.setFont(new Font(Font.MONOSPACED, Font.BOLD, 28));
        g.drawString(text, 16, 34);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        // The app reads the picture as text and turns it back into bytes with ISO-8859-1.
        call.contentType = "image/png; charset=ISO-8859-1";
        return out.toByteArray();
    }

    /** Whether code is the unused code last sent to phone; a right code is used up. */
    private static boolean takeCode(State st, String phone, String code) {
        String sent = st.codes.get(phone);
        if (sent == null || empty(code) || !sent.equals(code.trim())) {
            return false;
        }
        st.codes.remove(phone);
        st.passedCaptcha.remove(phone);
        System.clearProperty("stub.sms." + phone);
        return true;
    }

    // ------------------------------------------------------------------ sign-in

    private static JSONObject loginByCode(ShopData data, State st, Call call) {
        String phone = call.param("loginaccount");
        if (!isPhone(phone)) {
            return answer(BAD_PHONE, "手机号格式不正确", null);
        }
        if (!takeCode(st, phone, call.param("verifycode"))) {
            return answer(WRONG_CODE, "验证码错误", null);
        }
        JSONObject user = data.find("users", "phone", phone);
        boolean isNew = user == null;
        if (isNew) {
            user = newUser(data, phone);
        }
        return signedIn(data, user, isNew);
    }

    private static JSONObject loginByPassword(ShopData data, Call call) {
        JSONObject user = data.find("users", "phone", call.param("loginaccount"));
        if (user == null) {
            return answer(NO_USER, "用户不存在", null);
        }
        if (empty(user.getString("password")) || !user.getString("password").equals(call.param("passwd"))) {
            return answer(3501, "账号或密码错误", null);
        }
        return signedIn(data, user, false);
    }

    private static JSONObject resetPassword(ShopData data, State st, Call call) {
        String phone = call.param("loginaccount");
        JSONObject user = data.find("users", "phone", phone);
        if (user == null) {
            return answer(NO_USER, "用户不存在", null);
        }
        String password = call.param("newpasswd");
        if (password == null || password.length() < 6 || password.length() > 14) {
            return answer(1028, "密码格式不正确", null);
        }
        if (!takeCode(st, phone, call.param("verifycode"))) {
            return answer(WRONG_CODE, "验证码错误", null);
        }
        user.put("password", password);
        return signedIn(data, user, false);
    }

    /** The WeChat stand-in app answers with the code "wxcode_ACCOUNT"; its openid is "openid_ACCOUNT". */
    private static JSONObject wechatLogin(ShopData data, State st, Call call) {
        String code = call.param("code");
        if (empty(code) || !code.startsWith("wxcode_") || empty(call.param("appid"))) {
            return answer(1434, "参数错误", null);
        }
        String openid = "openid_" + code.substring("wxcode_".length());
        JSONObject user = data.find("users", "wx_openid", openid);
        if (user != null) {
            return signedIn(data, user, false);
        }
        String token = "wxtoken" + Integer.toHexString(st.random.nextInt());
        st.wxTokens.put(openid, token);
        JSONObject body = new JSONObject(true);
        body.put("openid", openid);
        body.put("accesstoken", token);
        return answer(NO_USER, "请绑定手机号", body);
    }

    private static JSONObject wechatRegister(ShopData data, State st, Call call) {
        String openid = call.param("openid");
        String phone = call.param("mobile");
        if (empty(openid) || st.wxTokens.get(openid) == null || !st.wxTokens.get(openid).equals(call.param("access_token"))) {
            return answer(1434, "参数错误", null);
        }
        if (!isPhone(phone)) {
            return answer(BAD_PHONE, "手机号格式不正确", null);
        }
        JSONObject user = data.find("users", "phone", phone);
        if (user != null && !empty(user.getString("wx_openid")) && !openid.equals(user.getString("wx_openid"))) {
            return answer(PHONE_BOUND, "该手机号已绑定其他微信", null);
        }
        if (!takeCode(st, phone, call.param("verifycode"))) {
            return answer(WRONG_CODE, "验证码错误", null);
        }
        boolean isNew = user == null;
        if (isNew) {
            user = newUser(data, phone);
        }
        user.put("wx_openid", openid);
        st.wxTokens.remove(openid);
        return signedIn(data, user, isNew);
    }

    private static JSONObject signedIn(ShopData data, JSONObject user, boolean isNew) {
        String uid = user.getString("uid");
        JSONObject body = new JSONObject(true);
        body.put("uid", uid);
        body.put("skey", data.openSession(uid));
        body.put("isnew", isNew ? "1" : "0");
        body.put("loginstatus", isNew ? 1 : 0);
        body.put("membercard", memberCard(data, uid));
        return answer(0, "", body);
    }

    /** The user's member card number (data.json wallet.accounts member_card), "" without one. */
    private static String memberCard(ShopData data, String uid) {
        JSONArray accounts = data.obj("wallet").getJSONArray("accounts");
        for (int i = 0; i < accounts.size(); i++) {
            if (accounts.getJSONObject(i).getString("uid").equals(uid)) {
                return text(accounts.getJSONObject(i), "member_card", "");
            }
        }
        return "";
    }

    private static JSONObject newUser(ShopData data, String phone) {
        int uid = 100001;
        for (int i = 0; i < data.list("users").size(); i++) {
            uid = Math.max(uid, data.list("users").getJSONObject(i).getIntValue("uid") + 1);
        }
        JSONObject user = new JSONObject(true);
        user.put("uid", uid);
        user.put("phone", phone);
        user.put("password", "");
        user.put("nickname", "用户" + phone.substring(phone.length() - 4));
        user.put("avatar", "https://api.shop.example/img/avatar-" + uid + ".png");
        data.list("users").add(user);
        return user;
    }

    // ------------------------------------------------------------------ profile

    /** The signed-in user of the call (uid + skey), or null. */
    private static JSONObject sessionUser(ShopData data, Call call) {
        String uid = call.param("uid");
        return data.isSession(uid, call.param("skey")) ? data.find("users", "uid", uid) : null;
    }

    /** UserRespModel.UserEntity. */
    private static JSONObject userInfo(ShopData data, Call call) {
        JSONObject user = sessionUser(data, call);
        if (user == null) {
            return answer(NOT_SIGNED_IN, "登录已失效，请重新登录", null);
        }
        JSONObject o = new JSONObject(true);
        o.put("uid", user.getString("uid"));
        o.put("mobile", user.getString("phone"));
        o.put("nickname", user.getString("nickname"));
        o.put("photo", user.getString("avatar"));
        o.put("sex", text(user, "sex", "0"));
        o.put("birth", text(user, "birth", ""));
        o.put("province", text(user, "province", ""));
        o.put("city", text(user, "city", ""));
        o.put("district", text(user, "district", ""));
        o.put("regionid", text(user, "regionid", ""));
        o.put("address", text(user, "address", ""));
        JSONObject real = user.getJSONObject("realname_info");
        o.put("realname", real == null ? "" : real.getString("realname"));
        o.put("identitycard", real == null ? "" : real.getString("identitycard"));
        o.put("identityfrontpic", real == null ? "" : real.getString("identityfrontpic"));
        o.put("identityreversepic", real == null ? "" : real.getString("identityreversepic"));
        o.put("userlevel", "1");
        o.put("userlevelname", "普通会员");
        o.put("paidmemberlevel", 0);
        o.put("membercard", memberCard(data, user.getString("uid")));
        return answer(0, "", o);
    }

    private static JSONObject modifyUser(ShopData data, Call call) {
        JSONObject user = sessionUser(data, call);
        if (user == null) {
            return answer(NOT_SIGNED_IN, "登录已失效，请重新登录", null);
        }
        String nick = call.param("nick");
        if (nick != null) {
            if (nick.trim().isEmpty()) {
                return answer(1434, "昵称不能为空", null);
            }
            user.put("nickname", nick.trim());
        }
        String sex = call.param("sex");
        if (sex != null) {
            if (!sex.isEmpty() && !sex.equals("0") && !sex.equals("1") && !sex.equals("2")) {
                return answer(1434, "性别不正确", null);
            }
            user.put("sex", sex);
        }
        for (String field : new String[]{"birth", "province", "city", "district", "regionid", "address"}) {
            if (call.param(field) != null) {
                user.put(field, call.param(field));
            }
        }
        if (!empty(call.param("photo"))) {
            user.put("avatar", call.param("photo"));
        }
        return answer(0, "保存成功", null);
    }

    /** The session ends whatever it was; the answer is the same either way. */
    private static JSONObject logout(ShopData data, Call call) {
        data.closeSession(call.param("skey"));
        return answer(0, "", "");
    }

    // ------------------------------------------------------------------ real name

    private static JSONObject realName(ShopData data, Call call) {
        JSONObject user = sessionUser(data, call);
        if (user == null) {
            return answer(NOT_SIGNED_IN, "登录已失效，请重新登录", null);
        }
        JSONObject real = user.getJSONObject("realname_info");
        JSONObject o = new JSONObject(true);
        o.put("realname", real == null ? "" : real.getString("realname"));
        o.put("identitycard", real == null ? "" : real.getString("identitycard"));
        o.put("identityfrontpic", real == null ? "" : real.getString("identityfrontpic"));
        o.put("identityreversepic", real == null ? "" : real.getString("identityreversepic"));
        return answer(0, "", o);
    }

    private static JSONObject addRealName(ShopData data, Call call) {
        JSONObject user = sessionUser(data, call);
        if (user == null) {
            return answer(NOT_SIGNED_IN, "登录已失效，请重新登录", null);
        }
        if (user.getJSONObject("realname_info") != null) {
            return answer(3510, "已有实名信息", null);
        }
        return saveRealName(user, call, "添加成功");
    }

    private static JSONObject modifyRealName(ShopData data, Call call) {
        JSONObject user = sessionUser(data, call);
        if (user == null) {
            return answer(NOT_SIGNED_IN, "登录已失效，请重新登录", null);
        }
        JSONObject real = user.getJSONObject("realname_info");
        if (real == null || !real.getString("identitycard").equals(call.param("oldidentitycard"))) {
            return answer(3511, "实名信息不存在", null);
        }
        return saveRealName(user, call, "修改成功");
    }

    private static JSONObject saveRealName(JSONObject user, Call call, String message) {
        String name = call.param("realname");
        String card = call.param("identitycard");
        if (empty(name) || card == null || (card.trim().length() != 15 && card.trim().length() != 18)
                || empty(call.param("identityfrontpic")) || empty(call.param("identityreversepic"))) {
            return answer(1434, "实名信息不完整", null);
        }
        JSONObject real = new JSONObject(true);
        real.put("realname", name.trim());
        real.put("identitycard", card.trim());
        real.put("identityfrontpic", call.param("identityfrontpic"));
        real.put("identityreversepic", call.param("identityreversepic"));
        user.put("realname_info", real);
        return answer(0, message, null);
    }

    private static JSONObject delRealName(ShopData data, Call call) {
        JSONObject user = sessionUser(data, call);
        if (user == null) {
            return answer(NOT_SIGNED_IN, "登录已失效，请重新登录", null);
        }
        JSONObject real = user.getJSONObject("realname_info");
        if (real == null || !real.getString("identitycard").equals(call.param("identitycard"))) {
            return answer(3511, "实名信息不存在", null);
        }
        user.remove("realname_info");
        return answer(0, "删除成功", null);
    }

    /** UploadPictureModel: success and content.downloadUrl/url/fileId, served by /img/. */
    private static JSONObject upload(State st) {
        String id = "upload-" + (++st.uploads);
        JSONObject content = new JSONObject(true);
        content.put("downloadUrl", "https://api.shop.example/img/" + id + ".png");
        content.put("url", "https://api.shop.example/img/" + id + ".png");
        content.put("fileId", id);
        JSONObject o = new JSONObject(true);
        o.put("success", true);
        o.put("content", content);
        return o;
    }

    // ------------------------------------------------------------------ helpers

    private static JSONObject answer(int errno, String errmsg, Object body) {
        JSONObject o = new JSONObject(true);
        o.put("errno", errno);
        o.put("errmsg", errmsg);
        o.put("data", body);
        return o;
    }

    private static String text(JSONObject o, String key, String def) {
        String v = o.getString(key);
        return v == null ? def : v;
    }

    private static String randomText(Random random) {
        String letters = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < 4; i++) {
            sb.append(letters.charAt(random.nextInt(letters.length())));
        }
        return sb.toString();
    }

    private static boolean isPhone(String phone) {
        return phone != null && phone.matches("^1[0-9]{10}$");
    }

    private static boolean empty(String s) {
        return s == null || s.trim().isEmpty();
    }
}
