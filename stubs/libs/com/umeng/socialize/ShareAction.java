// Stand-in for Umeng share (com.umeng.socialize), a sign-in and share service that is not rebuilt:
// no platform app is installed here, so sign-in through it reports that the user cancelled and a
// share reports an error; a test may set UMShareAPI.installed, then a share is kept in
// ShareAction.lastShared and reported done (sign-in still cancels).
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

public class ShareAction {
    public static volatile ShareAction lastShared;
    public UMWeb media;
    public SHARE_MEDIA platform;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMWeb media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        if (listener != null) listener.onStart(platform);
        if (!UMShareAPI.installed) {
            if (listener != null) listener.onError(platform, new Throwable("没有安装应用"));
            return;
        }
        lastShared = this;
        if (listener != null) listener.onResult(platform);
    }
}
