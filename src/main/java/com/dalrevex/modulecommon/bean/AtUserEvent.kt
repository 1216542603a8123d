/*
 * Event that carries the mentioned users as mutable Int and String pairs.
 */
package com.dalrevex.modulecommon.bean

data class AtUserEvent(
    val mentionUserList: MutableList<Pair<Int, String>>
) {
    override fun toString(): String {
        return "ATUserEvent(mentionUserList=$mentionUserList)"
    }
}
