/*
 * convertItem chooses the layout by holder class: a VerticalViewHolder gets the list row, and any
 * other holder is treated as a GridViewHolder. A Shell counts as a group when its group name is
 * non-empty. Because rows are recycled between books and groups, each branch sets every view it
 * touches in both directions. The listen-only views are hidden for every row, and nightMode (from
 * the base adapter) picks the title and card colours.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.GroupItem;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.libbase.utils.image.MyGlideApp;

import java.util.List;

/**
 * The bookshelf's rows: a book (its cover, name, author, latest and last-read chapter) or a group
 * (its name, count and up to four covers), as a list row or a grid cell.
 */
public class ShellAdapter extends BaseShellAdapter<Shell> {

    public ShellAdapter(Context context) {
        super(context);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, Shell item) {
        // A null or empty group name means a single book.
        boolean group = !TextUtils.isEmpty(item.getGroupName());
        // Any holder that is not a VerticalViewHolder is cast to GridViewHolder, which throws if
        // it is neither.
        if (holder instanceof VerticalViewHolder) {
            VerticalViewHolder h = (VerticalViewHolder) holder;
            // The audio cover, play icon and listen badge are hidden here for every row, book or
            // group.
            h.mListenCoverIv.setVisibility(View.GONE);
            h.mListenPlayIcon.setVisibility(View.GONE);
            h.listenIconVertical.setVisibility(View.GONE);
            if (group) {
                h.mIvPoster.setVisibility(View.GONE);
                h.llGroup.setVisibility(View.VISIBLE);
                showCovers(h.groupViews, item.getUsercoll());
                h.mTvName.setText(item.getGroupName());
                // Author and last-read text are cleared so a recycled book's values do not show on
                // a group.
                h.mTvAuthorName.setText("");
                // Shows the group's book count, e.g. 5 becomes "5本".
                h.mTvUpdate.setText(item.getNumber() + "本");
                h.mTvLast.setText("");
                // A group never shows the pin mark.
                h.ivTop.setVisibility(View.GONE);
            } else {
                h.mIvPoster.setVisibility(View.VISIBLE);
                h.llGroup.setVisibility(View.GONE);
                MyGlideApp.with(context).loadCorner(item.getNovel_cover(), 4).into(h.mIvPoster);
                h.mTvName.setText(item.getNovel_name());
                h.mTvAuthorName.setText(item.getNovel_author());
                h.mTvUpdate.setText("更新至：" + (item.getNovel_newcname() == null ? "" : item.getNovel_newcname()));
                h.mTvLast.setText(TextUtils.isEmpty(item.getChapter_name()) ? "还未阅读" : "上次读至：" + item.getChapter_name());
                h.ivTop.setVisibility(item.isTop() ? View.VISIBLE : View.GONE);
            }
            // The update mark follows is_update == 1 for books and groups alike.
            h.ivDout.setVisibility(item.getIs_update() == 1 ? View.VISIBLE : View.GONE);
            h.mTvName.setTextColor(context.getResources().getColor(nightMode ? R.color.color_title_night : R.color.color_title));
            h.mCardView.setCardBackgroundColor(context.getResources().getColor(nightMode ? R.color.color_bar_night : R.color.color_f9));
            // Option and cover taps go to the adapter's child-click listener.
            h.addOnClickListener(R.id.iv_option);
            h.addOnClickListener(R.id.iv_poster);
        } else {
            GridViewHolder h = (GridViewHolder) holder;
            h.listenCoverIv.setVisibility(View.GONE);
            h.listenPlayIv.setVisibility(View.GONE);
            h.listenIcon.setVisibility(View.GONE);
            if (group) {
                // The cell poster is cleared so a recycled book's cover does not stay under the
                // group collage.
                h.ivPosterGrid.setImageResource(0);
                h.llGroup.setVisibility(View.VISIBLE);
                showCovers(h.groupViews, item.getUsercoll());
                h.tvNovel.setText(item.getGroupName());
                h.tvStatus.setText(item.getNumber() + "本");
                h.ivTop.setVisibility(View.GONE);
            } else {
                h.llGroup.setVisibility(View.GONE);
                // Grid cells load the cover without rounded corners; list rows use loadCorner with
                // radius 4.
                MyGlideApp.with(context).load(item.getNovel_cover()).into(h.ivPosterGrid);
                h.tvNovel.setText(item.getNovel_name());
                // A null or empty chapter name shows 未读; otherwise the cell shows "读至:" and the
                // chapter.
                h.tvStatus.setText(TextUtils.isEmpty(item.getChapter_name()) ? "未读" : "读至:" + item.getChapter_name());
                h.ivTop.setVisibility(item.isTop() ? View.VISIBLE : View.GONE);
            }
            h.ivDout.setVisibility(item.getIs_update() == 1 ? View.VISIBLE : View.GONE);
            h.tvNovel.setTextColor(context.getResources().getColor(nightMode ? R.color.color_title_night : R.color.color_title));
            h.addOnClickListener(R.id.iv_poster_grid);
            h.addOnClickListener(R.id.iv_grid_option);
        }
    }

    /** The first four covers of a group; the slots past them are cleared. */
    static void showCovers(List<ImageView> slots, List<GroupItem> books) {
        // Runs over every slot: a slot with a matching book gets that cover, and the rest are
        // cleared, e.g. 4 slots and 2 books load slots 0 and 1 and clear 2 and 3. A null book list
        // clears every slot.
        for (int i = 0; i < slots.size(); i++) {
            ImageView slot = slots.get(i);
            if (books != null && i < books.size()) {
                MyGlideApp.with(slot.getContext()).load(books.get(i).getNovel_cover()).into(slot);
            } else {
                // Clearing stops a recycled slot from keeping a cover from an earlier group.
                slot.setImageResource(0);
            }
        }
    }
}
