package app.model

import b5.c_2

// 小说数据类
data class BookListItem(
    @field:c_2("id") val id: Int,
    @field:c_2("is_popup") val isPopup: Int,
    @field:c_2("novel_id") val novelId: Int,
    @field:c_2("time") val time: Int,
    @field:c_2("user_id") val userId: Int,
    val novel: NovelItemBean,
    var isSelected: Boolean // 是否选中
) {
    /**
     * Prints under the NovelSubItemBean label rather than this class name, with isSelected
     * included.
     */
    override fun toString(): String =
        "NovelSubItemBean(id=$id, isPopup=$isPopup, novelId=$novelId, time=$time, userId=$userId, novel=$novel, isSelected=$isSelected)"
}
