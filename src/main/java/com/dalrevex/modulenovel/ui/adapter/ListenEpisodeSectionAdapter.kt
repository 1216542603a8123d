/*
 * Binds an episode catalogue made of foldable, sticky sections, where each QMUISection has a
 * ListenEpisodeBean header and EpisodeBean items. The QMUI base adapter calls the create methods
 * to inflate the header and item layouts, then calls the bind methods for each row. The only state
 * held here is selectedId, which item binding reads to colour one episode. Rows already on screen
 * pick up a new value only when they are bound again.
 */
package com.dalrevex.modulenovel.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import app.model.EpisodeBean
import com.blankj.utilcode.util.TimeUtils
import com.qmuiteam.qmui.widget.section.QMUIDefaultStickySectionAdapter
import com.qmuiteam.qmui.widget.section.QMUISection
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ListenEpisodeBean
import com.dalrevex.union_basic.ext.setCompoundDrawable

class ListenEpisodeSectionAdapter : QMUIDefaultStickySectionAdapter<ListenEpisodeBean, EpisodeBean>() {


    /**
     * Id of the episode to highlight. The value 0 means none, so an episode whose id is 0 is never
     * highlighted.
     */
    var selectedId: Int = 0

    override fun onBindSectionItem(
        holder: ViewHolder,
        position: Int,
        section: QMUISection<ListenEpisodeBean, EpisodeBean>,
        itemPosition: Int
    ) {
        holder.itemView.apply {
            val item = section.getItemAt(itemPosition)
            findViewById<TextView>(R.id.chapter_title_tv).apply {
                setCompoundDrawable(UnionColorUtils.getDrawable(R.mipmap.episode_list_icon).apply {
                    setTint(UnionColorUtils.getPrimaryColor())
                }, 2)
                text = item.title
                //选中的episode高亮
                val colorRes = if (selectedId != 0 && selectedId == item.id) {
                    // The primary colour is used only when selectedId is non-zero and equals this
                    // item's id. Every other row gets the normal title colour, which also resets a
                    // recycled row that was highlighted before.
                    com.dalrevex.modulecommon.R.color.common_colorPrimary
                } else {
                    com.dalrevex.modulecommon.R.color.common_title_color
                }
                setTextColor(
                    UnionColorUtils.getColor(
                        colorRes
                    )
                )
            }
            findViewById<View>(R.id.download_ibtn).apply {
                visibility =
                    View.GONE
            }
            findViewById<TextView>(R.id.time_tv).apply {
                // updateTime is treated as seconds: it is turned into a Long and multiplied by
                // 1000 before formatting, so 1000 becomes 1,000,000 ms.
                text = TimeUtils.millis2String(item.updateTime.toLong() * 1000)
            }
            findViewById<ImageButton>(R.id.pay_state_ibtn).apply {
                visibility = if (item.isPay) View.VISIBLE else View.GONE
                // The pay badge shows only for paid episodes, and its selected state mirrors
                // isSubscribe.
                isSelected = item.isSubscribe
            }
            findViewById<View>(R.id.divider_view).apply {
                // Every item except the last in its section shows a divider. With 3 items,
                // positions 0 and 1 satisfy 2 > position, while position 2 does not. INVISIBLE
                // keeps the row height unchanged.
                visibility =
                    if (section.itemCount - 1 > itemPosition) View.VISIBLE else View.INVISIBLE
            }
        }
    }

    override fun onCreateSectionHeaderViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(com.dalrevex.modulenovel.R.layout.novel_item_node_title_layout, parent, false)
        )
    }


    override fun onCreateSectionItemViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(com.dalrevex.modulenovel.R.layout.novel_item_chapter_layout, parent, false)
        )
    }


    override fun onBindSectionHeader(
        holder: ViewHolder,
        position: Int,
        section: QMUISection<ListenEpisodeBean, EpisodeBean>
    ) {
        //目录分组标题
        holder.itemView.apply {
            findViewById<TextView>(R.id.node_title_tv).apply {
                text = section.header.title.toString()
            }
            findViewById<ImageView>(R.id.arrow_iv).apply {
                // The arrow is selected while the section is expanded and unselected while it is
                // folded.
                isSelected = !section.isFold
            }
        }
    }
}
