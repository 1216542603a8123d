/*
 * Describes one listen work: its id, title, cover, author nickname, user id and the names of its
 * first type, process, sell, sign and overall status. Each property is read from its snake_case
 * key through @SerializedName.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class ListenInfo(
    @SerializedName("author_nickname")
    val authorNickname: String,
    @SerializedName("cover")
    val cover: String,
    @SerializedName("first_type_name")
    val firstTypeName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("process_name")
    val processName: String,
    @SerializedName("sell_status_name")
    val sellStatusName: String,
    @SerializedName("sign_status_name")
    val signStatusName: String,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("user_id")
    val userId: Int
)
