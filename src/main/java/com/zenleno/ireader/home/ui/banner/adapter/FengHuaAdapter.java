package com.zenleno.ireader.home.ui.banner.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.utils.image.MyGlideApp;

import java.util.List;

/**
 * The store's 风华 row (two rows scrolled sideways; the 力荐 row too): each book's cover, name and author; the name in the channel's colour
 * (novelSex 1 the primary colour, else pink), the text light at night.
 */
public class FengHuaAdapter extends BaseQuickAdapter<BookPoster, BaseViewHolder> {
    private final int novelSex;
    private boolean nightMode;

    public FengHuaAdapter(List<BookPoster> data, int novelSex) {
        super(R.layout.item_up_book, data);
        this.novelSex = novelSex;
    }

    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(@NonNull BaseViewHolder holder, BookPoster item) {
        holder.setText(R.id.tv_name, item.getNovel_name());
        holder.setText(R.id.tv_author, item.getNovel_author());
        holder.setTextColor(R.id.tv_name, getContext().getResources().getColor(novelSex == 1 ? R.color.xr_color_primary : R.color.pink_color));
        holder.setTextColor(R.id.tv_author, getContext().getResources().getColor(nightMode ? R.color.gray_666_87_night : R.color.gray_666_87));
        MyGlideApp.with(getContext()).load(item.getNovel_cover()).into((ImageView) holder.getView(R.id.iv_poster));
    }
}
