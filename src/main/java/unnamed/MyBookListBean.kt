/*
 * Models one book list as Gson maps it from JSON, nesting the owning User object inside it.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Each field names its JSON key explicitly, so renaming a Kotlin property leaves the parsed key
 * unchanged.
 */
data class MyBookListBean(
    @SerializedName("booklist_id")
    val booklistId: Int,
    @SerializedName("coll_num")
    val collNum: Int,
    @SerializedName("info")
    val info: String,
    @SerializedName("is_check")
    val isCheck: Boolean,
    @SerializedName("novel_cover_list")
    val novelCoverList: List<String>,
    @SerializedName("novel_num")
    val novelNum: Int,
    @SerializedName("title")
    val title: String,
    @SerializedName("user")
    val user: User
)
