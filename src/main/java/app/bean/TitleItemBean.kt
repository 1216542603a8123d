/*
 * Gson builds this fan level group: the level number, its name and its FansBean entries.
 */
package app.bean

import com.google.gson.annotations.SerializedName

data class TitleItemBean(
    @SerializedName("fanslevel")
    val fanslevel: Int,
    @SerializedName("fanslevelname")
    val fanslevelname: String,
    @SerializedName("list")
    val list: List<FansBean>
)
