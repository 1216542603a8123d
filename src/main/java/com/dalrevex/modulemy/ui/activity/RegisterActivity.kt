/*
 * Registration screen that collects a phone number, a password entered twice, an SMS code and an
 * agreement checkbox, then hands them to LoginModel. initEarly subscribes to the model's SMS and
 * register results before initView wires up the inputs. The code button asks for an SMS through
 * setSmsLoginArgs. The register button validates locally, shows loading and calls setRegisterArgs.
 * Every input change recomputes the register button's selected look, and a successful registration
 * closes this screen and opens the login page.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import android.view.ViewGroup
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jakewharton.rxbinding4.widget.checkedChanges
import com.jakewharton.rxbinding4.widget.textChanges
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityRegisterBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import app.util.Success
import util.dp
import app.util.hasText

/**
 * <pre>
 * desc   : 注册页面
 * </pre>
 */
@Route(path = "/my/activity/register")
class RegisterActivity : BaseBindingActivity<MyActivityRegisterBinding>() {

    /**
     * Activity-scoped model shared by both observers and both argument setters below.
     */
    private val loginModel by viewModels<LoginModel>()

    override fun initEarly() {
        super.initEarly()
        // Each emission shows the sent toast; the emitted value itself is not read.
        loginModel.smsLoginResult.observeKt {
            showToast("发送成功")
        }
        loginModel.registerResult.observeKt {
            // When getOrNull yields null, the observer returns early, so no toast appears and the
            // screen stays open.
            it.getOrNull() ?: return@observeKt
            showToast("注册成功,请登录")
            // The screen is finished before the login route is opened, so going back from login
            // skips this page.
            finish()
            ARouter.getInstance().build("/my/activity/login").navigation()
        }
    }

    override fun initView() {
        applyTopMarginsToViews()
        binding.apply {
            // The "lh" skin hides both background views, gives the title bar a solid colour and
            // places the phone field BarUtils.getStatusBarHeight() + 60dp from the top. Other skins keep a
            // transparent bar and a 50dp margin.
            val isSkinLH = SkinUtils.getSkinName() == "lh"
            titleBgView.isVisible = !isSkinLH
            bgView.isVisible = !isSkinLH
            phoneEt.setMargins(top = if (isSkinLH) BarUtils.getStatusBarHeight() + 60.dp else 50.dp)
            titleBarView.setBackgroundColor(
                UnionColorUtils.getColor(
                    if (isSkinLH) com.dalrevex.modulecommon.R.color.common_bg_color
                    else com.dalrevex.libfeatures.R.color.transparent
                )
            )
            titleBarView.updateLayoutParams<ViewGroup.LayoutParams> {
                height = BarUtils.getStatusBarHeight() + 45.dp
            }
            // The top padding equals the BarUtils.getStatusBarHeight() part of the height, so the bar's own content
            // keeps 45dp below it.
            titleBarView.setPadding(
                0, BarUtils.getStatusBarHeight(),
                0, 0
            )
            // The code button passes the phone text and a token to setSmsLoginArgs; the outcome
            // arrives through smsLoginResult observed in initEarly.
            vBtn.bindClick(phoneEt) { phone, token ->
                loginModel.setSmsLoginArgs(phone, 1, token)
            }
            registerBtn.setOnClickListener {
                onSubmitClick(this, it)
            }

            // 任一输入或协议勾选变化时刷新注册按钮状态
            phoneEt.textChanges()
                .subscribe {
                    updateSubmitButton(this@apply)
                }

            passwordAginEt.textChanges()
                .subscribe {
                    updateSubmitButton(this@apply)
                }

            passwordEt.textChanges()
                .subscribe {
                    updateSubmitButton(this@apply)
                }

            codeEt.textChanges()
                .subscribe {
                    updateSubmitButton(this@apply)
                }

            protocolView.checkedChanges()
                .subscribe {
                    updateSubmitButton(this@apply)
                }
        }
    }

    /**
     * The button is selected only when hasText holds for all four fields and the box is checked.
     * For example, all fields filled but the box unchecked leaves it unselected. This only changes
     * how the button looks; clicking still runs validateInput.
     */
    private fun updateSubmitButton(binding: MyActivityRegisterBinding) {
        binding.registerBtn.isSelected =
            (binding.phoneEt.text.toString().hasText()) && (binding.passwordEt.text.toString().hasText()) && (binding.passwordAginEt.text.toString().hasText()) && (binding.codeEt.text.toString().hasText()) && binding.protocolView.isChecked
    }

    /**
     * Loading is shown and a request is sent only when validation passes. The confirmation field
     * is not sent, since validateInput has already required it to equal the password.
     */
    private fun onSubmitClick(binding: MyActivityRegisterBinding, view: View) {
        if (this.validateInput(binding)) {
            showLoading()
            loginModel.setRegisterArgs(
                mobile = binding.phoneEt.text.toString(),
                password = binding.passwordEt.text.toString(),
                code = binding.codeEt.text.toString()
            )
            Success(Unit)
        } else {
            Otherwise
        }
    }


    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns false:
     * agreement, phone, password, confirmation, match, length, code. For example, "abc12" typed in
     * both password fields passes the match check but fails the length-below-6 check.
     */
    private fun validateInput(binding: MyActivityRegisterBinding): Boolean {
        if (!binding.protocolView.isChecked) {
            showToast("请先同意用户协议")
        } else if (binding.phoneEt.text.toString().length == 0) {
            showToast("请先输入手机号码")
        } else if (binding.passwordEt.text.toString().length == 0) {
            showToast("请先输入密码")
        } else if (binding.passwordAginEt.text.toString().length == 0) {
            showToast("请确认密码")
        } else if (binding.passwordEt.text.toString() != binding.passwordAginEt.text.toString()) {
            showToast("两次密码不一致")
        } else if (binding.passwordEt.text.toString().length < 6) {
            showToast("密码为6~16位的数字、字母")
        } else if (binding.codeEt.text.toString().length != 0) {
            // Only this branch returns true, so all earlier checks must have passed and the code
            // must be non-empty.
            return true
        } else {
            showToast("请输入验证码")
        }
        return false
    }
}
