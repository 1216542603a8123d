/*
 * Binds AutoNovel entries, each wrapping a BookDetail, into rows with cover, author avatar, title,
 * author and two chapter names. A selection marker on each row appears only when the shared edit
 * flag is on. The marker's selected state mirrors each item's select flag. getSelectedIds collects
 * the novel ids of the selected items for the caller.
 */
package com.zenleno.ireader.user.ui.adatper;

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
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.user.server.entity.AutoNovel;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libbase.widget.ModeImageView;

public class AutoNovelAdapter
        extends BaseAdapter<AutoNovel, AutoNovelAdapter.ViewHolder> {

    /**
     * Applies to every row; it is read during binding, so setEditMode must refresh the list for a
     * change to show.
     */
    private boolean editMode = false;


    public AutoNovelAdapter(@NonNull Context context) {
        super(context, R.layout.item_auto_novel);
    }


    @Override
    protected void convertItem(ViewHolder holder, AutoNovel item) {
        BookDetail novel = item.getNovel();
        // When the novel is null, the image and text lines are skipped, and only the marker is
        // updated for this row.
        if (novel != null) {
            MyGlideApp.with(context).load(novel.getNovel_cover())
                    .into(holder.ivPoster);
            // The avatar goes through loadRoundTransparent, unlike the cover's plain load.
            MyGlideApp.with(context).loadRoundTransparent(novel.getUser_head())
                    .into(holder.avatarMiv);
            holder.tvNovel.setText(novel.getNovel_name());
            holder.tvAuthor.setText(novel.getNovel_author());
            // getNovel_newcname is shown after a fixed prefix; the next line does the same for
            // getNovel_startcname with a different prefix.
            holder.tvUpdate.setText("更新至：" + novel.getNovel_newcname());
            holder.tvRead.setText("阅读至：" + novel.getNovel_startcname());
        }
        // Marker visibility depends only on the adapter flag, while its selected state comes from
        // the item.
        holder.ivState.setVisibility(editMode ? View.VISIBLE : View.GONE);
        holder.ivState.setSelected(item.isSelect());
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_author)
        TextView tvAuthor;
        @BindView(R.id.tv_update)
        TextView tvUpdate;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.iv_state)
        ImageView ivState;
        @BindView(R.id.avatar_miv)
        ModeImageView avatarMiv;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /** Comma-separated novel ids of the selected items. */
    public String getSelectedIds() {
        // Walks the whole data list in order and concatenates the id of each selected item.
        String novelIds = "";
        for (int i = 0; i < getData().size(); i++) {
            AutoNovel autoNovel = getData().get(i);
            if (autoNovel.isSelect()) {
                // The empty check places commas only between ids. For example, selections with ids
                // 10, 25 and 40 give "10,25,40", and with nothing selected the method returns an
                // empty string.
                if (TextUtils.isEmpty(novelIds)) {
                    novelIds = String.valueOf(autoNovel.getNovel_id());
                } else {
                    novelIds = novelIds + "," + autoNovel.getNovel_id();
                }
            }
        }
        return novelIds;
    }

    public void setEditMode(boolean isEdit) {
        this.editMode = isEdit;
        // Rebinds all rows so each marker's visibility follows the new flag.
        notifyDataSetChanged();
    }


}
