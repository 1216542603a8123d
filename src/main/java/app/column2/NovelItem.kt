/*
 * Describes one novel entry for Gson to parse from JSON, mapping snake_case keys to camelCase
 * properties.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * Because channelName is typed Any, Gson keeps whatever JSON type arrives: a string stays a
 * String, a number becomes a Double and an object becomes a map. Readers must check its type
 * before using it.
 */
data class NovelItemBean(
    @field:SerializedName(  "channel_name")
    val channelName: Any,
    @field:SerializedName(  "is_shelf")
    val isShelf: Int,
    @field:SerializedName(  "novel_author")
    val novelAuthor: String,
    @field:SerializedName(  "novel_copyright_name")
    val novelCopyrightName: String,
    @field:SerializedName(  "novel_cover")
    val novelCover: String,
    @field:SerializedName(  "novel_id")
    val novelId: Int,
    @field:SerializedName(  "novel_info")
    val novelInfo: String,
    @field:SerializedName(  "novel_name")
    val novelName: String,
    @field:SerializedName(  "novel_process")
    val novelProcess: Int,
    @field:SerializedName(  "novel_process_name")
    val novelProcessName: String,
    @field:SerializedName(  "scan_rank_status_name")
    val scanRankStatusName: String,
    @field:SerializedName(  "second_type")
    val secondType: String,
    @field:SerializedName(  "second_type_name")
    val secondTypeName: String,
    @field:SerializedName(  "sell_name")
    val sellName: String,
    @field:SerializedName(  "sign_name")
    val signName: String
)
