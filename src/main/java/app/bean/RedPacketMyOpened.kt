package app.bean

/**
 * create_time is an Int here, while FanLabelBean uses a Long.
 */
data class RedPacketMyOpened(
    val create_time: Int,
    val gold: Int,
    val red_packet: RedPacketBean,
    val red_packet_id: Int
)
