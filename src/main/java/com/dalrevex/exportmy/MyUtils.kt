/*
 * Forwards account actions to an IMyService looked up through ARouter at "/my/service"; the object
 * keeps no state, so each call repeats the lookup. Callbacks are passed on unchanged, with the
 * optional ones defaulting to null.
 */
package com.dalrevex.exportmy

import androidx.lifecycle.LifecycleOwner
import app.model2.BlacklistResult
import app.model2.UserInfo
import com.alibaba.android.arouter.launcher.ARouter

object MyUtils {
    fun openAuthorIndex(userId: Int) {
        getService().openAuthorIndex(userId)
    }

    fun deleteItem(id: Int) {
        getService().openUserIndex(id)
    }

    fun followUser(
        type: Int,
        id: Int,
        owner: LifecycleOwner,
        result: ((Int) -> Unit)? = null
    ) {
        getService().followUser(type, id, owner, result)
    }

    fun toUserStatus(
        id: Int,
        owner: LifecycleOwner,
        result: ((BlacklistResult) -> Unit)? = null
    ) {
        getService().toUserStatus(id, owner, result)
    }

    fun getUserInfo(): UserInfo? {
        return getService().getUserInfo()
    }

    fun isLoggedIn(): Boolean = getService().isLogin()

    /** 执行需要登录 */
    fun runIfLoggedIn(operate: () -> Unit) {
        // Runs operate at once only when the service reports a login; otherwise it routes to the
        // login path, and operate is neither run nor kept.
        if (isLoggedIn()) {
            operate()
        } else {
            ARouter.getInstance().build("/my/activity/login").navigation()
        }
    }

    /** 获取登陆状态 */
    fun queryLoginStatus(result: ((Boolean) -> Unit)?) {
        getService().checkLogin(result)
    }

    fun blackUser(
        type: Int,
        id: Boolean,
        owner: LifecycleOwner,
        result: ((Boolean) -> Unit)? = null
    ) {
        getService().blackUser(type, id, owner, result)
    }

    fun getService(): IMyService {
        // The cast throws if the lookup returns null or a different type, so every helper here
        // fails the same way when the route is not registered.
        return ARouter.getInstance().build("/my/service").navigation() as IMyService
    }
}
