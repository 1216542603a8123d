/*
 * Shows FloatingAd entries as rows with a title and a poster image. The poster's height is derived
 * from the screen width on each bind, giving a fixed 343:128 width-to-height ratio.
 */
package com.zenleno.ireader.user.ui.adatper;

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
import com.zenleno.libservice.server.entity.FloatingAd;

/**
 * 活动adapter
 */
public class EventAdapter extends BaseAdapter<FloatingAd,EventAdapter.ViewHolder> {
    public EventAdapter(@NonNull Context context) {
        super(context, R.layout.item_event);
    }

    @Override
    protected void convertItem(ViewHolder holder, FloatingAd item) {
        holder.tvTitle.setText(item.getAd_title());
        // The load is started before the height is set; the new layout params below still take
        // effect on the next layout pass.
        MyGlideApp.with(context).load(item.getAd_img())
                .into(holder.ivPoster);

        ViewGroup.LayoutParams params = holder.ivPoster.getLayoutParams();
        // Multiplying before dividing keeps integer precision. With a 1080 px screen where 32 dp
        // is 96 px: (1080 - 96) * 128 = 125952, and 125952 / 343 = 367 px.
        params.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx( 32)) * 128 / 343;
        holder.ivPoster.setLayoutParams(params);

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
