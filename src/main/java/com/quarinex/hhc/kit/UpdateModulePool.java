/*
 * Keeps the modules still waiting to be downloaded, keyed by string, and picks which to fetch now.
 * KWeb.init clears it on each pass, and setUpdateModuleMap replaces its contents. Failed modules
 * are pushed back with placeModuleToLast until the retry limit removes them. As a network
 * listener, it starts a module-only check when a connection appears, no check is running and the
 * pool is not empty. getActivityModule returns the modules allowed on the current connection,
 * sorted by ModuleObj's own ordering.
 */
package com.quarinex.hhc.kit;

import android.text.TextUtils;

import com.quarinex.hhc.enums.NetType;
import com.quarinex.hhc.listener.NetChangeListener;
import com.quarinex.hhc.listener.NetChangeListenerPool;
import com.quarinex.hhc.model.SettingModel;
import com.quarinex.hhc.util.KWebLogUtils;
import com.quarinex.hhc.util.NetWorkUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class UpdateModulePool implements NetChangeListener{

    private static UpdateModulePool mInstance;
    /**
     * The incremented retry count may not exceed 3; for a module starting at 0 retries, the fourth
     * deferral removes it.
     */
    private static final int maxRetry =3;
    private ConcurrentHashMap<String,SettingModel.ModuleObj> mUpdateModuleMap;

    private UpdateModulePool(){
    }

    public static UpdateModulePool getInstance(){
        if(mInstance == null){
            mInstance = new UpdateModulePool();
            mInstance.init();
        }
        return mInstance;
    }

    /**
     * A null map leaves the pool unchanged; otherwise old entries are replaced, not merged.
     */
    public void setUpdateModuleMap(Map<String,SettingModel.ModuleObj> moduleMap){
        if(moduleMap!=null){
            mUpdateModuleMap.clear();
            mUpdateModuleMap.putAll(moduleMap);
        }
    }

    public void clearModuleMap(){
        mUpdateModuleMap.clear();
    }

    /**
     * 从更新池移除模块
     */
    public void removeModule(String key){
        if(!TextUtils.isEmpty(key)){
            mUpdateModuleMap.remove(key);
        }
    }

    /**
     * 设置模块更新顺序
     */
    private  static int index = 0;
    /**
     * index is static and shared. Each deferral increments it and stores it in the module, so the
     * deferred module sorts after those numbered so far; getActivityModule resets it to the last
     * sorted module's index. The key must be present in the pool.
     */
    public void placeModuleToLast(String key){
        if(!TextUtils.isEmpty(key)){
            SettingModel.ModuleObj moduleObj=mUpdateModuleMap.get(key);
            int retry = moduleObj.getRetry() + 1;
            if(retry > maxRetry){
                KWebLogUtils.i("超过最大重试次数，从更新池移除模块"+moduleObj.getName()+"版本号:"+moduleObj.getVersion());
                removeModule(key);
                return;
            }
            index++;
            moduleObj.setIndex(index);
            moduleObj.setRetry(retry);
        }
    }

    /**
     * Runs once, when getInstance first creates the pool, so the pool is registered as a network
     * listener a single time.
     */
    private void init(){
        mUpdateModuleMap = new ConcurrentHashMap<>();
        NetChangeListenerPool.addListener(this);
    }

    @Override
    public void netStateChanged(NetType curType) {
        if (curType != NetType.TYPE_DISCONNECT) {
            KWebLogUtils.i("检测到网络变化，当前为连接状态");
            // Passing false skips the settings file, so the check only asks ModuleCacheUpdater to
            // load the pending modules.
            if(!KWebConfigCheck.getInstance().isRunning&&mUpdateModuleMap!=null&&mUpdateModuleMap.keySet()!=null&&mUpdateModuleMap.keySet().size()>0){
                KWebConfigCheck.getInstance().startCheck(KWebConfig.mContext, false);
            }else{
                int size = 0;
                if(mUpdateModuleMap!=null&&mUpdateModuleMap.keySet()!=null&&mUpdateModuleMap.keySet().size()>0){
                    size = mUpdateModuleMap.size();
                }
                KWebLogUtils.i("不重新检查,上次运行状态:"+KWebConfigCheck.getInstance().isRunning);
                KWebLogUtils.i("不重新检查,上次更新池数量为:" + size + "个模块");
            }
        }
    }

    /**
     * Returns null without network, and otherwise a new list: on Wi-Fi every pooled module, and on
     * other connections only those with forseupdate equal to 1. For example, modules A
     * (forseupdate 0) and B (forseupdate 1) on mobile data give [B].
     */
    public ArrayList<SettingModel.ModuleObj> getActivityModule() {
        boolean hasNet = NetWorkUtils.hasNetWork(KWebConfig.mContext);
        if(!hasNet) {
            return null;
        }
        ArrayList<SettingModel.ModuleObj> updateModulelist = new ArrayList<>();
        boolean isWifi = NetWorkUtils.isUsingWifi(KWebConfig.mContext);
        Set<Map.Entry<String,SettingModel.ModuleObj>> mset = mUpdateModuleMap.entrySet();
        for(Map.Entry<String,SettingModel.ModuleObj> map:mset){
            SettingModel.ModuleObj moduleObj = map.getValue();
            KWebLogUtils.i(" 准备下载此模块:" + moduleObj.getName() +" forseupdate " + moduleObj.getForseupdate());
            if(isWifi){
                KWebLogUtils.i(" 当前是WIFI,准备下载此模块:" + moduleObj.getName() +" 版本号 "+ moduleObj.getVersion());
                updateModulelist.add(moduleObj);
            } else {
                if (moduleObj.getForseupdate()==1){
                    KWebLogUtils.i(" 当前不是WIFI,因为强制更新,准备下载此模块:" + moduleObj.getName() +" 版本号 "+ moduleObj.getVersion());
                    updateModulelist.add(moduleObj);
                }
            }
        }

        // After sorting, index is set to the last entry's index, so later deferrals are numbered
        // after every returned module.
        Collections.sort(updateModulelist);

        if(updateModulelist!=null&&updateModulelist.size()>0){
            index = updateModulelist.get(updateModulelist.size()-1).getIndex();
        }
        return updateModulelist;
    }

}
