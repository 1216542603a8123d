/*
 * A bottom sheet that shows a phone number and offers to open the dialer with it.
 * addInnerContent() inflates the binding, onCreate() wires cancel and call, and onShow() writes
 * phoneNum into the label. phoneNum is read again on each call tap, so the latest value is used.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemall.databinding.MallDialogScenicPhoneBinding

class ScenicPhoneBottomDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogScenicPhoneBinding
    //需要呼叫的电话
    var phoneNum:String?=null
    override fun onCreate() {
        super.onCreate()
        with(binding){
            btnCancel.setOnClickListener {
                dismiss()
            }
            btnCall.setOnClickListener {
                val intent=Intent(Intent.ACTION_DIAL)
                // ACTION_DIAL only opens the dialer with the number filled in; it does not place
                // the call, and the sheet stays open afterwards.
                intent.data= Uri.parse("tel:${phoneNum}")
                context.startActivity(intent)
            }
        }
    }

    override fun addInnerContent() {
        //通过反射调用inflate，把布局加入bottomPopupContainer
        binding=MallDialogScenicPhoneBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true) as MallDialogScenicPhoneBinding
    }

    override fun onShow() {
        super.onShow()
        // Set on every show, so a phoneNum changed between shows appears the next time the sheet
        // opens.
        binding.tvPhoneNum.text="呼叫  "+phoneNum
    }
}
