package app.bean

import b5.c_2
import e4.a_2

/**
 * Only itemType is a var and lacks a c_2 key, so callers set it.
 */
data class FeedBackItemBean(
	@field:c_2("author_id") val authorId: Int,

	@field:c_2("create_time") val createTime: Int,

	@field:c_2("created_at") val createdAt: String,

	@field:c_2("device") val device: String,

	@field:c_2("device_info") val deviceInfo: String,

	@field:c_2("id") val id: Int,

	@field:c_2("img") val img: String,

	@field:c_2("is_close") val isClose: Int,

	@field:c_2("is_display") val isDisplay: Int,

	@field:c_2("is_self") val isSelf: Int,

	@field:c_2("is_system") val isSystem: Int,

	@field:c_2("parent_feedback_id") val parentFeedbackId: Int,

	@field:c_2("remark") val remark: String,

	@field:c_2("source") val source: Int,

	@field:c_2("status") val status: Int,

	@field:c_2("status_name") val statusName: String,

	@field:c_2("update_time") val updateTime: Int,

	@field:c_2("updated_at") val updatedAt: String,

	@field:c_2("user_id") val userId: Int,

	@field:c_2("version") val version: String,
	var itemType: Int) : a_2 {
	/**
	 * Reads itemType live, so reassigning it later changes this result.
	 */
	override fun a(): Int {
		return itemType
	}
}
