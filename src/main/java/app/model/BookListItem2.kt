/*
 * Holds one book list: its title, info, image, counts of likes, collections, comments and novels,
 * and its creator's nickname, head and avatar frame. The novels come twice, as the string novels
 * and as NovelItemBean items in novelss.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class BookListItem2(
    @field:SerializedName("booklist_id") val booklistId: Int,
    @field:SerializedName("coll_num") val collNum: Int,
    @field:SerializedName("comment_num") val commentNum: Int,
    @field:SerializedName("create_time") val createTime: Int,
    @field:SerializedName("created_at") val createdAt: String,
    val id: Int,
    val img: Any,
    val info: String,
    @field:SerializedName("is_coll") val isColl: Int,
    @field:SerializedName("like_num") val likeNum: Int,
    @field:SerializedName("novel_num") val novelNum: Int,
    val novels: String,
    val novelss: List<NovelItemBean>,
    val remark: String,
    val status: Int,
    val title: String,
    @field:SerializedName("update_time") val updateTime: Int,
    @field:SerializedName("updated_at") val updatedAt: String,
    @field:SerializedName("user_head") val userHead: String,
    @field:SerializedName("avatar_frame_image") val avatarFrameImage: String?,
    @field:SerializedName("user_id") val userId: Int,
    @field:SerializedName("user_nickname") val userNickname: String
)
