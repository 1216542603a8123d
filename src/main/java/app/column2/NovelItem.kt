package app.column2

import b5.c_2

/**
 * channelName is typed Any, so callers must check its runtime type before using it. novelProcess
 * is an Int, kept alongside a separate novelProcessName string.
 */
data class NovelItemBean(
    @field:c_2(  "channel_name")
    val channelName: Any,
    @field:c_2(  "is_shelf")
    val isShelf: Int,
    @field:c_2(  "novel_author")
    val novelAuthor: String,
    @field:c_2(  "novel_copyright_name")
    val novelCopyrightName: String,
    @field:c_2(  "novel_cover")
    val novelCover: String,
    @field:c_2(  "novel_id")
    val novelId: Int,
    @field:c_2(  "novel_info")
    val novelInfo: String,
    @field:c_2(  "novel_name")
    val novelName: String,
    @field:c_2(  "novel_process")
    val novelProcess: Int,
    @field:c_2(  "novel_process_name")
    val novelProcessName: String,
    @field:c_2(  "scan_rank_status_name")
    val scanRankStatusName: String,
    @field:c_2(  "second_type")
    val secondType: String,
    @field:c_2(  "second_type_name")
    val secondTypeName: String,
    @field:c_2(  "sell_name")
    val sellName: String,
    @field:c_2(  "sign_name")
    val signName: String
)
