/*
 * Lets the user send a novel red packet: pick a novel on a search screen, enter a count, pick a
 * wish text, then confirm and ask RedPacketModel for an exchange. initEarly requests the wish
 * texts and registers the result observers, while initView wires the clicks and the input watcher.
 * The refresh observer and the change-wish button share titles, lastIndex and currentIndex.
 * updateSendButton re-checks the send button after each input change and each novel selection. A
 * result with code 200 returns RESULT_OK and closes the screen, and an error offers a recharge
 * dialog.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulemy.databinding.MyActivityRedPacketSendBinding
import com.dalrevex.modulemy.logic.viewmodel.RedPacketModel
import com.dalrevex.union_basic.utils.StorageUtil

class RedPacketSendActivity : BaseBindingActivity<MyActivityRedPacketSendBinding>() {

    private val viewModel by viewModels<RedPacketModel>()
    private var novelId: Int? = null
    private var novelName: String? = null
    /**
     * Set to titles.size - 1 after each refresh result, so showNextTitle knows when to wrap back
     * to the first title.
     */
    private var lastIndex : Int = 0 // 最后一个下标，用来判断是否循环到结尾
    private var currentIndex : Int = 0 // 当前指针

    // 标题列表
    private val titles = ArrayList<String>()

    /**
     * If the search screen returns no data, novelId, novelName and the send button all stay as
     * they were.
     */
    private val novelSearchLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        it.data?.let { data ->
            novelId = data.getIntExtra("novel_id", 0)
            novelName = data.getStringExtra("novel_name")
            binding.tvNovelName.text = novelName
            // The colour follows the stored skin_model_night flag, so the selected name matches
            // the night or day theme.
            binding.tvNovelName.setTextColor(
                ContextCompat.getColor(
                    this, if (
                        StorageUtil.getBoolean(
                            "skin_model_night",
                            false
                        )
                    ) CommonR.color.common_title_color_night else CommonR.color.common_title_color
                )
            )
            updateSendButton()
        }
    }

    override fun initEarly() {
        super.initEarly()
        viewModel.requestRefresh()
        viewModel.refreshResult.observeKt {
            // Each refresh result appends to titles instead of replacing it, and lastIndex is
            // recomputed from the new size.
            it.getOrNull()?.data?.dataList?.let { list ->
                list.forEach { item ->
                    titles.add(item.content)
                }
            }
            lastIndex = titles.size - 1
            // Shows the first wish text as soon as the list arrives.
            showNextTitle()
        }
        // Any error from the exchange is shown as an insufficient-balance dialog, and its confirm
        // button opens the recharge screen.
        viewModel.exchangeResult.observeKt(
            doOnError = {
                XPopup.Builder(this).asConfirm(
                    "您的书币余额不足",
                    "",
                    "取消",
                    "去充值",
                    {
                        ARouter.getInstance().build("/my/activity/recharge")
                            .navigation()
                    },
                    null, false,
                    CommonR.layout.common_dialog_common
                ).show()
            }
        ) {
            LogUtils.d("it=${it.isFailure}")
            it.getOrNull()?.also {
                // Only code 200 ends the screen; any other code leaves it open.
                if (it.code == 200) {
                    setResult(RESULT_OK)
                    finish()
                }
            }
        }

    }

    override fun initView() {
        // 跳转网页
        binding.titleBarView.setOnRightTextViewClickListener {
            ARouter.getInstance().build("/common/activity/webview")
                .withString("mUrl", CommonBean.redPacketUrl)
                .navigation()
        }

        // 选择小说
        binding.layoutChooseNovel.setOnClickListener {
            novelSearchLauncher.launch(
                Intent(this, RedPacketNovelSearchActivity::class.java)
            )
        }

        // 输入内容
        binding.inputEt.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(
                s: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {
            }

            override fun afterTextChanged(s: Editable?) {
                updateSendButton()
                // The shown total is the input times 500, so an input of 6 shows 3000, and an
                // empty input shows 0.
                binding.tvCount.text = if (s.isNullOrEmpty()) {
                    "0"
                } else {
                    (s.toString().toInt() * 500).toString()
                }
            }
        })

        // 发送小说红包
        binding.btnSend.setOnClickListener {
            if (binding.inputEt.text.isNullOrEmpty()) {
                return@setOnClickListener
            }
            val count = binding.inputEt.text.toString().toInt()
            // Counts below 5 only show a toast and never open the confirm dialog.
            if (count < 5) {
                ToastUtils.showShort("月票数量不得低于5张")
            } else {
                XPopup.Builder(this).asConfirm(
                    "红包一旦发送后将不可撤回，不\n会失效。",
                    "",
                    "取消",
                    "确定",
                    {
                        // The loading indicator is shown first, and the exchange is requested only
                        // when a novel has been chosen, so novelId is not null.
                        showLoading()
                        novelId?.also {
                            viewModel.requestExchange(
                                count,
                                it,
                                binding.tvWishText.text.toString()
                            )
                        }
                    },
                    null, false,
                    CommonR.layout.common_dialog_common
                ).show()
            }
        }
        binding.btnChangeWish.setOnClickListener {
            showNextTitle()
        }
    }

    /**
     * Shows the title at currentIndex and then advances the pointer, so with 3 titles repeated
     * calls show indexes 0, 1, 2, 0 and so on.
     */
    private fun showNextTitle() {
        if (titles.isEmpty()) return

        // 获取当前标题
        val currentTitle = titles[currentIndex]
        binding.tvWishText.text = currentTitle

        // When the next index would pass lastIndex, the pointer wraps to 0. For example, with
        // lastIndex 2 and currentIndex 2, the next value is 0.
        if(currentIndex + 1 > lastIndex){
            currentIndex = 0
        }else{
            currentIndex++
        }

    }

    private fun updateSendButton() {
        // The button is selectable and clickable only when a novel name is set and the count input
        // is not empty.
        if (novelName.isNullOrEmpty() || binding.inputEt.text.isNullOrEmpty()) {
            binding.btnSend.isSelected = false
            binding.btnSend.isClickable = false
        } else {
            binding.btnSend.isSelected = true
            binding.btnSend.isClickable = true
        }
    }

}
