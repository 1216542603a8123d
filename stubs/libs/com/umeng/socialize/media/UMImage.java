// Stand-in for Umeng share (com.umeng.socialize), a sign-in and share service that is not rebuilt:
// no platform app is installed here, so sign-in through it reports that the user cancelled and a
// share reports an error; a test may set UMShareAPI.installed, then a share is kept in
// ShareAction.lastShared and reported done (sign-in still cancels).
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {
    public final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
