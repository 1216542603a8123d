/*
 * Without SerializedName, JSON keys must match name and section_id literally.
 */
package app.column2

data class ColumnSectionBean(
    val name: String,
    val section_id: Int
)
