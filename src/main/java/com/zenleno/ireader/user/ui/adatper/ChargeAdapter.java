/*
 * Renders a list of ChargeBean options with price, optional bonus, and a styled coin amount, and
 * highlights one chosen position. The price format depends on the paypal flag. The highlight
 * depends on selectedPosition, which setSelectedPosition updates before redrawing all rows.
 */
package com.zenleno.ireader.user.ui.adatper;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.NumberUtils;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.user.server.ChargeBean;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;

public class ChargeAdapter extends BaseAdapter<ChargeBean, ChargeAdapter.ViewHolder> {

    /**
     * -1 matches no adapter position, since those start at 0, so no option is highlighted at
     * first.
     */
    private int selectedPosition = -1;

    /**
     * Changes only the currency text of the price line.
     */
    private boolean paypal = false;

    public ChargeAdapter(@NonNull Context context) {
        super(context, R.layout.item_charge);
    }

    @Override
    protected void convertItem(ViewHolder holder, ChargeBean item) {
        // For a price of 6, this gives "¥6" by default and "$6USD" when paypal is set.
        holder.mTvPrice.setText((paypal?"$":"¥")+ item.getPrice()+(paypal?"USD":""));
        // A bonus of zero or less hides the bonus line. Both branches set visibility so a recycled
        // row does not keep an old bonus.
        if (item.getGive() > 0) {
            holder.mTvBonus.setVisibility(View.VISIBLE);
            holder.mTvBonus.setText("送" + item.getGive() + "书币");
        } else {
            holder.mTvBonus.setVisibility(View.GONE);
        }
        // Amount in bold, trailing two-character unit in a smaller size
        SpannableString coin = new SpannableString(NumberUtils.format(item.getTotal(), 0) + "书币");
        // The unit is always the last two characters, so length() - 2 splits amount from unit for
        // any number of digits. The size is 14 dp converted to pixels, and AbsoluteSizeSpan takes
        // pixels by default.
        coin.setSpan(new AbsoluteSizeSpan(ScreenUtils.dpToPx( 14)), coin.length() - 2,
                coin.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        coin.setSpan(new StyleSpan(Typeface.BOLD), 0,
                coin.length() - 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        holder.mTvCoin.setText(coin);


        // The highlight compares with adapter position, so it marks a row index, not a particular
        // ChargeBean.
        if (selectedPosition == holder.getAdapterPosition()) {
            holder.mTvCoin.setTextColor(context.getResources().getColor(R.color.blue_sub));
            // The container's selected state lets its background reflect the choice; both branches
            // reset it for recycled rows.
            holder.rlItem.setSelected(true);
        } else {
            holder.mTvCoin.setTextColor(context.getResources().getColor(R.color.gray_666));
            holder.rlItem.setSelected(false);
        }
    }

    public void setSelectedPosition(int mIndex) {
        this.selectedPosition = mIndex;
        notifyDataSetChanged();
    }

    public void setPaypal(boolean isPaypal){
        // No refresh is triggered here, so rows already bound keep their old currency until they
        // are bound again.
        this.paypal = isPaypal;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.tv_coin)
        TextView mTvCoin;
        @BindView(R.id.tv_price)
        TextView mTvPrice;
        @BindView(R.id.tv_bonus)
        TextView mTvBonus;
        @BindView(R.id.rl_item)
        LinearLayout rlItem;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
