/*
 * Copies launch arguments into LHBookListDetailActivity. inject casts its argument to that
 * activity and reads the "mBookListId" and "mIsEdit" intent extras. When an extra is missing, the
 * field keeps its current value (0 and false by default).
 */
package com.dalrevex.modulenovel.booklist.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `LHBookListDetailActivity$$ARouter$$Autowired`:ISyringe {
     private  var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LHBookListDetailActivity
        substitute.`mBookListId` = substitute.getIntent().getIntExtra("mBookListId", substitute.`mBookListId`)
        substitute.`mIsEdit` = substitute.getIntent().getBooleanExtra("mIsEdit", substitute.`mIsEdit`)
    }
}
