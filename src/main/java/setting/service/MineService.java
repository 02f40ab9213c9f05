/*
 * Sends the mine-page config, logout and order-count requests through the inherited get method.
 * Each method passes the caller's params map and callback straight through and then reports the
 * call to Monitor. None of the three builds or checks parameters itself.
 */
package setting.service;

import com.quarinex.component.function.net.HttpCallback;
import com.quarinex.velbero.app.AppUrls;
import com.quarinex.monitor.Monitor;
import api.BaseApiClient;

import java.util.Map;

/**
 * 获取我页面api数据
 */

public class MineService extends BaseApiClient{
    // 获取我页面数据
    public void getMineItem(Map<String,String> params,HttpCallback.ResponseCallback callback){
        get(AppUrls.mineConfigUrl,params,callback);
        // Reported after get returns, with params and callback and their declared classes, under
        // the label getMineItem.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.service.FLMineService",
                "com.quarinex.velbero.ui.setting.service.FLMineService", "getMineItem", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    // 退出帐号
    public void logout(Map<String,String> params,HttpCallback.ResponseCallback callback){
        get(AppUrls.logoutUserUrl,params,callback);
        // Reported under the label loginOut.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.service.FLMineService",
                "com.quarinex.velbero.ui.setting.service.FLMineService", "loginOut", false, new Object[]{params, callback},
                new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

    // 获取订单信息
    public void queryOrderNum(Map<String,String> params,HttpCallback.ResponseCallback callback){
        get(AppUrls.orderQueryNumUrl,params,callback);
        // Reported under the label orderQueryNum.
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.ui.setting.service.FLMineService",
                "com.quarinex.velbero.ui.setting.service.FLMineService", "orderQueryNum", false,
                new Object[]{params, callback}, new Class[]{Map.class, HttpCallback.ResponseCallback.class}, void.class, 0, "", "", "", "", "");
    }

}
