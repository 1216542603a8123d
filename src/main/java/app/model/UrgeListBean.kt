/*
 * Pairs a list of T with counts; total_month_urge_num is a String.
 */
package app.model

data class UrgeListBean<T>(
    val data: List<T>,
    val total: Int,
    val month_vip_episode_num:Int,
    val total_month_urge_num :String
)
