/*
 * Gson fills these from JSON, reading prize_id and prize_name into camelCase fields.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class Prize(
	val image: String,
	@SerializedName("prize_id")
	val prizeId: Int,
	@SerializedName("prize_name")
	val prizeName: String
)
