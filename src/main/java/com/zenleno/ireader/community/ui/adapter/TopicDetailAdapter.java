/*
 * Lists book items with a cover, name, author and type, an expandable description, a read button
 * and a shelf button. convertItem loads the cover through Glide, derives the shelf label and
 * selected state from is_shelf, and registers both buttons as child click targets for the
 * adapter's listener.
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
import com.ctetin.expandabletextviewlibrary.ExpandableTextView;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.list.ListItem;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class TopicDetailAdapter extends BaseAdapter<ListItem, TopicDetailAdapter.ViewHolder> {
    public TopicDetailAdapter(@NonNull Context context) {
        super(context, R.layout.item_community_topics_detail);
    }

    @Override
    protected void convertItem(ViewHolder helper, ListItem item) {
        helper.tvName.setText(item.getNovel_name());
        MyGlideApp.with(context)
                .load(item.getNovel_cover())
                .into(helper.ivPoster);

        // Author and type are joined with a middle dot, e.g. author "A" and type "Fantasy" give "A
        // · Fantasy". A null part prints as "null".
        helper.tvSub.setText(item.getNovel_author() + " · " + item.getType_name());
        // The remark is handed to ExpandableTextView.setContent rather than setText.
        helper.tvBookDesc.setContent(item.getRemark());

        // Only is_shelf == 1 counts as shelved: the label becomes "已在书架" and the button is
        // unselected. Any other value, including 0 or 2, shows "加入书架" with the button selected.
        helper.tvAdd.setText(item.getIs_shelf() == 1 ? "已在书架" : "加入书架");
        helper.tvAdd.setSelected(item.getIs_shelf() != 1);
        // Both buttons become child click targets, each reported with its own view id.
        helper.addOnClickListener(R.id.tv_read);
        helper.addOnClickListener(R.id.tv_add);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_sub)
        TextView tvSub;
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_book_desc)
        ExpandableTextView tvBookDesc;
        @BindView(R.id.tv_read)
        TextView tvRead;
        @BindView(R.id.tv_add)
        TextView tvAdd;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
