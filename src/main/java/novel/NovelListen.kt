package novel

import com.google.gson.annotations.SerializedName

/**
 * size has no SerializedName annotation, unlike title and url.
 */
data class NovelListen(
    @SerializedName("title")
    val title: String,
    @SerializedName("url")
    val url: String,
    val size:Double
)
