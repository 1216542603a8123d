/*
 * Reads asset and file contents into bytes or UTF-8 text, copies an asset to disk, splits file
 * paths into name parts, and turns files into Uris that other apps can open. Each stream is opened
 * in try-with-resources, so it is closed on every path, including exceptions. The asset methods
 * take the application context from BaseApplication.
 */
package com.zenleno.libbase.utils.file;

import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.core.content.FileProvider;

import com.zenleno.libbase.base.application.BaseApplication;
import com.zenleno.libbase.utils.SystemUtil;
import com.zenleno.libbase.utils.logger.L;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;

public class FileUtil {

    private static final String TAG = "FileUtil";

    private FileUtil() {

    }

    /** 读取assets文件 */
    public static byte[] readAssetsFile(String fileName) throws IOException {
        try (InputStream is = BaseApplication.getContext().getAssets().open(fileName)) {
            // The buffer is sized from available() and filled with a single read call.
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            return buffer;
        }
    }

    /** 读取文本文件 */
    public static String readText(String path) throws IOException {
        try (FileInputStream is = new FileInputStream(path)) {
            byte[] buffer = new byte[is.available()];
            is.read(buffer);
            // Bytes are decoded as UTF-8 regardless of the platform default charset.
            return new String(buffer, Charset.forName("utf-8"));
        }
    }

    /** 读取assets文本文件 */
    public static String readAssetsText(String fileName) throws IOException {
        try (InputStream is = BaseApplication.getContext().getAssets().open(fileName)) {
            int length = is.available();
            byte[] buffer = new byte[length];
            is.read(buffer);
            is.close();
            return new String(buffer, Charset.forName("utf-8"));
        }
    }

    /** 保存assets文本文件 */
    public static void saveAssetsFile(String assetsName, String toPath) throws IOException {
        saveAssetsFile(assetsName, new File(toPath));
    }

    /** 保存assets文本文件 */
    public static void saveAssetsFile(String assetsName, File toFile) throws IOException {
        try (InputStream is = BaseApplication.getContext().getAssets().open(assetsName)) {
            byte[] buffer;
            // The copy is skipped when the target already exists with the same byte count as the
            // asset, so a same-sized file with different contents is kept. In every other case the
            // target is overwritten.
            if (toFile.exists() && is.available() == toFile.length()) {
                L.i(TAG, "文件已存在，并且大小相同[size = " + is.available() + "]");
                return;
            }
            buffer = new byte[is.available()];
            is.read(buffer);
            is.close();
            // Opening the FileOutputStream creates or truncates the target, and its parent
            // directory must already exist.
            try (FileOutputStream fos = new FileOutputStream(toFile)) {
                fos.write(buffer);
                fos.flush();
            }
        }
    }

    /** 从文件路径中获取文件名 */
    @Nullable
    public static String getFileName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // "/a/b.txt" gives "b" and "/a/b" gives "b". "/a.b/c" has its last dot before the last
        // slash, so it gives "c". A path with no "/" gives null.
        int indexSplit = path.lastIndexOf("/");
        int indexSuffix = path.lastIndexOf(".");
        if (indexSplit >= 0) {
            if (indexSuffix > indexSplit) {
                //交换位置
                if (indexSplit > indexSuffix) {
                    int temp = indexSuffix;
                    indexSuffix = indexSplit;
                    indexSplit = temp;
                }
                return path.substring(indexSplit + 1, indexSuffix);
            }
            return path.substring(indexSplit + 1, path.length());
        }
        return null;
    }

    /** 获取去掉扩展名的文件路径 */
    @Nullable
    public static String getFileFullName(String path) {
        if (TextUtils.isEmpty(path)) {
            return null;
        }
        // Cuts at the last "." of the file name, e.g. "/a/b.txt" gives "/a/b". A name with no dot
        // returns null rather than the path.
        int index = path.lastIndexOf(".");
        if (index > path.lastIndexOf("/")) {
            return path.substring(0, index);
        }
        return null;
    }

    /** 获取文件大小 */
    public static long getFileSize(String path) {
        if (TextUtils.isEmpty(path)) {
            return 0L;
        }
        File file = new File(path);
        // Directories and missing files both give 0, unlike FileSizeUtil, which sums the contents
        // of a directory.
        if (!file.exists() || file.isDirectory()) {
            return 0L;
        }
        return file.length();
    }

    public static Uri getUri(String path) {
        File file = new File(path);
        return getUri(file);
    }

    @Nullable
    public static Uri getUri(File file) {
        Uri uri;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            String provider_paths = SystemUtil.getMetaData("FileProvider");
            if (TextUtils.isEmpty(provider_paths)) {
                provider_paths = "com.zenleno.libbase";
            }
            // The authority is the "FileProvider" meta-data value, or "com.zenleno.libbase", plus
            // ".fileprovider". It must match a provider declared in the manifest, and the file
            // must lie under a path that provider shares, or getUriForFile throws
            // IllegalArgumentException.
            uri = FileProvider.getUriForFile(
                    BaseApplication.getContext(),
                    provider_paths + ".fileprovider",
                    file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }
}
