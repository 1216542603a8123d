/*
 * Converts file sizes between byte, KB, MB and GB using a factor of 1024, formats them as text
 * with two decimals, and measures files or whole directory trees on disk. formatFileSize first
 * brings any value to bytes through convertFileSize. getFileSize(String) hands directories to
 * getDirSize, which recurses through the tree and adds up file lengths.
 */
package com.zenleno.libbase.utils.file;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;

import java.io.File;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.Locale;

/**
 * 文件大小相关工具类
 */
public class FileSizeUtil {

    /**
     * The unit codes are consecutive, so the difference between two codes is the number of 1024
     * steps between those units. Source retention means the annotation only guides lint checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({SizeType.SIZE_BYTE, SizeType.SIZE_KB, SizeType.SIZE_MB, SizeType.SIZE_GB})
    public @interface SizeType {
        /** 字节-B */
        int SIZE_BYTE = 0;
        /** 千字节-KB */
        int SIZE_KB = 1;
        /** 兆-MB */
        int SIZE_MB = 2;
        /** 千兆-GB*/
        int SIZE_GB = 3;
    }

    /** 格式化文件大小 */
    public static String formatFileSize(float value) {
        return formatFileSize(value, SizeType.SIZE_BYTE);
    }

    /** 格式化文件大小 */
    public static String formatFileSize(float value, @SizeType int type) {
        //先将value转换为字节-B
        double size = convertFileSize(value, type, SizeType.SIZE_BYTE);
        // Picks the largest unit in which the value is at least 1: 1536 B gives "1.50KB", and
        // value 2 with SIZE_MB becomes 2097152 B, giving "2.00MB". The default locale can change
        // the decimal separator.
        if (size < 1024) {
            return String.format(Locale.getDefault(), "%.2fB", size);
        }
        if (size < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKB", size / 1024.0);
        }
        if (size < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMB", size / 1048576.0);
        }
        return String.format(Locale.getDefault(), "%.2fGB", size / 1073741824.0);
    }

    /** 单位转换 */
    public static float convertFileSize(float value, @SizeType int toType) {
        return convertFileSize(value, SizeType.SIZE_BYTE, toType);
    }

    /** 单位转换 */
    public static float convertFileSize(float value, @SizeType int fromType, @SizeType int toType) {
        float size = value;
        // 按单位差逐级换算
        int number = toType - fromType;
        // Going from SIZE_GB (3) to SIZE_KB (1) gives number -2, so 3 becomes 3 * 1024 * 1024 =
        // 3145728. A positive difference divides instead.
        if (number > 0) {
            for (int i = 0; i < number; i++) {
                size /= 1024;
            }
        } else if (number < 0) {
            int num =  Math.abs(number);
            for (int i = 0; i < num ; i++) {
                size *= 1024;
            }
        }
        return size;
    }

    /** 获取文件Size */
    public static int getFileSize(@NonNull String path) {
        File file = new File(path);
        // A missing path counts as size 0 rather than failing.
        if (!file.exists()) {
            return 0;
        }
        if (file.isDirectory()) {
            return getDirSize(file);
        }
        return getFileSize(file);
    }

    /** 获取文件大小 */
    public static int getFileSize(@NonNull File file) {
        return (int) file.length();
    }

    /** 获取文件夹大小 */
    public static int getDirSize(File file) {
        if (file == null) {
            return 0;
        }
        if (!file.exists()) {
            return 0;
        }
        int dirSize = 0;
        File[] files = file.listFiles();
        // listFiles returns null when the directory cannot be listed, and that case also counts as
        // 0.
        if (files == null) {
            return 0;
        }
        for (File file2 : files) {
            if (file2.isDirectory()) {
                dirSize += getDirSize(file2);
            } else {
                dirSize += getFileSize(file2);
            }
        }
        return dirSize;
    }
}
