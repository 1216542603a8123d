/*
 * Binds each medal tile from a Medal entity. It sets the name, sizes the image from the screen
 * width so three tiles fit across, and loads the image with Glide. An earned medal (is_get equal
 * to 1) shows its active image, and any other value shows the normal image.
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
import com.zenleno.ireader.book.server.entity.Medal;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * @说明:徽章列表
 */
public class MedalAdapter extends BaseAdapter<Medal, MedalAdapter.ViewHolder> {

    public MedalAdapter(@NonNull Context context) {
        super(context, R.layout.item_medal);
    }

    @Override
    protected void convertItem(ViewHolder holder, Medal bean) {
            holder.tvTitle.setText(bean.getName());
            ViewGroup.LayoutParams layoutParams = holder.ivMedal.getLayoutParams();
            // Integer arithmetic runs left to right. With a 1080px width and 44dp equal to 132px:
            // 948/3=316, 316*12=3792, and 3792/13=291px.
            layoutParams.height = (ScreenUtils.getScreenWidth()- ScreenUtils.dpToPx(44))/3*12/13;
            // Setting the params again applies the changed height to the view.
            holder.ivMedal.setLayoutParams(layoutParams);
            if (bean.getIs_get()==1){
                MyGlideApp.with(context)
                        .load(bean.getActive_image())
                        .into(holder.ivMedal);
                // The return prevents the normal-image load below from replacing the active image.
                return;
            }
            MyGlideApp.with(context)
                    .load(bean.getImage())
                    .into(holder.ivMedal);
    }


    public static class ViewHolder extends BaseViewHolder {

        @BindView(R.id.iv_medal)
        ImageView ivMedal;
        @BindView(com.shuyu.waveview.R.id.tv_title)
        TextView tvTitle;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
