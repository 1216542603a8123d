/*
 * Links a record to a column through columnId and nests the full ColumnBean read from the "column"
 * key.
 */
package app.column

import com.google.gson.annotations.SerializedName

data class ColumnSubBean(
  @SerializedName("column_id")
  val columnId: Int,
  val create_time: Int,
  val created_at: String,
  val fans_exp: Int,
  val id: Int,
  val updated_at: String,
  val column: ColumnBean,
  var isSelected: Boolean
)
