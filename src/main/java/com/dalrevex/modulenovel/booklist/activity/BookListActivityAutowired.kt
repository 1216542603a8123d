/*
 * Copies the integer extras "mType", "mNovelId" and "mAddBookList" from BookListActivity's launch
 * intent into the fields of the same names, keeping a field's current value when its extra is
 * absent. The serialization service is looked up, but none of these fields uses it.
 */
package com.dalrevex.modulenovel.booklist.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `BookListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as BookListActivity
        substitute.mType = substitute.intent.getIntExtra("mType", substitute.mType)
        substitute.mNovelId = substitute.intent.getIntExtra("mNovelId", substitute.mNovelId)
        substitute.mAddBookList = substitute.intent.getIntExtra("mAddBookList", substitute.mAddBookList)
    }
}
