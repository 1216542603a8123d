/*
 * Hosts a captcha view in a centered popup. On each show the view is initialised with
 * CommonBean.signKey and loaded. A success event passes the token from the event map to
 * mDXSuccesListener and closes the dialog. onDestroy destroys the captcha view before the parent
 * teardown.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.dx.mobile.captcha.DXCaptchaEvent
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyDialogDxBinding

class DXDialogBuilder(context: Context) : CenterPopupView(context) {
    lateinit var binding: MyDialogDxBinding
    var mDXSuccesListener: ((dxToken: String) -> Unit)? = null
    private var token:String=""
    override fun addInnerContent() {
        binding = MyDialogDxBinding.inflate(LayoutInflater.from(centerPopupContainer.context), centerPopupContainer, true)
    }

    override fun onDestroy() {
        binding.captchaView.destroy()
        super.onDestroy()
    }

    override fun onShow() {
        super.onShow()
        binding.captchaView.let {
            it.init(CommonBean.signKey)
            it.startToLoad { view, dxCaptchaEvent, mutableMap ->
                if (dxCaptchaEvent == DXCaptchaEvent.DXCAPTCHA_SUCCESS) {
                    // If the map has no token, toString on the null value gives the text "null"
                    // instead of throwing.
                    token=mutableMap["token"].toString()
                    // The listener runs before dismiss().
                    mDXSuccesListener?.invoke(token)
                    dismiss()
                }else{
                    // Any non-success event clears the stored token.
                    token=""
                }
            }
        }
    }
}
