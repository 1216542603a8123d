/*
 * Holds a volume's ids, name, description, order, time, first-volume flag and count.
 */
package app.model

data class Volume(
    val is_first: Int,
    val volume_desc: String,
    val volume_id: Int,
    val volume_name: String,
    val volume_nid: Int,
    val volume_order: Int,
    val volume_time: Int,
    val count: Int,

)
