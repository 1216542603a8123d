// Stand-in for PictureSelector (com.luck.picture.lib): one picked item: its path and, when done,
// its compressed, cropped and sandbox copies.
package com.luck.picture.lib.entity;

import android.text.TextUtils;

public class LocalMedia {
    private String path;
    private String realPath;
    private String compressPath;
    private String cutPath;
    private String sandboxPath;
    private String mimeType = "image/jpeg";
    private boolean compressed;
    private boolean cut;

    public LocalMedia() {
    }

    public LocalMedia(String path) {
        this.path = path;
    }

    public static LocalMedia generateLocalMedia(String path, String mimeType) {
        LocalMedia media = new LocalMedia(path);
        media.setMimeType(mimeType);
        return media;
    }

    /** The best copy: compressed, else cropped, else sandbox, else the original path. */
    public String getAvailablePath() {
        // In this stub a compressed copy wins over a sandbox copy, and a copy is used only when
        // its path is non-empty. In the library, each flag that is set overrides the one before
        // it, so an enabled sandbox copy wins over a compressed one.
        if (compressed && !TextUtils.isEmpty(compressPath)) return compressPath;
        if (cut && !TextUtils.isEmpty(cutPath)) return cutPath;
        if (!TextUtils.isEmpty(sandboxPath)) return sandboxPath;
        return path;
    }

    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getRealPath() { return realPath; }
    public void setRealPath(String realPath) { this.realPath = realPath; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getCutPath() { return cutPath; }
    public void setCutPath(String cutPath) { this.cutPath = cutPath; }
    public String getSandboxPath() { return sandboxPath; }
    public void setSandboxPath(String sandboxPath) { this.sandboxPath = sandboxPath; }
    public String getMimeType() { return mimeType; }
    public void setMimeType(String mimeType) { this.mimeType = mimeType; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
    public boolean isCut() { return cut; }
    public void setCut(boolean cut) { this.cut = cut; }
}
