/*
 * A generic wrapper holding a code, a typed payload, a message and a mutable extra value, with the
 * code defaulting to 0 and the message to empty.
 */
package com.dalrevex.union_basic.network

open class ApiResponse<out T>(
    val code: Int = 0,
    open val data: T,
    val message: String = "",
    var callBackData: Any? = null
) {

}
