/*
 * Holds the detail record for one listening item as Gson decodes it from JSON. Each property reads
 * the JSON key named in its @SerializedName annotation, or its own name where there is none. The
 * record nests other beans: two optional rank entries, an optional NovelDetailsBean, a list of
 * NovelCommentItemBean comments, and two lists of ListenBean under the keys tgcs and tltj.
 */
package app.model

import com.google.gson.annotations.SerializedName

import com.dalrevex.modulenovel.bean.NovelCommentItemBean

/**
 * Gson fills these properties by reflection, so a key missing from the JSON leaves its property at
 * null, zero or false even where the Kotlin type is non-null. lastEpisode is typed Any, so Gson
 * picks its runtime type from the JSON value: a map for an object, a list for an array, a Double
 * for a number, or a String. Being a data class, equals, hashCode and copy cover every property
 * listed here.
 */
data class ListenDetailsBean(
    val anchor: String,
    @SerializedName("anchor_num") val anchorNum: Int,
    @SerializedName("author_id") val authorId: Int,
    @SerializedName("author_nickname") val authorNicknameValue: String,
    val cover: String,
    @SerializedName("create_time") val createTime: Int,
    val description: String,
    val duration: Int,
    @SerializedName("episode_num") val episodeNum: Int,
    @SerializedName("first_fans_rank") val firstFansRank: FirstFansRank?,
    @SerializedName("first_type_id") val firstTypeId: Int,
    @SerializedName("urge_count") val urgeCount: Int,
    @SerializedName("props_count") val propsCount: Int,
    @SerializedName("first_type_name") val firstTypeName: String,
    @SerializedName("first_urge_rank") val firstUrgeRank: FirstUrgeRank?,
    val id: Int,
    @SerializedName("is_best") val isBest: Boolean,
    @SerializedName("is_hot") val isHot: Boolean,
    @SerializedName("is_shelf") val isShelf: Boolean,
    @SerializedName("last_episode") val lastEpisode: Any,
    @SerializedName("last_episode_id") val lastEpisodeId: Int,
    @SerializedName("last_episode_time") val lastEpisodeTime: Long,
    @SerializedName("last_episode_title") val lastEpisodeTitle: String,
    @SerializedName("listen_post_num") val listenPostNum: Int,
    val novel: NovelDetailsBean?,
    @SerializedName("novel_id") val novelId: Int,
    val post: List<NovelCommentItemBean>,
    val process: Int,
    @SerializedName("process_name") val processName: String,
    @SerializedName("second_type_id") val secondTypeId: Int,
    @SerializedName("second_type_name") val secondTypeName: String,
    @SerializedName("sell_status_name") val sellStatusName: String,
    @SerializedName("sign_status_name") val signStatusName: String,
    @SerializedName("start_episode_id") val startEpisodeId: Int,
    @SerializedName("start_episode_title") val startEpisodeTitle: String,
    val status: Int,
    @SerializedName("status_name") val statusName: String,
    val tgcs: List<ListenBean>,
    @SerializedName("third_type_id") val thirdTypeId: Int,
    @SerializedName("third_type_name") val thirdTypeName: String,
    val title: String,
    val tltj: List<ListenBean>,
    @SerializedName("update_time") val updateTime: Int,
    @SerializedName("user_id") val userId: Int,
    @SerializedName("is_automatic") val isAutomatic: Boolean,
    @SerializedName("is_notrace") val isNotrace: Boolean
)
