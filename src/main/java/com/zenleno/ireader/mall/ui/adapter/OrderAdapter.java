/*
 * Renders one row per MyOrder: the order number, the status name, the products joined line by
 * line, and the yuan-prefixed amount. Two action labels are reported as child clicks. The left
 * label is fixed. The right label depends on the order status.
 */
package com.zenleno.ireader.mall.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.server.entity.MyOrder;
import com.zenleno.ireader.mall.server.entity.OrderListItem;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * The user's orders: number, status, products, amount, and the order's two actions (both open it).
 */
public class OrderAdapter extends BaseAdapter<MyOrder, BaseViewHolder> {

    public OrderAdapter(@NonNull Context context) {
        super(context, R.layout.item_mall_order);
        addChildClickViewIds(R.id.tv_left, R.id.tv_right);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, MyOrder item) {
        holder.setText(R.id.tv_order_sn, item.getOrder_sn());
        holder.setText(R.id.tv_status, item.getOrder_status_name());
        StringBuilder names = new StringBuilder();
        if (item.getProducts() != null) {
            for (OrderListItem p : item.getProducts()) {
                // Each product becomes "name ×count", with a newline before every entry after the
                // first. For example, A×2 and B×1 give "A ×2\nB ×1". A null product list leaves
                // the text empty.
                names.append(names.length() == 0 ? "" : "\n").append(p.getName()).append(" ×").append(p.getNumber());
            }
        }
        holder.setText(R.id.tv_products, names.toString());
        holder.setText(R.id.tv_amount, "¥" + item.getOrder_amount());
        holder.setText(R.id.tv_left, "订单详情");
        // The labels read "order details" and, for status 0, "go pay"; every other status reads
        // "view".
        holder.setText(R.id.tv_right, item.getOrder_status() == 0 ? "去支付" : "查看");
    }
}
