/*
 * Holds one stored content entry with its mark and title, linked by integer ids to a user, author,
 * novel, chapter and segment.
 */
package app.model

data class ChipInDetail(
    val author_id: Int,
    val chapter_id: Int,
    val content: String,
    val create_time: Int,
    val created_at: Any,
    val id: Int,
    val mark: String,
    val novel_id: Int,
    val segment_id: Int,
    val title: String,
    val update_time: Int,
    val updated_at: Any,
    val user_id: Int
) {
    /**
     * Prints the label ChipInDetailBean instead of the class name, with fields in declaration
     * order.
     */
    override fun toString(): String =
        "ChipInDetailBean(author_id=$author_id, chapter_id=$chapter_id, content=$content, create_time=$create_time, created_at=$created_at, id=$id, mark=$mark, novel_id=$novel_id, segment_id=$segment_id, title=$title, update_time=$update_time, updated_at=$updated_at, user_id=$user_id)"
}
