package app.column2

/**
 * All three lists share the ColumnProps type, so changing that class changes every list.
 */
data class ColumnPropsBean(
    val column_reward: List<ColumnProps>,
    val column_props: List<ColumnProps>,
    val column_urge: List<ColumnProps>
)
