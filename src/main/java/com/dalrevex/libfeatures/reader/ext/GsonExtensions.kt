package com.dalrevex.libfeatures.reader.ext

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * The shared Gson of the reader.
 */
val GSON: Gson by lazy { GsonBuilder().disableHtmlEscaping().create() }

fun gson(): Gson = GSON

fun getGson(): Gson = GSON

@get:JvmName("gsonInstance")
val gson: Gson get() = GSON

/**
 * The type List<clazz>, for reading a JSON array of [clazz].
 */
class ParameterizedTypeImpl(private val clazz: Class<*>) : ParameterizedType {
    override fun getRawType(): Type = List::class.java

    override fun getOwnerType(): Type? = null

    override fun getActualTypeArguments(): Array<Type> = arrayOf(clazz)
}

typealias ListParameterizedType = ParameterizedTypeImpl
