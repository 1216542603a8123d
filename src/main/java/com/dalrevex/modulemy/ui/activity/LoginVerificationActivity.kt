package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding4.widget.b1_2
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityLoginVerificationBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.union_basic.ext.showToast
import app.util.hasText

class LoginVerificationActivity : BaseBindingActivity<MyActivityLoginVerificationBinding>() {
    private val viewModel by viewModels<LoginModel>()
    private var token = ""

    @JvmField
    @Autowired
    var phone: String = ""

    override fun initData() {
        super.initData()
        viewModel.smsLoginResult.observeKt {
            // The screen closes only when the login result holds a value. A failed result keeps it
            // open for another try.
            if (it.getOrNull() != null) {
                finish()
            }
        }
        viewModel.smsLoginResult2.observeKt {
            showToast("发送成功")
        }
    }

    override fun initView() {
        val b = binding
        // Prefills the number from the "phone" extra, or leaves the field empty when no extra was
        // given.
        b.etPhone.setText(phone)
        b.verifyButton.bindClick(b.etPhone) { phone, token ->
            this@LoginVerificationActivity.token = token
            viewModel.setSmsLoginArgs(
                phone = phone,
                type = 5,
                token = token
            )
        }
        b.submitButton.setOnClickListener {
            showLoading()
            viewModel.setAccountArgs(
                phone = b.etPhone.text.toString(),
                code = b.etCode.text.toString()
            )
        }
        // Submit counts as selected only while both the phone and code fields have text. Both
        // fields run the same check, so editing either one updates the state.
        b1_2.i(b.etPhone).a6 {
            b.submitButton.isSelected = b.etPhone.text.toString()
                .hasText() && b.etCode.text.toString().hasText()
        }
        b1_2.i(b.etCode).a6 {
            b.submitButton.isSelected = b.etPhone.text.toString()
                .hasText() && b.etCode.text.toString().hasText()
        }
    }
}
