package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSONObject;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import javax.imageio.ImageIO;

/**
 * Share part: the server side of a share (app/share/service/PosterApi, app/net/ShortLinkApi).
 * <ul>
 *   <li>/share/shortlink    form url -> data: a short link kept for that url (the same url keeps its link)</li>
 *   <li>/share/sceneid      form page, scene -> data: a short id kept for that page and scene</li>
 *   <li>/share/wxshareinfo  form link, path, userName -> data: {"title","icon","path"} of the product the
 *       link's skuid names (from data.json products), empty when the link names none</li>
 *   <li>/share/wxacode      JSON page, scene -> a PNG QR code of page?scene=</li>
 *   <li>/share/poster       JSON type, title, link, page, scene -> a PNG QR code of the link (type 1)
 *       or of page?scene= (type 2)</li>
 * </ul>
 */
public final class ShareEndpoints {

    private static final String HOST = "https://api.shop.example";
    private static final Pattern SKU = Pattern.compile("[?&](?:skuid|skuId|sku_id)=(\\d+)");

    private final ShopData data;
    /** long url -> short link, and page|scene -> scene id, as the app asked for them. */
    private final Map<String, String> shortLinks = new LinkedHashMap<>();
    private final Map<String, String> sceneIds = new LinkedHashMap<>();

    private ShareEndpoints(ShopData data) {
        this.data = data;
    }

    static void register(StandInServer server, ShopData data) {
        ShareEndpoints s = new ShareEndpoints(data);
        server.on("/share/shortlink", s::shortLink);
        server.on("/share/sceneid", s::sceneId);
        server.on("/share/wxshareinfo", s::weChatShareInfo);
        server.on("/share/wxacode", s::wxaCode);
        server.on("/share/poster", s::poster);
    }

    private static JSONObject answer(int code, String data, String message) {
        JSONObject o = new JSONObject();
        o.put("code", code);
        o.put("data", data);
        o.put("message", message);
        return o;
    }

    private synchronized Object shortLink(Call call) {
        String url = call.param("url");
        if (url == null || url.isEmpty()) {
            return answer(1, "", "no url");
        }
        String link = shortLinks.get(url);
        if (link == null) {
            link = HOST + "/s/" + Integer.toString(1000 + shortLinks.size(), 36);
            shortLinks.put(url, link);
        }
        return answer(0, link, "");
    }

    private synchronized Object sceneId(Call call) {
        String page = call.param("page");
        String scene = call.param("scene");
        if (scene == null || scene.isEmpty()) {
            return answer(1, "", "no scene");
        }
        String key = page + "|" + scene;
        String id = sceneIds.get(key);
        if (id == null) {
            id = "sc" + (sceneIds.size() + 1);
            sceneIds.put(key, id);
        }
        return answer(0, id, "");
    }

    private Object weChatShareInfo(Call call) {
        String link = call.param("link");
        Matcher m = link == null ? null : SKU.matcher(link);
        JSONObject product = m != null && m.find() ? data.find("products", "sku_id", Long.parseLong(m.group(1))) : null;
        if (product == null) {
            return answer(0, "", "");
        }
        JSONObject info = new JSONObject();
        info.put("title", product.getString("name"));
        info.put("icon", product.getString("image"));
        info.put("path", "/pages/product_detail?skuid=" + product.get("sku_id"));
        return answer(0, info.toJSONString(), "");
    }

    private Object wxaCode(Call call) throws Exception {
        return qrPng(call.param("page") + "?scene=" + call.param("scene"));
    }

    private Object poster(Call call) throws Exception {
        if ("2".equals(call.param("type"))) {
            return wxaCode(call);
        }
        String link = call.param("link");
        if (link == null || link.isEmpty()) {
            call.status = 400;
            return answer(1, "", "no link");
        }
        return qrPng(link);
    }

    private static byte[] qrPng(String text) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        BufferedImage image = new BufferedImage(matrix.getWidth(), matrix.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < matrix.getWidth(); x++) {
            for (int y = 0; y < matrix.getHeight(); y++) {
                image.setRGB(x, y, matrix.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }
}
