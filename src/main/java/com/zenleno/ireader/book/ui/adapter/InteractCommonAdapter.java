/*
 * Renders a grid of option strings in one of two layouts, chosen by mode. In any mode except 3,
 * each string is a selectable text tile; in modes 0, 1, 2 and 4 a frame image shows or hides
 * depending on whether count reaches a threshold for that position. In mode 3, each string is a
 * "price,name" pair shown in a gift card, with a cover image taken from giftList at the same
 * position. setMode, setNightMode, setSelectedPosition and setGifts each store state and call
 * notifyDataSetChanged, so every visible cell is rebound.
 */
package com.zenleno.ireader.book.ui.adapter;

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
import com.zenleno.ireader.home.server.entity.GiftItem;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;
import com.zenleno.libbase.utils.image.MyGlideApp;

import java.util.ArrayList;
import java.util.List;

import theme.ThemeManager;

public class InteractCommonAdapter extends BaseAdapter<String, InteractCommonAdapter.CommonViewHolder> {
    // 类型2各等级需要的数量
    private int[] countThresholds = {100, 500, 999, 2888, 5000, 10000, 50000, 100000};

    // 类型4各等级需要的数量
    private int[] amountThresholds = {100, 500, 1000, 6600, 23300, 40400, 66600, 99900};

    // 类型0、1各等级需要的数量
    private int[] levelThresholds = {1, 2, 3, 4, 5, 6, 7, 0};

    /**
     * -1 matches no adapter position, so no cell starts selected.
     */
    private int selectedPosition = -1; // 当前选中的位置

    /**
     * mode chooses the layout and the threshold table. count is compared against that table, and
     * mode 3 ignores count.
     */
    private int mode=0,count=0;

    /**
     * Holds gift covers matched to data strings by position. setGifts replaces the contents.
     */
    private List<GiftItem> giftList=new ArrayList<>();

    private boolean nightMode;

    /**日间、夜间文字颜色**/
    private final ColorStateList dayTextColor;
    /**
     * Both selector lists are loaded once in the constructor, so a tile's text colour follows its
     * selected state.
     */
    private final ColorStateList nightTextColor;

    public InteractCommonAdapter(@NonNull Context context) {
        super(context, R.layout.interact_rec);
        // This is a snapshot of the theme at construction. Later theme changes reach the adapter
        // only through setNightMode.
        nightMode= ThemeManager.getInstance().isNightMode();
        dayTextColor= this.context.getResources().getColorStateList(R.color.text_red_666_selector_day_new);
        nightTextColor=this.context.getResources().getColorStateList(R.color.text_red_666_selector_night_new);
    }

    /**传入数据*/
    public void setMode(int mode, int count) {
        // Both values feed convertItem, and the refresh below rebinds every cell with the new
        // thresholds.
        this.mode = mode;
        this.count = count;
        notifyDataSetChanged();
    }





    @Override
    protected void convertItem(CommonViewHolder holder, String str) {
        // Each branch sets the visibility of both tvItem and rlGift. A recycled cell may have been
        // shown in the other layout before.
        if (mode!=3){
            holder.tvItem.setVisibility(View.VISIBLE);
            holder.rlGift.setVisibility(View.GONE);
            // The cell whose adapter position equals selectedPosition is marked selected, which
            // drives the selector colours.
            if (selectedPosition == holder.getAdapterPosition()) {
                holder.tvItem.setSelected(true); // 设置为选中状态
            } else {
                holder.tvItem.setSelected(false); // 设置为未选中状态
            }
            holder.tvItem.setText(BookTextFormat.format(str));
            if (nightMode){
                holder.tvItem.setBackgroundResource(R.drawable.bg_interact_night);
                holder.tvItem.setTextColor(nightTextColor);
                holder.viewFrame.setImageResource(R.drawable.view_frame_night);
            }else {
                holder.tvItem.setBackgroundResource(R.drawable.bg_interact_day);
                holder.viewFrame.setImageResource(R.drawable.view_frame);
                holder.tvItem.setTextColor(dayTextColor);
            }
            // In modes other than 0, 1, 2 and 4, viewFrame's visibility is left as the previous
            // bind set it.
            switch (mode){
                case 0:
                case 1:
                    // A count of 0 shows the frame on every tile without using the table. Without
                    // this branch, position 7 would be hidden, since 0 >= 0.
                    if (count ==0){
                        holder.viewFrame.setVisibility(View.VISIBLE);
                    }else {
                        // 根据数量判断等级
                        if (count >=levelThresholds[holder.getAdapterPosition()]){
                            holder.viewFrame.setVisibility(View.GONE);
                        }else {
                            holder.viewFrame.setVisibility(View.VISIBLE);
                        }
                    }
                    break;
                case 2:
                    // 根据数量判断等级
                    if (count >= countThresholds[holder.getAdapterPosition()]){
                        holder.viewFrame.setVisibility(View.GONE);
                    }else {
                        holder.viewFrame.setVisibility(View.VISIBLE);
                    }
                    break;
                case 4:
                    // 根据数量判断等级
                    if (count >= amountThresholds[holder.getAdapterPosition()]){
                        holder.viewFrame.setVisibility(View.GONE);
                    }else {
                        holder.viewFrame.setVisibility(View.VISIBLE);
                    }
                    break;
            }
        }else {
            holder.tvItem.setVisibility(View.GONE);
            holder.rlGift.setVisibility(View.VISIBLE);
            if (nightMode){
                // In night mode the card has no shadow. Day mode restores the elevation the holder
                // captured at creation.
                holder.cdView.setCardElevation(ScreenUtils.dpToPx(0));
                if (selectedPosition == holder.getAdapterPosition()) {
                    holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.color_gift_night));
                } else {
                    holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.color_background_night));
                }
            }else {
                holder.cdView.setCardElevation(holder.dayElevation);
                // In day mode, the setBackground call below replaces this white colour. A selected
                // card gets the border drawable, and an unselected one ends with no background.
                holder.llGift.setBackgroundColor(context.getResources().getColor(R.color.white));
                if (selectedPosition == holder.getAdapterPosition()) {
                    holder.llGift.setBackground(context.getResources().getDrawable(R.drawable.shape_border_gif_bg));
                } else {
                    holder.llGift.setBackground(null);
                }
            }
            int position=holder.getAdapterPosition();
            // A cover load starts only when giftList has an entry at this position.
            if (!giftList.isEmpty() && position<giftList.size()){
                MyGlideApp.with(context)
                        .load(giftList.get(position).getProps_cover())
                        .into(holder.ivGift);
            }
            // For example, "66,Rose" sets the price to "66" and the name to "Rose". Parts after
            // the second are ignored, and a string with fewer than two parts leaves both texts
            // untouched.
            String[] ss=str.split(",");
            if (ss.length>=2){
                holder.tvPrice.setText(ss[0]);
                holder.tvGift.setText(ss[1]);
            }
            if (nightMode){
                holder.tvGift.setTextColor(context.getResources().getColor(R.color.color_title_night));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.text_white_night));
            }else {
                holder.tvGift.setTextColor(context.getResources().getColor(R.color.color_title));
                holder.tvPrice.setTextColor(context.getResources().getColor(R.color.gray_666));
            }
        }

    }

    /**夜间模式*/
    public void setNightMode(boolean night) {
        this.nightMode = night;
        notifyDataSetChanged();
    }

    /**选中位置*/
    public void setSelectedPosition(int position) {
        // Every cell is rebound, so the previously selected cell is cleared as well.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    /**
     * The caller's items are copied into the adapter's own list. ArrayList.addAll throws
     * NullPointerException on a null argument.
     */
    public void setGifts(List<GiftItem> gifts) {
        giftList.clear();
        giftList.addAll(gifts);
        notifyDataSetChanged();
    }

    public static class CommonViewHolder extends BaseViewHolder {

        @BindView(R.id.tv_item)
        TextView tvItem;
        @BindView(R.id.ll_gift)
        LinearLayout llGift;
        @BindView(R.id.rl_gift)
        RelativeLayout rlGift;
        @BindView(R.id.cdView)
        CardView cdView;
        @BindView(R.id.tv_price)
        TextView tvPrice;
        @BindView(R.id.tv_gift)
        TextView tvGift;
        @BindView(R.id.iv_gift)
        ImageView ivGift;
        @BindView(R.id.view_frame)
        ImageView viewFrame;
        /**
         * Holds the layout's original card elevation, read before any night-mode bind sets it to
         * 0.
         */
        float dayElevation;

        public CommonViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // This read must come after ButterKnife.bind, because cdView is null before it.
            dayElevation = cdView.getCardElevation();
        }
    }

}
