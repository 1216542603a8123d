/*
 * Carries the ids, paging, sort and audio fields of a comment request, together with labels and
 * flags that set how a comment view is shown. Every field is mutable and has a default, so callers
 * set only the values they need.
 */
package com.dalrevex.modulenovel.bean

/**
 * Id fields default to 0, and page starts at 1.
 */
data class CommentRequestBean(
    var novelId: Int = 0, //小说id
    var chapterId: Int = 0, //章节id
    var segmentId: Int = 0, //分段id
    var commentId: Int = 0, //评论id
    var replyId: Int = 0, //回复id
    var roleId: Int = 0, //角色id
    var type: Int = 1, //默认1
    var page: Int = 1,
    var segmentContent: String? = null, //分段内容
    var audio: String? = null, //音频
    var audioTime: Int? = null, //音频时长
    var isBest: Int? = null,
    var isAuthor: Int? = null, //是否作者
    var sortField: String = "create_time", //排序字段，默认create_time
    var commentCheckTitleName: String = "书评", //主体
    var commentCheckSortLeftName: String = "最新回复", //主体左边文字
    var commentCheckSortRightName: String = "最新书评", //主体右边文字
    var isShowHeader: Boolean = true,
    var isShowCommentChecked: Boolean = false,
    var isShowOption: Boolean = true,
    var isShowNovelInfo: Boolean = false,
    var isShowBottom: Boolean = true,
    var isShowReplyNumber: Boolean = true,
    var commentType: String = "type_chapter_comment"
)
