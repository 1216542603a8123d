package com.dalrevex.modulemall.ui.activity

import android.util.Log
import com.alibaba.android.arouter.facade.model.TypeWrapper
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemall.bean.AddressItemBean

/**
 * ARouter finds this class by its name and calls inject with the activity; addressItemBean comes
 * as JSON through the SerializationService (absent: add mode, the field stays null).
 */
class `AddAddressActivity$$ARouter$$Autowired` : ISyringe {

    override fun inject(target: Any?) {
        val serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddAddressActivity
        if (serializationService != null) {
            substitute.addressItemBean = serializationService.parseObject(
                substitute.intent.getStringExtra("addressItemBean"),
                object : TypeWrapper<AddressItemBean?>() {}.type
            ) ?: substitute.addressItemBean
        } else {
            Log.e("ARouter::", "You want automatic inject the field 'addressItemBean' in class 'AddAddressActivity' , then you should implement 'SerializationService' to support object auto inject!")
        }
    }
}
