/*
 * Lists bookmarks from item_book_mark, naming each one by its episode title in listen mode or by
 * its chapter name otherwise, with its creation time and a selection marker. Listen mode is fixed
 * at construction. Edit mode can be toggled and decides whether the marker shows, while each
 * bookmark's own selected flag sets the marker's state.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookMark;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.listen.server.entity.Episode;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.TimeUtils;

public class BookMarkAdapter extends BaseAdapter<BookMark, BookMarkAdapter.ViewHolder> {

    private boolean editMode = false;
    private boolean listenMode;

    public BookMarkAdapter(@NonNull Context context, boolean listenMode) {
        super(context, R.layout.item_book_mark);
        this.listenMode = listenMode;
    }

    @Override
    protected void convertItem(ViewHolder holder, BookMark item) {
        // Clearing first keeps a recycled row from showing the previous bookmark's name when this
        // bookmark has no usable title.
        holder.tvName.setText("");
        if(listenMode) {
            Episode episode = item.getEpisode();
            // A null or empty title leaves tvName empty.
            if (episode != null && !TextUtils.isEmpty(episode.getTitle())) {
                holder.tvName.setText(episode.getTitle());
            }

        } else {
            Chapter chapter = item.getChapter();
            if (chapter != null && !TextUtils.isEmpty(chapter.getChapter_name())) {
                holder.tvName.setText(chapter.getChapter_name());
            }
        }

        // GONE rather than INVISIBLE, so the marker takes no space outside edit mode.
        holder.ivState.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.ivState.setSelected(item.isSelected());
        holder.tvTime.setText(TimeUtils.formatMinute(item.getCreate_time()));

    }

    /**
     * No refresh is requested here, so rows show the new mode only once they are rebound.
     */
    public void setEditMode(boolean editMode) {
        this.editMode = editMode;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.iv_state)
        ImageView ivState;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
