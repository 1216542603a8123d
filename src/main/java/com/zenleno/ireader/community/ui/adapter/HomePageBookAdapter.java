/*
 * Lists books using the list_item_homepage layout. convertItem loads the cover with Glide and sets
 * the book name. It runs the description and the word count through BookTextFormat before showing
 * them, and joins the word count to the author. The holder's views are found by ButterKnife.bind
 * in its constructor.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class HomePageBookAdapter extends BaseAdapter<BookPoster, HomePageBookAdapter.ViewHolder> {
    public HomePageBookAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_homepage);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {
        MyGlideApp.with(context).load(item.getNovel_cover()).into(holder.ivPoster);
        holder.tvNovel.setText(item.getNovel_name());
        // The description text is passed through BookTextFormat before display, not shown
        // unchanged.
        holder.tvDesc.setText(BookTextFormat.formatDescription(item.getNovel_info()));
        // Author and formatted word count are joined with a middle dot, giving "author · count".
        holder.tvAuthor.setText(item.getNovel_author()+" · "+BookTextFormat.formatWordCount(item.getNovel_wordnumber()));

    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.tv_author)
        TextView tvAuthor;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
