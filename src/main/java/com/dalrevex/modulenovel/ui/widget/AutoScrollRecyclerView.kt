/*
 * A RecyclerView that scrolls itself down by 3 pixels on each tick of a roughly 10 ms timer and
 * fades the top item as it leaves the list. startAutoScroll first stops any previous run, then
 * creates a new Job and scope. It collects the ticker flow on IO and switches to Main for each
 * scrollBy. The scroll listener added in init reacts to every scroll, whether automatic or by
 * touch, and sets the alpha of the first visible items. stopAutoScroll cancels the job, so start
 * and stop may be called repeatedly in any order.
 */
package com.dalrevex.modulenovel.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import app.util.DensityUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AutoScrollRecyclerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {
    /**
     * 协程作用域
     */
    private var scope: CoroutineScope? = null
    private var job: Job? = null

    private var scrollListener: OnScrollListener = object : OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager
            if (layoutManager is LinearLayoutManager) {
                //列表上方第一个可见item的索引
                val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
                val firstView = layoutManager.findViewByPosition(firstVisibleItemPosition)
                setViewAlpha(firstView)
                //列表上方第一个完全可见item的索引---获取完全可见区的第一个索引位置视图
                val firstCompletelyVisibleItemPosition =
                    layoutManager.findFirstCompletelyVisibleItemPosition()
                val lastCompletelyVisibleView =
                    layoutManager.findViewByPosition(firstCompletelyVisibleItemPosition)
                // The first fully visible item is reset to opaque, so an item scrolled back into
                // full view does not keep the alpha it had while fading.
                lastCompletelyVisibleView?.alpha = 1f
            }
        }
    }

    var beginPercent: Float = 0.2f
    var endValue: Float = 2f

    init {
        addOnScrollListener(scrollListener)
        beginPercent = 0.2f
        endValue = 2.0f
    }

    //定时
    private fun createTicker(): Flow<Unit> = flow {
        //基础的间隔时间为10ms
        var remain = 10L
        // The loop never ends by itself; it stops only when the collecting coroutine is cancelled,
        // which makes delay throw.
        while (true) {
            delay(remain)
            emit(Unit)
            remain = 10
        }
    }.onCompletion { cause ->
        if (cause != null && cause !is CancellationException) {
            throw cause
        }
    }

    private fun setViewAlpha(view: View?) {
        if (view == null) {
            return
        }
        //之前滚过去的距离
        val beforePixel = abs(view.y.toInt().toDouble()).toFloat()
        //之前滚过去的距离转化成dp
        val beforeDp = DensityUtils.pxToDp(beforePixel)
        val heightDp = DensityUtils.pxToDpInt(view.height)
        //滚动的比例，比如，完全滚走是1f,悬在中间是0.5f,还没开始滚是0f
        //滚动比例超过beginPercent后才开始改变透明度
        var trans = beforeDp * 1f / heightDp * 1f - beginPercent
        trans = if (trans < 0) {
            0f
        } else {
            beforeDp * 1f / heightDp * 1f - beginPercent
        }
        //endValue来控制剩下区间内透明度的衰减的快慢
        //值越大，区间越短，结束得越快
        view.alpha = 1f - if (1f >= endValue * trans) trans * endValue else 1f
    }

    /**
     * 自动滚动
     */
    fun startAutoScroll() {
        // Stopping first ensures that only one ticker drives scrolling at a time.
        stopAutoScroll()
        val ticker = createTicker()

        job = Job()
        scope = CoroutineScope(Dispatchers.Main + job!!)
        scope?.launch(Dispatchers.IO) {
            ticker.collect {
                withContext(Dispatchers.Main) {
                    this@AutoScrollRecyclerView.scrollBy(0, 3)
                }
            }
        }
    }

    /**
     * 停止自动滚动
     */
    fun stopAutoScroll() {
        // The job is the scope's parent, so cancelling it also cancels the launched ticker
        // coroutine.
        job?.cancel()
        job = null
        scope = null
    }

}
