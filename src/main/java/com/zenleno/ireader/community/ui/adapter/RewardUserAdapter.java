/*
 * Binds each reward entry's total text and, when a user is present, that user's avatar loaded as a
 * round image.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.entity.RewardUser;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * The users who rewarded an article: avatar and what they gave.
 */
public class RewardUserAdapter extends BaseAdapter<RewardUser, BaseViewHolder> {
    public RewardUserAdapter(@NonNull Context context) {
        super(context, R.layout.item_reward_user);
    }

    @Override
    protected void convertItem(BaseViewHolder helper, RewardUser item) {
        helper.setText(R.id.tv_total, item.getTotal());
        // When there is no user the load is skipped, so the image view keeps whatever it last
        // showed.
        if (item.getUser() != null) {
            MyGlideApp.with(context).loadRound(item.getUser().getUser_head()).into((ImageView) helper.getView(R.id.iv_head));
        }
    }
}
