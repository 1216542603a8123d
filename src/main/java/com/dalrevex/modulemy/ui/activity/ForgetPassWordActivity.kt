/*
 * Runs one screen in two modes, chosen by the routed arguments: reset a password with an SMS code
 * and then log in, or bind a phone number, either plainly or to a social account when a social
 * type is given. initView sets the layout for the mode and wires the send-code and submit buttons
 * to LoginModel setters. initEarly observes the model's result streams and chains them: a
 * successful reset starts a password login, and a successful login or bind stores a token and
 * opens the home route. The token field is filled when a code is sent and reused by that follow-up
 * login.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.jakewharton.rxbinding4.widget.textChanges
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.UpToDataEvent
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityForgetPasswordBinding
import com.dalrevex.modulemy.logic.viewmodel.LoginModel
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil
import org.greenrobot.eventbus.EventBus
import app.util.DensityUtils
import app.util.hasText

@Route(path = "/my/activity/forget_password")
class ForgetPassWordActivity : BaseBindingActivity<MyActivityForgetPasswordBinding>() {
    /**
     * When true the screen is in bind mode: both password fields are hidden, the title and button
     * text change, and the SMS type becomes 3 or 4 instead of 2.
     */
    @JvmField
    @Autowired
    var mBindPhone = false

    /**
     * A non-empty value selects the social-binding path, both for the SMS type and for the submit
     * call.
     */
    @JvmField
    @Autowired
    var mSocialType = ""

    /**
     * Used only as the first argument of setSocialBindArgs.
     */
    @JvmField
    @Autowired
    var mAccessToken = ""
    private val loginModel by viewModels<LoginModel>()

    /**
     * Set by the send-code callback and empty until a code has been requested; it goes out with
     * the SMS request and again with the password login that follows a reset.
     */
    private var token = ""

    /**
     * Hidden password fields count as filled, so in bind mode only phone and code matter; mismatch
     * and length are left to validateInput.
     */
    private fun MyActivityForgetPasswordBinding.updateSubmitState() {
        registerBtn.isSelected = phoneEt.text.toString().hasText()
                && (passwordEt.isVisible && passwordEt.text.toString().hasText() || !passwordEt.isVisible)
                && (passwordAginEt.isVisible && passwordAginEt.text.toString()
            .hasText() || !passwordAginEt.isVisible)
                && codeEt.text.toString().hasText()
    }

    override fun initEarly() {
        super.initEarly()
        loginModel.smsLoginResult.observeKt {
            showToast("发送成功")
        }
        // A successful reset feeds the current phone, the new password and the saved token into a
        // password login, which then reports through passwordLoginResult.
        loginModel.resetResult.observeKt(false) {
            it.getOrNull()?.let {
                loginModel.setPasswordLoginArgs(
                    binding.phoneEt.text.toString(),
                    binding.passwordEt.text.toString(), token
                )
            }
        }
        loginModel.passwordLoginResult.observeKt {
            // data!! throws if a successful response carries null data.
            it.getOrNull()?.let { response ->
                response.data!!.run {
                    StorageUtil.put("user_token_key", token)
                    MyUtils.getService().setUserInfo(this)
                    showToast("登录成功")
                    EventBus.getDefault()
                        .post(UpToDataEvent(false, "/my/fragment/mine"))
                    ARouter.getInstance()
                        .build("/home/activity/main").navigation()
                }
            }
        }
        loginModel.socialBindResult.observeKt {
            it?.getOrNull()?.let {
                showToast("绑定成功")
                ARouter.getInstance()
                    .build("/home/activity/main").navigation()
            }
        }
        // Stores the returned token, then finishes the screen only when the login-status query
        // reports false.
        loginModel.tokenResult.observeKt {
            it.getOrNull()?.let { response ->
                MyUtils.getService()
                    .setCrashReportUser(this@ForgetPassWordActivity, response.data!!.userId)
                StorageUtil.put("user_token_key", response.data!!.token)
                MyUtils.queryLoginStatus {
                    if (!it) {
                        finish()
                    }
                }
            }
        }
    }

    override fun initView() {
        applyTopMarginsToViews()
        binding.run {
            // The "lh" skin hides both background views, places the phone field 60dp plus the
            // status-bar height from the top instead of 50dp, and gives the title bar the common
            // background colour instead of transparent.
            val isLH = SkinUtils.getSkinName() == "lh"
            titleBgView.isVisible = !isLH
            bgView.isVisible = !isLH
            phoneEt.setMargins(
                top = if (isLH) DensityUtils.dp2px(60) + BarUtils.getStatusBarHeight() else DensityUtils.dp2px(50)
            )
            titleBarView.setBackgroundColor(
                if (isLH) UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_bg_color) else UnionColorUtils.getColor(
                    com.dalrevex.libfeatures.R.color.transparent
                )
            )
            passwordEt.isVisible = !mBindPhone
            passwordAginEt.isVisible = !mBindPhone
            titleBarView.setTitle(if (mBindPhone) "绑定手机号" else "重置密码")
            registerBtn.text = if (mBindPhone) "提交" else "重置密码并登录"
            titleBarView.run {
                val layoutParams = layoutParams
                // The bar is 45dp plus the status-bar height, with that same height as top padding
                // so its content sits below the status bar.
                layoutParams.height = DensityUtils.dp2px(45) + BarUtils.getStatusBarHeight()
                setLayoutParams(layoutParams)
                setPadding(0, BarUtils.getStatusBarHeight(), 0, 0)
            }
            vBtn.bindClick(phoneEt) { phone, token ->
                this@ForgetPassWordActivity.token = token
                // SMS type: 4 social account binding, 3 phone binding, 2 password reset
                loginModel.setSmsLoginArgs(
                    phone, if (mBindPhone) {
                        if (mSocialType.hasText()) {
                            4
                        } else
                            3
                    } else 2,
                    token
                )
            }
            registerBtn.setOnClickListener {
                // Loading is shown only after every input check passes; the result arrives through
                // one of the observers set up in initEarly.
                if (validateInput()) {
                    showLoading()
                    if (mBindPhone) {
                        if (mSocialType.hasText()) {
                            loginModel.setSocialBindArgs(
                                mAccessToken,
                                mSocialType,
                                phoneEt.text.toString(),
                                nickname = codeEt.text.toString()
                            )
                        } else {
                            loginModel.setVerifyArgs(
                                phoneEt.text.toString(),
                                binding.codeEt.text.toString()
                            )
                        }
                    } else
                        loginModel.setResetArgs(

                            binding.phoneEt.text.toString(),
                            binding.passwordEt.text.toString(), binding.codeEt.text.toString()
                        )
                }
            }
            // Each field's text changes re-evaluate the submit button's selected state.
            phoneEt.textChanges().subscribe { updateSubmitState() }
            passwordAginEt.textChanges().subscribe { updateSubmitState() }
            passwordEt.textChanges().subscribe { updateSubmitState() }
            codeEt.textChanges().subscribe { updateSubmitState() }
        }
    }

    /**
     * Checks run in order and the first failure shows its toast and returns false. For example,
     * "abc12" typed in both password fields passes the match check and then fails the length check
     * at 5 < 6. In bind mode every password check is skipped because those fields are hidden.
     */
    private fun validateInput(): Boolean {
        when {
            binding.phoneEt.text.toString().isEmpty() -> showToast("请先输入手机号码")
            binding.passwordEt.isVisible && binding.passwordEt.text.toString().isEmpty() -> showToast("请先输入密码")
            binding.passwordAginEt.isVisible && binding.passwordAginEt.text.toString()
                .isEmpty() -> showToast("请确认密码")

            binding.passwordEt.isVisible && binding.passwordEt.text.toString() != binding.passwordAginEt.text.toString() -> showToast("两次密码不一致")

            binding.passwordEt.isVisible && binding.passwordEt.text.toString().length < 6 ->
                showToast("密码为6~16位的数字、字母")

            binding.codeEt.text.toString().isEmpty() -> showToast("请输入验证码")
            else -> return true
        }
        return false
    }
}
