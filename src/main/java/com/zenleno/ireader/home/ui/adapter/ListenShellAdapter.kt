/*
 * Binds one listen-shelf entry into either a list-style VerticalViewHolder or a GridViewHolder.
 * Each layout then branches on whether the entry is a single listen item (type "listen") or a
 * group of items. Holders are recycled, so every branch sets the visibility, text and images of
 * each view it owns; a view left untouched would keep the previous item's state. Group entries
 * fill up to four cover thumbnails from group_listen and clear the remaining slots. Colors follow
 * the inherited nightMode flag, and taps are registered as child clicks so the adapter's
 * child-click listener receives them.
 */
package com.zenleno.ireader.home.ui.adapter

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.home.server.entity.ListenShell
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libbase.utils.image.MyGlideApp

/**
 * Only convertItem is defined here; creating holders and choosing between the vertical and grid
 * holder happens before this method is called.
 */
class ListenShellAdapter(context: Context) : BaseShellAdapter<ListenShell>(context) {
    override fun convertItem(holder: BaseViewHolder, item: ListenShell) {
        if (holder is VerticalViewHolder) {
            // Both kinds of entry get the same grid background in the poster view; a single item's
            // own cover is loaded separately into mListenCoverIv.
            MyGlideApp.with(context).load(R.mipmap.listen_shell_grid_bg).into(holder.mIvPoster)
            if (item.type == "listen") {
                holder.llGroup.visibility = View.GONE
                holder.listenIconVertical.visibility = View.GONE
                holder.mTvName.text = item.listen.title
                holder.mTvAuthorName.text = item.listen.author_nickname
                // Example: a last_episode_title of "Ep 12" is shown as "更新至：Ep 12" ("updated to").
                holder.mTvUpdate.text = "更新至：" + item.last_episode_title
                // A null or empty read_episode_title shows the fixed "没有听过" text; otherwise the
                // episode title follows the "上次听至：" prefix.
                if (item.read_episode_title.isNullOrEmpty()) {
                    holder.mTvLast.text = "没有听过"
                } else {
                    holder.mTvLast.text = "上次听至：" + item.read_episode_title
                }
                holder.mListenCoverIv.visibility = View.VISIBLE
                holder.mListenPlayIcon.visibility = View.VISIBLE
                MyGlideApp.with(context)
                    .loadRound(item.listen.cover)
                    .into(holder.mListenCoverIv)
                // Only single listen entries can show the pin marker; both group branches hide it.
                holder.ivTop.visibility = if (item.is_top) View.VISIBLE else View.GONE
            } else {
                holder.mTvAuthorName.text = ""
                holder.listenIconVertical.visibility = View.VISIBLE
                holder.mListenCoverIv.visibility = View.GONE
                holder.mListenPlayIcon.visibility = View.GONE
                // The layout params are changed in place and then reassigned so the bottom bar
                // requests a new layout with zero margins.
                val mLp = holder.llBottom.getLayoutParams() as ViewGroup.MarginLayoutParams
                mLp.setMargins(0, 0, 0, 0)
                holder.llBottom.setLayoutParams(mLp)
                // Both null and empty are rejected here, so group_listen[0] further down always
                // has an element.
                if (item.group_listen != null && item.group_listen.isNotEmpty()) {
                    holder.llGroup.visibility = View.VISIBLE
                    holder.llGroup.setPadding(
                        ScreenUtils.dpToPx(2f),
                        ScreenUtils.dpToPx(20f),
                        ScreenUtils.dpToPx(2f),
                        ScreenUtils.dpToPx(4f)
                    )
                    // Always walks four thumbnail slots, so groupViews must hold at least four
                    // views. With two group members, slots 0 and 1 load covers and slots 2 and 3
                    // are cleared by setImageResource(0).
                    for (i in 0..3) {
                        val ivBg = holder.groupViews[i]
                        val mLp = ivBg.layoutParams as ViewGroup.MarginLayoutParams
                        mLp.setMargins(ScreenUtils.dpToPx(1f), 0, ScreenUtils.dpToPx(1f), 0)
                        ivBg.layoutParams = mLp
                        ivBg.setBackgroundResource(R.color.transparent)
                        if (item.group_listen.size > i) {
                            MyGlideApp.with(context)
                                .loadCorner(item.group_listen[i].cover, 1)
                                .into(ivBg)
                        } else {
                            ivBg.setImageResource(0)
                        }
                    }
                    // The subtitle is the first member's title plus "等" ("and others"); a first
                    // title "A" gives "A等".
                    holder.mTvLast.text = item.group_listen[0].title + "等"
                } else {
                    holder.llGroup.visibility = View.GONE
                    // All four slots are cleared so a recycled holder shows no thumbnails left
                    // from an earlier group.
                    for (i in 0..3) {
                        holder.groupViews[i].setBackgroundResource(R.color.transparent)
                        holder.groupViews[i].setImageResource(0)
                    }
                    holder.mTvLast.text = ""
                }
                holder.mTvName.text = item.groupName
                // Shows the group's item count; number 3 gives "3本".
                holder.mTvUpdate.text = item.number.toString() + "本"
                holder.ivTop.visibility = View.GONE
            }
            // These registrations send taps on the option button and the poster to the adapter's
            // child-click listener instead of the item-click listener.
            holder.addOnClickListener(com.zenleno.ireader.R.id.iv_option)
            holder.addOnClickListener(com.shuyu.waveview.R.id.iv_poster)
            // Both modes set the same update-text color; only the title, subtitle and card
            // background colors differ between night and day.
            if (nightMode) {
                holder.mTvName.setTextColor(context.resources.getColor(R.color.color_title_night))
                holder.mCardView.setCardBackgroundColor(context.resources.getColor(R.color.color_bar_night))
                holder.mTvLast.setTextColor(context.resources.getColor(R.color.gray666_72_night))
                holder.mTvUpdate.setTextColor(context.resources.getColor(R.color.xr_color_primary))

            } else {
                holder.mTvName.setTextColor(context.resources.getColor(R.color.color_title))
                holder.mTvLast.setTextColor(context.resources.getColor(R.color.gray_999_87))
                holder.mCardView.setCardBackgroundColor(context.resources.getColor(R.color.color_f9))
                holder.mTvUpdate.setTextColor(context.resources.getColor(R.color.xr_color_primary))
            }
            // The update dot depends only on is_update and is set for both entry kinds.
            holder.ivDout.visibility = if (item.is_update) View.VISIBLE else View.GONE
        } else {
            // Any holder that is not a VerticalViewHolder is cast to GridViewHolder; a holder of
            // any other type would throw ClassCastException here.
            holder as GridViewHolder
            MyGlideApp.with(context).load(R.mipmap.listen_shell_grid_bg).into(holder.ivPosterGrid)
            if (item.type == "listen") {
                holder.listenCoverIv.visibility = View.VISIBLE
                holder.listenPlayIv.visibility = View.VISIBLE
                holder.listenIcon.visibility = View.GONE
                MyGlideApp.with(context).loadRound(item.listen.cover)
                    .into(holder.listenCoverIv)
                holder.ivTop.visibility = if (item.is_top) View.VISIBLE else View.GONE
                holder.tvNovel.text = item.listen.title
                // The grid uses shorter labels: "未听" when no episode title is recorded, otherwise
                // "听至:" followed by the title.
                if (item.read_episode_title.isNullOrEmpty()) {
                    holder.tvStatus.text = "未听"
                } else {
                    holder.tvStatus.text = "听至:" + item.read_episode_title
                }
                holder.llGroup.visibility = View.GONE
            } else {
                holder.listenCoverIv.visibility = View.GONE
                holder.listenPlayIv.visibility = View.GONE
                holder.ivTop.visibility = View.GONE
                holder.listenIcon.visibility = View.VISIBLE
                holder.tvNovel.text = item.groupName
                holder.tvStatus.text = item.number.toString() + "本"
                holder.ivTop.visibility = View.GONE
                // Grid groups give the bottom bar 4dp top and bottom margins, whereas the vertical
                // layout sets its margins to zero.
                val mLp = holder.mLLBottom.getLayoutParams() as ViewGroup.MarginLayoutParams
                mLp.setMargins(0, ScreenUtils.dpToPx(4f), 0, ScreenUtils.dpToPx(4f))
                holder.mLLBottom.setLayoutParams(mLp)
                if (item.group_listen != null && item.group_listen.isNotEmpty()) {
                    holder.llGroup.visibility = View.VISIBLE
                    // In grid mode the group thumbnail area is fixed at 95dp high.
                    val params = holder.llGroup.layoutParams
                    params.height = ScreenUtils.dpToPx(95f)
                    holder.llGroup.layoutParams = params
                    holder.llGroup.setPadding(
                        ScreenUtils.dpToPx(3f),
                        0,
                        ScreenUtils.dpToPx(3f),
                        ScreenUtils.dpToPx(2f)
                    )
                    for (i in 0..3) {
                        val ivBg = holder.groupViews[i]
                        val mLp = ivBg.layoutParams as ViewGroup.MarginLayoutParams
                        // Grid thumbnails get only a 2dp left margin, while the vertical layout
                        // uses 1dp on both sides.
                        mLp.setMargins(ScreenUtils.dpToPx(2f), 0, 0, 0)
                        ivBg.layoutParams = mLp
                        ivBg.setBackgroundResource(R.color.transparent)
                        if (item.group_listen.size > i) {
                            MyGlideApp.with(context)
                                .loadCorner(item.group_listen[i].cover, 1)
                                .into(ivBg)
                        } else {
                            ivBg.setImageResource(0)
                        }
                    }
                } else {
                    holder.llGroup.visibility = View.GONE
                    for (i in 0..3) {
                        holder.groupViews[i].setBackgroundResource(R.color.transparent)
                        holder.groupViews[i].setImageResource(0)
                    }
                }
            }
            // Card elevation and corner radius are reset to zero on every bind, whatever the entry
            // type.
            holder.rlPoster.cardElevation = 0F
            holder.rlPoster.radius = 0f
            holder.addOnClickListener(com.zenleno.ireader.R.id.iv_poster_grid)
            holder.addOnClickListener(com.zenleno.ireader.R.id.iv_grid_option)
            // Title and status colors are picked by nightMode in a single expression for each text
            // view.
            holder.tvNovel.setTextColor(context.resources.getColor(if (nightMode) R.color.color_title_night else R.color.color_title))
            holder.tvStatus.setTextColor(context.resources.getColor(if (nightMode) R.color.gray666_72_night else R.color.gray_999))
            holder.ivDout.visibility = if (item.is_update) View.VISIBLE else View.GONE
        }
    }
}
