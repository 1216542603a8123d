/*
 * Lets the user change their nickname: the screen shows the current nickname as the hint and how
 * many free changes remain, and locks the input while an earlier change is still pending. A tap on
 * the title bar's right text checks the input, then opens a confirm dialog that differs by whether
 * free changes remain. Confirming calls vm.setName. The observer registered in initEarly then
 * handles the result: it shows a toast, marks the cached user info as applying, posts a
 * nickNameChange event and closes the screen.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemy.databinding.MyActivityEditNicknameBinding
import com.dalrevex.modulemy.logic.viewmodel.EditNameModel
import com.dalrevex.union_basic.ext.showToast

@Route(path = "/my/activity/edit_name")
class EditNameActivity : BaseBindingActivity<MyActivityEditNicknameBinding>() {
    private val vm: EditNameModel by viewModels()

    override fun initEarly() {
        super.initEarly()
        // Only a successful result acts, because a failed one gives null from getOrNull, so a
        // failure shows no toast and the screen stays open.
        vm.nameResult.observeKt { result ->
            result.getOrNull()?.let {
                "修改昵称成功".showToast()
                MyUtils.getService()
                    .setUserInfo(MyUtils.getUserInfo()?.apply {
                        // The apply block runs only when cached user info exists, so the flag and
                        // the event happen only then. With the flag set, reopening this screen
                        // disables the field (see isApplying below).
                        setNicknameIsApplying(true)
                        LiveEventBus.get("nickNameChange", Boolean::class.java)
                            .post(true)
                    })
                finish()
            }
        }
    }

    override fun initView() {
        binding.apply {
            etNickname.hint = MyUtils.getUserInfo()?.userNickname
            // A null user or a count of 0 falls to the paid message. For example, userNickchance 3
            // shows the "3 changes left" text.
            tvChance.text = if ((MyUtils.getUserInfo()
                    ?.userNickchance ?: 0) > 0
            ) "现有 ${MyUtils.getUserInfo()?.userNickchance}次修改昵称的机会" else "免费修改机会已用完。每次修改需支付 9999 书币"
            // A null user counts as not applying, so the field stays editable and the notice stays
            // hidden.
            val isApplying = MyUtils.getUserInfo()?.nicknameIsApplying ?: false
            etNickname.isEnabled = !isApplying
            applyingTv.isVisible = isApplying
            barView.setOnRightTextViewClickListener {
                val name = binding.etNickname.editableText.toString()
                if (name.isEmpty()) {
                    "请输入昵称".showToast()
                    return@setOnRightTextViewClickListener
                }
                // The empty case is checked first so it gets its own toast. A one-character name
                // such as "a" has length 1 and fails here. Length counts UTF-16 chars, not visible
                // glyphs.
                if (binding.etNickname.editableText.toString().length < 2) {
                    "昵称不得少于2位".showToast()
                    return@setOnRightTextViewClickListener
                }
                if ((MyUtils.getUserInfo()?.userNickchance ?: 0) > 0) {
                    // Both branches call the same vm.setName and differ only in dialog text. The
                    // field is read again when the confirm button is clicked, not when the bar was
                    // tapped.
                    XPopup.Builder(this@EditNameActivity)
                        .asConfirm(
                            "确定要修改您的昵称？",
                            "",
                            "取消",
                            "确定",
                            {
                                vm.setName(binding.etNickname.editableText.toString())
                            },
                            null, false, R.layout.common_dialog_common
                        )
                        .show()
                } else {
                    XPopup.Builder(this@EditNameActivity)
                        .asConfirm(
                            "",
                            "您免费修改昵称的机会已用完，确定支付 9999 书币更改昵称？",
                            "取消",
                            "确定支付",
                            {
                                vm.setName(binding.etNickname.editableText.toString())
                            },
                            null, false, R.layout.common_dialog_common
                        )
                        .show()
                }
            }
        }
    }
}
