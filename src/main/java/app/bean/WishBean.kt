/*
 * Holds one wish: content keeps its JSON key, while wishId reads "wish_id".
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class WishBean(
    val content: String,
    @SerializedName("wish_id")
    val wishId: Int,
)
