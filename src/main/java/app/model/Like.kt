/*
 * Holds a novel item with a name and type as one immutable value; equality compares all three
 * fields.
 */
package app.model

data class Like(
    val data: NovelItemBean,
    val name: String,
    val type: String
)
