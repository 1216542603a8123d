/*
 * Shows a ranked list of investor users on BaseQuickAdapter with item_investor_layout. Each row
 * gets a rank number, the user's nickname, the finance level name and a rounded avatar.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.libbase.utils.image.MyGlideApp;
import com.zenleno.libservice.server.entity.UserBean;

import java.util.List;

public class InvestorListAdapter extends BaseQuickAdapter<UserBean, BaseViewHolder> {

    public InvestorListAdapter(@Nullable List<UserBean> data) {
        super(R.layout.item_investor_layout, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserBean item) {
        // The rank is the layout position plus one, so the first row reads 1. The empty string
        // prefix turns the number into text.
        helper.setText(R.id.investor_index_tv, "" + (helper.getLayoutPosition() + 1));
        helper.setText(R.id.investor_name_tv, item.getUser_nickname());
        helper.setText(R.id.investor_level_tv, item.getUser_finance_level_name());
        // The avatar loads through MyGlideApp's round transparent loader into the
        // investor_avator_civ view.
        MyGlideApp.with(getContext()).loadRoundTransparent(item.getUser_head())
                .into((ImageView) helper.getView(R.id.investor_avator_civ));


    }
}
