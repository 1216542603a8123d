/*
 * Fills history rows from BookPoster items with a title, a cover, the shelf state and the browse
 * time. It also registers three child views for click callbacks.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.utils.TimeUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class HistoryAdapter extends BaseHistoryAdapter<BookPoster> {

    public HistoryAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseHistoryAdapter.ViewHolder holder, BookPoster item) {

        holder.tvTitle.setText(item.getNovel_name());
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);

        // Only an is_shelf value of 1 marks the book as on the shelf. Any other value, including 0
        // or 2, shows it as not on the shelf.
        holder.viewShell.setInShelf(item.getIs_shelf()==1);
        holder.tvTime.setText(TimeUtils.getStrTimeNew(item.getBrowse_time()) +"读过");

        holder.addOnClickListener(R.id.rl_delete);
        holder.addOnClickListener(R.id.view_shell);
        holder.addOnClickListener(com.shuyu.waveview.R.id.iv_poster);
    }
}
