/*
 * Wraps the default MMKV store. A single put picks the encode overload by runtime type, and typed
 * getters return the caller's default when a key is absent.
 */
package com.dalrevex.union_basic.utils

import com.tencent.mmkv.MMKV
import com.dalrevex.union_basic.ext.showToast

object StorageUtil {
    /**
     * The store is fetched on the first put or get, so MMKV only needs to be initialized before
     * that first call.
     */
    private val mmkv: MMKV by lazy {
        MMKV.defaultMMKV()
    }

    // 存储数据
    fun put(key: String, valueType: Any): Any =
        when (valueType) {
            is Int -> mmkv.encode(key, valueType)
            is String -> mmkv.encode(key, valueType)
            is Boolean -> mmkv.encode(key, valueType)
            is Float -> mmkv.encode(key, valueType)
            is Double -> mmkv.encode(key, valueType)
            is Long -> mmkv.encode(key, valueType)

            else -> {
                // Any other type is not stored: the user sees a toast, and put returns the toast's
                // result instead of encode's Boolean.
                showToast("不支持的存储类型")
            }
        }

    // 获取数据
    fun getInt(key: String, defaultValue: Int = 0): Int = mmkv.decodeInt(key, defaultValue)

    // 获取数据
    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean = mmkv.decodeBool(key, defaultValue)

    // 获取数据
    fun getString(key: String, defaultValue: String = ""): String? = mmkv.decodeString(key, defaultValue)

    // 获取数据
    fun getFloat(key: String, defaultValue: Float = 0f): Float = mmkv.decodeFloat(key, defaultValue)

    // 获取数据
    fun getDouble(key: String, defaultValue: Double = 0.0): Double = mmkv.decodeDouble(key, defaultValue)

    // 获取数据
    fun getLong(key: String, defaultValue: Long = 0): Long = mmkv.decodeLong(key, defaultValue)

}
