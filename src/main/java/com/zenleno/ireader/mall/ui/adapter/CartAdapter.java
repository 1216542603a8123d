/*
 * Renders one row per Cart with the item_mall_cart layout. The check mark mirrors whether the
 * line's id is in the public chosen set. The owner changes that set and must rebind the rows
 * before the marks update. Taps on the check, minus and plus views are reported as child clicks.
 */
package com.zenleno.ireader.mall.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.server.entity.Cart;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

import java.util.HashSet;
import java.util.Set;

/**
 * The cart's lines: chosen or not, the cover, title, spec, price and the count with its steppers.
 */
public class CartAdapter extends BaseAdapter<Cart, BaseViewHolder> {
    /** the ids of the chosen lines */
    public final Set<Integer> chosen = new HashSet<>();

    public CartAdapter(@NonNull Context context) {
        super(context, R.layout.item_mall_cart);
        addChildClickViewIds(R.id.iv_check, R.id.tv_deduct, R.id.tv_add);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, Cart item) {
        // The check mark's selection comes from the set. For example, with chosen holding 3, the
        // line with id 3 shows as selected and every other line does not.
        holder.getView(R.id.iv_check).setSelected(chosen.contains(item.getId()));
        MyGlideApp.with(context).load(item.getImage()).into((ImageView) holder.getView(R.id.iv_poster));
        holder.setText(R.id.tv_title, item.getTitle());
        holder.setText(R.id.tv_attrs, item.getSku_spec());
        // The price is concatenated as it stands, with no formatting, so a price of 12.5 renders
        // as "¥12.5".
        holder.setText(R.id.tv_pay, "¥" + item.getPrice());
        holder.setText(R.id.tv_count, String.valueOf(item.getNum()));
    }
}
