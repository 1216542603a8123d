/*
 * Holds one feedback message record as Gson maps it from JSON, binding snake_case keys to
 * camelCase properties through @SerializedName. Flags, status and timestamps arrive as integers,
 * while text fields are nullable and may be absent.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * When the is_self key is missing, isSelf ends up 0 whether Gson runs the constructor default or
 * leaves the field unset.
 */
data class MsgSuggestBean(
    var id: Int,
    @SerializedName("user_id")
    var userId: Int,
    @SerializedName("author_id")
    var authorId: Int,
    var status: Int,
    @SerializedName("parent_feedback_id")
    var parentFeedbackId: Int,
    var remark: String?,
    var img: String?,
    var source: Int,
    var device: String?,
    var version: String?,
    @SerializedName("is_display")
    var isDisplay: Int,
    @SerializedName("is_system")
    var isSystem: Int,
    @SerializedName("is_close")
    var isClose: Int,
    @SerializedName("create_time")
    var createTime: Int,
    @SerializedName("update_time")
    var updateTime: Int,
    @SerializedName("created_at")
    var createdAt: String?,
    @SerializedName("updated_at")
    var updatedAt: String?,
    @SerializedName("status_name")
    var statusName: String?,
    @SerializedName("device_info")
    var deviceInfo: String?,
    @SerializedName("is_self")
    var isSelf: Int = 0,
)
