/*
 * Gson model of a novel role with its texts, images, like flag and counts.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * The field: target puts SerializedName on the backing field, so is_like maps to isLike.
 */
data class NovelRoleBean(
    val attribute: String,
    val avatar: String,
    val image: String,
    val info: String,
    @field:SerializedName("is_like") val isLike: Boolean,
    @field:SerializedName("like_count") val likeCount: Int,
    @field:SerializedName("novel_id") val novelId: Int,
    @field:SerializedName("post_count") val postCount: Int,
    @field:SerializedName("role_id") val roleId: Int,
    val title: String
)
