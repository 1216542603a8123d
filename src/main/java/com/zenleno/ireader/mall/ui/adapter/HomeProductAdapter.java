/*
 * Renders the mall home's mixed list with one layout. Each Product becomes either a section title
 * row or a product card, depending on its showType. Only the "more" view inside a title row is
 * reported as a child click. The collect list and search results reuse the same rows.
 */
package com.zenleno.ireader.mall.ui.adapter;

import android.content.Context;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.server.entity.Product;
import com.zenleno.libbase.base.adapter.BaseAdapter;
import com.zenleno.libbase.utils.image.MyGlideApp;

/**
 * The mall home's grid: a section's title row (with "more") or a product (cover, name, price).
 */
public class HomeProductAdapter extends BaseAdapter<Product, BaseViewHolder> {

    public HomeProductAdapter(@NonNull Context context) {
        super(context, R.layout.item_mall_home_product);
        addChildClickViewIds(R.id.tv_more);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, Product item) {
        // Only showType 1 renders as a title. Every other value renders as a product.
        boolean title = item.getShowType() == 1;
        // The two containers get opposite settings, so each row shows exactly one of them.
        holder.setGone(R.id.ll_title, title);
        holder.setGone(R.id.ll_product, !title);
        if (title) {
            // Only title rows read the show string. Product rows load the thumbnail and set the
            // name and the yuan-prefixed price.
            holder.setText(R.id.tv_title, item.getShowString());
        } else {
            MyGlideApp.with(context).load(item.getThumbUrl()).into((ImageView) holder.getView(R.id.iv_cover));
            holder.setText(R.id.tv_name, item.getName());
            holder.setText(R.id.tv_price, "¥" + item.getPrice());
        }
    }
}
