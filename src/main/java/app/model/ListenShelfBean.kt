package app.model

/**
 * Equality, hashCode and copy cover every constructor property, so changing a mutable flag such as
 * isSelected also changes equality and the hash code.
 */
data class  ListenShelfBean(
    val create_time: Int,
    val created_at: String,
    val group_id: Int,
    val id: Int,
    val is_top: Boolean,
    val is_update: Boolean,
    val last_episode_id: Int,
    val last_episode_time: Int,
    val last_episode_title: String,
    val listen: ListenBean,
    val listen_id: Int,
    val number: Int,
    val read_episode_id: Int,
    val read_episode_time: Int,
    val read_episode_title: String,
    val title: String,
    val type: String,
    val update_time: Int,
    val updated_at: String,
    val user_id: Int,
    val group_listen:  List<ListenBean>,
    var isSelected: Boolean = false,
    var is_update_remind: Boolean = false,
    var is_automatic: Boolean = false,
    var is_notrace: Boolean = false,
    var fans_exp: Int,
    var fans_level_name: String,
    var fans_level: Int
) {

}
