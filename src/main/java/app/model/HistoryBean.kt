/*
 * Holds one history record read by Gson, where alternate JSON keys fill bookId and title, and
 * typed accessors read and write the loosely typed is_shelf flag.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class HistoryBean(
    @SerializedName(value = "bookId", alternate = ["listen_id", "novel_id"])
    val bookId: Int,
    @SerializedName(value = "title", alternate = ["novel_name", "listen_title"])
    val title: String,
    val novel_cover: String,
    val updated_at: String,
    var is_shelf: Any,
    @SerializedName("id") val historyId: Int,
    val listen: ListenCoverBean?
) {
    /**
     * 显示用封面，优先使用listen下的cover，若不存在则使用novel_cover
     */
    val displayCover: String
        get() = listen?.cover ?: novel_cover

    /**
     * Gson reads an untyped JSON number into Any as a Double, so 1.0 or more counts as shelved,
     * and any other value counts only if it equals true.
     */
    val isShelf: Boolean
        get() = when (is_shelf) {
            is Double -> is_shelf as Double >= 1.0
            else -> is_shelf == true
        }
    /**
     * Keeps the stored type, so a numeric field stays numeric (1.0 or 0.0) and any other field
     * gets a Boolean.
     */
    fun setShelf(value: Boolean) {
        when (is_shelf) {
            is Double -> is_shelf = if (value) 1.0 else 0.0
            else -> is_shelf = value
        }
    }
}
