// Stand-in for PictureSelector (com.luck.picture.lib): clears the picker's output files (compressed
// copies) from the app cache.
package com.luck.picture.lib.manager;

import android.content.Context;

import java.io.File;

public final class PictureCacheManager {
    private PictureCacheManager() {
    }

    public static void deleteAllCacheDirRefreshFile(Context context) {
        File dir = new File(context.getCacheDir(), "luban_disk_cache");
        File[] files = dir.listFiles();
        if (files == null) return;
        for (File f : files) {
            if (f.isFile()) f.delete();
        }
    }
}
