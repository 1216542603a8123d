/*
 * Persisted LitePal record that also acts as a QMUI section model holding its episode list.
 */
package com.dalrevex.modulenovel.bean

import com.qmuiteam.qmui.widget.section.QMUISection
import app.model.EpisodeBean
import org.litepal.crud.LitePalSupport

data class ListenEpisodeBean(
    val episode_list: @JvmSuppressWildcards List<EpisodeBean>,
    val episode_num: Int,
    val description: String,
    val id: Int,
    val title: String,
    /**
     * 听书id
     */
    val listen_id: Int,
) : LitePalSupport() , QMUISection.Model<ListenEpisodeBean> {

    /**
     * Passes the same episode list reference, so the copy shares it.
     */
    override fun cloneForDiff(): ListenEpisodeBean {
        return ListenEpisodeBean(
            episode_list, episode_num, description,
            id, title, listen_id
        )
    }

    /**
     * Sections match by id alone.
     */
    override fun isSameItem(other: ListenEpisodeBean): Boolean = id == other.id

    /**
     * Always equal, so a matched section never counts as changed.
     */
    override fun isSameContent(bean: ListenEpisodeBean?): Boolean = true

}
