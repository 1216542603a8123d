/*
 * A verification-code button that checks the phone number, asks for a verification token through a
 * DX dialog, then runs a 60-second countdown. bindClick must be called to wire the click. On
 * success the caller's block receives the phone and token and the button is disabled. A
 * java.util.Timer then ticks once per second, posting text updates to the UI thread until the
 * count reaches zero and the button is re-enabled. Detaching cancels the task and the timer.
 */
package com.dalrevex.modulemy.ui.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatButton
import com.blankj.utilcode.util.RegexUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.dialog.DXDialogBuilder
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.then
import java.util.Timer
import java.util.TimerTask

/**
 * 获取验证码按钮
 */
class VButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatButton(context, attrs, defStyleAttr) {

    // 计时器
    private var mTimer = Timer()

    // 倒计时的任务
    var mTimerTask: TimerTask? = null

    // 倒计时秒数
    private var countdown = 60

    // 接口验证dialog
    private val mDXDialog by lazy { DXDialogBuilder(context) }

    init {
        initStyle(context, attrs, defStyleAttr)
    }

    /**
     * 初始化样式
     */
    private fun initStyle(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        // isSelected doubles as the ready flag checked on click; it is cleared during a countdown
        // and set again when the countdown ends.
        isSelected = true
        gravity = Gravity.CENTER
        background = UnionColorUtils.getDrawable(R.drawable.my_selector_radius5_bg)
        text = "获取验证码"
        setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        textSize = 14f
    }

    /**
     * 绑定点击事件
     */
    fun bindClick(phoneEt: EditText, block: (phone: String, token: String) -> Unit) {
        setOnClickListener { onButtonClick(phoneEt, block, it) }
    }

    /**
     * 点击获取验证码
     */
    private fun onButtonClick(
        phoneEt: EditText, block: (phone: String, token: String) -> Unit, view: View
    ) {
        // A click while not selected, as during a countdown, shows the same toast as an invalid
        // number.
        isSelected.then {
            RegexUtils.isMobileSimple(phoneEt.text.toString()).then {
                //显示接口的dialog
                XPopup.Builder(context).asCustom(mDXDialog.apply {
                    // Runs after the dialog reports success, with the token in it. The countdown
                    // restarts at 60 on a new Timer, using a fresh task object from the task
                    // getter, scheduled with no delay.
                    mDXSuccesListener = {
                        this@VButton.isClickable = false
                        this@VButton.isSelected = false
                        //回调手机号和验证token
                        block(phoneEt.text.toString(), it)
                        countdown = 60
                        mTimerTask = task
                        mTimer.cancel()
                        mTimer = Timer()
                        mTimer.schedule(mTimerTask, 0, 1000)
                    }
                }).show()
            }.otherwise {
                "请输入正确手机号".showToast()
            }
        }.otherwise {
            "请输入正确手机号".showToast()
        }
    }

    /**
     * 获取一个计时器任务
     */
    private val task
        get() = object : TimerTask() {
            // Runs on the timer thread. The first run is immediate, so the text goes 59s, 58s and
            // so on; after the run that reaches 0s, the task cancels itself and restores the
            // button.
            override fun run() {
                --countdown
                (context as Activity).runOnUiThread {
                    text = "${countdown}s"
                }
                if (countdown <= 0) {
                    this.cancel()
                    (context as Activity).runOnUiThread {
                        isClickable = true
                        isSelected = true
                        text = "获取验证码"
                    }
                }
            }

        }

    /**
     * 退出的时候需要取消计时器
     */
    override fun onDetachedFromWindow() {
        mTimerTask?.cancel()
        // Once cancelled, this Timer cannot schedule further tasks; the next countdown creates a new one.
        mTimer.cancel()
        super.onDetachedFromWindow()
    }
}
