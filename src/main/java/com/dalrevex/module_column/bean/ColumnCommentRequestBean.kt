package com.dalrevex.module_column.bean

//专栏评论的请求类
data class ColumnCommentRequestBean(
    //专栏id
    var columnId: Int = 0,
    //文章id
    var articleId: Int = 0,
    //评论id 默认为0
    var commentId: Int = 0,

    //文章回复id
    var replyId: Int = 0,
    var page: Int = 1,
    var content: String = "",
    var img: String? = null,
    var sortField: String = "create_time",
    var isShowHeader: Boolean = true,//是否显示头部布局 默认显示
    var isShowCommentChecked: Boolean = false,//是否显示是否精选评论 默认不显示
    var isShowOption: Boolean = true,//是否显示头像右部View
    var isShowBottom: Boolean = true,//是否显示头像底部View 默认显示
    var isShowReplyNumber: Boolean = true,//是否显示回复数量
    var commentType: String = "type_column_comment" //专栏评论和文章评论有所区别
)
