/*
 * Copies the mBookListId and mIsEdit intent extras into a BookListDetailActivity. When an extra is
 * missing, the field keeps its current value.
 */
package com.dalrevex.modulenovel.booklist.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookListDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException when given any other target type.
        val substitute = target as BookListDetailActivity
        substitute.mBookListId = substitute.intent.getIntExtra("mBookListId", substitute.mBookListId)
        substitute.mIsEdit = substitute.intent.getBooleanExtra("mIsEdit", substitute.mIsEdit)
    }
}
