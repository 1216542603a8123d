/*
 * Box entry record with snake_case fields, camel-case aliases and a fixed text form.
 */
package com.dalrevex.modulecommon.bean

data class BoxBean(
    val type: String,
    val box_id: Int,
    val save_time: Int,
    val title: String,
    val user_head: String
) {
    /**
     * These aliases are read-only and return the matching snake_case fields as they are.
     */
    val boxId get() = box_id
    val saveTime get() = save_time
    val userHead get() = user_head

    override fun toString(): String {
        return "BoxBean(type=$type, box_id=$box_id, save_time=$save_time, title=$title, user_head=$user_head)"
    }
}
