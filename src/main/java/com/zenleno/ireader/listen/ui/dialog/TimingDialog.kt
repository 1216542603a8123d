/*
 * A bottom popup that lets the user pick a timer and then closes. The choice goes to the
 * constructor's callback as a type and an amount. Minute choices pass a duration in seconds under
 * TYPE_MINUTES, with 0 for the "not" option. Episode choices pass a count under TYPE_EPISODE.
 */
package com.zenleno.ireader.listen.ui.dialog

import android.content.Context
import android.widget.ImageView
import android.widget.RadioGroup
import com.lxj.xpopup.core.BottomPopupView
import com.zenleno.ireader.R

/**
 * 定时弹窗
 */
class TimingDialog(
    context: Context,
    private val selecterListener: (type: Int, time: Int) -> Unit
) :
    BottomPopupView(context) {
    /**
     * The type tells the callback how to read its second argument: seconds or an episode count.
     */
    companion object {

        val TYPE_MINUTES = 0

        val TYPE_EPISODE = 1
    }

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_timing_layout
    }

    override fun initPopupContent() {
        super.initPopupContent()
        // 监听
        findViewById<ImageView>(R.id.close_iv).setOnClickListener {
            dismiss()
        }

        // A checked id not matched below still dismisses the popup, without calling the callback.
        findViewById<RadioGroup>(R.id.timing_rg).setOnCheckedChangeListener { _, checkedId ->
           when(checkedId){
               R.id.timing_not_rb->{
                   selecterListener(TYPE_MINUTES,0)
               }
               R.id.timing_15_rb->{
                   // Minutes are sent as seconds, e.g. 15*60 = 900.
                   selecterListener(TYPE_MINUTES,15*60)
               }
               R.id.timing_30_rb->{
                   selecterListener(TYPE_MINUTES,30*60)
               }
               R.id.timing_45_rb->{
                   selecterListener(TYPE_MINUTES,45*60)
               }
               R.id.timing_60_rb->{
                   selecterListener(TYPE_MINUTES,60*60)
               }
               R.id.timing_90_rb->{
                   selecterListener(TYPE_MINUTES,90*60)
               }
               R.id.timing_episode_rb->{
                   // Here the amount is a number of episodes, not a duration.
                   selecterListener(TYPE_EPISODE,1)
               }
               R.id.timing_episode_10_rb->{
                   selecterListener(TYPE_EPISODE,10)
               }
           }
            dismiss()
        }
    }

    fun release(){

    }
}
