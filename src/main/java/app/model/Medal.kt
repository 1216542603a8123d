/*
 * Holds a medal's image, name and number, read from JSON by Gson.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class Medal(
    @field:SerializedName("medal_img") val medalImg: String,
    @field:SerializedName("medal_name") val medalName: String,
    val number: Int) {
}
