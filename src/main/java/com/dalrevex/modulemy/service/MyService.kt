/*
 * Implements the IMyService interface registered under the "/my/service" route, giving other
 * modules access to the signed-in user, blacklist and follow actions, message counts, crash-report
 * tagging and profile navigation. The current user lives in a companion field shared by every
 * instance; getUserInfo restores it from storage on demand and setUserInfo writes it back. Network
 * calls go through UserRepository and return LiveData. Most calls observe that LiveData with the
 * caller's lifecycle owner, while checkLogin observes forever. Failed results are dropped without
 * invoking callbacks.
 */
package com.dalrevex.modulemy.service

import android.content.Context
import android.os.Build
import androidx.lifecycle.LifecycleOwner
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.google.gson.Gson
import com.tencent.bugly.crashreport.CrashReport
import com.dalrevex.exportmy.IMyService
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.ui.activity.LoginActivity
import com.dalrevex.modulemy.ui.activity.OneKeyLoginActivity
import com.dalrevex.modulemy.ui.activity.RegisterActivity
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.logger.LoggerManager
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import app.model2.BlacklistResult
import app.model2.UserInfo
import org.greenrobot.eventbus.EventBus
import app.util.hasText

@Route(path = "/my/service")
class MyService : IMyService {

    override fun init(context: Context?) {}

    companion object {
        const val USER_INFO_KEY = "user_info_key"
        /**
         * Shared in-memory cache of the user; null means it has not been loaded yet or has been
         * cleared.
         */
        var mUserInfo: UserInfo? = null

    }

    override fun getUserInfo(): UserInfo? {
            // Restore the cached user from storage on first access
            if (mUserInfo == null) {
                // A parse exception returns null without caching anything, so the next call tries
                // to read storage again.
                mUserInfo=try {
                    Gson().fromJson(StorageUtil.getString(USER_INFO_KEY), UserInfo::class.java)
                }catch (e:Exception){
                    return null
                }
            }
            return mUserInfo
        }

    override fun setUserInfo(value: UserInfo?) {
            mUserInfo = value
            // Clearing writes an empty string rather than removing the key, so memory and storage
            // are both reset together.
            StorageUtil.put(USER_INFO_KEY, if (value == null) "" else Gson().toJson(value))
        }

    override fun toUserStatus(userId: Int, owner: LifecycleOwner, function: ((BlacklistResult) -> Unit)?) {
        // getOrNull discards failed results, so the callback runs only on success and receives the
        // response's data field.
        UserRepository.getToUserStatus(userId).observe(owner) { result ->
            result.getOrNull()?.let {
                function?.invoke(it.data)
            }
        }
    }

    override fun blackUser(userId: Int, block:Boolean, owner: LifecycleOwner, function: ((Boolean) -> Unit)?) {
        UserRepository.setBlackList(userId, block).observe(owner) { result ->
            result.getOrNull()?.let {
                // Only code 200 counts as success. Any other code shows the server's message and
                // skips the callback.
                if(it.code==200){
                    showToast(if(block) "拉黑成功" else "取消拉黑成功")
                    function?.invoke(block)
                }else{
                    showToast(it.message)
                }
            }
        }
    }

    override fun getMessageCount(owner: LifecycleOwner, function: ((Int) -> Unit)?) {
        // When logged out, no request is made and the callback is never invoked.
        if(isLogin()){
            UserRepository.myMessageNotice().observe(owner) { result ->
                result.getOrNull()?.let {
                    function?.invoke(it.data.messageCount)
                }
            }
        }
    }

    override fun followUser(userId: Int, state: Int,  owner: LifecycleOwner, function: ((Int) -> Unit)?) {
        UserRepository.followUser(userId,state).observe(owner) { result ->
            result.getOrNull()?.let {
                if(it.code==200){
                    showToast(if(state==1) "关注成功" else "取消关注成功")
                    // The callback receives the resulting state. For example, state 1 yields 2,
                    // and any other state yields 1.
                    function?.invoke(if(state==1)2 else 1)
                }else{
                    showToast(it.message)
                }
            }
        }
    }

    override fun setCrashReportUser(context: Context, userId: Int){
        CrashReport.setUserId(userId.toString())
        val deviceId = AppUtils.getAndroidId()
        // The device id and model are only reported when they are non-empty.
        if (deviceId.isNotEmpty()) {
            CrashReport.setDeviceId(context,deviceId)
        }
        val deviceModel = Build.MODEL
        if (!deviceModel.isNullOrEmpty()) {
            CrashReport.setDeviceModel(context,deviceModel)
        }
    }


    override fun isLogin(): Boolean {
        return StorageUtil.getString("user_token_key").hasText()
    }

    override fun openAuthorIndex(userId: Int) {
        // Skin "lh" selects an alternate author page route. Both branches pass the id under the
        // "mUserId" extra.
        if (SkinUtils.getSkinName() == "lh") {
            ARouter.getInstance().build("/my/activity/author_index_lh")
                .withInt("mUserId", userId).navigation()
        } else {
            ARouter.getInstance().build("/my/activity/author_index")
                .withInt("mUserId", userId).navigation()
        }
    }

    override fun openUserIndex(userId: Int) {
        if (SkinUtils.getSkinName() == "lh") {
            ARouter.getInstance().build("/my/activity/user_index_lh")
                .withInt("mUserId", userId).navigation()
        } else {
            ARouter.getInstance().build("/my/activity/user_index")
                .withInt("mUserId", userId).navigation()
        }
    }


    override fun checkLogin(function: ((Boolean) -> Unit)?) {
        // The toast appears immediately, before the user-info request has completed.
        showToast("登录成功")
        // observeForever has no lifecycle owner, so this observer stays registered after the
        // caller goes away.
        UserRepository.getUserInfo().observeForever {
            it.getOrNull()?.let {
                if (it.code == 200) {
                    // Stores the fetched user through the exported service rather than assigning
                    // the companion field directly.
                    MyUtils.getService().userInfo = it.data
                    EventBus.getDefault().post(UpToDataEvent(false, "/my/fragment/mine"))
                    EventBus.getDefault().post(UpToDataEvent(false, "/novel/fragment/shelf"))
                    // The preference screen opens only for users whose likeSetStatus is false.
                    if (!it.data.likeSetStatus) {
                        ARouter.getInstance().build("/novel/activity/activity_preference_index").navigation()
                    }
                    // Finishes the registration screen and both login screens once the user is
                    // loaded.
                    ActivityUtils.finishActivity(RegisterActivity::class.java, true)
                    ActivityUtils.finishActivity(LoginActivity::class.java, true)
                    ActivityUtils.finishActivity(OneKeyLoginActivity::class.java, true)
                    function?.invoke(true)
                } else {
                    function?.invoke(false)
                }
            }
        }
        // Push binding runs alongside the user-info request and does not wait for its result; the
        // JPush registration ID is sent to the server.
        val cid = JPushInterface.getRegistrationID(AppUtils.getCurrentApplication())
        LoggerManager.logDebug("bindPushPlatform:$cid")
        UserRepository.registerPush(cid!!).observeForever {}
    }
}
