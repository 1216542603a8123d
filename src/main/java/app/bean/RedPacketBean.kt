/*
 * Holds a red packet record that Gson maps from snake_case JSON keys through the SerializedName
 * annotations, with its novel and user as nested objects.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Fields without SerializedName, such as wish, countdown and gold, match JSON keys spelled like
 * the Kotlin name under Gson's default naming. countdown and isRunning are the only var fields, so
 * only they can change after parsing.
 */
data class RedPacketBean(
    @SerializedName("red_packet_id")
    val redPacketId: Int,
    val type: String,
    @SerializedName("novel_id")
    val novelId: Int,
    val novel: Novel?,
    val user: User?,
    @SerializedName("user_id")
    val userId: Int?,
    val wish: String,
    @SerializedName("total_gold")
    val totalGold: Int?,
    var countdown:Int?,
    @SerializedName("is_finish")
    val isFinish: Boolean?,
    @SerializedName("create_time")
    val createTime: Int?,
    val number: Int?,
    @SerializedName("open_gold")
    val openGold: Int?,
    @SerializedName("open_interval")
    val openInterval: Int?,
    @SerializedName("open_number")
    val openNumber: Int?,
    val remind: String?,
    val gold: Int?,
    var isRunning:Boolean?
) {
        /**
         * Novel details read from the nested novel object, which has its own novel_id key separate
         * from the outer one.
         */
        data class Novel(
            @SerializedName("novel_author")
            val novelAuthor: String,
            @SerializedName("novel_cover")
            val novelCover: String,
            @SerializedName("novel_id")
            val novelId: Int,
            @SerializedName("novel_name")
            val novelName: String
        )

        /**
         * User details read from the nested user object, whose user_id key is separate from the
         * outer userId.
         */
        data class User(
            @SerializedName("avatar_frame_image")
            val avatarFrameImage: String,
            @SerializedName("user_head")
            val userHead: String,
            @SerializedName("user_id")
            val userId: Int,
            @SerializedName("user_nickname")
            val userNickname: String
        )
}
