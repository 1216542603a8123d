package app.bean

import b5.c_2

/**
 * Each key string sits in c_2, so fansExp maps to "fans_exp".
 */
data class FansBean(

	@field:c_2("fans_exp") val fansExp: Int,

	@field:c_2("fanslevel") val fanslevel: Int,

	@field:c_2("fanslevelname") val fanslevelname: String,

	@field:c_2("id") val id: Int,

	@field:c_2("title") val title: String,

	@field:c_2("type") val type: String
)
