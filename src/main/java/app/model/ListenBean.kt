/*
 * Holds one listen record read through Gson, mapping the snake_case payload keys onto camelCase
 * properties. The listenId property also accepts the keys listen_id or id. isSelected is the only
 * mutable property and has no SerializedName, so it maps to the key isSelected.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Because isSelected is a constructor property, changing it changes equals and hashCode, so a bean
 * kept in a set or as a map key should not be toggled there.
 */
data class ListenBean(
    @SerializedName("author_id") val authorId: Int,
    @SerializedName("author_nickname") val authorNickname: String,
    val cover: String,
    val description: String,
    @SerializedName("first_type_name") val firstTypeName: String,
    @SerializedName("second_type_name") val secondTypeName: String,
    @SerializedName("third_type_name") val thirdTypeName: String,
    @SerializedName(value = "listenId", alternate = ["listen_id", "id"]) val listenId: Int,
    @SerializedName("novel_id") val novelId: Int,
    @SerializedName("episode_num") val episodeNum: Int,
    @SerializedName("process_name") val processName: String,
    @SerializedName("sell_status_name") val sellStatusName: String,
    @SerializedName("sign_status_name") val signStatusName: String,
    @SerializedName("status_name") val statusName: String,
    @SerializedName("last_title") val lastTitle: String,
    @SerializedName("read_title") val readTitle: String,
    val title: String,
    @SerializedName("user_id") val userId: Int,
    var isSelected: Boolean,
)
