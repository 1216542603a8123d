/*
 * Binds the rows of the shelf-management list, where each row is either a single listen item or a
 * group. A single item shows its own cover and a selection indicator. A group hides both and shows
 * a four-slot thumbnail grid, filling unused slots with a day or night placeholder drawable. After
 * either branch, the indicator's selected state is read from the inherited selectedPositions at
 * the holder's adapter position.
 */
package com.zenleno.ireader.home.ui.adapter

import android.content.Context
import android.view.View
import com.zenleno.ireader.R
import com.zenleno.ireader.home.server.entity.ListenShell
import com.zenleno.libbase.utils.image.MyGlideApp

class ListenShellManageAdapter(context: Context) :
    BaseShellManageAdapter<ListenShell>(context, true) {
    override fun convertItem(holder: ViewHolder, item: ListenShell) {
        // Any type other than "group" is bound as a single listen item.
        val isGroup = item.type == "group"
        if (!isGroup) {
            holder.mTvName.text = item.listen.title
            holder.mTvUpdate.text = "更新至：" + item.last_episode_title
            if (item.read_episode_title.isNullOrEmpty()) {
                holder.mTvLast.text = "没有听过"
            } else {
                holder.mTvLast.text = "上次听至：" + item.read_episode_title
            }
            MyGlideApp.with(context).load(item.listen.cover).into(holder.mIvPoster)
            holder.ivLayer.visibility = View.GONE
            holder.llGroup.visibility = View.GONE
            holder.ivLayerCard.visibility = View.GONE
            holder.ivStatus.visibility = View.VISIBLE
            holder.mIvPoster.visibility = View.VISIBLE
        } else {
            // The default group drawable is set here, but the poster view is hidden at the end of
            // this branch.
            holder.mIvPoster.setImageDrawable(context.getDrawable(R.drawable.icon_group_default))
            if (item.group_listen != null && item.group_listen.isNotEmpty()) {
                holder.llGroup.visibility = View.VISIBLE
                // All four slots are always filled: with one member, slot 0 gets its cover and
                // slots 1 to 3 get the placeholder that matches nightMode.
                for (i in 0..3) {
                    val ivBg = holder.groupViews[i]
                    if (item.group_listen.size > i) {
                        MyGlideApp.with(context)
                            .load(item.group_listen[i].cover)
                            .into(ivBg)
                    } else {
                        MyGlideApp.with(context).load(
                            if (nightMode) {
                                R.drawable.bg_grid_default_night
                            } else {
                                R.drawable.bg_grid_default_day
                            }
                        ).into(ivBg)
                    }
                }
                // Indexing is safe here because the list was just checked to be non-null and
                // non-empty.
                holder.mTvLast.text = item.group_listen[0].title + "等"
            } else {
                // A null or empty group still shows the grid, with all four slots set to
                // placeholders.
                holder.llGroup.visibility = View.VISIBLE
                for (i in 0..3) {
                    val ivBg = holder.groupViews[i]
                    MyGlideApp.with(context).load(
                        if (nightMode) {
                            R.drawable.bg_grid_default_night
                        } else {
                            R.drawable.bg_grid_default_day
                        }
                    ).into(ivBg)
                }
                holder.mTvLast.text = ""
            }
            holder.mTvName.text = item.groupName
            holder.mTvUpdate.text = item.number.toString() + "本"
            holder.ivLayer.visibility = View.VISIBLE
            holder.ivLayerCard.visibility = View.VISIBLE
            holder.ivStatus.visibility = View.GONE
            holder.mIvPoster.visibility = View.GONE
        }
        // This is set on every bind so a recycled row shows the current selection rather than the
        // one from its previous position.
        holder.ivStatus.isSelected = selectedPositions.contains(holder.adapterPosition)
    }

}
