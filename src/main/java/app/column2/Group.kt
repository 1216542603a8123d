/*
 * Holds one article group's name, description, article count, ordering, author and user ids, and
 * Int and String timestamps.
 */
package app.column2

data class Group(
    val article_count: Int,
    val author_id: Int,
    val column_id: Int,
    val create_time: Int,
    val created_at: String,
    val group_desc: String,
    val group_name: String,
    val id: Int,
    val order: Int,
    val update_time: Int,
    val updated_at: String,
    val user_id: Int
)
