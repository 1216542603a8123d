/*
 * Gson-mapped prize record with an image, a novel id, a prize id and a prize name, keyed by
 * snake_case JSON names.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class OpenTreasureBean(
    val image: String,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("prize_id")
    val prizeId: Int,
    @SerializedName("prize_name")
    val prizeName: String
)
