package com.dalrevex.libfeatures.reader.data

/**
 * One row of the comments shown at a chapter's end. type 3: header ([text] "本章评论", [id] the
 * total); 4: a commenter ([text] name, [id] user id, vip flag and level); 5: a comment's text.
 */
data class LastChapterCommentBean(
    val type: Int,
    val text: String = "",
    val id: Int = 0,
    val isVip: Int = 0,
    val userLevel: Int = 0
)
