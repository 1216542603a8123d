/*
 * Shows a list of BookPoster entries, one row per book with cover, name, author, state, type and
 * description. The base adapter is given the home_item_sort_list layout. The nested ViewHolder
 * gets its views bound by ButterKnife when it is constructed, and convertItem copies one item's
 * fields into those views.
 */
package com.zenleno.ireader.home.ui.adapter;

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
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class HomeSortListAdapter extends BaseAdapter<BookPoster,HomeSortListAdapter.ViewHolder>{



    public HomeSortListAdapter(@NonNull Context context) {
        super(context, R.layout.home_item_sort_list);
    }

    /**
     * Fills a recycled holder. The five text fields are set straight from the item, and the cover
     * URL is loaded into the poster through MyGlideApp. The type and state labels are hidden when
     * their text is null or empty.
     */
    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {
        holder.mTvAuthor.setText(item.getNovel_author());
        holder.mTvName.setText(item.getNovel_name());
        holder.mTvType.setText(item.getType_name());
        holder.mTvDesc.setText(item.getNovel_info());
        holder.mTvState.setText(item.getNovel_process());
        MyGlideApp.with(context)
                .load(item.getNovel_cover())
                .into(holder.mIvPoster);
        // Both branches set visibility because holders are reused; without the VISIBLE branch, a
        // row hidden for one book would stay hidden for the next book that does have a type name.
        holder.mTvType.setVisibility(TextUtils.isEmpty(item.getType_name())?View.GONE:View.VISIBLE);
        holder.mTvState.setVisibility(TextUtils.isEmpty(item.getNovel_process())?View.GONE:View.VISIBLE);

    }

    public static
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;
        @BindView(R.id.tv_author)
        TextView mTvAuthor;
        @BindView(R.id.tv_state)
        TextView mTvState;
        @BindView(R.id.tv_type)
        TextView mTvType;
        @BindView(R.id.tv_desc)
        TextView mTvDesc;


        public ViewHolder(View view) {
            super(view);
            // Runs after super so the item view is already set; ButterKnife fills the @BindView
            // fields through the matching ViewBinding class.
            ButterKnife.bind(this, view);

        }
    }
}
