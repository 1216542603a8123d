/*
 * An Exception that also carries an integer code alongside its message.
 */
package com.dalrevex.union_basic.network

class ApiException(
    val code: Int,
    message: String?,
) : Exception(message)
