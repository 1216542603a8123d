/*
 * Groups a list of emojis under one type, with an icon and type name.
 */
package com.dalrevex.modulecommon.bean

data class EmojiBean(
    val icon: String,
    val list: List<Emoji>,
    val type: String,
    val type_name: String
)
