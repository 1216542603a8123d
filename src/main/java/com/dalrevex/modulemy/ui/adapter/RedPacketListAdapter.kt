/*
 * Shows red packets in a list and counts down the ones still waiting, once per second. The bind
 * step puts every waiting packet into userMap, keyed by redPacketId. A coroutine tied to
 * lifecycleOwner takes one off each packet's countdown on every tick. It then hands that packet
 * back as a payload through notifyItemChanged, and the payload bind either rewrites only the
 * countdown text or switches the row to the snatch button. Packets whose countdown runs out are
 * dropped from the map. The beans are changed in place, so the list data sees the same values.
 */
package com.dalrevex.modulemy.ui.adapter

import android.util.ArrayMap
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import app.bean.RedPacketBean
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.core.view.isVisible
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulemy.R
import com.dalrevex.union_basic.logger.LoggerManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * 红包列表适配器
 */

class RedPacketListAdapter(val lifecycleOwner: LifecycleOwner) :
    BaseListAdapter<RedPacketBean>(R.layout.my_item_red_packet) {

    /**
     * Keyed by redPacketId, so binding the same packet again replaces its entry instead of adding
     * a second one. It is read and written only on the main thread, from the bind calls and from
     * the collector.
     */
    private val userMap by lazy { ArrayMap<Int, RedPacketBean>() }

    /**
     * The ticker starts here, before any data is set, and runs until the owner's lifecycle scope
     * is cancelled.
     */
    init {
        // 启动一个定时任务来更新倒计时
        startCountdown()
        // Registers the snatch button so its taps reach the adapter's child click listener.
        addChildClickViewIds(R.id.btn_snatch)
    }

    private var countdownJob: Job? = null

    // 倒计时逻辑
    private fun startCountdown() {
        // Runs in lifecycleScope, so the loop stops when the lifecycle owner is destroyed.
        countdownJob = lifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // 使用循环每秒更新一次倒计时
            flow {
                // 每秒发射一次事件
                while (true) {
                    // flowOn moves only this emitting loop to Dispatchers.Default, while the
                    // collect block below runs on Main, where the views may be touched.
                    delay(1000L)  // 每秒钟更新一次
                    emit(0)
                }
            }.flowOn(Dispatchers.Default)  // 将 flow 切换到协程调度器
                .collect {
                    // An explicit iterator is used so finished packets can be removed while
                    // looping without a ConcurrentModificationException.
                    val iterator = userMap.entries.iterator()

                    while (iterator.hasNext()) {
                        // 更新每个红包的倒计时
                        val item = iterator.next().value
                        // A null countdown stays null and, through the ?: 0 check below, is
                        // removed on its first tick. For example, 2 becomes 1 on the first tick
                        // and 0 on the second, and then the packet stops.
                        item.countdown = item.countdown?.minus(1)
                        LoggerManager.logDebug("item=${item.novel?.novelName}的倒计时=${item.countdown}")

                        // 当倒计时结束时，停止更新
                        if ((item.countdown ?: 0) <= 0) {
                            item.isRunning = false
                            // updateItem still runs after removal, so the last payload carries
                            // isRunning = false and the row switches to the snatch button.
                            iterator.remove()
                        }
                        // 更新 UI
                        updateItem(item)
                    }
                }
        }
    }

    // 更新单个红包项
    private fun updateItem(item: RedPacketBean) {
        // 列表中存在 id 相同的红包时才刷新
        data.firstOrNull { it.redPacketId == item.redPacketId }?.let {
            // 调用 notifyItemChanged 来局部刷新该项
            notifyItemChanged(getItemPosition(item), item)
        }

    }

    // 格式化倒计时文本
    private fun formatCountdown(countdown: Int?): String {
        // 3725 gives 01:02:05. Hours are not capped, so 360000 gives 100:00:00.
        if (countdown == null) return ""
        val hours = countdown / 3600
        val minutes = (countdown % 3600) / 60
        val seconds = countdown % 60
        return String.format("%02d:%02d:%02d", hours, minutes, seconds)
    }

    /**
     * Shared by the full bind, when the countdown is exactly 0, and by the payload bind, once the
     * ticker has stopped the packet.
     */
    private fun showSnatchReady(holder: BaseViewHolder) {
        val btnSnatch = holder.getView<Button>(R.id.btn_snatch)
        val tvCountdown = holder.getView<View>(R.id.tv_countdown)
        tvCountdown.isVisible = false
        btnSnatch.isVisible = true
        btnSnatch.text = "立即抢"
        btnSnatch.isClickable = true
        btnSnatch.isSelected = true
    }

    private fun startTimer(item: RedPacketBean) {
        item.isRunning = true
        LoggerManager.logDebug("item=${item.novel?.novelName}的红包startTimer")
        // From here on, the ticker owns counting down this bean.
        userMap[item.redPacketId] = item
    }

    override fun convert(holder: BaseViewHolder, item: RedPacketBean) {
        holder.setText(R.id.tv_title, item.novel?.novelName)
        holder.setText(R.id.tv_content, item.wish)
        holder.setText(R.id.tv_member, item.user?.userNickname)
        val ivNovelCover = holder.getView<ImageView>(R.id.iv_novel_cover)
        ivNovelCover.loadImage(
            context,
            item.novel?.novelCover,
        )
        val btnSnatch = holder.getView<Button>(R.id.btn_snatch)
        // A finished packet wins over any countdown value.
        if (item.isFinish == true) {
            holder.getView<View>(R.id.tv_countdown).isVisible = false
            btnSnatch.isVisible = true
            btnSnatch.text = "已抢完"
            btnSnatch.isClickable = false
            btnSnatch.isSelected = false
            btnSnatch.setTextColor(
                ContextCompat.getColor(
                    btnSnatch.context,
                    com.dalrevex.modulecommon.R.color.common_title_gray_color2
                )
            )
        } else if (item.countdown == null || item.countdown != 0) {
            // This branch takes null, negative and positive countdowns, and each of them is
            // registered with the ticker.
            btnSnatch.isVisible = false
            val tvCountdown = holder.getView<View>(R.id.tv_countdown)
            tvCountdown.isVisible = true
            holder.getView<TextView>(R.id.tv_countdown).text = formatCountdown(item.countdown)
            // 开始定时器逻辑
            startTimer(item)
        } else {
            // Reached only when the countdown is exactly 0 and the packet is not finished.
            showSnatchReady(holder)
        }
    }

    override fun convert(holder: BaseViewHolder, item: RedPacketBean, payloads: List<Any>) {
        // With no payload this is a normal rebind, which goes through the full convert.
        if (payloads.isEmpty())
            super.convert(holder, item, payloads)
        else {
            // Only the first payload is read, and payloads of any other type are ignored.
            when (val payload = payloads[0]) {
                is RedPacketBean -> {
                    // While running, only the text changes, which avoids reloading the cover image
                    // every second.
                    if (payload.isRunning == true) {
                        holder.getView<TextView>(R.id.tv_countdown).text =
                            formatCountdown(payload.countdown)
                    } else {
                        showSnatchReady(holder)
                        LoggerManager.logDebug("item为${item.novel?.novelName}的红包在payloads中user.isRunning=false了")
                    }
                }
            }
        }
    }


}
