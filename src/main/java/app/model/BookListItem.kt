/*
 * Holds one list entry that links a user to a novel. Gson reads it from snake_case keys, and it
 * carries a nested NovelItemBean and a mutable isSelected flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

// 小说数据类
data class BookListItem(
    @field:SerializedName("id") val id: Int,
    @field:SerializedName("is_popup") val isPopup: Int,
    @field:SerializedName("novel_id") val novelId: Int,
    @field:SerializedName("time") val time: Int,
    @field:SerializedName("user_id") val userId: Int,
    val novel: NovelItemBean,
    var isSelected: Boolean // 是否选中
) {
    /**
     * This string is written out by hand, so any new field must be added here too.
     */
    override fun toString(): String =
        "NovelSubItemBean(id=$id, isPopup=$isPopup, novelId=$novelId, time=$time, userId=$userId, novel=$novel, isSelected=$isSelected)"
}
