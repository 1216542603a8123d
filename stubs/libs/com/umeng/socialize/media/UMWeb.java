// Stand-in for Umeng share (com.umeng.socialize), a sign-in and share service that is not rebuilt:
// no platform app is installed here, so sign-in through it reports that the user cancelled and a
// share reports an error; a test may set UMShareAPI.installed, then a share is kept in
// ShareAction.lastShared and reported done (sign-in still cancels).
package com.umeng.socialize.media;

public class UMWeb {
    public final String url;
    public String title;
    public String description;
    public UMImage thumb;

    public UMWeb(String url) {
        this.url = url;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
