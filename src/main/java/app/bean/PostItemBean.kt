/*
 * Gson fills this immutable holder from JSON keys named by each SerializedName, mapping the
 * last_time key to lastTime.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class PostItemBean(

	@SerializedName("content")
	val content: String,
	@SerializedName("cover")
	val cover: String,
	@SerializedName("last_time")
	val lastTime: Int,
	@SerializedName("module")
	val module: String,
	@SerializedName("number")
	val number: Int,
	@SerializedName("title")
	val title: String

)
