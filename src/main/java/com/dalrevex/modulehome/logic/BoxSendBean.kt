/*
 * Outgoing WebSocket frame: the request headers plus a message type such as login.
 */
package com.dalrevex.modulehome.logic

data class BoxSendBean(
    val headers: HeadersBean,
    val type: String
)
