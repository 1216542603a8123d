/*
 * Gson builds each system message record from JSON, pairing every snake_case key with a camelCase
 * property.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Times arrive twice, as Int create_time and update_time and as String created_at and updated_at;
 * option is typed Any, so Gson yields a map, list, number or string, whichever the JSON holds.
 */
data class SystemMessageItemBean(
    @SerializedName("admin_id")
    val adminId: Int,
    @SerializedName("content")
    val content: String,
    @SerializedName("create_time")
    val createTime: Int,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("option")
    val option: Any,
    @SerializedName("status")
    val status: Int,
    @SerializedName("status_name")
    val statusName: String,
    @SerializedName("type")
    val type: Int,
    @SerializedName("type_name")
    val typeName: String,
    @SerializedName("update_time")
    val updateTime: Int,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("user_id")
    val userId: Int
)
