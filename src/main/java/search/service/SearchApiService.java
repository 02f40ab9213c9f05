/*
 * Sends the document, store, product, hot-keyword, mixed and barcode requests through the
 * inherited get method. Most methods serialize their request bean to JSON with fastjson and send
 * it as a single query parameter, so the server receives one encoded value rather than one
 * parameter per field. The callback's type parameter names the response bean each endpoint is
 * expected to yield. After get returns, each method reports its arguments and their declared types
 * to Monitor.
 */
package search.service;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.velbero.ui.search.model.CMSHotDefaultKeyBean;
import com.quarinex.velbero.ui.search.model.MixedSearchRequestBean;
import com.quarinex.velbero.ui.search.model.SearchCompositeBean;
import com.quarinex.velbero.ui.search.model.SearchDocumentRequestBean;
import com.quarinex.velbero.ui.search.model.SearchDocumentResponseBean;
import com.quarinex.velbero.ui.search.model.SearchRequestBean;
import com.quarinex.velbero.ui.search.model.SearchResponseBean;
import com.quarinex.velbero.ui.search.model.SearchShopRequestBean;
import com.quarinex.velbero.ui.search.model.SearchShopResponseBean;
import com.quarinex.monitor.Monitor;
import api.BaseApiClient;

import java.util.HashMap;
import java.util.Map;

public class SearchApiService extends BaseApiClient {


    /**
     * 文档搜索结果
     */
    public void searchDocuments(SearchDocumentRequestBean bean, HttpCallback.ResponseCallback<SearchDocumentResponseBean> callback) {
        String json = JSON.toJSONString(bean);
        Map<String,String> params = new HashMap<>();
        // Document search is the only one that uses the key str; the store, product and mixed
        // searches send their JSON under wd.
        params.put("str",json);
        get(AppUrls.highlightArtsUrl, params, callback);
        // Runs after get has returned, under the label documentSearchList, with the bean and
        // callback and their declared classes.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.service.FLSearchApiService",
                "com.quarinex.velbero.ui.search.service.FLSearchApiService", "documentSearchList", false,
                new Object[]{bean, callback}, new Class[]{SearchDocumentRequestBean.class, HttpCallback.ResponseCallback.class}, void.class, 0, "",
                "", "", "", "");
    }

    /**
     * 门店搜索结果
     */
    public void searchShops(SearchShopRequestBean bean, HttpCallback.ResponseCallback<SearchShopResponseBean> callback) {
        String json = JSON.toJSONString(bean);
        Map<String,String> params = new HashMap<>();
        // Follows the same steps as the document search, but keyed wd and sent to storeIndexUrl;
        // the callback expects the SearchShopResponseBean whose rows the store list binds.
        params.put("wd",json);
        get(AppUrls.storeIndexUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.service.FLSearchApiService",
                "com.quarinex.velbero.ui.search.service.FLSearchApiService", "storeSearchList", false,
                new Object[]{bean, callback}, new Class[]{SearchShopRequestBean.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * 商品搜索结果
     */
    public void searchProducts(SearchRequestBean bean, HttpCallback.ResponseCallback<SearchResponseBean> callback) {
        String json = JSON.toJSONString(bean);
        Map<String,String> params = new HashMap<>();
        // Product search shares the wd key with the store and mixed searches; only the URL and the
        // response type differ.
        params.put("wd",json);
        get(AppUrls.productIndexUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.service.FLSearchApiService",
                "com.quarinex.velbero.ui.search.service.FLSearchApiService", "productSearchList", false,
                new Object[]{bean, callback}, new Class[]{SearchRequestBean.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "",
                "", "");
    }

    /**
     * CMS 热词和默认关键词
     */
    public void loadHotDefaultKeys(HttpCallback.ResponseCallback<CMSHotDefaultKeyBean> callback) {
        get(AppUrls.hotDefaultKeyUrl, null, callback);
        // No bean here: get receives null params, so the request carries only the URL, and the
        // monitor call lists just the callback.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.service.FLSearchApiService",
                "com.quarinex.velbero.ui.search.service.FLSearchApiService", "hotDefaultKeyList", false,
                new Object[]{callback}, new Class[]{HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * 混合搜索结果
     */
    public void searchMixed(MixedSearchRequestBean bean, HttpCallback.ResponseCallback<SearchCompositeBean> callback) {
        String json = JSON.toJSONString(bean);
        Map<String,String> params = new HashMap<>();
        // Mixed search sends its wd JSON to consultantStoreUrl and expects a SearchCompositeBean
        // back.
        params.put("wd",json);
        get(AppUrls.consultantStoreUrl, params, callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.service.FLSearchApiService",
                "com.quarinex.velbero.ui.search.service.FLSearchApiService", "mixedSearchList", false,
                new Object[]{bean, callback}, new Class[]{MixedSearchRequestBean.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "",
                "", "", "");
    }

    /**
     * 扫码获取商品
     */
    public void getSkuListByBarcode(Map<String, String> params, HttpCallback.ResponseCallback callback) {
        get(AppUrls.skuListByBarcodeUrl, params, callback);
        // Unlike the other methods, the caller builds the params map itself and the callback is
        // raw, so the response type is left to the caller.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.search.service.FLSearchApiService",
                "com.quarinex.velbero.ui.search.service.FLSearchApiService", "getSkuListByBarcode", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }
}
