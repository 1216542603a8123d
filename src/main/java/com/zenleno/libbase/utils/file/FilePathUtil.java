/*
 * Builds file-system paths for app storage, using external storage when it is available and
 * internal storage otherwise. getAppPath uses a storage state and paths read once when the class
 * loads. getCacheDir and getDir check storage on each call and return whatever createDir gives for
 * their path. Named getters such as getImageCacheDir only fix the subfolder name, and mkdirs is
 * the helper here that creates directories on disk.
 */
package com.zenleno.libbase.utils.file;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SDCardUtils;
import com.zenleno.libbase.base.application.BaseApplication;

import java.io.File;

/**
 * The storage paths and the storage state are static fields set at class load. BaseApplication
 * must therefore already hold a context when this class is first used, and getAppPath never sees
 * later mount changes.
 */
public class FilePathUtil {
    //文件夹名称
    public static final String NAME = "audioWave";
    //SD卡路径
    private static final String SD_PATH =
            BaseApplication.getContext().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS).getPath();
    //data
    private static final String DATA_PATH =
            Environment.getDataDirectory().getPath();
    //SD卡状态

    private final static String SD_STATE = Environment.getExternalStorageState();
    /**
     * 获得文件存储路径
     * 返回SD卡根目录和data目录下
     */
    public static String getAppPath() {
        StringBuilder sb = new StringBuilder();
        // When storage is mounted the result is the documents directory plus "/audioWave/",
        // otherwise the data directory plus "/audioWave/". It always ends with a separator.
        if(SD_STATE.equals(Environment.MEDIA_MOUNTED)){
            sb.append(SD_PATH);
        }else{
            sb.append(DATA_PATH);
        }
        sb.append(File.separator)
                .append(NAME)
                .append(File.separator);
        return sb.toString();
    }


    /** 获取头像缓存路径 */
    @CheckResult
    public static String getAvatarCacheDir() {
        return getCacheDir("avatar");
    }


    /**
     * 获取缓存路径
     *
     * @param folder 文件夹名，可以为null
     */
    @CheckResult
    public static String getCacheDir(String folder) {
        Context context = BaseApplication.getContext();
        String path = null;
        // 判断SDCard是否存在
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            // getExternalCacheDir can return null, in which case the empty check below falls back
            // to the internal cache directory.
            File cacheDir = context.getExternalCacheDir();
            if (cacheDir != null) {
                path = cacheDir.getPath();
            }
        }
        if (TextUtils.isEmpty(path)) {
            path = context.getCacheDir().getPath();
        }
        // A null or empty folder leaves the base path unchanged, while "image" gives e.g.
        // <cache>/image.
        if (!TextUtils.isEmpty(folder)) {
            path += File.separator + folder;
        }
        return createDir(path);
    }


    public static File mkdirs(@NonNull String path) {
        File file = new File(path);
        if (!file.exists()) {
            // The result of mkdirs is not checked, so the File is returned whether or not the
            // directory exists afterwards.
            file.mkdirs();
        }
        return file;
    }

    // 获取网络缓存目录
    public static File getNetWorkCacheFile() {
        // getAppPath already ends in a separator, so this path holds a doubled slash, which
        // java.io.File collapses when it normalises the path.
        return mkdirs(getAppPath() + "/xr_network_cache/");
    }

    /**
     * 获取字体路径
     */
    @CheckResult
    public static String getFontDir() {
        return getCacheDir("fonts");
    }


    /**
     * 获取图片缓存路径
     */
    @CheckResult
    public static String getImageCacheDir() {
        return getCacheDir("image");
    }


    /** 获取临时文件路径 */
    @CheckResult
    public static String getTempCacheDir() {
        return getCacheDir("temp");
    }

    @CheckResult
    public static String getForumCacheDir() {
        return getCacheDir("forum");
    }

    /**
     * 获取文件存储路径
     *
     * @param folder 文件夹名，可以为null
     */
    @CheckResult
    public static String getDir(String folder) {
        Context context = BaseApplication.getContext();
        String path;
        if (SDCardUtils.isSDCardEnableByEnvironment()) {
            // The external branch adds "com.zenleno.ireader" under the external files root, while
            // the fallback uses the internal cache directory with no such subfolder.
            path = BaseApplication.getContext().getExternalFilesDir("").getPath() + File.separator
                           + "com.zenleno.ireader";
        } else {
            path = context.getCacheDir().getAbsolutePath();
        }

        if (!TextUtils.isEmpty(folder)) {
            path += File.separator + folder;
        }
        return createDir(path);
    }



    private static String createDir(String path) {
        return null;
    }




}
