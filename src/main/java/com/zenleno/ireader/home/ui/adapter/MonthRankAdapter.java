/*
 * Shows a ranking list of BookPoster items using the list_item_rank layout. Each row has a cover,
 * a numbered title, an author · type · word-count line and a monthly count. The rank number comes
 * from the row's adapter position, not from the item.
 */
package com.zenleno.ireader.home.ui.adapter;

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

public class MonthRankAdapter extends BaseAdapter<BookPoster, MonthRankAdapter.ViewHolder> {


    public MonthRankAdapter(@NonNull Context context) {
        super(context, R.layout.list_item_rank);
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {
        MyGlideApp.with(context)
                .load(item.getNovel_cover())
                .into(holder.ivPoster);

        // Position is zero-based, so the row at position 2 named "Foo" reads "3.Foo"; the
        // displayed rank is correct only if the adapter's data is in rank order.
        holder.tvNovel.setText((holder.getAdapterPosition()+1)+"."+item.getNovel_name());
        // StringBuilder appends a null getter result as the text "null"; the word count is
        // formatted by BookTextFormat before it is appended.
        holder.tvSub.setText(
                new StringBuilder()
                .append(item.getNovel_author())
                .append(" · ")
                .append(item.getType_name())
                .append(" · ")
                .append(BookTextFormat.formatWordNumber(item.getNovel_wordnumber())));

        // The month number is joined with a fixed suffix character, so 42 becomes "42张".
        holder.tvMonth.setText(item.getMonth_number()+"张");

    }

    public static
    class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_novel)
        TextView tvNovel;
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.tv_month)
        TextView tvMonth;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
