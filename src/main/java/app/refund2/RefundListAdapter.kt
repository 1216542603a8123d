/*
 * Binds one refund record to a list row. The type fixed at construction decides whether the poster
 * and title come from ticket fields or from the product. Price, refunded gold and a status label
 * are bound the same way for both types.
 */
package app.refund2

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemall.R
import app.refund.RefundDetailBean

// 退款列表
class RefundListAdapter(val type: Int): BaseListAdapter<RefundDetailBean>(R.layout.mall_item_refund_list) {

    override fun convert(holder: BaseViewHolder, item: RefundDetailBean) {
        // Type 1 shows the ticket cover and name; otherwise product fields are used, and a null
        // product clears the poster, title and attribute.
        if (type == 1) {
            holder.getView<ImageView>(R.id.iv_poster)
                .loadImage(context, item.scenicSpotCover)
            holder.setText(R.id.tv_title, item.ticketName)
        } else {
            item.product?.run {
                holder.getView<ImageView>(R.id.iv_poster).loadImage(context, image)
                holder.setText(R.id.tv_title, title)
                holder.setText(R.id.tv_attr, skuSpec)
            } ?: run {
                // Rows are recycled, so without this reset a row with no product would keep the
                // previous item's image and text.
                holder.getView<ImageView>(R.id.iv_poster).setImageDrawable(null)
                holder.setText(R.id.tv_title, "")
                holder.setText(R.id.tv_attr, "")
            }
        }
        // The attribute line is hidden only for type 1. For other types it stays visible even when
        // it was blanked because of a null product.
        holder.setGone(R.id.tv_attr, type == 1)

        //价格
        holder.setText(R.id.tv_money, item.price)
        //退款金币
        holder.setText(R.id.tv_coin, item.refundGold.toString())
        //退款状态
        holder.setText(
            R.id.tv_status, when (item.status) {
                // Status codes 0 to 4 have their own labels. Any other value, including negative
                // ones, shows the platform-refused text.
                0 -> "已申请待审核"
                1 -> "已审核"
                2 -> "退款处理中"
                3 -> "已完成"
                4 -> "用户撤销退款"
                else -> "平台拒绝退款"
            }
        )
    }

}
