/*
 * A centred popup shows the novel_dialog_check_emulator layout, and its OK button finishes the
 * hosting activity instead of only closing the popup.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulenovel.R

/*
 *  @描述：     检测模拟器Dialog
 */
class CheckEmulatorDialog(context: Context) : CenterPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        findViewById<Button>(R.id.btn_ok).setOnClickListener { activity.finish() }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_check_emulator
    }
}
