/*
 * An ARouter provider at PATH that starts JPush when ARouter first creates it. Wake-up is disabled
 * and debug mode turned off before JPush is initialised.
 */
package com.dalrevex.modulehome.jgpush

import android.content.Context
import cn.jiguang.api.JCoreInterface
import cn.jpush.android.api.JPushInterface
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.template.IProvider
import com.dalrevex.union_basic.utils.AppUtils

/**
 * 极光推送服务
 *
 * @FileName:
 *          com.dalrevex.modulehome.jgpush.PushServiceImpl
 */
@Route(path = PushServiceImpl.PATH)
class PushServiceImpl : IProvider {
    companion object {
        const val PATH = "/push/service"
    }

    override fun init(context: Context?) {
        JCoreInterface.setWakeEnable(context, false)
        JPushInterface.setDebugMode(false)
        // JPush is initialised with the current application, not the context ARouter passes, which
        // may be null.
        JPushInterface.init(AppUtils.getCurrentApplication())
    }
}
