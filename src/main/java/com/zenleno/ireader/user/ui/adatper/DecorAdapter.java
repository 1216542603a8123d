/*
 * Lists UserMedal items in rows with a title and an image sized from the screen width. Each medal
 * shows its active image when earned and its plain image otherwise. The height is recomputed and
 * applied on every bind.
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
import com.zenleno.ireader.community.server.entity.UserMedal;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

public class DecorAdapter extends BaseAdapter<UserMedal,DecorAdapter.ViewHolder> {

    public DecorAdapter(@NonNull Context context) {
        super(context, R.layout.item_medal);
    }

    @Override
    protected void convertItem(ViewHolder holder, UserMedal item) {
        holder.tvTitle.setText(item.getName());
        ViewGroup.LayoutParams params = holder.ivMedal.getLayoutParams();
        // Integer arithmetic, evaluated left to right. On a 1080 px wide screen where 44 dp is 132
        // px: (1080 - 132) / 3 = 316, then 316 * 12 = 3792, and 3792 / 13 = 291 px.
        params.height = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPx(44)) / 3 * 12 / 13;
        holder.ivMedal.setLayoutParams(params);
        // Only the value 1 selects the active image; any other value, including 0, falls back to
        // getImage.
        if(item.getIs_get() == 1){
            MyGlideApp.with(context).load(item.getActive_image()).into(holder.ivMedal);
        }else{
            MyGlideApp.with(context).load(item.getImage()).into(holder.ivMedal);
        }
    }
    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_medal)
        ImageView ivMedal;
        @BindView(R.id.tv_title)
        TextView tvTitle;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

}
