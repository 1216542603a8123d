package com.dalrevex.modulecommon.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.facade.service.SerializationService
import com.google.gson.Gson
import java.lang.reflect.Type

/**
 * The JSON service ARouter asks for when a route carries an object (Postcard.withObject) and when
 * an @Autowired object field is filled from its JSON extra.
 */
@Route(path = "/common/service/json")
class JsonServiceImpl : SerializationService {
    private val gson = Gson()

    override fun init(context: Context?) = Unit

    override fun <T : Any?> json2Object(input: String?, clazz: Class<T>?): T? = gson.fromJson(input, clazz)

    override fun object2Json(instance: Any?): String = gson.toJson(instance)

    override fun <T : Any?> parseObject(input: String?, clazz: Type?): T? = gson.fromJson(input, clazz)
}
