/*
 * Holds one entry of a user's posts, filled by Gson from JSON whose snake_case keys map to
 * properties through each @SerializedName. One shape carries both novel counts and listen fields
 * such as listen_id and episode_post_number.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Gson does not check Kotlin nullability, so a key missing from the JSON leaves 0 in an Int and
 * null in a String despite its non-null type.
 */
data class MyPostNovelBean(
    @SerializedName("chapter_post_number")
    val chapterPostNumber: Int,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_cover")
    val novelCover: String,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("novel_post_number")
    val novelPostNumber: Int,
    @SerializedName("segment_post_number")
    val segmentPostNumber: Int,
    @SerializedName("novel_role_post_number")
    val novelRolePostNumber: Int,
    @SerializedName("total_number")
    val totalNumber: Int,
    @SerializedName("author_nickname")
    val authorNickname: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("episode_post_number")
    val episodePostNumber: Int,
    @SerializedName("listen_id")
    val listenId: Int,
    @SerializedName("listen_post_number")
    val listenPostNumber: Int,
    @SerializedName("title")
    val title: String
)
