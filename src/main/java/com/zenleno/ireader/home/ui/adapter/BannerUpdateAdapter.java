/*
 * Supplies a banner widget with one-line notices, one per BookPoster, each inflated from the
 * home_recommend_notice layout. The text color follows nightMode. The Context constructor reads
 * nightMode from ThemeManager, and setNightMode later changes it and redraws every notice.
 */
package com.zenleno.ireader.home.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.util.BannerUtils;

import java.util.List;

import theme.ThemeManager;

public class BannerUpdateAdapter extends BannerAdapter<BookPoster, BannerUpdateAdapter.BannerViewHolder> {
    private Context context;
    private boolean nightMode;

    /**
     * Takes the data directly and sets neither context nor nightMode. onBindView reads colors
     * through context.
     */
    public BannerUpdateAdapter(List<BookPoster> mDatas) {
        super(mDatas);
    }

    public BannerUpdateAdapter(Context context) {
        // Starts with no data, so items must be supplied to the banner afterwards.
        super(null);
        this.context = context;
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    public void onBindView(BannerViewHolder holder, BookPoster data, int position, int size) {
        // The novel name is wrapped in a fixed prefix and book-title brackets.
        holder.messageView.setText("最新上架：《" + data.getNovel_name() + "》");
        if (nightMode) {
            holder.messageView.setTextColor(context.getResources().getColor(R.color.color_black_87_night));
        } else {
            holder.messageView.setTextColor(context.getResources().getColor(R.color.color_black_87));
        }
    }

    @Override
    public BannerViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        return new BannerViewHolder(BannerUtils.getView(parent, R.layout.home_recommend_notice));
    }

    public void setNightMode(boolean isNight) {
        this.nightMode = isNight;
        // Rebinds every item so the new color applies to notices already shown.
        notifyDataSetChanged();
    }

    /**
     * Only messageView is looked up from the layout by id.
     */
    class BannerViewHolder extends RecyclerView.ViewHolder {
        public TextView titleView;
        public TextView messageView;

        public BannerViewHolder(@NonNull View view) {
            super(view);
            messageView = view.findViewById(R.id.message);
        }
    }
}
