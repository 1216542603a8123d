/*
 * Draws a row of page-background swatches, one per Drawable item, and marks the chosen one.
 * setSelectedIndex stores the index and maps it through pageStyles to a style. convertItem then
 * uses that style to pick the stroke and tick art for every swatch, shows the tick only on the row
 * whose position equals the index, and sizes each swatch. The item order must match the pageStyles
 * order for the tick and the style to agree.
 */
package com.zenleno.ireader.book.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.page.PageStyle;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.ScreenUtils;

public class BookButtonAdapter extends BaseAdapter<Drawable, BookButtonAdapter.ViewHolder> {

    /**
     * Index-to-style table read by setSelectedIndex. It has nine entries, so valid indices run
     * from 0 to 8.
     */
    private PageStyle[] pageStyles = {PageStyle.BG_ORIGIN, PageStyle.BG_GOAT, PageStyle.BG_WHITE
            , PageStyle.BG_NIGHT, PageStyle.BG_INK, PageStyle.BG_FLAX, PageStyle.BG_PINK, PageStyle.BG_GREEN
    , PageStyle.BG_BROWN};

    /**
     * Starts on BG_ORIGIN to match the initial selectedIndex of 0.
     */
    private PageStyle pageStyle = PageStyle.BG_ORIGIN;
    private int selectedIndex = 0;
    /**
     * Swatch side in dp, converted to pixels on each bind.
     */
    private int itemSize = 33;



    public BookButtonAdapter(@NonNull Context context) {
        super(context, R.layout.book_color_button);
    }

    @Override
    protected void convertItem(ViewHolder holder, Drawable item) {


        // Stroke and tick art follow the selected style, so every swatch is drawn in that style's
        // colours. Brown has no art of its own and takes the green, as the reader's brown style does.
        switch (pageStyle) {
            case BG_ORIGIN:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_origin);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_origin);
                break;
            case BG_PINK:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_pink);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_pink);
                break;
            case BG_BROWN:
            case BG_GREEN:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_green);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_green);
                break;
            case BG_NIGHT:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_black);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_black);
                break;
            case BG_GOAT:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_goat);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_goat);
                break;
            case BG_WHITE:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_white);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_white);
                break;
            case BG_INK:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_ink);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_ink);
                break;
            case BG_FLAX:
                holder.ivStroke.setBackgroundResource(R.drawable.bg_button_stroke_flax);
                holder.ivSelected.setBackgroundResource(R.mipmap.read_button_selected_flax);
                break;

        }


        // The adapter position is compared with the index, not the item, so an equal drawable at
        // another position is not ticked. Both visibility branches are set so that a recycled row
        // does not keep a stale tick.
        if(holder.getAdapterPosition() == selectedIndex) {
            holder.ivSelected.setVisibility(View.VISIBLE);
        }else {
            holder.ivSelected.setVisibility(View.GONE);
        }
        // The item drawable itself becomes the swatch's background.
        holder.rlBg.setBackground(item);

        // The same dpToPx(itemSize) result goes to both width and height, so each swatch is
        // square.
        ViewGroup.LayoutParams layoutParams = holder.itemLl.getLayoutParams();
        layoutParams.width = ScreenUtils.dpToPx(itemSize);
        layoutParams.height = ScreenUtils.dpToPx(itemSize);
    }

    /**
     * An index outside 0 to 8 throws ArrayIndexOutOfBoundsException from the pageStyles lookup,
     * after selectedIndex has already been stored. notifyDataSetChanged rebinds every row because
     * the style change alters the art on all swatches, not just on the old and new selection.
     */
    public void setSelectedIndex(int mIndex) {
        this.selectedIndex = mIndex;
        pageStyle = pageStyles[mIndex];
        notifyDataSetChanged();
    }

    /**
     * No refresh is requested here, so the new size reaches only rows bound after this call.
     */
    public void setItemSize(int mItemSize) {
        this.itemSize = mItemSize;
    }

    public static class ViewHolder extends BaseViewHolder {
        @BindView(R.id.iv_selected)
        ImageView ivSelected;
        @BindView(R.id.iv_stroke)
        ImageView ivStroke;
        @BindView(R.id.rl_bg)
        RelativeLayout rlBg;
        @BindView(R.id.item_ll)
        LinearLayout itemLl;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }
}
