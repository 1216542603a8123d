/*
 * Copies mNovelId and mIsListen from a MyRoleCommentListFragment's arguments into its fields,
 * keeping each field's current value when its key is missing. The target must be that fragment
 * type, and its arguments must be non-null.
 */
package com.dalrevex.modulenovel.ui.fragment

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MyRoleCommentListFragment$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: MyRoleCommentListFragment = target as MyRoleCommentListFragment
        substitute.mNovelId = substitute.arguments!!.getInt("mNovelId", substitute.mNovelId)
        substitute.mIsListen = substitute.arguments!!.getBoolean("mIsListen", substitute.mIsListen)
    }
}
