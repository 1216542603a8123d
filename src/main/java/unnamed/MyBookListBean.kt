package unnamed

import b5.c_2

/**
 * Every property is a required constructor parameter with no default, including the nested user.
 */
data class MyBookListBean(
    @c_2("booklist_id")
    val booklistId: Int,
    @c_2("coll_num")
    val collNum: Int,
    @c_2("info")
    val info: String,
    @c_2("is_check")
    val isCheck: Boolean,
    @c_2("novel_cover_list")
    val novelCoverList: List<String>,
    @c_2("novel_num")
    val novelNum: Int,
    @c_2("title")
    val title: String,
    @c_2("user")
    val user: User
)
