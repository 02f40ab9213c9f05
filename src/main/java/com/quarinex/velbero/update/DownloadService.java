/*
 * Downloads an update APK on a worker thread, reports progress and outcome over EventBus, and
 * opens the installer when the file is complete. Intents choose start, retry, intercept or
 * notification handling; start, retry and intercept carry an UpdateInfo whose link and version
 * name drive the download. The worker writes to a temp file and posts numbered messages to a
 * Handler, which updates the shared downloading and cancelled flags, publishes a DownloadEvent and
 * stops the service. createFilePath must run before any read of apkPath or tempPath, and it does
 * so at the start of each download.
 */
package com.quarinex.velbero.update;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.webkit.URLUtil;

import com.quarinex.component.eventbus.EventBus;
import com.quarinex.velbero.update.model.DownloadInfo;
import com.quarinex.velbero.update.model.UpdateInfo;
import com.quarinex.monitor.Monitor;

import update.event.DownloadEvent;
import update.notify.NotifyManager;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyManagementException;
import java.security.KeyStore;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

/**
 * Started-only service: onBind returns null, so clients drive it through startService with one of
 * the ACTION_ intents below.
 */
public class DownloadService extends Service {
    /**
     * Action strings that onStartCommand matches; any action other than ACTION_NOTIFICATION must
     * arrive with an UpdateInfo under EXTRA_DOWNLOAD_INFO or the service stops itself.
     */
    public static final String ACTION_INTERCEPT = "com.quarinex.velbero.DWONLOAD_INTERCEPT";
    public static final String ACTION_RETRY = "com.quarinex.velbero.DWONLOAD_RETRY";
    public static final String ACTION_START = "com.quarinex.velbero.DWONLOAD_START";
    public static final String ACTION_NOTIFICATION = "com.quarinex.velbero.DWONLOAD_NOTIFICATION";
    public static final String EXTRA_DOWNLOAD_INFO = "key_download_info";
    /**
     * Final APK path and temp path, both set by createFilePath from the version name; the handler
     * reads apkPath when installing.
     */
    private String apkPath;
    /**
     * Checked by the download loop after each chunk; onStartCommand, onDestroy and every terminal
     * handler case set it to true to end or mark the end of a download.
     */
    private boolean cancelled;
    /**
     * True while a download thread is running; it lets ACTION_START skip a second thread and lets
     * ACTION_NOTIFICATION turn on the notifier.
     */
    private Boolean downloading = false;
    /**
     * Last percent posted as a progress message, so a message goes out only when progress rises by
     * at least one whole percent.
     */
    private int lastPercent;
    private NotifyManager notifier;
    private String tempPath;
    private UpdateInfo updateInfo;

    /**
     * Created during construction on the thread that builds the service, so the worker's messages
     * are handled there; msg.what is copied into the event's state.
     */
    @SuppressLint("HandlerLeak")
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Progress tick from the worker: arg1 holds the percent, which is forwarded
                // without touching the flags.
                case 1:
                    int percent = msg.arg1;
                    DownloadEvent event = new DownloadEvent(new DownloadInfo());
                    event.getDownloadInfo().setState(msg.what);
                    event.getDownloadInfo().setProgress(percent);
                    EventBus.post(event);
                    break;
                // Download finished and renamed: clear the flags, open the installer for apkPath,
                // stop the service, then post progress 100 with the file path.
                case 2:
                    DownloadEvent downloadEvent = new DownloadEvent(new DownloadInfo());
                    downloadEvent.getDownloadInfo().setState(msg.what);
                    downloading = false;
                    cancelled = true;
                    // installApk does nothing when apkPath no longer exists, but the completion
                    // event is still posted.
                    installApk(DownloadService.this, apkPath);
                    stopSelf();
                    downloadEvent.getDownloadInfo().setProgress(100);
                    downloadEvent.getDownloadInfo().setFilePath(apkPath);
                    EventBus.post(downloadEvent);
                    break;
                // Failure raised by the worker's catch block; progress -1 marks the error to
                // subscribers.
                case 3:
                    downloadEvent = new DownloadEvent(new DownloadInfo());
                    downloadEvent.getDownloadInfo().setState(msg.what);
                    downloading = false;
                    cancelled = true;
                    stopSelf();
                    downloadEvent.getDownloadInfo().setProgress(-1);
                    EventBus.post(downloadEvent);
                    break;
                // Any other code, such as the 4 sent on ACTION_INTERCEPT, is treated as a stop
                // with progress 0.
                default:
                    downloadEvent = new DownloadEvent(new DownloadInfo());
                    downloadEvent.getDownloadInfo().setState(msg.what);
                    downloading = false;
                    cancelled = true;
                    stopSelf();
                    downloadEvent.getDownloadInfo().setProgress(0);
                    EventBus.post(downloadEvent);
                    break;
            }
            // Monitor.onMonitorMethod gets the class names, method name, arguments and their types
            // once the work is done; the same call closes the other methods too.
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService$1",
                    "com.quarinex.velbero.update.DownloadService",
                    "handleMessage", false, new Object[]{msg}, new Class[]{Message.class},
                    void.class, 0, "", "", "", "", "");
        }
    };
    /**
     * Body of every download thread; it reads updateInfo and writes apkPath, tempPath and
     * lastPercent on the service.
     */
    private Runnable downloadTask = new Runnable() {
        // Host names are checked by the platform's default HttpsURLConnection verifier, not by
        // custom rules.
        HostnameVerifier hostnameVerifier = new HostnameVerifier() {
            @Override
            public boolean verify(String hostname, SSLSession session) {
                boolean verified = HttpsURLConnection.getDefaultHostnameVerifier().verify(hostname, session);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService$2$2",
                        "com.quarinex.velbero.update.DownloadService",
                        "verify", false, new Object[]{hostname, session}, new Class[]{String.class,
                                SSLSession.class}, boolean.class, 0, "", "", "", "", "");
                return verified;
            }
        };
        // Trust manager placed in the SSLContext for HTTPS links; server chains are checked
        // against the platform's default trust store.
        X509TrustManager trustManager = new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService$2$1",
                        "com.quarinex.velbero.update.DownloadService",
                        "checkClientTrusted", false, new Object[]{chain, authType},
                        new Class[]{X509Certificate[].class, String.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
                // A new default trust manager is looked up on every handshake; a
                // CertificateException from it aborts the connection and ends in message 3.
                defaultTrustManager().checkServerTrusted(chain, authType);
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService$2$1",
                        "com.quarinex.velbero.update.DownloadService",
                        "checkServerTrusted", false, new Object[]{chain, authType},
                        new Class[]{X509Certificate[].class, String.class},
                        void.class, 0, "", "", "", "", "");
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService$2$1",
                        "com.quarinex.velbero.update.DownloadService",
                        "getAcceptedIssuers", false, new Object[]{},
                        null, X509Certificate[].class, 0, "", "", "", "", "");
                return null;
            }
        };

        // 系统默认的证书校验器，用于校验服务器证书
        private X509TrustManager defaultTrustManager() throws CertificateException {
            // Passing a null KeyStore makes the factory load the system's default trusted
            // certificates, and the first X509 manager it returns is used.
            try {
                TrustManagerFactory factory = TrustManagerFactory.getInstance(
                        TrustManagerFactory.getDefaultAlgorithm());
                factory.init((KeyStore) null);
                for (TrustManager manager : factory.getTrustManagers()) {
                    if (manager instanceof X509TrustManager) {
                        return (X509TrustManager) manager;
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new CertificateException(e);
            }
            // Reached only when the factory returns no X509TrustManager.
            throw new CertificateException("No default X509TrustManager available");
        }

        // Opens and connects to the link; HTTPS links get the custom socket factory and verifier
        // before connect is called.
        private HttpURLConnection openConnection(String urlStr) throws IOException,
                NoSuchAlgorithmException, KeyManagementException {
            URL url = new URL(urlStr);
            HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
            // 1.设置连接超时
            urlConnection.setConnectTimeout(30 * 1000);
            // 3.设置读取超时
            urlConnection.setReadTimeout(10 * 1000);

            /*
             * 4.是否从HttpUrlConnection读入，默认情况下是true
             */
            urlConnection.setDoInput(true);
            urlConnection.setRequestProperty("Connection", "Keep-Alive");
            urlConnection.setRequestProperty("Charset", "UTF-8");
            // Only https links are cast to HttpsURLConnection; plain http links keep the default
            // connection.
            if (URLUtil.isHttpsUrl(urlStr)) {
                HttpsURLConnection httpsConnection = (HttpsURLConnection) urlConnection;
                TrustManager[] trustManagers = {trustManager};
                // The context gets no key managers, only the trust manager above, and a fresh
                // SecureRandom.
                SSLContext sslContext = SSLContext.getInstance("SSL");
                sslContext.init(null, trustManagers, new SecureRandom());
                // 从上述SSLContext对象中得到SSLSocketFactory对象
                SSLSocketFactory sslSocketFactory = sslContext.getSocketFactory();
                httpsConnection.setHostnameVerifier(hostnameVerifier);
                httpsConnection.setSSLSocketFactory(sslSocketFactory);
            }

            // A failure to connect throws IOException, which run turns into message 3.
            urlConnection.connect();
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService$2",
                    "com.quarinex.velbero.update.DownloadService",
                    "getConnection", false, new Object[]{urlStr},
                    new Class[]{String.class},
                    HttpURLConnection.class, 0, "", "", "", "", "");
            return urlConnection;
        }

        @Override
        public void run() {
            File apk = null;
            HttpURLConnection connection = null;
            InputStream input = null;
            FileOutputStream output = null;
            try {
                // Clears old .apk and .tmp files and sets both paths, so it must come before the
                // File objects below.
                createFilePath();
                apk = new File(apkPath);
                File temp = new File(tempPath);
                // Bytes go to the temp file first so apkPath appears only once the whole body has
                // been read.
                output = new FileOutputStream(temp);
                connection = openConnection(updateInfo.getDownlink());
                connection.connect();
                // Content length from the response headers; it is the denominator for the percent.
                int fileLength = connection.getContentLength();
                input = connection.getInputStream();
                byte[] data = new byte[2048];
                int total = 0;
                int count = 0;
                do {
                    count = input.read(data);
                    total += count;
                    // Example: fileLength 10000 and total 2048 give 20.48, truncated to 20.
                    int percent = (int) ((total / (float) fileLength) * 100);
                    Message msg = handler.obtainMessage();
                    msg.what = 1;
                    msg.arg1 = percent;
                    // With lastPercent 20, a read reaching 20.9% sends nothing, while 21% is sent
                    // and stored.
                    if (percent >= lastPercent + 1) {
                        handler.sendMessage(msg);
                        lastPercent = percent;
                    }
                    // 下载完成
                    if (count <= 0) {
                        // A read of -1 marks the end; message 2 is sent only if the rename to
                        // apkPath succeeds, and the loop ends either way.
                        if (temp.renameTo(apk)) {
                            handler.sendEmptyMessage(2);
                        }
                        break;
                    }
                    // Written only after the end check, so the -1 count from the last read never
                    // reaches the stream.
                    output.write(data, 0, count);

                } while (!cancelled);
            } catch (Exception e) {
                // Any exception from creating files, connecting or reading, including a read
                // timeout, is reported as message 3.
                e.printStackTrace();
                handler.sendEmptyMessage(3);
            } finally {
                // Streams and the connection are released on success, failure and cancellation
                // alike; on cancellation the partial temp file is left and no message is sent.
                if (output != null) {
                    try {
                        output.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (input != null) {
                    try {
                        input.close();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                if (connection != null) {
                    connection.disconnect();
                }
            }
            Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService$2",
                    "com.quarinex.velbero.update.DownloadService",
                    "run", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
        }
    };

    /**
     * The notifier is fetched once here and is used only by ACTION_NOTIFICATION.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        notifier = NotifyManager.getInstance(this);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService",
                "com.quarinex.velbero.update.DownloadService",
                "onCreate", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Returns START_REDELIVER_INTENT, so if the process is killed the last intent is delivered
     * again.
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        String action = intent.getAction();
        // Notification requests read no extras and only enable the notifier while a download is
        // running.
        if(ACTION_NOTIFICATION.equals(action)){
            if (downloading) {
                //开启通知栏下载提示
                if (notifier != null) {
                    notifier.enable();
                }
            }
        } else {
            // Each non-notification intent replaces updateInfo, which the running or next download
            // thread reads.
            updateInfo = (UpdateInfo) intent.getSerializableExtra(EXTRA_DOWNLOAD_INFO);

            // A missing UpdateInfo or an empty download link stops the service before any action
            // is handled.
            if (updateInfo == null || TextUtils.isEmpty(updateInfo.getDownlink())) {
                stopSelf();
            } else {
                switch (action) {
                    case ACTION_START:
                        cancelled = false;
                        if (!downloading) {
                            downloading = true;
                            downloadApk();
                        }
                        break;
                    // Unlike ACTION_START, retry starts a new thread even when downloading is
                    // already true.
                    case ACTION_RETRY:
                        cancelled = false;
                        downloading = true;
                        downloadApk();
                        break;
                    // Sets cancelled so the worker loop exits after its current chunk, and code 4
                    // goes to the default handler case.
                    case ACTION_INTERCEPT:
                        cancelled = true;
                        handler.sendEmptyMessage(4);
                        break;
                }
            }
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService",
                "com.quarinex.velbero.update.DownloadService",
                "onStartCommand", false, new Object[]{intent, new Integer(flags), new Integer
                        (startId)}, new Class[]{Intent.class, int.class, int.class}, int.class,
                0, "", "", "", "", "");
        return START_REDELIVER_INTENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.cancelled = true;
        // Drops pending handler messages so no progress or completion events are posted after the
        // service is destroyed.
        this.handler.removeCallbacksAndMessages(null);
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService",
                "com.quarinex.velbero.update.DownloadService",
                "onDestroy", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService",
                "com.quarinex.velbero.update.DownloadService",
                "onBind", false, new Object[]{intent}, new Class[]{Intent.class}, IBinder.class,
                0, "", "", "", "", "");
        return null;
    }

    /**
     * Each call starts a new thread running the same shared downloadTask.
     */
    private void downloadApk() {
        new Thread(downloadTask).start();
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService",
                "com.quarinex.velbero.update.DownloadService",
                "downloadApk", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Opens the system installer for filePath when the file exists; it is static and needs only a
     * Context.
     */
    public static void installApk(Context context, String filePath) {

        File file = new File(filePath);
        if (file.exists()) {

            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // From Android N on, the file must be shared through a FileProvider content URI with
            // read permission granted to the installer.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                File apk = new File(file.toString());
                // The authority is the package name plus ".provider"; getUriForFile throws if no
                // provider with that authority and a path covering the file is declared.
                Uri contentUri = FileProvider.getUriForFile(
                        context, context.getApplicationInfo().packageName + ".provider", apk);
                intent.setDataAndType(contentUri, "application/vnd.android.package-archive");
            } else {
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                Uri uri = Uri.parse("file://" + file.toString());
                intent.setDataAndType(uri, "application/vnd.android.package-archive");
            }
            context.startActivity(intent);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.update.DownloadService",
                "com.quarinex.velbero.update.DownloadService",
                "installApk", true, new Object[]{context, filePath},
                new Class[]{Context.class, String.class}, void.class, 0, "", "", "", "", "");
    }

    /**
     * Example: version name "2.3" gives velbero_2.3.apk and velbero_2.3.tmp in the directory from
     * getDiskCacheDir.
     */
    private void createFilePath() {
        String apkName = "velbero_" + updateInfo.getVersionname() + ".apk";
        String tempName = "velbero_" + updateInfo.getVersionname() + ".tmp";
        //先删除旧的apk和tmp文件
        String dirPath = getDiskCacheDir();
        File apkDir = new File(dirPath);
        // A missing directory is created; an existing one has every .apk and .tmp file removed,
        // whatever its version.
        if (!apkDir.exists()) {
            apkDir.mkdirs();
        } else {
            File[] files = apkDir.listFiles();
            for (File file : files) {
                if (file.getName().endsWith(".apk") || file.getName().endsWith(".tmp")) {
                    file.delete();
                }
            }
        }
        // The paths are set only after the cleanup, so the download starts with no file at either
        // path.
        apkPath = dirPath + File.separator + apkName;
        tempPath = dirPath + File.separator + tempName;
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService",
                "com.quarinex.velbero.update.DownloadService",
                "createFilePath", false, new Object[]{}, null, void.class, 0, "", "", "", "", "");
    }

    /**
     * Picks the app's external Downloads directory when storage is usable, else the internal files
     * directory.
     */
    public String getDiskCacheDir() {
        String cachePath = null;
        // External storage is tried when it is mounted or cannot be removed.
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                || !Environment.isExternalStorageRemovable()) {
            File downloadsDir = getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (downloadsDir != null) {
                cachePath = downloadsDir.getPath();
            }
        }
        // Reached when external storage was skipped or getExternalFilesDir returned null.
        if (cachePath == null) {
            cachePath = getFilesDir().getPath();
        }
        Monitor.onMonitorMethod(this, "com.quarinex.velbero.update.DownloadService",
                "com.quarinex.velbero.update.DownloadService",
                "getDiskCacheDir", false, new Object[]{}, null, String.class, 0, "", "", "", "", "");
        return cachePath;
    }
}
