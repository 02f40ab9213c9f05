package mine.service;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;
import api.BaseApiClient;

import java.util.Map;

public class MineService extends BaseApiClient {

    /**
     * The map is handed to get() together with AppUrls.mineConfigUrl. The outcome arrives only
     * through the callback.
     */
    public void getMineItem(Map<String,String> map, HttpCallback.ResponseCallback callback){
        get(AppUrls.mineConfigUrl,map,callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.service.MineService",
                "com.quarinex.velbero.mine.service.MineService", "getMineItem", false, new Object[]{map, callback},
                new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Same pattern as getMineItem, against AppUrls.orderQueryNumUrl. Nothing is returned to the
     * caller.
     */
    public void orderQueryNum(Map<String,String> map, HttpCallback.ResponseCallback callback){
        get(AppUrls.orderQueryNumUrl,map,callback);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.mine.service.MineService",
                "com.quarinex.velbero.mine.service.MineService", "orderQueryNum", false, new Object[]{map, callback},
                new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }
}
