/*
 * Gson model pairing a special id with its title.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * specialId also reads from special_id or id keys.
 */
data class Special(
    @SerializedName(value = "specialId", alternate = ["special_id", "id"])
    val specialId: Int,
    val title: String
)
