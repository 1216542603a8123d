/*
 * Centered popup that inflates novel_dialog_sign_hand and closes when know_btn is tapped; it
 * exposes no callbacks or other behaviour.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.Button
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulenovel.R

class SignHandDialog(
    context: Context
) : CenterPopupView(context){
    override fun getImplLayoutId(): Int = R.layout.novel_dialog_sign_hand

    override fun onCreate() {
        super.onCreate()
        // The button only calls dismiss().
        findViewById<Button>(R.id.know_btn).setOnClickListener {
            dismiss()
        }
    }
}
