/*
 * Holds one book's reading details as read-only fields, mostly integers and strings, with equality
 * and copy generated by the data class.
 */
package app.model

data class ReadBookBean(
    val auto_subscribe: Int,
    val chapter_id: Int,
    val coll_push: Int,
    val is_popup: Int,
    val is_shelf: Boolean,
    val novel_author: String,
    val chapter_name: String,
    val novel_cover: String?,
    val editor_name: String,
    val novel_createtime: Int,
    val novel_chapter_number: Int,
    val novel_id: Int,
    val novel_name: String,
    val novel_process: Int,
    val novel_process_name: String,
    val novel_startcid: Int,
    val novel_status: Int,
    val novel_wordnumber: Int,
    val second_typename: String,
    val segment_id: Int
)
