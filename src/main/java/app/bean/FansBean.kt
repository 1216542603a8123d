package app.bean

import com.google.gson.annotations.SerializedName

/**
 * Each key string sits in SerializedName, so fansExp maps to "fans_exp".
 */
data class FansBean(

	@field:SerializedName("fans_exp") val fansExp: Int,

	@field:SerializedName("fanslevel") val fanslevel: Int,

	@field:SerializedName("fanslevelname") val fanslevelname: String,

	@field:SerializedName("id") val id: Int,

	@field:SerializedName("title") val title: String,

	@field:SerializedName("type") val type: String
)
