package com.dalrevex.modulenovel.bean

/**
 * Every field has a default, so an instance can be built empty and filled in. page starts at 1.
 */
data class AddCommentRequestBean(
    var novelId: Int=0,
    var chapterId: Int=0,
    var segmentId: Int=0,  //段落Id
    var roleId: Int=0,  ////视角ID
    var commentId: Int=0,  ////评论的ID
    var replyRid: Int? = null,  ////回复的用户ID
    var type: Int=0,  ////评论类型
    var page:Int=1,
    var content: String = "",   ////评论文字
    var segmentContent: String? = null,  ////段落内容
    var audio: String? = null,    ////音频url
    var audioTime: Int? = null,  ////用户音频时长
    var img: String? = null,         ////图片url
    var id: Int? = null,   ////评论id
)
