/*
 * Fills the route fields of ColumnArticleActivity from its launching intent. mType is read as a
 * plain int extra. mColumnArticleRequestBean arrives as a string extra and is parsed into a
 * ColumnArticleRequestBean by whichever SerializationService ARouter can provide.
 */
package com.dalrevex.module_column.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportcolumn.bean.ColumnArticleRequestBean

class `ColumnArticleActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    /**
     * The instance is cast unchecked, so this must only be given a ColumnArticleActivity.
     */
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val instance = `object` as ColumnArticleActivity
        // If the extra is missing, the field keeps its current value, 0 by default.
        instance.mType = instance.intent.getIntExtra(
            "mType",
            instance.mType
        )
        // Without a SerializationService, the bean field is left untouched (null by default) and
        // only an error is logged.
        if (null != serializationService) {
            instance.mColumnArticleRequestBean = serializationService!!.parseObject<ColumnArticleRequestBean>(
                instance.intent.getStringExtra(
                    "mColumnArticleRequestBean"
                ), object : TypeWrapper<ColumnArticleRequestBean?>() {}.type
            )
        } else {
            Log.e(
                "ARouter::",
                "You want automatic inject the field 'mColumnArticleRequestBean' in class 'ColumnArticleActivity' , then you should implement 'SerializationService' to support object auto inject!"
            )
        }
    }
}
