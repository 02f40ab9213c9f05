package com.quarinex.velbero.stubs;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Media part: scanning, uploads and the update download.
 * <ul>
 *   <li>/item/item/getskulistbybarcode  the skus of a barcode in a store (ScanProductListModel:
 *       code, message, skulist of skuid/skutitle/price/pic_url/bt_state); barcodes from data.json "barcodes"</li>
 *   <li>/ims/pic/stream/upload.do       a picture upload (UploadPictureModel: success, content.downloadUrl);
 *       the uploads are kept, in order, and the address answers with the picture</li>
 *   <li>/download/NAME.apk              the update package named by data.json version.downlink</li>
 *   <li>/im/config/kwimconfig.json      the IM config update (data.json "kwimconfig"); its socketConfig port
 *       is where {@link ImSocketServer}, the IM server's stand-in, listens</li>
 * </ul>
 */
final class MediaEndpoints {

    /** Uploaded pictures: "bucket/fileName", in arrival order. */
    static final List<String> UPLOADS = Collections.synchronizedList(new ArrayList<>());

    private MediaEndpoints() {
    }

    static void register(StandInServer server, ShopData data) {
        server.on("/item/item/getskulistbybarcode", call -> skusByBarcode(data, call));
        server.on("/ims/pic/stream/upload.do", MediaEndpoints::upload);
        server.onPrefix("/download/", call -> apk(data, call));
        server.on("/im/config/kwimconfig.json", call -> data.obj("kwimconfig"));
        try {
            ImSocketServer.start(data.obj("kwimconfig").getJSONObject("data").getJSONObject("socketConfig").getIntValue("port"));
        } catch (java.io.IOException e) {
            throw new IllegalStateException("IM stand-in did not start: " + e, e);
        }
    }

    /** The skus that the barcode names and that the store (entityid) has in stock. */
    private static JSONObject skusByBarcode(ShopData data, Call call) {
        JSONArray skus = new JSONArray();
        String barcode = call.param("barcode");
        String store = call.param("entityid");
        Object skuId = barcode == null ? null : data.obj("barcodes").get(barcode);
        JSONObject p = skuId == null ? null : data.find("products", "sku_id", skuId);
        if (p != null && store != null && p.getJSONObject("stock").getIntValue(store) > 0) {
            JSONObject sku = new JSONObject(true);
            sku.put("skuid", p.getString("sku_id"));
            sku.put("skutitle", p.getString("name"));
            sku.put("price", p.getString("price"));
            sku.put("pic_url", p.getString("image"));
            sku.put("bt_state", "1");
            skus.add(sku);
        }
        JSONObject o = new JSONObject(true);
        o.put("code", 0);
        o.put("message", skus.isEmpty() ? "no product for this barcode" : "ok");
        o.put("skulist", skus);
        return o;
    }

    /** Keeps the upload (bucket and file name from the query) and answers its address; an empty body fails. */
    private static JSONObject upload(Call call) {
        JSONObject o = new JSONObject(true);
        String name = call.param("fileName");
        if (call.body.isEmpty() || name == null || name.isEmpty()) {
            o.put("success", false);
            return o;
        }
        String key = call.param("bucket") + "/" + name;
        UPLOADS.add(key);
        JSONObject content = new JSONObject(true);
        String url = "https://api.shop.example/img/upload-" + key.replace('/', '-') + ".png";
        content.put("downloadUrl", url);
        content.put("url", url);
        content.put("fileId", String.valueOf(UPLOADS.size()));
        o.put("success", true);
        o.put("content", content);
        return o;
    }

    /** The package that the version answer links to; any other name is 404. */
    private static Object apk(ShopData data, Call call) {
        String link = data.obj("version").getString("downlink");
        if (link == null || !link.endsWith(call.path)) {
            call.status = 404;
            JSONObject o = new JSONObject();
            o.put("error", "no such file");
            return o;
        }
        call.contentType = "application/vnd.android.package-archive";
        return ("PK\u0003\u0004 velbero " + data.obj("version").getString("versionname")).getBytes(StandardCharsets.ISO_8859_1);
    }
}
