/*
 * Holds one novel search result that Gson builds from JSON, with each property filled from the
 * snake_case key named in its SerializedName annotation.
 */
package app.bean

import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equality and hashing compare all eight properties.
 */
data class NovelSearchBean(
    @SerializedName("novel_author")
    val novelAuthor: String,
    @SerializedName("novel_cover")
    val novelCover: String,
    @SerializedName("novel_id")
    val novelId: Int,
    @SerializedName("novel_name")
    val novelName: String,
    @SerializedName("novel_newcname")
    val novelNewcname: String,
    @SerializedName("novel_uptime")
    val novelUptime: Int,
    @SerializedName("second_type_name")
    val secondTypeName: String,
    @SerializedName("third_type_name")
    val thirdTypeName: String,
)
