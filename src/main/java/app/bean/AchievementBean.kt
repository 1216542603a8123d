/*
 * Gson-mapped record of one earned achievement: its id and title, the linked picture's id and
 * title, an image, the novel it belongs to with name and author, a display title and a creation
 * time.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class AchievementBean(
    @SerializedName("achieve_id")
    val achieveId: Long,
    @SerializedName("achieve_picture_id")
    val achievePictureId: Long,
    @SerializedName("achieve_picture_title")
    val achievePictureTitle: String,
    @SerializedName("achieve_title")
    val achieveTitle: String,
    val image: String,
    @SerializedName("novel_id")
    val novelId: Long,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("show_title")
    val showTitle: String,
    @SerializedName("create_time")
    val createTime: Long
)
