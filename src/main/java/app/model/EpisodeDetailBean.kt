/*
 * Carries the full detail of one chapter as Gson maps it from JSON, including nested listen and
 * novel objects and the ids of the previous and next chapters.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName ties a property to its JSON key, and isShelf is the only var, so shelf state
 * can change on an existing instance while every other value stays as received. Create and update
 * times come both as Int and as String fields, and price here is a String.
 */
data class EpisodeDetailBean(
    @SerializedName("author_id") val authorId: Int,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("created_at") val createdAt: String,
    val description: String,
    val duration: Int,
    @SerializedName("episode_post_num") val episodePostNum: Int,
    val id: Int,
    @SerializedName("mark_id") val markId: Int,
    @SerializedName("is_automatic") val isAutomatic: Boolean,
    @SerializedName("is_mark") val isMark: Boolean,
    @SerializedName("is_notrace") val isNotrace: Boolean,
    @SerializedName("is_pay") val isPay: Boolean,
    @SerializedName("is_shelf") var isShelf: Boolean,
    @SerializedName("is_subscribe") val isSubscribe: Boolean,
    @SerializedName("is_update_remind") val isUpdateRemind: Boolean,
    val listen: ListenDetailsBean,
    @SerializedName("listen_id") val listenId: Int,
    @SerializedName("next_episode_id") val nextEpisodeId: Int,
    val novel: NovelItemBean,
    @SerializedName("novel_id") val novelId: Int,
    val path: String,
    @SerializedName("pre_episode_id") val preEpisodeId: Int,
    val price: String,
    @SerializedName("show_status") val showStatus: Int,
    val sort: Int,
    @SerializedName("sub_count") val subCount: Int,
    @SerializedName("sub_num") val subNum: String,
    val title: String,
    @SerializedName("update_time") val updateTime: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("volume_id") val volumeId: Int,
) {
}
