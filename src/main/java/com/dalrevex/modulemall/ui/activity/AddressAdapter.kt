/*
 * Binds one address entry into a list row: receiver name, mobile number, a one-line address joined
 * with spaces, and a default tag.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.annotation.LayoutRes
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.AddressItemBean

class AddressAdapter(@LayoutRes resId: Int) : BaseListAdapter<AddressItemBean>(resId) {
    override fun convert(holder: BaseViewHolder, item: AddressItemBean) {
        holder.setText(R.id.tv_name, item.receiverRealname)
        holder.setText(R.id.tv_phone, item.receiverMobile)
        holder.setText(
            R.id.tv_address,
            "${item.province} ${item.city} ${item.county} ${item.address}"
        )
        // The default tag is hidden only when isDefault is 0; any other value shows it.
        holder.setGone(R.id.tv_default, item.isDefault == 0)
    }
}
