/*
 * Wraps a list of items of type T together with a message string.
 */
package com.dalrevex.modulecommon.bean

data class OnlyListBean<T>(
    val list: List<T>,
    val message: String
)
