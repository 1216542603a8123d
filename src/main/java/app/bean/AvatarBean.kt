package app.bean

import b5.c_2

/**
 * 头像数据类
 */
data class AvatarBean(
    @c_2("head_id")
    val headId: Int,
    @c_2("head_order")
    val headOrder: Int,
    @c_2("head_src")
    val headSrc: String
)
