/*
 * Fills each listen-shelf row from a ListenShell: title, latest episode, last-heard episode or a
 * fallback text, cover image, and update and top badges. It registers clicks on the option button
 * and the poster.
 */
package com.zenleno.ireader.home.ui.adapter

import android.content.Context
import android.view.View
import com.zenleno.ireader.R
import com.zenleno.ireader.home.server.entity.ListenShell
import com.zenleno.libbase.utils.image.MyGlideApp

class ListenSectionAdapter(context: Context):BaseSectionAdapter<ListenShell>(context){
    override fun convertItem(holder: ViewHolder, item: ListenShell) {
        holder.mTvName.text  = item.listen.title

        holder.mTvUpdate.text = "更新至：" +item.last_episode_title

        // An episode title that is null or empty counts as never listened and shows the fallback
        // text.
        if (item.read_episode_title.isNullOrEmpty()){
            holder.mTvLast.text = "没有听过"
        }else{
            holder.mTvLast.text = "上次听至：" + item.read_episode_title
        }
        MyGlideApp.with(context).load(item.listen.cover).into(holder.mIvPoster)
        // The update and top badges use GONE when hidden, so they take no layout space.
        holder.ivDout.visibility = if (item.is_update()) View.VISIBLE  else View.GONE
        holder.ivTop.visibility = if (item.is_top()) View.VISIBLE  else View.GONE
        // Registers clicks on the option button and the poster as child clicks.
        holder.addOnClickListener(R.id.iv_option)
        holder.addOnClickListener(R.id.iv_poster)
    }
}
