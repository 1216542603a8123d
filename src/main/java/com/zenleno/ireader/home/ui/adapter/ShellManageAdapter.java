/*
 * Binds one shelf-management row from a Shell, drawn as a group or as a book. A group shows its
 * name, its book count with 本, its covers through ShellAdapter.showCovers and the layer images. A
 * book shows its name, its latest chapter, the last chapter read (or 还未阅读) and its cover loaded
 * with MyGlideApp. The tick's selected state is looked up in the base class's selectedPositions by
 * the holder's adapter position, so rows must be rebound after that set changes.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * Shelf management rows of books (a tick shows the chosen ones) and groups (covers, not
 * selectable).
 */
public class ShellManageAdapter extends BaseShellManageAdapter<Shell> {

    public ShellManageAdapter(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void convertItem(ViewHolder holder, Shell item) {
        // A non-empty group name makes the row a group; TextUtils.isEmpty treats null and ""
        // alike, so either one makes it a book.
        boolean group = !TextUtils.isEmpty(item.getGroupName());
        if (group) {
            holder.mTvName.setText(item.getGroupName());
            holder.mTvUpdate.setText(item.getNumber() + "本");
            // Cleared because a recycled holder may still carry a book's last-read text.
            holder.mTvLast.setText("");
            holder.llGroup.setVisibility(View.VISIBLE);
            ShellAdapter.showCovers(holder.groupViews, item.getUsercoll());
        } else {
            holder.mTvName.setText(item.getNovel_name());
            // A null latest chapter name shows as the bare 更新至： prefix rather than the text
            // "null".
            holder.mTvUpdate.setText("更新至：" + (item.getNovel_newcname() == null ? "" : item.getNovel_newcname()));
            holder.mTvLast.setText(TextUtils.isEmpty(item.getChapter_name()) ? "还未阅读" : "上次读至：" + item.getChapter_name());
            holder.llGroup.setVisibility(View.GONE);
            MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.mIvPoster);
        }
        // Set after both branches, so a recycled holder that last showed a group gets its poster
        // and tick back, and the other way round.
        holder.mIvPoster.setVisibility(group ? View.GONE : View.VISIBLE);
        holder.ivLayer.setVisibility(group ? View.VISIBLE : View.GONE);
        holder.ivLayerCard.setVisibility(group ? View.VISIBLE : View.GONE);
        holder.ivStatus.setVisibility(group ? View.GONE : View.VISIBLE);
        // Groups get a selected state too, but their tick is hidden; the lookup is by adapter
        // position, so the inherited set must hold positions of that kind.
        holder.ivStatus.setSelected(selectedPositions.contains(holder.getAdapterPosition()));
    }
}
