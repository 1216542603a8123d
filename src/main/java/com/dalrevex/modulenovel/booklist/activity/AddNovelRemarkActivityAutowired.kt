/*
 * Copies launch-intent extras into AddNovelRemarkActivity's @Autowired fields, using each field's
 * name as the extra key. The int and boolean fields fall back to their current values when the
 * extra is absent. mNovel is parsed from a string extra through ARouter's SerializationService. If
 * no such service is registered, mNovel is left unchanged and an error is logged.
 */
package com.dalrevex.modulenovel.booklist.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import app.model.NovelItemBean

class `AddNovelRemarkActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        // The service is looked up again on every inject call, and the result may be null.
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The unchecked cast throws ClassCastException for any target that is not an
        // AddNovelRemarkActivity.
        val substitute = target as AddNovelRemarkActivity
        substitute.mBookListId = substitute.intent.getIntExtra("mBookListId", substitute.mBookListId)
        substitute.mIsEdit = substitute.intent.getBooleanExtra("mIsEdit", substitute.mIsEdit)
        val serializationService = serializationService
        if (null != serializationService) {
            substitute.mNovel = serializationService.parseObject(substitute.intent.getStringExtra("mNovel"), object : TypeWrapper<NovelItemBean>() {}.type)
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'mNovel' in class 'AddNovelRemarkActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
