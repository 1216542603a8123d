/*
 * Wraps the NovelListen entries that Gson reads from a JSON listen array.
 */
package novel

import com.google.gson.annotations.SerializedName

data class NovelListenItemBean(
    @SerializedName("listen")
    val listen: List<NovelListen>
)
