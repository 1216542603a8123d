package app.column2

/**
 * Each list is non-nullable, so an empty list stands for no entries.
 */
data class ColumnIndexBean(
    val ft: List<ColumnItemBean>,
    val gonggao: List<Announcement>,
    val zbtj: List<ColumnItemBean>,
    val zblj: List<ColumnItemBean>,
    val zhuanti: List<SpecialTopic>
)
