package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulenovel.bean.CommentRequestBean

class `CommentReplyActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /** Copies the extras the route carries into the fields of the same names; a missing key keeps the field's value. */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as CommentReplyActivity
        serializationService?.let { service -> substitute.intent.getStringExtra("mCommentRequestBean")?.let { json -> substitute.mCommentRequestBean = service.parseObject(json, object : TypeWrapper<CommentRequestBean>() {}.type) } }
    }
}
