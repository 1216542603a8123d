package app.bean

import com.google.gson.annotations.SerializedName
import com.chad.library.adapter.base.entity.MultiItemEntity

/**
 * Only itemType is a var and lacks a SerializedName key, so callers set it.
 */
data class FeedbackItemBean(
	@field:SerializedName("author_id") val authorId: Int,

	@field:SerializedName("create_time") val createTime: Int,

	@field:SerializedName("created_at") val createdAt: String,

	@field:SerializedName("device") val device: String,

	@field:SerializedName("device_info") val deviceInfo: String,

	@field:SerializedName("id") val id: Int,

	@field:SerializedName("img") val img: String,

	@field:SerializedName("is_close") val isClose: Int,

	@field:SerializedName("is_display") val isDisplay: Int,

	@field:SerializedName("is_self") val isSelf: Int,

	@field:SerializedName("is_system") val isSystem: Int,

	@field:SerializedName("parent_feedback_id") val parentFeedbackId: Int,

	@field:SerializedName("remark") val remark: String,

	@field:SerializedName("source") val source: Int,

	@field:SerializedName("status") val status: Int,

	@field:SerializedName("status_name") val statusName: String,

	@field:SerializedName("update_time") val updateTime: Int,

	@field:SerializedName("updated_at") val updatedAt: String,

	@field:SerializedName("user_id") val userId: Int,

	@field:SerializedName("version") val version: String,
	override var itemType: Int) : MultiItemEntity
