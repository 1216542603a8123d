/*
 * Fills book rows of the item_tag_list layout from BookPoster items with cover, title, description
 * and a combined info line. Books already on the shelf show the read action, and the others show
 * the add-to-shelf action. Both action ids are passed to the adapter's child click callback.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class TagListAdapter extends BaseAdapter<BookPoster, TagListAdapter.ViewHolder> {


    public TagListAdapter(@NonNull Context context) {
        super(context, R.layout.item_tag_list);
    }

    @Override
    protected void convertItem(ViewHolder helper, BookPoster item) {

        MyGlideApp.with(context).load(item.getNovel_cover())
                .into(helper.ivPoster);
        helper.tvTitle.setText(item.getNovel_name());
        // Joins four parts with " · " separators: author, second-level type name, progress and the
        // formatted word count. Any part may be whatever the item returns, e.g. an author A with
        // type B gives "A · B · …".
        helper.tvInfo.setText(item.getNovel_author() + " · " +
                item.getSecond_type_name() + " · " +
                item.getNovel_process() + " · " +
                BookTextFormat.formatWordNumber(item.getNovel_wordnumber())
        );

        helper.tvDesc.setText( item.getNovel_info());

        // Only an is_shelf value of 1 counts as on shelf. Any other value shows the shelf action
        // instead of read.
        if (item.getIs_shelf()==1){
            helper.tvRead.setVisibility(View.VISIBLE);
            helper.tvShell.setVisibility(View.GONE);
        }else {
            helper.tvRead.setVisibility(View.GONE);
            helper.tvShell.setVisibility(View.VISIBLE);
        }
        // Both ids are registered on every row even though only one is visible, so the click
        // handler must tell them apart by id.
        helper.addOnClickListener(R.id.tv_read);
        helper.addOnClickListener(R.id.tv_shell);

    }



    static public class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;

        @BindView(R.id.rl_card)
        CardView rlCard;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_shell)
        TextView tvShell;
        @BindView(R.id.tv_info)
        TextView tvInfo;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
