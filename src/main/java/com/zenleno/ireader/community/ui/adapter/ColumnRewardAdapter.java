/*
 * Lists the reward options for a long comment, in one of two looks chosen by mode. In text-chip
 * mode each row is a selectable label with selector-driven colours. In gift mode (mode 1) each row
 * is a card with a cover image, name and price. The selected row is marked in both modes. In gift
 * mode that mark is a background colour at night and card elevation by day. Changing the selection
 * or the mode rebinds every row.
 */
package com.zenleno.ireader.community.ui.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.utils.BookTextFormat;
import com.zenleno.ireader.community.server.entity.ColumnRewardItem;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

import theme.ThemeManager;

/**
 * 长评赞赏
 */
public class ColumnRewardAdapter extends BaseAdapter<ColumnRewardItem, ColumnRewardAdapter.CommonViewHolder> {

    /**
     * Compared with each holder's adapter position, so the value must use that same numbering. It
     * starts at -1, so no row is marked until setSelectedPosition is called.
     */
    private int selectedPosition = -1;
    /**
     * Mode 1 shows gift cards; any other value, including the default 0, shows text chips.
     */
    private int mode = 0;

    /**
     * Captured once at construction, so a theme switch needs a new adapter to take effect.
     */
    private boolean nightMode;
    /**
     * Both selector lists are loaded once and shared by all rows. They pick the text colour from
     * each chip's selected state.
     */
    private final ColorStateList dayTextColor;
    private final ColorStateList nightTextColor;

    public ColumnRewardAdapter(@NonNull Context context) {
        super(context, R.layout.item_column_reward);
        nightMode = ThemeManager.getInstance().isNightMode();
        dayTextColor = context.getResources().getColorStateList(R.color.text_red_666_selector_day);
        nightTextColor = context.getResources().getColorStateList(R.color.text_red_666_selector_night);
    }

    @Override
    protected void convertItem(CommonViewHolder helper, ColumnRewardItem item) {
        if (mode != 1) {
            helper.tvItem.setVisibility(View.VISIBLE);
            helper.rlGift.setVisibility(View.GONE);
            // Both branches set the selected state, because a recycled chip would otherwise keep
            // the state of the item it last showed.
            if(selectedPosition==helper.getAdapterPosition()){
                helper.tvItem.setSelected(true);
            }else {
                helper.tvItem.setSelected(false);
            }
            helper.tvItem.setText(BookTextFormat.format(item.getProps_name()));
            if(nightMode){
                helper.tvItem.setBackgroundResource(R.drawable.item_column_reward_night);
                helper.tvItem.setTextColor(nightTextColor);
            } else {
                helper.tvItem.setBackgroundResource(R.drawable.item_column_reward);
                helper.tvItem.setTextColor(dayTextColor);
            }
        } else {
            helper.tvItem.setVisibility(View.GONE);
            helper.rlGift.setVisibility(View.VISIBLE);
            if (nightMode) {
                // At night the elevation is always 0, and selection is shown by the gift
                // background colour instead.
                helper.cdView.setCardElevation(ScreenUtils.dpToPx(0));
                if (selectedPosition == helper.getAdapterPosition()) {
                    helper.llGift.setBackgroundColor(context.getResources().getColor(R.color.color_gift_night));
                } else {
                    helper.llGift.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
                }
            } else {
                // By day the background is always white, and the selected card is raised to 4 dp
                // elevation while the others stay flat.
                helper.llGift.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (selectedPosition == helper.getAdapterPosition()) {
                    helper.cdView.setCardElevation(ScreenUtils.dpToPx(4));
                } else {
                    helper.cdView.setCardElevation(ScreenUtils.dpToPx(0));
                }
            }

            MyGlideApp.with(context)
                    .load(item.getProps_cover())
                    .into(helper.ivGift);
            // The price is props_gold2 followed by "书币". For example, 50 is shown as "50书币".
            helper.tvPrice.setText(item.getProps_gold2() + "书币");
            helper.tvGift.setText(item.getProps_name());
            if (nightMode) {
                helper.tvGift.setTextColor(context.getResources().getColor(R.color.color_title_night));
                helper.tvPrice.setTextColor(context.getResources().getColor(R.color.text_white_night));
            } else {
                helper.tvGift.setTextColor(context.getResources().getColor(R.color.color_title));
                helper.tvPrice.setTextColor(context.getResources().getColor(R.color.gray_666));
            }
        }
    }


    /**
     * Rebinds all rows so the previous selection is unmarked and the new one is marked in the same
     * pass.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    /**
     * Rebinds all rows, because every row switches between the chip and card layouts.
     */
    public void setMode(int mode) {
        this.mode = mode;
        notifyDataSetChanged();
    }

    public static class CommonViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.tv_gift)
        TextView tvGift;
        @BindView(R.id.cdView)
        CardView cdView;
        @BindView(R.id.rl_gift)
        RelativeLayout rlGift;
        @BindView(R.id.ll_gift)
        LinearLayout llGift;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.iv_gift)
        ImageView ivGift;

        /**
         * ButterKnife.bind fills the annotated fields through the matching ViewBinding class. It
         * fails if a required view is missing.
         */
        public CommonViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

    }
}
