/*
 * Binds spending and income log entries to one row layout, choosing what each of the three text
 * fields shows from listType. Every branch fills tv_chapter and tv_record, and the time is set the
 * same way for all types. Some branches hide tv_novel and others fill it. listType is read on each
 * bind, so it must be set before items are shown.
 */
package com.dalrevex.modulemy.ui.adapter

import app.bean.RecordLog
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R

class RecordAdapter : BaseListAdapter<RecordLog>(R.layout.my_item_record_layout) {

    /**
     * Unmatched values fall through to the default branch, which shows a minus-signed amount.
     */
    var listType: String = "record_recharge_list"

    override fun convert(holder: BaseViewHolder, item: RecordLog) {
        when (listType) {
            "record_urge_list", "record_reward_list" -> {
                holder.setText(R.id.tv_chapter, item.novelName)
                holder.setGone(R.id.tv_novel, true)
                // Only the urge list gets a count prefix, so number 3 with logGold2 50 gives
                // "3张/-50书币", while the reward list gives "-50书币".
                val prefix = if (listType == "record_urge_list") "${item.number}张/" else ""
                holder.setText(R.id.tv_record, "$prefix-${item.logGold2}书币")
            }
            "record_lottery_list", "record_give_gold_list" -> {
                holder.setText(R.id.tv_chapter, item.chapterName)
                // This branch shows the bare logGold2 number with no sign or unit.
                holder.setGone(R.id.tv_novel, true)
                holder.setText(R.id.tv_record, item.logGold2.toString())
            }
            "record_gift_list" -> {
                holder.setText(R.id.tv_chapter, item.novelName)
                holder.setText(R.id.tv_novel, "赠送${item.propsName}x${item.number}")
                holder.setText(R.id.tv_record, "-${item.logGold2}书币")
            }
            "record_recharge_list" -> {
                holder.setText(R.id.tv_chapter, item.chapterName)
                // For recharge and shop rows, novelName carries the order number.
                holder.setText(R.id.tv_novel, "订单号:${item.novelName}")
                holder.setText(R.id.tv_record, "+${item.logGold2}书币")
            }
            "record_shop_list" -> {
                holder.setText(R.id.tv_chapter, item.chapterName)
                holder.setText(R.id.tv_novel, "订单号:${item.novelName}")
                // status 1 shows the amount as a gain and any other status as a deduction.
                holder.setText(R.id.tv_record, "${if (item.status == 1) "+" else "-"}${item.logGold2}书币")
            }
            else -> {
                holder.setText(R.id.tv_chapter, item.chapterName)
                holder.setText(R.id.tv_novel, item.novelName)
                holder.setText(R.id.tv_record, "-${item.logGold2}书币")
            }
        }
        // logTime is in seconds, and the explicit pattern fixes the output to full date and time.
        holder.setText(R.id.tv_time, TimeUtils.millis2String(item.logTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
    }
}
