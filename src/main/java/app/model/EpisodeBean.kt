package app.model

import com.qmuiteam.qmui.widget.section.QMUISection

/**
 * 章节Bean
 */
data class EpisodeBean(
    val episode_post_num: Int,
    val id: Int,
    val is_pay: Boolean,
    val title: String,
    val create_time: Int,
    val update_time: Int,
    val is_subscribe: Boolean,
    val price: Double,
    var selected: Boolean,
) : QMUISection.Model<EpisodeBean> {
    /**
     * 比较两个item是否是同一个
     */
    override fun isSameItem(other: EpisodeBean): Boolean {
        // Identity rests on id alone, so reordered or re-fetched episodes match by id.
        return this.id == other.id
    }

    /**
     * 判断内容是否一样
     */
    override fun isSameContent(other: EpisodeBean?): Boolean {
        // Always true, so the diff treats same-id items as unchanged even when selected differs.
        return true
    }

    /**
     * 每次获取当前对象进行比较时的一个copy对象
     */
    override fun cloneForDiff(): EpisodeBean {
        return EpisodeBean(
            episode_post_num, id, is_pay, title, create_time, update_time, is_subscribe, price,
            selected
        )
    }
}
