package com.quarinex.component.file;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * Directories under the app's private files directory. The directory is not created here.
 */
public class FileDirUtils {

    /**
     * The files directory, then dirName, then subDir when given: getDir(c, "kwim", null) is
     * files/kwim.
     */
    public static File getDir(Context context, String dirName, String subDir) {
        File dir = new File(context.getFilesDir(), dirName);
        if (!TextUtils.isEmpty(subDir)) {
            dir = new File(dir, subDir);
        }
        return dir;
    }
}
