package app.bean

/**
 * Title for one group_id, the key that AvatarFrameBean entries share.
 */
data class AvatarFrameGroupTitle(
    val group_id: Int,
    val title: String
)
