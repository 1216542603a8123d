/*
 * Gson-mapped record of one achievement label a user owns, carrying the label's styling and
 * picture data along with whether it is currently worn.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * isWear is the only var, so code can flip the worn state on an existing instance without copying
 * it.
 */
data class AchievementWareBean(
    @SerializedName("achieve_id")
    val achieveId: Long,
    @SerializedName("achieve_label_background_image")
    val achieveLabelBackgroundImage: String,
    @SerializedName("achieve_label_color")
    val achieveLabelColor: String,
    @SerializedName("achieve_label_id")
    val achieveLabelId: Long,
    @SerializedName("achieve_label_image")
    val achieveLabelImage: String,
    @SerializedName("achieve_label_level")
    val achieveLabelLevel: Int,
    @SerializedName("achieve_label_title")
    val achieveLabelTitle: String,
    @SerializedName("achieve_picture_id")
    val achievePictureId: Long,
    @SerializedName("achieve_picture_image")
    val achievePictureImage: String,
    @SerializedName("create_time")
    val createTime: Long,
    @SerializedName("is_wear")
    var isWear: Boolean
)
