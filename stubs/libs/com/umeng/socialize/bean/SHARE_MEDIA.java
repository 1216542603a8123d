// Stand-in for Umeng share (com.umeng.socialize), a sign-in and share service that is not rebuilt:
// no platform app is installed here, so sign-in through it reports that the user cancelled.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ, QZONE, WEIXIN, WEIXIN_CIRCLE, SINA
}
