/*
 * A bottom popup menu in which each action row reports the tapped view's id to the constructor
 * callback and then closes the popup, while the cancel row only closes it. Three rows work as
 * toggles: add_marks_tv, add_wuhen_tv and add_zhuiding_tv take their label and selected state from
 * flags each time onShow() runs. Callers call updateState first and then show the popup, so the
 * toggle rows match the current state.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R

class ListenPlayBubblePopup(context: Context, bolck: (viewId: Int) -> Unit) :
    BottomPopupView(context) {
    /**
     * The callback gets only the raw view id, so the caller must compare it with the same R.id
     * values wired in onCreate() to tell the actions apart.
     */
    private val onItemClickCallback = bolck
    /**
     * These flags are read only inside onShow(). Call updateState before that runs, or the labels keep
     * their old values until onShow() runs again.
     */
    private var isBookmarked = false
    private var isNoTrace = false
    private var isAutoSubscribe = false
    private var cover = ""

    /**
     * The callback runs before dismiss(), so the caller handles the action while the popup is
     * still attached. Every action handler below keeps this invoke-then-dismiss order, and the
     * trailing Unit fixes each lambda's type as (View) -> Unit.
     */
    private val onAddReportClick = { view: View ->
        onItemClickCallback.invoke(view.id)
        dismiss()
        Unit
    }
    private val onAddWuhenClick = { view: View ->
        onItemClickCallback.invoke(view.id)
        dismiss()
        Unit
    }
    private var onAddReturnClick = { view: View ->
        onItemClickCallback.invoke(view.id)
        dismiss()
        Unit
    }

    private var onAddZhuidingClick = { view: View ->
        onItemClickCallback.invoke(view.id)
        dismiss()
        Unit
    }

    private val onToReviewClick = { view: View ->
        onItemClickCallback.invoke(view.id)
        dismiss()
        Unit
    }
    private val onAddTimingClick = { view: View ->
        onItemClickCallback.invoke(view.id)
        dismiss()
        Unit
    }

    private val onAddMarksClick = { view: View ->
        onItemClickCallback.invoke(view.id)
        dismiss()
        Unit
    }

    private val onListenDescClick = { view: View ->
        onItemClickCallback.invoke(view.id)
        dismiss()
        Unit
    }

    /**
     * Cancel skips the callback, so the caller is not told when the popup closes this way.
     */
    private val onCancelClick = { view: View ->
        dismiss()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_listen_paly_more_bubble

    }

    /**
     * Each listener is attached once and passes the clicked view to its handler field, which is
     * how view.id reaches the callback.
     */
    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.cancel_tv).setOnClickListener {
            onCancelClick.invoke(it)
        }
        findViewById<TextView>(R.id.listen_desc_tv).setOnClickListener {
            onListenDescClick.invoke(it)
        }
        findViewById<TextView>(R.id.add_marks_tv).setOnClickListener {
            onAddMarksClick.invoke(it)
        }
        findViewById<TextView>(R.id.to_review_tv).setOnClickListener {
            onToReviewClick.invoke(it)
        }
        findViewById<TextView>(R.id.add_report_tv).setOnClickListener {
            onAddReportClick.invoke(it)
        }
        findViewById<TextView>(R.id.add_wuhen_tv).setOnClickListener {
            onAddWuhenClick.invoke(it)
        }
        findViewById<TextView>(R.id.add_timing_tv).setOnClickListener {
            onAddTimingClick.invoke(it)
        }
        findViewById<TextView>(R.id.add_zhuiding_tv).setOnClickListener {
            onAddZhuidingClick.invoke(it)
        }
        findViewById<TextView>(R.id.add_return_tv).setOnClickListener {
            onAddReturnClick.invoke(it)
        }

    }

    override fun onShow() {
        super.onShow()

        // For example, updateState(cover, true, false, false) followed by show gives this row the
        // "移除书签" text and isSelected true. Passing false gives "加入书签" and an unselected row.
        findViewById<TextView>(R.id.add_marks_tv).apply {
            text =
                if (isBookmarked) {
                    "移除书签"
                } else {
                    "加入书签"
                }
            isSelected = isBookmarked
        }
        // The same two-way switch applies here, driven by isNoTrace, and isSelected follows the
        // flag so any state-based styling in the layout matches the label.
        findViewById<TextView>(R.id.add_wuhen_tv).apply {
            isSelected = isNoTrace
            text =
                if (isNoTrace) {
                    "关闭无痕订阅"
                } else {
                    "无痕订阅"
                }
        }
        // The same switch drives add_zhuiding_tv from isAutoSubscribe.
        findViewById<TextView>(R.id.add_zhuiding_tv).apply {
            text =
                if (isAutoSubscribe) {
                    "取消追订"
                } else {
                    "自动追订"
                }
            isSelected = isAutoSubscribe
        }
    }

    /**
     * Only stores the values. Nothing on screen changes until onShow() reads them.
     */
    fun updateState(
        cover: String,
        isBookmarked: Boolean,
        isNoTrace: Boolean,
        isAutoSubscribe: Boolean
    ) {
        // All four fields are overwritten together, so a later call replaces every value even when
        // only one of them has changed.
        this.cover = cover
        this.isBookmarked = isBookmarked
        this.isNoTrace = isNoTrace
        this.isAutoSubscribe = isAutoSubscribe
    }
}
