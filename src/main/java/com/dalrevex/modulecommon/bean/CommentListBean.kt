/*
 * Wraps a list of items of type T with a total count and optional related comment items.
 */
package com.dalrevex.modulecommon.bean

import com.google.gson.annotations.SerializedName

/**
 * Gson reads replyBean from the JSON key replyBean, reply or post, whichever is present.
 */
data class CommentListBean<T>(
    val data: List<T>,
    val total: Int,
    val comment: CommentItem?,
    @SerializedName(value = "replyBean", alternate = ["reply", "post"])
    val replyBean: CommentItem?,
    val listen: Any?,
    val episode: Any?,
)
