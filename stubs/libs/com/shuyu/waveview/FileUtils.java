// Stand-in for the waveview library's FileUtils (com.shuyu.waveview): where recordings are kept
// (the app's files folder, "record/") and deleting one.
package com.shuyu.waveview;

import com.blankj.utilcode.util.Utils;

import java.io.File;

public class FileUtils {
    public static String getAppPath() {
        return Utils.getApp().getFilesDir().getAbsolutePath() + File.separator + "record" + File.separator;
    }

    public static boolean deleteFile(String path) {
        if (path == null || path.isEmpty()) {
            return false;
        }
        File file = new File(path);
        return file.isFile() && file.delete();
    }
}
