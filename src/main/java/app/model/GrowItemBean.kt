/*
 * Groups a mutable list of Grow entries under one date string.
 */
package app.model

data class GrowItemBean(
    val date: String,
    val list: MutableList<Grow>
)
