/*
 * Confirms a web login for the signed-in user. The screen shows the user's avatar and nickname
 * from MyUtils. The confirm button passes the uuid, injected by ARouter under the key mUUID, to
 * ScanLoginModel. The outcome comes back through loginResult, which is observed in initEarly, and
 * a successful result closes the screen.
 */
package com.dalrevex.modulemy.ui.activity

import android.annotation.SuppressLint
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityScanLoginBinding
import com.dalrevex.modulemy.logic.viewmodel.ScanLoginModel
import com.dalrevex.union_basic.ext.showToast
import kotlin.jvm.JvmField

/**
 * 登录Web端
 */
@Route(path = "/my/activity/scan_login")
class ScanLoginActivity : BaseBindingActivity<MyActivityScanLoginBinding>() {
    //uuid
    @JvmField
    @Autowired
    var mUUID = ""
    private val viewModel by viewModels<ScanLoginModel>()

    private fun onConfirmClick(view: View) {
        showLoading()
        // The uuid must already be injected by ARouter when this runs, or an empty string is sent.
        viewModel.setUuid(mUUID)
    }

    private fun onCancelClick(view: View) {
        finish()
    }

    @SuppressLint("SetTextI18n")
    override fun initView() = binding.run {
        avatarCiv.loadImage(this@ScanLoginActivity, MyUtils.getUserInfo()?.userHead)
        avatarCiv.setBorderColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
        nameTv.text = MyUtils.getUserInfo()?.userNickname
        loginBtn.setOnClickListener { onConfirmClick(it) }
        cancelBtn.setOnClickListener { onCancelClick(it) }
        // Only the site key "zs_app" selects the first name; any other key selects the second.
        val siteName = if (CommonBean.getCurrentSiteKey() == "zs_app") "墨简书城" else "云栖书城"
        tipsTv.text = "您正试图登录${siteName}，是否登录？"
    }

    override fun initEarly() {
        super.initEarly()
        // Registered before any click can start a request. Only a non-null success value shows the
        // toast and finishes, so a failure or a null value leaves the screen open.
        viewModel.loginResult.observeResult {
            it.getOrNull()?.let {
                showToast("登录成功")
                finish()
            }
        }
    }
}
