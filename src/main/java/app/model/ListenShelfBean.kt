/*
 * Describes one shelf entry as Gson reads it from JSON, with each @SerializedName linking a
 * snake_case key to a camelCase property and the other properties matched by their own names.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Only isSelected, the three remind, automatic and notrace flags and the three fans fields are
 * var, so only they can change after decoding. Two keys get names that differ from the key:
 * "number" feeds bookCount and "last_episode_title" feeds lastEpisodeTitle2.
 */
data class  ListenShelfBean(
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("created_at") val createdAt: String,
    @SerializedName("group_id") val groupId: Int,
    val id: Int,
    @SerializedName("is_top") val isTop: Boolean,
    @SerializedName("is_update") val isUpdate: Boolean,
    @SerializedName("last_episode_id") val lastEpisodeId: Int,
    @SerializedName("last_episode_time") val lastEpisodeTime: Int,
    @SerializedName("last_episode_title") val lastEpisodeTitle2: String,
    val listen: ListenBean,
    @SerializedName("listen_id") val listenId: Int,
    @SerializedName("number") val bookCount: Int,
    @SerializedName("read_episode_id") val readEpisodeId: Int,
    @SerializedName("read_episode_time") val readEpisodeTime: Int,
    @SerializedName("read_episode_title") val readEpisodeTitle: String,
    val title: String,
    val type: String,
    @SerializedName("update_time") val updateTime: Int,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("group_listen") val groupListen:  List<ListenBean>,
    var isSelected: Boolean = false,
    @SerializedName("is_update_remind") var isUpdateRemind: Boolean = false,
    @SerializedName("is_automatic") var isAutomatic: Boolean = false,
    @SerializedName("is_notrace") var isNotrace: Boolean = false,
    @SerializedName("fans_exp") var fansExp: Int,
    @SerializedName("fans_level_name") var fansLevelName: String,
    @SerializedName("fans_level") var fansLevel: Int
) {

}
