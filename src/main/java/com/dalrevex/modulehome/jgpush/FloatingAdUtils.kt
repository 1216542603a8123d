/*
 * Turns a decoded push payload into an action. The payload's type picks either a screen route or a
 * NovelUtils call, and its param carries a numeric id or, for any other type, a web address.
 * OpenClickActivity and PushMessageReceiver both parse a PushBean and hand it here. The object
 * keeps no state.
 */
package com.dalrevex.modulehome.jgpush

import android.net.Uri
import app.search.PushBean
import app.util.hasText
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.ext.UrlPrefix
import com.dalrevex.union_basic.utils.StorageUtil

object FloatingAdUtils {

    /**
     * 解析极光推送消息进行页面跳转处理
     *
     * @param pushBean PushBean
     */
    fun dispatchPushBean(pushBean: PushBean) {
        // Types must match exactly and case-sensitively; any unknown type falls into the else
        // branch and is treated as a URL. In every id branch, param.toInt() throws
        // NumberFormatException for a param such as "12a". OpenClickActivity's try block catches
        // it; the receiver path has no catch of its own.
        when (pushBean.type) {
            "special" -> {
                ARouter.getInstance()
                    .build("/novel/activity/activity_special")
                    .withInt(
                        "mId",
                        pushBean.param.toInt()
                    )
                    .navigation()
            }

            "column" -> {
                ARouter.getInstance()
                    .build("/column/activity/column_detail")
                    .withInt(
                        "mColumnId",
                        pushBean.param.toInt()
                    )
                    .navigation()
            }

            "listen" -> {
                // The listen, novel and booklist branches open no screen; they only pass the id to
                // a NovelUtils method.
                NovelUtils.removeNovel(
                    novelId = pushBean.param.toInt()
                )
            }

            "thread" -> {
                ARouter.getInstance()
                    .build("/forum/activity/forum_detail")
                    .withInt(
                        "mThreadId",
                        pushBean.param.toInt()
                    )
                    .navigation()
            }

            "novel" -> {
                NovelUtils.markFavorite(
                    novelId = pushBean.param.toInt()
                )
            }

            "column_article" -> {
                ARouter.getInstance()
                    .build("/column/activity/column_article_detail")
                    .withInt(
                        "mArticleId",
                        pushBean.param.toInt()
                    )
                    .navigation()
            }

            "recommend" -> {
                ARouter.getInstance()
                    .build("/novel/activity/day_recommend")
                    .withInt(
                        "novelId",
                        pushBean.param.toInt()
                    )
                    .navigation()
            }

            "booklist" -> {
                NovelUtils.updateStatus(
                    bookListId = pushBean.param.toInt()
                )
            }

            else -> {
                // The token is read from storage each time a URL push is handled, so it follows
                // the current sign-in state.
                val userToken = StorageUtil.getString("user_token_key")
                // Hosts are compared exactly. With stored token abc, a param on the same host as
                // UrlPrefix.baseUrl opens as param + "?token=abc". A param on any other host, or
                // any param when no token text is stored, opens unchanged.
                val token = hasText(
                    substring = userToken
                ).let {
                    // The token goes only to the app's own host, never to an outside address.
                    if (it && Uri.parse(pushBean.param).host == Uri.parse(UrlPrefix.baseUrl).host) {
                        "?token=" + userToken
                    } else {
                        ""
                    }
                }
                ARouter.getInstance()
                    .build("/common/activity/webview")
                    .withString("mUrl", pushBean.param + token)
                    .navigation()
            }
        }
    }

}
