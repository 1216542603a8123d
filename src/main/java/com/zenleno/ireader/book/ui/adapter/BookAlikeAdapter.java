/*
 * Shows similar books as rows of a cover poster and a name from home_book_detail_alike.
 * convertItem loads the cover with Glide, sets the poster height from the screen, and tints the
 * name by the night flag. The flag starts from the theme and can be changed later through
 * setNightMode, which redraws every row.
 */
package com.zenleno.ireader.book.ui.adapter;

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
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

import theme.ThemeManager;

public class BookAlikeAdapter extends BaseAdapter<BookPoster, BookAlikeAdapter.ViewHolder> {

    private boolean nightMode;

    public BookAlikeAdapter(@NonNull Context context) {
        super(context, R.layout.home_book_detail_alike);
        nightMode = ThemeManager.getInstance().isNightMode();
    }

    @Override
    protected void convertItem(ViewHolder holder, BookPoster item) {
        holder.mTvName.setText(item.getNovel_name());
        MyGlideApp.with(context)
                .load(item.getNovel_cover())
                .into(holder.mIvPoster);

        ViewGroup.LayoutParams layoutParams = holder.mIvPoster.getLayoutParams();
        // Integer division runs before the multiply, so the height is four thirds of
        // getDivideWidth(4) rounded down to a multiple of 4. For example, 271 px gives 271 / 3 =
        // 90, then 360 px.
        layoutParams.height = ScreenUtils.getDivideWidth(4) / 3 * 4;
        holder.mIvPoster.setLayoutParams(layoutParams);
        // Both branches set a colour, so a recycled row never keeps the other mode's colour.
        if(nightMode) {
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title_night));
        } else  {
            holder.mTvName.setTextColor(context.getResources().getColor(R.color.color_title));
        }
    }

    /**
     * notifyDataSetChanged rebinds all rows, so the new name colour applies at once.
     */
    public void setNightMode(boolean nightMode) {
        this.nightMode = nightMode;
        notifyDataSetChanged();
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(com.shuyu.waveview.R.id.iv_poster)
        ImageView mIvPoster;
        @BindView(R.id.tv_name)
        TextView mTvName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
