// Stand-in for Umeng share (com.umeng.socialize), a sign-in and share service that is not rebuilt:
// no platform app is installed here, so sign-in through it reports that the user cancelled and a
// share reports an error; a test may set UMShareAPI.installed, then a share is kept in
// ShareAction.lastShared and reported done (sign-in still cancels).
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
