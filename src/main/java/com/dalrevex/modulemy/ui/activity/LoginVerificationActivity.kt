/*
 * Signs a user in with a phone number and SMS code. The verify button asks LoginModel for a code,
 * and the submit button sends the phone and code to it. The screen closes once the account result
 * carries a value. Observers are attached in initEarly, before initView wires the inputs.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.jakewharton.rxbinding4.widget.textChanges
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

    override fun initEarly() {
        super.initEarly()
        viewModel.accountResult.observeKt {
            // A failed or empty result leaves the screen open; only a non-null value finishes it.
            if (it.getOrNull() != null) {
                finish()
            }
        }
        viewModel.smsLoginResult.observeKt {
            showToast("发送成功")
        }
    }

    override fun initView() {
        val b = binding
        // Prefills the phone number that was injected from the intent extras.
        b.phoneEditText.setText(phone)
        b.verifyButton.bindClick(b.phoneEditText) { phone, token ->
            this@LoginVerificationActivity.token = token
            viewModel.setSmsLoginArgs(
                phone,
                5,
                token
            )
        }
        b.submitButton.setOnClickListener {
            showLoading()
            viewModel.setAccountArgs(
                b.phoneEditText.text.toString(),
                b.codeEditText.text.toString()
            )
        }
        // Both watchers test the same condition, so editing either field refreshes the submit
        // button's selected state.
        b.phoneEditText.textChanges().subscribe {
            b.submitButton.isSelected = b.phoneEditText.text.toString()
                .hasText() && b.codeEditText.text.toString().hasText()
        }
        b.codeEditText.textChanges().subscribe {
            b.submitButton.isSelected = b.phoneEditText.text.toString()
                .hasText() && b.codeEditText.text.toString().hasText()
        }
    }
}
