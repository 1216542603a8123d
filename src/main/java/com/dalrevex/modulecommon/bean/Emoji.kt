/*
 * Holds one emoji entry, with its code, image path, display flag and sort order.
 */
package com.dalrevex.modulecommon.bean

data class Emoji(
    val code: String,
    val created_at: String,
    val id: Int,
    val is_display: Int,
    val path: String,
    val position: String,
    val sort: Int,
    val title: String,
    val type: String,
    val updated_at: String
)
