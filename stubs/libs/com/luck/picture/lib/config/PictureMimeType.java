// Stand-in for PictureSelector (com.luck.picture.lib): MIME type names and tests on media paths.
package com.luck.picture.lib.config;

import java.util.Locale;

public final class PictureMimeType {
    private PictureMimeType() {
    }

    public static String ofImage() { return "image"; }
    public static String ofJPEG() { return "image/jpeg"; }
    public static String ofPNG() { return "image/png"; }
    public static String ofGIF() { return "image/gif"; }
    public static String ofWEBP() { return "image/webp"; }

    public static boolean isContent(String path) {
        return path != null && path.startsWith("content://");
    }

    public static boolean isHasHttp(String path) {
        return path != null && (path.startsWith("http://") || path.startsWith("https://"));
    }

    public static boolean isUrlHasImage(String path) {
        if (path == null) return false;
        String p = path.toLowerCase(Locale.ROOT);
        return p.endsWith(".jpg") || p.endsWith(".jpeg") || p.endsWith(".png") || p.endsWith(".gif")
                || p.endsWith(".webp") || p.endsWith(".bmp") || p.endsWith(".heic");
    }
}
