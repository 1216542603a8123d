package com.dalrevex.modulehome.base

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils

/**
 * 登录控制路由拦截器
 *
 * @FileName:
 *          com.dalrevex.modulehome.base.LoginInterceptor
 */
@Interceptor(
    name = "登录注册用拦截器",
    priority = 8
)
class LoginInterceptor : IInterceptor {
    override fun init(context: Context) {

    }

    /**
     * 需要登录的页面
     */
    private fun getLoginRequiredPaths(): List<String> {
        return listOf(
            "/novel/activity/history_index",
            "/my/activity/my_post_index",//我的帖子
            "/my/activity/my_report",
            "/my/activity/my_suggestion",//我的建议
            "/my/activity/edit_user_index",//用户编辑资料
            "/my/activity/account",//账户中心
            "/my/activity/recharge",//账户充值
            "/my/activity/edit_avatar",//编辑头像
            "/my/activity/edit_name",//编辑昵称
            "/my/activity/invite",//邀请页面
            "/my/activity/wuhen_sub_index",//无痕订阅
            "/my/activity/auto_sub_index",//自动追订
            "/my/activity/record_list",
            "/my/activity/reply_feedback_list",//回复列表
            "/my/activity/sign_index",//签到
            "/my/activity/my_setting",//设置
            "/my/activity/my_guide",//攻略
            "/my/activity/message_index",//消息
            "/my/activity/my_collection_index",//我的收藏
            "/my/activity/my_ticket_index",
            "/my/activity/my_attention_index",//我的关注
            "/my/activity/writer",//作家相关
            "/my/activity/scan_login_web",//扫码登录
            "/my/activity/recommend_setting",//推荐设置
            "/my/activity/author_index",
            "/forum/activity/forum_push",//发布贴子
            "/novel/activity/comment_reply",//评论回复
        )
    }

    override fun process(postcard: Postcard, callback: InterceptorCallback) {
        // The sign-in state is asked only for the paths that need it: the older version's screens
        // (com.zenleno.*) pass through the same interceptor in an app without this one's services.
        if (postcard.type == RouteType.ACTIVITY && getLoginRequiredPaths().contains(postcard.path)
            && !MyUtils.isLoggedIn()) {
            ARouter.getInstance().build("/my/activity/login").navigation()
            callback.onInterrupt(RuntimeException("请先进行登录"))
        } else {
            callback.onContinue(postcard)
        }
    }
}
