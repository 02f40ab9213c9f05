/*
 * Static helpers that pick app storage directories and create, copy, read, write and delete files
 * there, and report each call that returns normally to Monitor.onMonitorMethod just before
 * returning. Most save paths flow through getSaveFolder, which picks shared storage, the app's
 * external files directory or the internal files directory from the mount state and a flag.
 * getSavePath, buildFilePath, getSaveFile and the icon-cache helpers build on it, so calling them
 * creates missing folders as a side effect. getAppRoot takes a separate route through the external
 * or internal cache directory. Stream helpers close the streams they are handed through closeIO,
 * while several methods print or swallow I/O errors and return null or false instead.
 */
package com.quarinex.velbero.util;

import android.app.DownloadManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.quarinex.velbero.app.AppContextWrapper;
import com.quarinex.monitor.Monitor;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.nio.channels.FileChannel;
import java.util.Random;

public class FileUtils {
    public static final String LOG_DIR_NAME = "Log";
    /**
     * Relative path with two segments, so passing it as a type to getSaveFolder yields two nested
     * folders under the chosen root.
     */
    public static final String ICON_DIR_PATH = "velbero/icon";
    /**
     * Folder name used both under the cache root in getAppRoot and under the shared storage root
     * in getSaveFolder.
     */
    private static final String APP_DIR_NAME = "velbero";
    public static final String TEMP_DIR_NAME = "bbs_temp";
    private static final String AVATAR_FILE_NAME = "avatar.jpg";
    private static final String WRITE_STORAGE_PERMISSION = "android.permission.WRITE_EXTERNAL_STORAGE";

    private static boolean hasStoragePermission(Context context) {
        // Checks the permission for the calling process or this app itself; getExternalCache uses
        // the result to decide whether external cache may be used.
        boolean hasPermission = context.checkCallingOrSelfPermission(WRITE_STORAGE_PERMISSION) == PackageManager.PERMISSION_GRANTED;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "hasExternalStoragePermission", true, new Object[]{context}, new Class[]{Context.class}, boolean.class, 0, "","", "", "", "");
        return hasPermission;
    }

    /**
     * 获取内存缓存文件夹
     *
     * @param context
     * @return File
     */
    public static File getCacheDir(Context context) {
        // Internal cache directory; getAppRoot falls back to it when getExternalCache yields null.
        File file = context.getCacheDir();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getCacheDir", true, new Object[]{context}, new Class[]{Context.class}, File.class, 0, "","", "", "", "");
        return file;
    }

    /**
     * 获取外部缓存文件夹
     *
     * @param context
     * @return File
     */
    public static File getExternalCache(Context context) {
        // Stays null unless the permission is granted and storage reports mounted, and callers
        // treat null as "use internal cache".
        File file = null;
        // Both conditions must hold; granted permission with unmounted storage still returns null.
        if (hasStoragePermission(context) && Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            file = context.getExternalCacheDir();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getExternalCache", true, new Object[]{context}, new Class[]{Context.class}, File.class, 0, "","", "", "", "");
        return file;
    }

    /**
     * 获取APP的文件夹
     *
     * @param context
     * @return File
     */
    public static File getAppRoot(Context context) {
        File externalCache = getExternalCache(context);
        // Example: permission denied, so getExternalCache returns null and the root becomes the
        // "velbero" folder inside the internal cache directory.
        File appRoot = new File(externalCache == null ? getCacheDir(context) : externalCache, APP_DIR_NAME);
        if (!appRoot.exists()) {
            // mkdir creates a single level, which is enough because the parent is a cache
            // directory supplied by the Context.
            appRoot.mkdir();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getAppRoot", true, new Object[]{context}, new Class[]{Context.class}, File.class, 0, "","", "", "", "");
        return appRoot;
    }

    /**
     * 获取IM中的头像存放位置
     *
     * @param context
     * @param fileName
     * @return File
     */
    public static File getAvatarFile(Context context, String fileName) {
        // Resolving the root may create its folder as a side effect.
        File appRoot = getAppRoot(context);
        File avatarFile = new File(appRoot, fileName);
        // Deleting first and then creating makes each call hand back a fresh empty file,
        // discarding any earlier content under the same name.
        if (avatarFile != null && avatarFile.exists()) {
            avatarFile.delete();
        }
        try {
            // An IOException is ignored, so the returned File may not exist on disk when creation
            // fails.
            avatarFile.createNewFile();
        } catch (IOException e) {
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getAvatarFile", true, new Object[]{context, fileName}, new Class[]{Context.class, String.class}, File.class, 0, "","", "", "", "");
        return avatarFile;
    }


    /**
     * 流拷贝
     *
     * @param src  源
     * @param dest 目标流
     */
    public static void copyStream(InputStream src, OutputStream dest) throws IOException {
        // Copies in 1024-byte chunks until read returns -1; neither stream is flushed or closed
        // here, so the caller owns both.
        byte[] buf = new byte[1024];
        int len;
        while ((len = src.read(buf)) != -1) {
            dest.write(buf, 0, len);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "copyStream", true, new Object[]{src, dest}, new Class[]{InputStream.class, OutputStream.class}, void.class, 0, "","", "", "", "");
    }


    /**
     * SD卡是否挂载
     *
     * @return false 挂载失败，true 挂载成功
     */
    public static boolean isSdCardMounted() {
        // "mounted" is the value of Environment.MEDIA_MOUNTED, so this is true only in the fully
        // mounted, writable state.
        boolean sdcardExist = "mounted".equals(Environment.getExternalStorageState());
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "checkSDcard", true, new Object[]{}, null, boolean.class, 0, "","", "", "", "");
        return sdcardExist;
    }

    /**
     * 获取sd卡的跟目录的绝对路径
     */
    public static String getSDCardPath() {
        // Root of shared external storage, used by getSaveFolder when the caller asks for the
        // shared location.
        String dirPath = Environment.getExternalStorageDirectory().getAbsolutePath();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getSDCardPath", true, new Object[]{}, null, String.class, 0, "","", "", "", "");
        return dirPath;
    }

    /**
     * 获取外部存储文件存储地址
     */
    public static String getSDCardExternalFilesDirPath() {
        // App-specific external files directory obtained through the AppContextWrapper singleton,
        // so that wrapper must already be set up before this is called.
        String dirPath = AppContextWrapper.getInstance().getBaseContext().getExternalFilesDir(null).getAbsolutePath();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getSDCardExternalFilesDirPath", true, new Object[]{}, null, String.class, 0, "","", "", "", "");
        return dirPath;
    }


    /**
     * 获取当前Data目录
     *
     * @return 当前App Data路径
     */
    public static String getDataFilesPath() {
        // Internal files directory, the fallback used by getSaveFolder when external storage is
        // not mounted.
        String dirPath = AppContextWrapper.getInstance().getBaseContext().getFilesDir().getAbsolutePath();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getDataFilesPath", true, new Object[]{}, null, String.class, 0, "","", "", "", "");
        return dirPath;
    }

    /**
     * 存储文件缓存
     *
     * @param array    存储的字节数组
     * @param filepath 文件路径
     * @param filename 文件名
     */
    public static void saveFileCache(byte[] array, String filepath, String filename) {
        // Creates every missing parent folder so the file below can be created.
        new File(filepath).mkdirs();
        File file = new File(filepath, filename);
        ByteArrayInputStream stream = new ByteArrayInputStream(array);
        // An existing file is left untouched, so a second call with the same path keeps the first
        // content.
        if (!file.exists()) {
            FileOutputStream out = null;
            try {
                file.createNewFile();
                out = new FileOutputStream(file);
                byte[] buffer = new byte[1024];
                int count;
                while ((count = stream.read(buffer)) != -1) {
                    out.write(buffer, 0, count);
                }
                out.flush();
            } catch (Exception e) {
                // Any failure while creating or writing is rethrown unchecked, after the finally
                // block has closed both streams.
                throw new RuntimeException(FileUtils.class.getClass().getName(), e);
            } finally {
                closeIO(stream, out);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "saveFileCache", true, new Object[]{array, filepath, filename}, new Class[]{byte[].class, String.class, String.class}, void.class, 0, "","", "", "", "");
    }

    /**
     * Returns the File even when it already existed, because createNewFile then just returns
     * false; only an IOException turns the result into null.
     */
    public static File createSaveFile(String filePath) {
        File file = new File(filePath);
        try {
            file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
            file = null;
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getSaveFile", true, new Object[]{filePath}, new Class[]{String.class}, File.class, 0, "","", "", "", "");
        return file;
    }

    /**
     * 保存文件
     *
     * @param fileName 文件名
     * @param type     Environment.DIRECTORY_*
     * @return 返回文件
     */
    public static File getSaveFile(String type, String fileName) {
        // Example: type "Pictures" and name "a.png" with storage mounted gives the app external
        // files directory plus "/Pictures/a.png", created empty if absent.
        File file = createSaveFile(getSavePath(type) + File.separator + fileName);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getSaveFile", true, new Object[]{type, fileName}, new Class[]{String.class, String.class}, File.class, 0, "","", "", "", "");
        return file;
    }

    /**
     * 获取保存文件的路径
     *
     * @param type
     * @param fileName
     */
    public static String getSaveFilePath(String type, String fileName) {
        // This creates the file on disk as a side effect, not only the path.
        File file = getSaveFile(type, fileName);
        String path = null;
        if (file != null)
            path = file.getAbsolutePath();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getSaveFilePath", true, new Object[]{type, fileName}, new Class[]{String.class, String.class}, String.class, 0, "","", "", "", "");
        return path;
    }

    /***
     * 获取一个存储路径，如果sd卡可用，优先存到sd卡，如果sd卡不可用，存到Data目录下
     *
     * @param type Environment.DIRECTORY_*
     * @return 返回文件路径
     */
    public static String getSavePath(String type) {
        // Always uses the non-shared location, the app external files directory or, when
        // unmounted, the internal files directory.
        String path = getSaveFolder(type, false).getAbsolutePath();
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getSavePath", true, new Object[]{type}, new Class[]{String.class}, String.class, 0, "","", "", "", "");
        return path;
    }

    /**
     * 获取默认的文件目录
     *
     * @param type
     * @param fileName
     */
    public static String buildDefaultFilePath(String type, String fileName) {
        // Same as buildFilePath with the shared-storage flag off; the folder is created but the
        // file itself is not.
        String path = buildFilePath(type, fileName, false);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "buildFilePath", true, new Object[]{type, fileName}, new Class[]{String.class, String.class}, String.class, 0, "","", "", "", "");
        return path;
    }

    /**
     * 构建文件路径
     *
     * @param type        父路径标识（可取Environment.DIRECTORY_*）
     * @param fileName    文件名
     * @param isMountedSD 是否优先挂载在sd上面
     */
    public static String buildFilePath(String type, String fileName, boolean isMountedSD) {
        StringBuilder sb = new StringBuilder();
        File rootFile = getSaveFolder(type, isMountedSD);
        sb.append(rootFile.getAbsolutePath());
        // An empty or null name returns just the folder path, with no trailing separator.
        if (!TextUtils.isEmpty(fileName)) {
            sb.append(File.separator).append(fileName);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "buildFilePath", true, new Object[]{type, fileName, isMountedSD}, new Class[]{String.class, String.class, boolean.class}, String.class, 0, "","", "", "", "");
        return sb.toString();
    }

    /**
     * 获取一个存储文件夹
     *
     * @param type
     * @param isMountedSD 是否优先挂载在sd上面
     * @return File
     */
    public static File getSaveFolder(String type, boolean isMountedSD) {
        String path = null;
        // Mount state is checked before the flag, so an unmounted card ignores isMountedSD and
        // always falls back to internal files.
        if (isSdCardMounted()) {//SD卡挂载（可用）
            // True puts the folder under the shared storage root in a "velbero" directory;
            // false uses the app's own external files directory.
            if (isMountedSD) {
                path = getSDCardPath() + File.separator + APP_DIR_NAME;
            } else {
                path = getSDCardExternalFilesDirPath();
            }
        } else {//SD卡不可用（不存在或者是挂载失败）
            path = getDataFilesPath();
        }
        // Example: mounted, isMountedSD true, type "Download" gives the shared root plus
        // "/velbero/Download"; an empty type keeps the base path.
        path = !TextUtils.isEmpty(type) ? path + File.separator + type : path;
        File folder = new File(path);

        // A plain file occupying the folder path is removed so mkdirs can create the directory in
        // its place.
        if (folder.exists() && !folder.isDirectory()) {
            folder.delete();
        }
        if (!folder.exists()) {
            // mkdirs builds the whole chain, which matters for multi-segment types such as
            // ICON_DIR_PATH.
            folder.mkdirs();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getSaveFolder", true, new Object[]{type, isMountedSD}, new Class[]{String.class, boolean.class}, File.class, 0, "","", "", "", "");
        return folder;
    }


    /**
     * IO流转换成字节数组
     *
     * @param in
     * @return 字节数组
     */
    public static final byte[] readStreamBytes(InputStream in) {
        byte[] bytes = null;
        // A null input skips all work and returns null.
        if (null != in) {
            BufferedInputStream bufferedIn = null;
            ByteArrayOutputStream byteOut = null;
            try {
                bufferedIn = new BufferedInputStream(in);
                byteOut = new ByteArrayOutputStream();
                int value;
                // Reads one byte at a time; the BufferedInputStream keeps this from hitting the
                // underlying stream per byte.
                while ((value = bufferedIn.read()) != -1) {
                    byteOut.write(value);
                }
                bytes = byteOut.toByteArray();
            } catch (IOException e) {
                // On a read error the exception is printed and null is returned, not a partial
                // array.
                e.printStackTrace();
            } finally {
                // The caller's stream is closed as well, so it cannot be reused after this call.
                closeIO(in, bufferedIn, byteOut);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "input2byte", true, new Object[]{in}, new Class[]{InputStream.class}, byte[].class, 0, "","", "", "", "");
        return bytes;
    }

    /**
     * 复制系统文件
     *
     * @param sourceFile
     * @param targetFile
     */
    public static void copyFile(File sourceFile, File targetFile) {
        // Does nothing when the source is missing or either argument is null, without raising an
        // error.
        if (sourceFile != null && sourceFile.exists() && targetFile != null) {
            FileInputStream fi = null;
            FileOutputStream fo = null;
            try {
                fi = new FileInputStream(sourceFile);
                if (!targetFile.exists()) {
                    targetFile.createNewFile();
                }
                // Opening a FileOutputStream truncates an existing target, so the copy replaces
                // its old content.
                fo = new FileOutputStream(targetFile);
                copyFileChannel(fi, fo);
            } catch (Exception e) {
                // Failures are wrapped in RuntimeException after the finally block has closed both
                // streams.
                throw new RuntimeException(FileUtils.class.getClass().getName(), e);
            } finally {
                closeIO(fi, fo);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "copyFile", true, new Object[]{sourceFile, targetFile}, new Class[]{File.class, File.class}, void.class, 0, "","", "", "", "");
    }

    /**
     * 复制文件
     *
     * @param fi
     * @param fo
     * @throws IOException
     */
    public static void copyFileChannel(FileInputStream fi, FileOutputStream fo) throws IOException {
        FileChannel in = fi.getChannel();//得到对应的文件通道
        FileChannel out = fo.getChannel();//得到对应的文件通道
        // Copies from position 0 for the source's full size, regardless of how far the input
        // stream has already been read.
        in.transferTo(0, in.size(), out);//连接两个通道，并且从in通道读取，然后写入out通道
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "copyFileFast", true, new Object[]{fi, fo}, new Class[]{FileInputStream.class, FileOutputStream.class}, void.class, 0, "","", "", "", "");
    }

    /**
     * 关闭io流，io必须实现对应Closeable接口；关闭失败时抛出RuntimeException
     *
     * @param io
     */
    public static void closeIO(Closeable... io) {
        // Accepts any number of streams, and null entries are skipped, so callers can pass streams
        // that were never opened.
        if (io != null && io.length > 0) {
            for (Closeable closeable : io) {
                if (closeable != null) {
                    try {
                        closeable.close();
                    } catch (IOException e) {
                        // The first close failure is rethrown unchecked, which also replaces any
                        // exception already leaving a caller's try block.
                        throw new RuntimeException(FileUtils.class.getClass().getName(), e);
                    }
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "closeIO", true, new Object[]{io}, new Class[]{Closeable[].class}, void.class, 0, "","", "", "", "");
    }


    /**
     * bitmap(图片)生成File
     *
     * @param bitmap
     * @param filePath
     */
    public static boolean saveBitmapToFile(Bitmap bitmap, String filePath) {
        BufferedOutputStream os = null;
        boolean saved = false;
        if (bitmap != null) {
            // The path must contain File.separator; without one lastIndexOf returns -1 and
            // substring throws.
            String dirPath = filePath.substring(0, filePath.lastIndexOf(File.separator));
            File dir = new File(dirPath);
            if (!dir.exists()) {
                dir.mkdirs();
            }
            try {
                // Opening with FileOutputStream replaces any existing file at this path.
                os = new BufferedOutputStream(new FileOutputStream(filePath), 8 * 1024);
                // Always writes PNG; the quality value 100 has no effect on lossless PNG, and the
                // result is false if compress fails.
                saved = bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
            } catch (FileNotFoundException e) {
                // A missing or unwritable path is printed and reported as false.
                e.printStackTrace();
            } finally {
                closeIO(os);
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "bitmapToFile", true, new Object[]{bitmap, filePath}, new Class[]{Bitmap.class, String.class}, boolean.class, 0, "","", "", "", "");
        return saved;
    }

    /**
     * 读取文件文本
     *
     * @param filePath
     */
    public static String readTextFile(String filePath) {
        InputStream inputStream;
        try {
            // Only opening is guarded; read errors are handled inside readStreamAsString, which
            // also closes this stream.
            inputStream = new FileInputStream(filePath);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getName() + "readFile---->" + filePath + " not found");
        }
        // Line breaks are dropped, so a file holding "a\nb" comes back as "ab".
        String result = readStreamAsString(inputStream);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "readFile", true, new Object[]{filePath}, new Class[]{String.class}, String.class, 0, "","", "", "", "");
        return result;
    }

    /**
     * 从assets中读取文本文件
     *
     * @param filePath assets下的相对路径，如 :etc/config/a.jsonx
     * @return {@link #readTextFile(String)}
     */
    public static String readAssetText(Context context, String filePath) {
        InputStream inputStream;
        try {
            // The path is relative to the assets root and must not start with a slash.
            inputStream = context.getResources().getAssets().open(filePath);
        } catch (Exception e) {
            throw new RuntimeException(FileUtils.class.getName() + ".readFileFromAssets---->" + filePath + " not found");
        }
        String result = readStreamAsString(inputStream);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "readFileFromAssets", true, new Object[]{context, filePath}, new Class[]{Context.class, String.class}, String.class, 0, "","", "", "", "");
        return result;
    }


    /**
     * 把io流转化成字符串,会自动关闭该输入流
     *
     * @param in
     * @return 读取到的字符串
     */
    public static String readStreamAsString(InputStream in) {
        String res = null;
        if (in != null) {
            BufferedReader br = null;
            StringBuilder sb = null;
            try {
                // InputStreamReader without a charset decodes with the platform default charset.
                br = new BufferedReader(new InputStreamReader(in));
                sb = new StringBuilder();
                String line;
                while ((line = br.readLine()) != null) {
                    // readLine strips the terminators and nothing is added back, so all lines are
                    // joined with no separator.
                    sb.append(line);
                }
            } catch (Exception e) {
            } finally {
                closeIO(in);
            }

            // The builder is set before any reading starts, so a non-null stream always yields a
            // string, possibly empty.
            if (sb != null) {
                res = sb.toString();
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "inputStream2String", true, new Object[]{in}, new Class[]{InputStream.class}, String.class, 0, "","", "", "", "");
        return res;
    }

    public static DownloadManager getDownloadManager(Context context) {
        // System download service cast to DownloadManager; the caller must pass a usable Context.
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getDownloadManager", true, new Object[]{context}, new Class[]{Context.class}, DownloadManager.class, 0, "","", "", "", "");
        return downloadManager;
    }

    public static String getUniquePicName(String fileName, String prefix) {
        // An empty or null prefix adds nothing; otherwise the prefix and an underscore lead the
        // name.
        String picPrefix = TextUtils.isEmpty(prefix) ? "" : prefix + "_";
        // Example: prefix "img", name ".jpg", random 42 gives "img_" then the millisecond time
        // then "42.jpg"; the random part is 0 to 999 and is not zero-padded.
        String result = picPrefix + System.currentTimeMillis() + String.valueOf(new Random().nextInt(1000)) + fileName;
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getUniquePicName", true, new Object[]{fileName, prefix}, new Class[]{String.class, String.class}, String.class, 0, "","", "", "", "");
        return result;
    }

    /**
     * 根据文件扩展名获取MimeType，未知时返回application/octet-stream
     *
     * @param file
     */
    public static String getMimeType(File file) {
        MimeTypeMap myMime = MimeTypeMap.getSingleton();
        // The extension is taken from the absolute path, so a name without a dot gets no match and
        // falls back below.
        String type = myMime.getMimeTypeFromExtension(MimeTypeMap.getFileExtensionFromUrl(file.getAbsolutePath()));
        if (TextUtils.isEmpty(type)) {
            // Generic binary type used whenever the extension has no known mapping.
            type = "application/octet-stream";
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getMimeType", true, new Object[]{file}, new Class[]{File.class}, String.class, 0, "","", "", "", "");
        return type;
    }

    /**
     * 获取图标缓存目录
     */
    public static String getReturnCacheDir(Context context) {
        // getSaveFolder creates the "velbero/icon" folder, and the returned string ends with
        // "cache/", the subfolder created next.
        String cachePath = FileUtils.buildDefaultFilePath(ICON_DIR_PATH, "cache/");
        File cacheFolder = new File(cachePath);
        // The cache subfolder is made here because buildDefaultFilePath only creates the parent
        // folders.
        if (!cacheFolder.exists()) {
            cacheFolder.mkdirs();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "getRetrunCacheFileName", true, new Object[]{context}, new Class[]{Context.class}, String.class, 0, "","", "", "", "");
        return cachePath;
    }

    /**
     * 清理图标缓存目录中的文件
     */
    public static void clearReturnCache(Context context) {
        String cachePath = FileUtils.buildDefaultFilePath(ICON_DIR_PATH, "cache/");
        File cacheFolder = new File(cachePath);
        // listFiles returns null when the folder is absent or unreadable, which the check below
        // treats as nothing to clear.
        File[] files = cacheFolder.listFiles();
        if (files != null && files.length > 0) {
            for (int i = 0; i < files.length; i++) {
                // Only plain files directly inside are removed; subfolders and their content stay.
                if (files[i].isFile()) {
                    files[i].delete();
                }
            }
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "deleteRetrunCacheFileName", true, new Object[]{context}, new Class[]{Context.class}, void.class, 0, "","", "", "", "");
    }

    /**
     * 删除Uri指向的文件（一般是相册文件）
     *
     * @param context
     * @param uri
     */
    public static boolean deleteUriFile(Context context, Uri uri) {
        boolean delState = false;
        if (uri != null) {
            // The resolved path is passed straight to new File, so it must not be null here.
            String path = UriPathResolver.getPath(context, uri);
            File file = new File(path);
            // Returns true only when an existing file was actually deleted; a missing file or
            // failed delete gives false.
            if (file.exists()) {
                delState = file.delete();
            }

        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "deleteFile", true, new Object[]{context, uri}, new Class[]{Context.class, Uri.class}, boolean.class, 0, "","", "", "", "");
        return delState;
    }


    public static void deletePath(String path) {
        File file = new File(path);
        if (file.exists()) {
            // Removes a single file or a whole folder tree; a path that does not exist is ignored.
            deleteRecursively(file);
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "deleteFiles", true, new Object[]{path}, new Class[]{String.class}, void.class, 0, "","", "", "", "");
    }


    /**
     * 文件（夹）删除
     *
     * @param file
     */
    public static void deleteRecursively(File file) {
        if (file != null) {
            // Children are deleted before the folder itself because File.delete removes only empty
            // directories.
            if (file.isDirectory()) {
                File[] files = file.listFiles();
                // listFiles can return null on an I/O error, in which case the children are
                // skipped and the folder delete below fails quietly.
                if (files != null) {
                    for (int i = 0; i < files.length; i++) {
                        deleteRecursively(files[i]);
                    }
                }
            }
            // The boolean result of delete is not checked, so a partial delete ends silently.
            file.delete();
        }
        Monitor.onMonitorMethod(null, "com.quarinex.velbero.util.FileUtils", "com.quarinex.velbero.util.FileUtils", "deleteFiles", true, new Object[]{file}, new Class[]{File.class}, void.class, 0, "","", "", "", "");
    }

}
