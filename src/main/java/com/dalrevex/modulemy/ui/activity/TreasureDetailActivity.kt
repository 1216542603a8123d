/*
 * Shows one treasure box and lets the user claim it. initEarly reads the injected mTreasureId,
 * asks TreasureModel for the detail, and observes two results: the detail result and the claim
 * result. onTreasureLoaded uses the loaded TreasureBean to fill the header, the ring of prize
 * views, the owner info, the follow button and the claim button. A successful claim disables the
 * button, returns RESULT_OK to the caller and shows OpenTreasureDialog with the claim data.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityTreasureDetailBinding
import com.dalrevex.modulemy.logic.viewmodel.TreasureModel
import com.dalrevex.modulemy.ui.dialog.OpenTreasureDialog
import com.dalrevex.modulemy.ui.widget.TreasureAroundView
import com.dalrevex.union_basic.ext.showToast
import app.bean.TreasureBean
import kotlin.jvm.JvmField

class TreasureDetailActivity : BaseBindingActivity<MyActivityTreasureDetailBinding>() {

    private val viewModel:TreasureModel by viewModels()
    @JvmField
    @Autowired
    var mTreasureId: Int = -1

    override fun initEarly() {
        super.initEarly()
        showLoading()
        if (mTreasureId == -1) {
            showToast("读取宝箱出错")
            finish()
            // Returning here keeps the request and observers from being set up on a finishing
            // activity.
            return
        }
        viewModel.setTreasureDetailTrigger(mTreasureId)
        observeResult(viewModel.treasureDetailResult) {
            it.getOrNull()?.let { response -> onTreasureLoaded(response.data) }
        }
        observeResult(viewModel.getTreasureItemResult()) { result ->
            result.getOrNull()?.let {
                // Deselecting and disabling the button blocks a second claim. RESULT_OK lets
                // TreasureMainFragment drop this box from its list.
                binding.btnOk.isSelected = false
                binding.btnOk.isClickable = false
                binding.btnOk.text = "宝箱已领取"
                setResult(RESULT_OK)
                val dialog = OpenTreasureDialog(this, it.data)
                XPopup.Builder(this).apply {
                    asCustom(dialog).show()
                }
            }
        }
    }

    private fun onTreasureLoaded(treasure: TreasureBean) {
        binding.apply {
            tvTreasureTitle.text = "开启${treasure.boxTypeName}"
            // Multiplying by 1000L treats endTime as seconds and widens it to Long first, so
            // 1,700,000,000 becomes 1,700,000,000,000 ms with no Int overflow.
            tvTreasureEndTime.text = "活动截止 ${TimeUtils.millis2String(treasure.endTime * 1000L, "yyyy.MM.dd")}"
            ivNovelCover.loadImage(this@TreasureDetailActivity, treasure.novelCover, 4)
            tvNovelName.text = treasure.novelName
            tvNovelAuthor.text = treasure.novelAuthor
            // With more than four prizes, an empty slot goes in at position 4
            if (treasure.prizeList.size > 4) {
                treasure.prizeList.add(4, null)
            }
            // Views are appended to clPrize in list order.
            treasure.prizeList.forEach(::addAroundView)
            ivAvatar.loadImage(this@TreasureDetailActivity, treasure.userHead)
            tvTitle.text = "${treasure.userNickname}支持《${treasure.novelName}》"
            tvGold.text = treasure.gold2.toString()
            // An already-followed owner gets a non-clickable button.
            btnFollow.isClickable = !treasure.isFollow
            btnFollow.text = if (treasure.isFollow) "已关注" else "关注大佬"
            // A boxType outside 1–4 leaves the tag image as the layout set it.
            when(treasure.boxType) {
                1 -> ivTreasureTypeTag.setImageResource(R.mipmap.my_icon_treasure_type_1)
                2 -> ivTreasureTypeTag.setImageResource(R.mipmap.my_icon_treasure_type_2)
                3 -> ivTreasureTypeTag.setImageResource(R.mipmap.my_icon_treasure_type_3)
                4 -> ivTreasureTypeTag.setImageResource(R.mipmap.my_icon_treasure_type_4)
            }
            btnFollow.setOnClickListener {
                // The lambda passed to followUser locks the button into the followed state.
                MyUtils.followUser(treasure.userId, 1, this@TreasureDetailActivity) {
                    btnFollow.isClickable = false
                    btnFollow.text = "已关注"
                }
            }
            // Selected marks a box that can still be claimed. An opened box gets the claimed text
            // and no click listener.
            btnOk.isSelected = !treasure.isOpen
            if (treasure.isOpen) {
                btnOk.text = "宝箱已领取"
            } else {
                btnOk.setOnClickListener {
                    showLoadingMessage("打开中...")
                    // The outcome arrives through getTreasureItemResult, which initEarly observes.
                    viewModel.triggerTreasureItem(treasure.boxId)
                }
            }
        }
    }

    private fun addAroundView(prize: TreasureBean.Prize?) {
        val view = TreasureAroundView(this)
        // Each prize view gets a fresh, unique id.
        view.id = View.generateViewId()
        view.setData(prize)
        binding.clPrize.addView(view)
    }

    override fun initView() {
        applyTopMarginsToViews()
        binding.btnBack.setOnClickListener { finish() }
        binding.btnCancel.setOnClickListener { finish() }
        // Starts selected until onTreasureLoaded sets it from isOpen.
        binding.btnOk.isSelected = true
    }

}
