/*
 * A bottom sheet for choosing a stop timer, either a duration in seconds or a count of episodes,
 * which reports the choice as a (type, value) pair through the constructor callback. onCreate
 * hides both episode options when showEpisode is false, so that flag must be set before the popup
 * is created. Each radio check sends at most one pair and then closes the sheet.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.RadioGroup
import androidx.core.view.isVisible
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulenovel.R

class TimingDialog(
    context: Context,
    private val selecterListener: (type: Int, value: Int) -> Unit,
) : BottomPopupView(context) {
    companion object {
        private const val TYPE_TIME = 0
        private const val TYPE_EPISODE = 1

        /**
         * These accessors let callers compare the callback's type argument without reaching the
         * private constants.
         */
        fun getTimeType(): Int = TYPE_TIME
        fun getEpisodeType(): Int = TYPE_EPISODE
    }
    var showEpisode: Boolean = true
    override fun getImplLayoutId(): Int = R.layout.novel_dialog_timing_layout
    override fun onCreate() {
        super.onCreate()
        val rb = findViewById<View>(R.id.timing_episode_rb)
        val rb10 = findViewById<View>(R.id.timing_episode_10_rb)
        rb.isVisible = showEpisode
        rb10.isVisible = showEpisode
        findViewById<ImageView>(R.id.close_iv)
            .setOnClickListener(::onCloseClick)
        findViewById<RadioGroup>(R.id.timing_rg)
            .setOnCheckedChangeListener(::onTimingChecked)

    }
    /**
     * 关闭按钮点击事件
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }
    /**
     * 定时选择监听
     */
    private fun onTimingChecked(group: RadioGroup, checkedId: Int) {
        when (checkedId) {
            R.id.timing_not_rb -> selecterListener.invoke(TYPE_TIME, 0)
            // Durations are sent in seconds, e.g. 15 * 60 = 900.
            R.id.timing_15_rb -> selecterListener.invoke(TYPE_TIME, 15 * 60)
            R.id.timing_30_rb -> selecterListener.invoke(TYPE_TIME, 30 * 60)
            R.id.timing_45_rb -> selecterListener.invoke(TYPE_TIME, 45 * 60)
            R.id.timing_60_rb -> selecterListener.invoke(TYPE_TIME, 60 * 60)
            R.id.timing_90_rb -> selecterListener.invoke(TYPE_TIME, 90 * 60)
            // In episode mode the value is a count of episodes, not seconds.
            R.id.timing_episode_rb -> selecterListener.invoke(TYPE_EPISODE, 1)
            R.id.timing_episode_10_rb -> selecterListener.invoke(TYPE_EPISODE, 10)
        }
        // The sheet closes after any check change, including an id that matches no branch above
        // and so sends nothing.
        dismiss()
    }
}
