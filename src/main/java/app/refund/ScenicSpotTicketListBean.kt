/*
 * Holds a titled, typed list of ScenicTicketBean entries, with no key renaming.
 */
package app.refund

import com.dalrevex.modulemall.bean.ScenicTicketBean

data class ScenicSpotTicketListBean(
    val list: List<ScenicTicketBean>,
    val title: String,
    val type: String
)
