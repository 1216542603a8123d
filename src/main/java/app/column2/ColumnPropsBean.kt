/*
 * Groups the three ColumnProps lists that one response returns together.
 */
package app.column2

import com.google.gson.annotations.SerializedName

/**
 * SerializedName without a target still lands on the backing field.
 */
data class ColumnPropsBean(
    @SerializedName("column_reward")
    val columnReward: List<ColumnProps>,
    @SerializedName("column_props")
    val columnProps: List<ColumnProps>,
    @SerializedName("column_urge")
    val columnUrge: List<ColumnProps>
)
