/*
 * Gson-decoded medal data; only medalName is declared nullable, so callers must check it.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class UserMedal(
    @SerializedName("medal_img")
    val medalImg: String,
    @SerializedName("medal_name")
    val medalName: String?,
    @SerializedName("number")
    val number: Int
)
