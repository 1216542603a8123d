package com.dalrevex.modulenovel.bean

import org.litepal.crud.LitePalSupport

/**
 * One shelf row: a book, or a group (coll_type "group") holding the covers and names of its books
 * in novel. Stored through LitePal; group_id 0 is the shelf's top level.
 */
data class ShelfItemBean(
    var coll_id: Int = 0,
    var coll_type: String = "",
    var coll_up: Int = 0,
    var coll_push: Int = 0,
    var group_id: Int = 0,
    var group_name: String = "",
    var number: Int = 0,
    var novel: List<GroupItem>? = null,
    var novel_id: Int = 0,
    var novel_name: String = "",
    var novel_cover: String = "",
    var novel_author: String = "",
    var novel_info: String = "",
    var novel_tags: String = "",
    var novel_wordnumber: String = "0",
    var novel_process_name: String = "",
    var novel_newcname: String = "",
    var third_type_name: String = "",
    var chapter_id: Int = 0,
    var chapter_name: String? = null,
    var is_update: Int = 0,
    var is_shelf: Int = 0,
    var is_popup: Int = 0,
    var auto_subscribe: Int = 0,
    var fan_level: Int = 0,
    var fan_level_name: String = "",
    var fan_exp: Int = 0,
    var isSelected: Boolean = false,
    // the day recommendation's editor review
    var editor_review: String = ""
) : LitePalSupport()
