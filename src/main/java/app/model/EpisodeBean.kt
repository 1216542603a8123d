/*
 * Holds one chapter entry that Gson fills from JSON through the snake_case keys, and supplies the
 * same-item, same-content and copy hooks that QMUISection uses when it diffs sections.
 */
package app.model

import com.google.gson.annotations.SerializedName

import com.qmuiteam.qmui.widget.section.QMUISection

/**
 * 章节Bean
 */
data class EpisodeBean(
    @SerializedName("episode_post_num") val episodePostNum: Int,
    val id: Int,
    @SerializedName("is_pay") val isPay: Boolean,
    val title: String,
    @SerializedName("create_time") val createTime: Int,
    @SerializedName("update_time") val updateTime: Int,
    @SerializedName("is_subscribe") val isSubscribe: Boolean,
    val price: Double,
    var selected: Boolean,
) : QMUISection.Model<EpisodeBean> {
    /**
     * 比较两个item是否是同一个
     */
    override fun isSameItem(other: EpisodeBean): Boolean {
        // Entries with equal id count as the same item, whatever their other fields hold.
        return this.id == other.id
    }

    /**
     * 判断内容是否一样
     */
    override fun isSameContent(other: EpisodeBean?): Boolean {
        // Returns true for any argument, null included, so two matched items never differ in
        // content.
        return true
    }

    /**
     * 每次获取当前对象进行比较时的一个copy对象
     */
    override fun cloneForDiff(): EpisodeBean {
        // Builds the snapshot from all nine constructor values, so its selected keeps the value it
        // had when copied.
        return EpisodeBean(
            episodePostNum, id, isPay, title, createTime, updateTime, isSubscribe, price,
            selected
        )
    }
}
