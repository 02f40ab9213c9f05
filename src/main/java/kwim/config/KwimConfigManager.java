/*
 * Loads the IM configuration once from a locally cached JSON file or, failing that, from a bundled
 * asset, then fetches a newer copy from a stored URL. getConfig is the entry point: it fills the
 * shared volatile config under the instance lock, and the first successful load starts a single
 * update request. A successful update writes the JSON file, compares it with the loaded config
 * and, when they differ, calls reset so the next getConfig reparses the file.
 */
package kwim.config;

import android.content.Context;
import android.text.TextUtils;

import com.alibaba.fastjson.JSON;
import com.quarinex.component.file.FileDirUtils;
import com.quarinex.component.file.FileWriteUtils;
import com.quarinex.component.function.net.KidCallback;
import com.quarinex.component.function.net.KidException;
import com.quarinex.velbero.util.FileUtils;
import com.quarinex.velbero.util.PreferenceUtils;

import app.log.KwLog;
import app.net.SimpleRequest;
import app.refresh.ImRefresher;
import app.util.LogUtil;

import java.io.File;

public class KwimConfigManager implements ConfigProvider {

    private final String configAssetName = "kwimconfig";
    /**
     * Cached parsed config shared across threads. It is null before the first load and after
     * reset.
     */
    private volatile KwimConfig config;
    private static volatile ConfigProvider instance;
    private final String logTag = "iccccccccc";

    /**
     * Set before the request goes out, so later loads on this instance, including the one after
     * reset, never fetch again.
     */
    private volatile boolean updated = false;

    public KwimConfigManager() {
    }

    /**
     * Double-checked locking on the class. The volatile instance field keeps other threads from
     * seeing a half-built manager.
     */
    public static ConfigProvider getInstance() {
        if (instance == null) {
            synchronized (KwimConfigManager.class) {
                if (instance == null) {
                    instance = new KwimConfigManager();
                }
            }
        }
        return instance;
    }

    @Override
    public synchronized void reset() {
        config = null;
    }

    @Override
    public KwimConfig getConfig(final Context context) {
        KwimConfig current = config;
        // The fast path reads the volatile field once into a local, so the method returns one
        // consistent reference without locking.
        if (current == null) {
            synchronized (this) {
                if(config == null) {
                    try {
                        config = readLocalConfig(context);
                        if (config == null) {
                            LogUtil.info(logTag + "读取APP File为空，继续读取ASSETS");
                            config = JSON.parseObject(
                                    FileUtils.readAssetText(context, configAssetName), KwimConfig.class);
                            if (config != null) {
                                // Storing the asset's update URL is what later lets
                                // readLocalConfig accept the downloaded file. getLaunchConfig
                                // never returns null here.
                                PreferenceUtils.setUpdateUrl(context, config.getData().getLaunchConfig().getUpdateConfigUrl());
                                LogUtil.info(logTag + "读取ASSETS 不为空,配置文件更新地址是=" + PreferenceUtils.getUpdateUrl(context) );
                            }
                        }else {
                            LogUtil.info(logTag + "读取APP File 不为空");
                        }

                        // When both sources give null the call throws. Any exception in this block
                        // is rethrown as a RuntimeException with the same message, and its cause
                        // survives only in the log.
                        if (config == null) {
                            throw new RuntimeException("read kwimconfig error");
                        }
                        requestConfigUpdate(context);
                        KwLog.log("kwObtainConfig load success:" +config.getData().getLaunchConfig().getkTalkDomainName(),null);
                    } catch (Throwable e) {
                        KwLog.log("kwObtainConfig error", e);
                        throw new RuntimeException("read kwimconfig error");
                    }
                }
                current = config;
            }
        }
        return current;
    }

    private KwimConfig readLocalConfig(Context context) {
        try {
            // Both the stored update URL and the file must exist. A file alone is ignored, as is
            // an empty file, and any read or parse error is logged and yields null.
            boolean hasSpUpdateUrl = !TextUtils.isEmpty(PreferenceUtils.getUpdateUrl(context));

            File file = new File(getConfigFilePath(context));
            boolean isFileExist = file.exists();

            if (isFileExist) {
                LogUtil.info(logTag + "本地文件存在");
            } else {
                LogUtil.info(logTag + "本地文件不存在");
            }

            if (hasSpUpdateUrl) {
                LogUtil.info(logTag + "本地sp更新地址存在");
            } else {
                LogUtil.info(logTag + "本地sp更新地址不存在");
            }

             //如果本地有更新地址，文件也存在，那就优先解析本地文件

            if (hasSpUpdateUrl && isFileExist) {
                String dirConfig = FileUtils.readTextFile(file.getAbsolutePath());
                if (!TextUtils.isEmpty(dirConfig)){
                    return JSON.parseObject(dirConfig, KwimConfig.class);
                }
            }

        } catch (Throwable e) {
            LogUtil.error("readFileDirConfigInfo error" , e);
        }
        return null;
    }


    private void requestConfigUpdate(final Context context) {

            // Only reached from inside getConfig's synchronized block, which keeps the check and
            // set of updated from racing.
            if(updated) {
                LogUtil.error(logTag + "更新过，不再重复更新配置");
                return;
            }

            LogUtil.error(logTag + "没更新过配置");
            updated = true;

            final SimpleRequest request = new SimpleRequest();
            request.fetch(PreferenceUtils.getUpdateUrl(context), new KidCallback<KwimConfig>() {
                @Override
                public void onStart() {
                }

                @Override
                public void onSuccess(final KwimConfig kwimConfig) {

                    // The write, the comparison and the refresh run on a new thread in that order.
                    // The file must be written before reset lets getConfig reread it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            LogUtil.info(logTag + "更新File成功");
                            String configVal = JSON.toJSONString(kwimConfig);
                            FileWriteUtils.write(configVal, getConfigFilePath(context), false);
                            verifyConfigUpdate(context,configVal);
                            ImRefresher.refresh(context);
                        }
                    }).start();
                }

                @Override
                public void onFail(KidException e) {
                    LogUtil.error(logTag + "更新File失败" + e);
                }
            });

    }

    private String getConfigFilePath(Context context){
        // Creates the directory if missing and builds the path from ConfigPaths. Reads and writes
        // both call this, so they use the same file.
        File dir = FileDirUtils.getDir(context, ConfigPaths.getDirName(), null);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        String fileName = ConfigPaths.getFileName();
        File file = new File(dir, fileName);
        String configPath = file.getAbsolutePath();
        LogUtil.error(logTag + "configPath=" + configPath);
        return configPath;
    }

    private void verifyConfigUpdate(Context context, String configVal){
        try {
            // getConfig here returns the in-memory copy, so the fresh JSON is compared with what
            // is loaded now. Equal strings mean no reset.
            String newCfg = JSON.toJSONString(KwimConfigManager.getInstance().getConfig(context));

            if (!TextUtils.equals(newCfg, configVal)) {
                LogUtil.info(logTag + "更新File成功后发现差异，触发重置");
                KwimConfigManager.getInstance().reset();
            }else {
                LogUtil.info(logTag + "更新File成功后没有发现差异，不触发重置");
            }
        }catch (Throwable e) {
            LogUtil.error(logTag + "更新File成功后重置Load Config异常", e);
        }
    }
}
