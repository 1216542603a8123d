/*
 * Binds a two-level table of contents to an expandable RecyclerView, where each DirectoryBean is a
 * volume group and the entries of its chapter_list are the child rows. Group rows show the volume
 * name and an arrow rotated to match the expansion state. Child rows show the chapter name, its
 * time, and its paid and subscribed state. They also show a download icon that depends on a
 * cache-file check, and a text colour that marks the selected chapter. Taps, long presses and
 * download-icon taps are passed to optional listeners set through the setters, and the state
 * setters redraw every row.
 */
package com.zenleno.ireader.book.ui.adapter

import android.animation.ObjectAnimator
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zenleno.ireader.R
import com.zenleno.ireader.book.server.entity.Chapter
import com.zenleno.ireader.book.server.entity.DirectoryBean
import com.zenleno.ireader.book.utils.BookCachePaths
import com.zenleno.libbase.server.manager.TokenManager
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.TimeUtils
import com.zenleno.libbase.utils.logger.LoggerManager
import pokercc.android.expandablerecyclerview.ExpandableAdapter
import theme.ThemeManager
import java.io.File

class ExpandChapterAdapter(private var data: List<DirectoryBean>) : ExpandableAdapter<ExpandableAdapter.ViewHolder>() {
    /**
     * Night mode is read once, on first use, and kept for the life of the adapter, so a later
     * theme switch does not change row colours.
     */
    private val modeNightLazy by lazy {
        ThemeManager.getInstance().isNightMode()
    }
    private val isModeNight: Boolean
        get() = modeNightLazy

    private var childItemClickListener: OnChildItemClickListener? = null
    private var itemLongClickListener: OnItemLongClickListener? = null
    private var itemDownClickListener: OnItemDownClickListener? = null

    interface OnChildItemClickListener {
        fun onChildItemClick(position: Int, chapterBean: Chapter)
    }

    interface OnItemLongClickListener {
        fun onItemLongClick(position: Int, chapterBean: Chapter)
    }

    interface OnItemDownClickListener {
        fun onItemDownClick(position: Int, chapterBean: Chapter)
    }

    fun setOnChildItemClickListener(onChildItemClickListener: OnChildItemClickListener) {
        this.childItemClickListener = onChildItemClickListener
    }

    fun setOnItemDownClickListener(onItemDownClickListener: OnItemDownClickListener) {
        this.itemDownClickListener = onItemDownClickListener
    }

    fun setOnItemLongClickListener(onItemLongClickListener: OnItemLongClickListener) {
        this.itemLongClickListener = onItemLongClickListener
    }

    override fun getGroupCount(): Int {
        return data.size
    }

    override fun getChildCount(groupPosition: Int): Int {
        // The row count comes from the count field, not from chapter_list.size.
        // onBindChildViewHolder indexes chapter_list by childPosition, so count must not exceed
        // the list size.
        return data[groupPosition].count
    }

    override fun onCreateChildViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.book_chapter, null)
        return ChapterViewHolder(view)
    }

    override fun onCreateGroupViewHolder(viewGroup: ViewGroup, viewType: Int): ExpandableAdapter.ViewHolder {
        val view = LayoutInflater.from(viewGroup.context).inflate(R.layout.book_volume_title, null)
        return VolumeViewHolder(view)
    }


    /**
     * Work is done only on full binds, when payloads is empty. Listeners are set again on every
     * bind so they capture this row's chapter. The position given to them is childPosition inside
     * the volume, not the adapter position.
     */
    override fun onBindChildViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, childPosition: Int, payloads: List<Any>) {
        val child: Chapter = data[groupPosition].chapter_list[childPosition]
        if (payloads.isEmpty()) {
            if (holder is ChapterViewHolder) {
                holder.itemView.findViewById<RelativeLayout>(R.id.expandchapter_rl).setOnClickListener {
                    if (childItemClickListener != null) {
                        childItemClickListener!!.onChildItemClick(childPosition, child)
                    }
                }
                holder.itemView.findViewById<RelativeLayout>(R.id.expandchapter_rl).setOnLongClickListener {
                    if (itemLongClickListener != null) {
                        itemLongClickListener!!.onItemLongClick(childPosition, child)
                    }
                    true
                }
                holder.itemView.findViewById<ImageView>(R.id.iv_cache).setOnClickListener {
                    if (itemDownClickListener != null) {
                        itemDownClickListener!!.onItemDownClick(childPosition, child)
                    }
                }
                holder.itemView.findViewById<TextView>(R.id.tv_time).text = (TimeUtils.formatMinute(child.chapter_time))
                holder.itemView.findViewById<TextView>(R.id.tv_chapter).text = (child.chapter_name)
                // For paid chapters, the title's selected state and the enabled state of iv_state
                // follow isSubscribe. Free chapters are always selected and hide iv_state.
                if (child.isPay) {
                    holder.itemView.findViewById<TextView>(R.id.tv_chapter).setSelected(child.isSubscribe)
                    holder.itemView.findViewById<ImageView>(R.id.iv_state).setEnabled(child.isSubscribe)
                    holder.itemView.findViewById<ImageView>(R.id.iv_state).visibility = View.VISIBLE
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_chapter).setSelected(true)
                    holder.itemView.findViewById<ImageView>(R.id.iv_state).visibility = View.GONE
                }
                // Paid chapters the user has not subscribed to never show the download icon. Every
                // other chapter shows it only while no cache file is found.
                if (child.isPay && !child.isSubscribe) {
                    holder.itemView.findViewById<ImageView>(R.id.iv_cache).visibility = View.GONE
                } else {
                    //没有缓存
                    if (!isCached(child.chapter_nid.toString(), child.chapter_name ?: "", child.chapter_uptime, child.isPay)) {
                        holder.itemView.findViewById<ImageView>(R.id.iv_cache).setImageResource(R.mipmap.chapter_dowon_icon)
                        holder.itemView.findViewById<ImageView>(R.id.iv_cache).visibility = View.VISIBLE
                        val params = holder.itemView.findViewById<ImageView>(R.id.iv_cache).getLayoutParams() as ViewGroup.MarginLayoutParams
                        // This reads the visibility of iv_state set just above, so those steps
                        // must stay first. A visible state icon gives the download icon a 48dp end
                        // margin, and otherwise the margin resets to 0 for recycled rows.
                        params.marginEnd = if (holder.itemView.findViewById<ImageView>(R.id.iv_state).visibility == View.VISIBLE) ScreenUtils.dpToPx(48) else 0
                        holder.itemView.findViewById<ImageView>(R.id.iv_cache).setLayoutParams(params)
                    } else {
                        holder.itemView.findViewById<ImageView>(R.id.iv_cache).visibility = View.GONE
                    }
                }
                // The colour is picked by priority: the selected chapter comes first, then paid
                // chapters without a subscription, then all others. With the default
                // selectedChapterId of -1, only a chapter whose chapter_id is -1 would be
                // highlighted.
                if (child.chapter_id == selectedChapterId) {
                    holder.itemView.findViewById<TextView>(R.id.tv_chapter).setTextColor(Color.parseColor("#AA1E24"))
                } else if (child.isPay && !child.isSubscribe) {
                    holder.itemView.findViewById<TextView>(R.id.tv_chapter).setTextColor(
                            holder.itemView.context.resources.getColor(if (isModeNight) R.color.gray_999_night else R.color.gray_999))
                } else {
                    holder.itemView.findViewById<TextView>(R.id.tv_chapter).setTextColor(
                            holder.itemView.context.resources.getColor(if (isModeNight) R.color.gray333_ff70_night else R.color.gray333_ff70))
                }
            }
        }
    }

    /**
     * Builds the path CHAPTER_CACHE_DIR + folderName + separator + fileName + "_v" + version,
     * adding "_" + userId for paid chapters, then ".ru". For example, folder "12", file "Intro",
     * version 3 and user 7 give "12/Intro_v3_7.ru" when paid and "12/Intro_v3.ru" when free.
     * CHAPTER_CACHE_DIR is joined directly, so it must end with a separator.
     */
    private fun isCached(folderName: String, fileName: String, version: Int, isVip: Boolean): Boolean {

        LoggerManager.d("isCache", "folderName:$folderName;fileName:$fileName;version:$version;userId:${TokenManager.getInstance().getUserId()}")
        return if (isVip) {
            File(BookCachePaths.CHAPTER_CACHE_DIR + folderName + File.separator + fileName + "_v" + version + "_" + TokenManager.getInstance().getUserId() + ".ru").exists()
        } else {
            File(BookCachePaths.CHAPTER_CACHE_DIR + folderName + File.separator + fileName + "_v" + version + ".ru").exists()
        }

    }

    /**
     * Only full binds set the title and the arrow.
     */
    override fun onBindGroupViewHolder(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, expand: Boolean, payloads: List<Any>) {
        val parent: DirectoryBean = data[groupPosition]
        if (payloads.isEmpty()) {
            if (holder is VolumeViewHolder) {
                holder.itemView.findViewById<TextView>(R.id.volume_title_tv).text = (parent.volume_name)
                // 0 means expanded and -180 means collapsed. onGroupViewHolderExpandChange animates to the same angles, so
                // change both together.
                holder.itemView.findViewById<ImageView>(R.id.volume_arrow_iv).rotation = (if (expand) 0 else -180).toFloat()
            }
        }
    }

    override fun onGroupViewHolderExpandChange(holder: ExpandableAdapter.ViewHolder, groupPosition: Int, animDuration: Long, expand: Boolean) {
        // The arrow animates from its current rotation to 0 when expanding or -180 when
        // collapsing. The duration comes from the expandable library.
        val animator = if (expand) ObjectAnimator.ofFloat(holder.itemView.findViewById<ImageView>(R.id.volume_arrow_iv), View.ROTATION, 0f).setDuration(animDuration) else ObjectAnimator.ofFloat<View>(holder.itemView.findViewById<ImageView>(R.id.volume_arrow_iv), View.ROTATION, -180f).setDuration(animDuration)
        animator.start()
    }


    /**
     * There is no payload, so the row at this adapter position is fully rebound.
     */
    fun refreshItem(position: Int) {
        notifyItemChanged(position)
    }

    /**
     * Gives each volume a new mutable copy of its chapter_list and replaces the outer list with a
     * copy. The DirectoryBean objects themselves stay shared, so the new chapter_list copies are
     * also seen by any other holder of those beans.
     */
    fun copyChapterLists() {
        for (i in data.indices) {
            data[i].chapter_list = data[i].chapter_list.toMutableList()
        }
        data = data.toMutableList()
        notifyDataSetChanged()
    }

    /**
     * Keeps the caller's list by reference rather than copying it, then redraws all rows.
     */
    fun setData(newData: List<DirectoryBean>) {
        this.data = newData
        notifyDataSetChanged()
    }

    /**
     * Holds the chapter_id to highlight, and -1 until one is set.
     */
    private var selectedChapterId = -1

    /**
     * Redraws every row, so the old and new highlighted chapters both update.
     */
    fun setSelectedChapterId(chapterId: Int) {
        this.selectedChapterId = chapterId
        notifyDataSetChanged()
    }

    /**
     * The holder caches no views, so each bind looks its views up with findViewById.
     */
    class ChapterViewHolder(itemView: View) : ExpandableAdapter.ViewHolder(itemView)

    class VolumeViewHolder(itemView: View) : ExpandableAdapter.ViewHolder(itemView)
}
