/*
 * Shows topics as rows with a title and a poster loaded through Glide. On each bind the poster
 * height is recomputed from the screen width, so the poster keeps a fixed aspect ratio.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.Topic;

public class TopicAdapter extends BaseAdapter<Topic, TopicAdapter.ViewHolder> {
    public TopicAdapter(@NonNull Context context) {
        super(context, R.layout.item_community_topics);
    }

    @Override
    protected void convertItem(ViewHolder helper, Topic item) {
        helper.tvTitle.setText(item.getTitle());
        MyGlideApp.with(context)
                .load(item.getImg())
                .into(helper.ivPoster);
        ViewGroup.LayoutParams param = helper.ivPoster.getLayoutParams();
        // Height follows a 343:144 width-to-height ratio of the screen width minus 32dp. For
        // example, 1080px at density 3 gives (1080 - 96) * 144 / 343 = 413px. Multiplying before
        // dividing limits integer rounding loss.
        param.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(32)) * 144 / 343;
        // Reassigning the params makes the view lay out again with the new height.
        helper.ivPoster.setLayoutParams(param);
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_poster)
        ImageView ivPoster;
        @BindView(R.id.tv_title)
        TextView tvTitle;


        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
