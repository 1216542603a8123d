/*
 * Renders one row per Address with the receiver's name, the phone and the joined address. A label
 * appears or hides by the default flag. Only the delete view is reported as a child click.
 */
package com.zenleno.ireader.mall.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseViewHolder;
import com.zenleno.ireader.R;
import com.zenleno.ireader.mall.server.entity.Address;
import com.zenleno.libbase.base.adapter.BaseAdapter;

/**
 * The user's addresses: the receiver, the phone, the address, whether it is the default; delete.
 */
public class MallAddressAdapter extends BaseAdapter<Address, BaseViewHolder> {

    public MallAddressAdapter(@NonNull Context context) {
        super(context, R.layout.item_mall_address);
        addChildClickViewIds(R.id.tv_delete);
    }

    @Override
    protected void convertItem(BaseViewHolder holder, Address item) {
        holder.setText(R.id.tv_name, item.getReceiver_realname());
        holder.setText(R.id.tv_phone, item.getReceiver_mobile());
        // The parts are joined with single spaces in province, city, county, street order, for
        // example "A B C D". Java concatenation writes a null part as "null".
        holder.setText(R.id.tv_address, item.getProvince() + " " + item.getCity() + " " + item.getCounty() + " " + item.getAddress());
        // The label's visibility depends only on whether is_default equals 1.
        holder.setGone(R.id.tv_default, item.getIs_default() == 1);
    }
}
