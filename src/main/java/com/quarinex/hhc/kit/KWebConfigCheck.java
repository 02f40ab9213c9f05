/*
 * Fetches the remote settings file with a conditional request and passes the result to
 * KWebConfigAnalysisor. Each check runs on a new thread. With checkXml false, the check only asks
 * ModuleCacheUpdater to load remote modules. Otherwise the ETag and Last-Modified values saved in
 * the local settings file are passed as ifNoneMatch and ifModifiedSince. A 304 compares the local
 * model; any other response is stamped with the new header values, saved over the local file and
 * compared. Without network, the comparison runs with null.
 */
package com.quarinex.hhc.kit;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.function.net.NetServiceFactory;
import com.quarinex.hhc.model.SettingModel;
import com.quarinex.hhc.net.KWHybridService;
import com.quarinex.hhc.updater.ModuleCacheUpdater;
import com.quarinex.hhc.util.FileUtils;
import com.quarinex.hhc.util.KWebLogUtils;
import com.quarinex.hhc.util.NetWorkUtils;

import java.io.File;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 远程配置文件 远程获取处理
 */
public class KWebConfigCheck {

    private static KWebConfigCheck mInstance;
    private boolean hasCheck =  false;
    /**
     * Set true on entry to startChecker and false when it returns or when its thread catches a
     * Throwable; UpdateModulePool reads it to avoid starting a second check.
     */
    public boolean isRunning = false;
    /**
     * Parsed from the local settings file on each networked check; if the read fails it keeps its
     * earlier value, possibly null, and that value is what the 304 branch compares.
     */
    SettingModel localSettingModel;

    private KWebConfigCheck(){
    }

    public static KWebConfigCheck getInstance(){
        if(mInstance==null){
            mInstance = new KWebConfigCheck();
        }
        return mInstance;
    }

    /**
     * 开始启动检察
     * @param context 上下文
     */
    public void startCheck(final Context context, final Boolean checkXml){
        // Each call starts its own thread; because startChecker is synchronized, overlapping
        // checks wait and run one after another.
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    startChecker(context,checkXml);
                } catch(Throwable e) {
                    isRunning = false;
                    KWebLogUtils.e("startCheck 异常", e);
                }
            }
        }).start();

    }

    public synchronized void startChecker(Context context, Boolean checkXml) {
        isRunning = true;
        if (!checkXml) {
            new ModuleCacheUpdater().loadRemoteModule();
            isRunning = false;
            return;
        }

        boolean hasNet = NetWorkUtils.hasNetWork(context);
        if(hasNet) {
            String localetag = "";
            String lastmodifiedtime = "";
            ///获取本地数据
            try {
                // A missing or unparsable file ends in the catch below, leaving both values as
                // empty strings for the request.
                String content = FileUtils.readFileToString(new File(KWebConfig.LOCAL_SETTING_PATH));
                if (!TextUtils.isEmpty(content)) {
                    localSettingModel = JSON.parseObject(content, SettingModel.class);
                    if (localSettingModel != null) {
                        lastmodifiedtime = localSettingModel.getLastModifiedTime();
                        localetag = localSettingModel.geteTag();
                    }
                }
            } catch(Throwable e) {
                KWebLogUtils.e("检查配置信息解析本地失败", e);
            }

            kwGetHybridConfig(KWebConfig.CONFIG_UPDATEURL, lastmodifiedtime,  localetag);
        } else {
            KWebLogUtils.i("检查配置信息不存在5");
            updateConfig(null, "", "");
        }

        isRunning = false;
    }

    private void kwGetHybridConfig( String url, String ifModifiedSince, String ifNoneMatch) {

        try {
            Call<SettingModel> call = NetServiceFactory.create(KWHybridService.class)
                    .kwGetHybridConfig2( url, ifModifiedSince, ifNoneMatch);
            // execute blocks the calling thread, which here is the one started by startCheck.
            Response<SettingModel> response = call.execute();
            String responseLastModified = response.headers().get("Last-Modified");
            String responseEtag = response.headers().get("ETag");
            KWebLogUtils.i("HHHHH Last-Modified=" + responseLastModified);
            KWebLogUtils.i("HHHHH ETag=" + responseEtag);

            SettingModel settingModel =         response.body();
            // Retrofit gives no body for a 304, so the local model is compared instead. Other
            // non-2xx codes also have a null body and reach compareSettings with null through
            // updateConfig.
            if (response.code() == 304) {
                KWebLogUtils.i("HHHHH 304");
                new KWebConfigAnalysisor().compareSettings(localSettingModel);
            } else {
                KWebLogUtils.i("HHHHH 正常");
                updateConfig(settingModel, responseEtag, responseLastModified);
            }
        } catch(Throwable e) {
            e.printStackTrace();
        }

    }

    /**
     * Stores the response header values in the model before saving, so the next check can send
     * them back. A write or compare failure is only logged. A null model skips saving and compares
     * null.
     */
    private void updateConfig(SettingModel settingModel, String etag, String lastModified) {
        if(settingModel != null) {
            try {
                settingModel.setLastModifiedTime(lastModified);
                settingModel.seteTag(etag);
                FileUtils.writeTxtToFile(JSON.toJSONString(settingModel), KWebConfig.LOCAL_SETTING_PATH, false);
                new KWebConfigAnalysisor().compareSettings(settingModel);
            } catch(Exception e) {
                KWebLogUtils.e("解析线上数据并且加入到缓存中异常，因此不使用本地缓存", e);
            }

        } else {
            KWebLogUtils.i("解析线上数据为空，执行compareSettings null");
            new KWebConfigAnalysisor().compareSettings(null);
        }
    }
}
