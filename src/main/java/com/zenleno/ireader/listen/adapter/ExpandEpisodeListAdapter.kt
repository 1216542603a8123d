/*
 * Shows a two-level expandable list: each EpisodeListBean is a group drawn as a title row with a
 * rotating arrow, and its episodes are the child rows. The expandable base adapter drives the
 * create and bind callbacks. Group binds read data by group position, and child binds index into
 * that group's episode_list. setSelectedId marks one episode in red, and paid episodes are greyed
 * until subscribed. Child taps are forwarded to the listener set through
 * setOnChildItemClickListener.
 */
package com.zenleno.ireader.listen.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import com.zenleno.ireader.R
import com.zenleno.ireader.listen.server.entity.Episode
import com.zenleno.ireader.listen.server.entity.EpisodeListBean
import com.zenleno.libbase.utils.TimeUtils
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import t4.ThemeManager

/**
 * 选集列表
 */
class ExpandEpisodeListAdapter(private var data: MutableList<EpisodeListBean>) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    private var childItemClickListener: OnChildItemClickListener ?=null

    /**
     * Matched against Episode.id. It stays -1 until setSelectedId is called, so at first no
     * episode is drawn in red.
     */
    private var selectedId = -1

    /**
     * Read once, on the first child bind that needs it, and kept for this adapter's lifetime, so a
     * theme switch afterwards does not change the colours this instance picks.
     */
    private val nightMode by lazy { ThemeManager.getInstance().isNightMode }

    /**
     * 更新分组章节
     */
    fun resetEpisodeLists() {
        // Gives each group a new copy of its episode list, then replaces the outer list with a
        // copy too, so later changes the caller makes to its own lists do not reach what this
        // adapter binds.
        data.forEachIndexed { index, episodeListBean ->
            data[index].episode_list = episodeListBean.episode_list.toMutableList()
        }
        data = data.toMutableList()
        k()
    }

    /**
     * 点击选中的id
     */
    fun setSelectedId(id: Int) {
        selectedId = id
        // Every row is rebound because the previously selected row is not tracked, so both the old
        // and the new highlight need a redraw.
        notifyDataSetChanged()
    }

    fun setData(data: MutableList<EpisodeListBean>) {
        this.data = data
        k()
    }

    override fun onCreateGroupViewHolder(parent: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        // Inflated with a null parent, so layout_* attributes on the layout's root view are not
        // applied.
        val root = LayoutInflater.from(parent.context).inflate(R.layout.book_volume_title, null)
        return VolumeTitleViewHolder(root)
    }

    override fun onBindGroupViewHolder(
        holder: ExpandableAdapter.ViewHolder,
        groupPosition: Int,
        expand: Boolean,
        payloads: List<Any>
    ) {
        val volumeTitle = data[groupPosition]
        // Only full binds fill the row; binds that carry payloads leave it as it is.
        if (payloads.isEmpty()) {
            if (holder is VolumeTitleViewHolder) {
                holder.itemView.findViewById<TextView>(R.id.volume_title_tv).text=volumeTitle.title
                val arrowView = holder.itemView.findViewById<ImageView>(R.id.volume_arrow_iv)
                // These static angles equal the end values animated in
                // onGroupViewHolderExpandChange, so a rebound row sits where its animation
                // stopped.
                arrowView.rotation=if(expand)0f else -180f
            }
        }
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun onCreateChildViewHolder(parent: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        val root = LayoutInflater.from(parent.context).inflate(R.layout.item_episode_list,null)
        return ChildViewHolder(root)
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The count comes from episode_num, while onBindChildViewHolder indexes episode_list. The
        // two must agree: with episode_num 10 and 8 list entries, child 8 would be out of range.
        return data[groupPosition].episode_num
    }

    override fun onBindChildViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        val widgetView: Episode = data[groupPosition].episode_list[childPosition]
        if (payloads.isEmpty()) {
            if (holder is ChildViewHolder) {
                holder.itemView.setOnClickListener {
                    // The position reported is the index within the group, not an absolute list
                    // position, so the receiver should use the Episode to identify the item.
                    childItemClickListener?.onChildItemClick(childPosition,widgetView)
                }
                holder.itemView.apply{
                    this.findViewById<TextView>(R.id.tv_time).text=TimeUtils.formatMinute(widgetView.create_time)
                    this.findViewById<TextView>(R.id.tv_chapter).text=widgetView.title
                    // 是否收费收费
                    if (widgetView.is_pay()) {
                        // For paid episodes, the title's selected state and the state icon's
                        // enabled state follow the subscription. Free episodes always get a
                        // selected title and no icon.
                        findViewById<TextView>(R.id.tv_chapter).isSelected = widgetView.is_subscribe()
                        findViewById<ImageView>(R.id.iv_state).isEnabled = widgetView.is_subscribe()
                        findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE
                    } else {
                        findViewById<TextView>(R.id.tv_chapter).isSelected = true
                        findViewById<ImageView>(R.id.iv_state).visibility = View.GONE
                    }
                    // 是否播放 播放-红色
                    if (widgetView.id == selectedId){
                        // The playing episode is red whether or not it is paid. Otherwise,
                        // paid-but-unsubscribed episodes get the grey colour and all others the
                        // normal text colour, each with its night variant.
                        this.findViewById<TextView>(R.id.tv_chapter).setTextColor(Color.parseColor("#AA1E24"))
                    }else{
                        // 是否收费并未订阅
                        if (widgetView.is_pay()&&!widgetView.is_subscribe()){
                            findViewById<TextView>(R.id.tv_chapter).setTextColor(context.resources.getColor(if (nightMode)R.color.gray_999_night else R.color.gray_999))
                        }else{
                            findViewById<TextView>(R.id.tv_chapter).setTextColor(context.resources.getColor(if (nightMode)R.color.gray333_ff70_night else R.color.gray333_ff70))
                        }
                    }
                }

            }
        }

    }

    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, duration: Long,
                                   expand: Boolean) {
        holder.itemView.findViewById<ImageView>(R.id.volume_arrow_iv).let {
            if (expand) {
                // Only an end value is given, so the animation starts from the arrow's current
                // rotation, which makes a toggle in mid-animation continue smoothly.
                ObjectAnimator.ofFloat(it, View.ROTATION, 0f).setDuration(duration).start()

            } else {
                ObjectAnimator.ofFloat(it, View.ROTATION, -180f).setDuration(duration).start()
            }
        }
    }

    /**
     * 设置子项点击事件
     */
    fun setOnChildItemClickListener(onChildItemClickListener: OnChildItemClickListener) {
        this.childItemClickListener = onChildItemClickListener
    }

    interface OnChildItemClickListener {
        /**
         * 点击事件
         */
        fun onChildItemClick( position: Int,episode: Episode)

    }

}
