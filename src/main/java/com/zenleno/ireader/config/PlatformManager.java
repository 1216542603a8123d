/*
 * Shares a web card built from a ShareBean through the Umeng share SDK, on a platform chosen by an
 * int code. One eagerly created instance serves all callers and holds no state. Each call checks
 * its inputs, then checks that the target app is installed, then builds the card and starts the
 * share.
 */
package com.zenleno.ireader.config;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.zenleno.libservice.server.entity.share.ShareBean;

/**
 * Shares a book's share text on the platform the share sheet picked (1 WeChat, 2 Moments, 3 QQ,
 * 4 Weibo) through Umeng share; a platform whose app is not installed gets a message.
 */
public class PlatformManager {
    private static final PlatformManager INSTANCE = new PlatformManager();

    public static PlatformManager getInstance() {
        return INSTANCE;
    }

    public void share(int type, ShareBean info, Activity activity) {
        // Any code other than 2, 3 or 4, including 1, falls to WeChat; for example, 3 picks QQ.
        SHARE_MEDIA platform = type == 2 ? SHARE_MEDIA.WEIXIN_CIRCLE : type == 3 ? SHARE_MEDIA.QQ
                : type == 4 ? SHARE_MEDIA.SINA : SHARE_MEDIA.WEIXIN;
        // The platform is chosen before this check, but nothing is shared or shown when either
        // argument is null.
        if (activity == null || info == null) {
            return;
        }
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            // The message names QQ for 3, Weibo for 4 and WeChat for every other code, matching
            // the platform picked above.
            ToastUtils.showShort(type == 3 ? "未安装QQ" : type == 4 ? "未安装微博" : "未安装微信");
            return;
        }
        UMWeb web = new UMWeb(info.getUrl());
        web.setTitle(info.getTitle());
        web.setDescription(info.getContent());
        web.setThumb(new UMImage(activity, info.getImg()));
        // The listener shows a failure toast only on error and does nothing on start, success or
        // cancel.
        new ShareAction(activity).withMedia(web).setPlatform(platform).setCallback(new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA media) {
            }

            @Override
            public void onResult(SHARE_MEDIA media) {
            }

            @Override
            public void onError(SHARE_MEDIA media, Throwable t) {
                ToastUtils.showShort("分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA media) {
            }
        }).share();
    }
}
