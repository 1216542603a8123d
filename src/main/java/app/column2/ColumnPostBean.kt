/*
 * Maps one column entry from JSON: its id, cover, title and post count.
 */
package app.column2

import com.google.gson.annotations.SerializedName as JsonName

/**
 * Each alias names the snake_case JSON key explicitly.
 */
data class ColumnPostBean(
    @JsonName("column_id")
    val columnId: Int,
    @JsonName("cover")
    val cover: String,
    @JsonName("post_number")
    val postNumber: Int,
    @JsonName("title")
    val title: String
)
