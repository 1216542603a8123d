/*
 * Groups the column index lists, keyed by their raw JSON names.
 */
package app.column2

data class ColumnIndexBean(
    val ft: List<ColumnItemBean>,
    val gonggao: List<Gonggao>,
    val zbtj: List<ColumnItemBean>,
    val zblj: List<ColumnItemBean>,
    val zhuanti: List<LastSpecial>
)
