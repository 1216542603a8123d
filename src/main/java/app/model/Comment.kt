/*
 * Holds one comment record parsed from JSON by Gson. Each property is bound by @SerializedName to
 * its JSON key, and the record nests the author as a UserInfo alongside a list of img strings.
 */
package app.model

import app.model2.UserInfo
import com.google.gson.annotations.SerializedName

/**
 * Only segmentContent, audio and img are declared nullable. Gson fills fields reflectively, so a
 * key missing from the JSON can still leave a non-null property null instead of failing during
 * parsing.
 */
data class Comment(
    @SerializedName("booklist_id")
    val booklistId: Int,
    @SerializedName("comment_content")
    val commentContent: String,
    @SerializedName("segment_content")
    val segmentContent: String?,
    @SerializedName("audio")
    val audio:String?,
    @SerializedName("audio_time")
    val audioTime: Int,
    @SerializedName("count")
    val count: Int,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("user_nickname")
    val userNickname: String,
    @SerializedName("form_uid")
    val formUid: Int,
    @SerializedName("formuser")
    val formuser: UserInfo,
    @SerializedName("id")
    val id: Int,
    @SerializedName("is_delete")
    val isDelete: Int,
    @SerializedName("isbest")
    val isbest: Int,
    @SerializedName("user_id")
    val userId: Int,
    @SerializedName("istop")
    val istop: Int,
    @SerializedName("like_num")
    val likeNum: Int,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("img")
    val img: List<String>?
)
