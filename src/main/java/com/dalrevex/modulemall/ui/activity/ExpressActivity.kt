/*
 * Collects a courier company and tracking number for the refund identified by refundSn and submits
 * them through RefundExpressViewModel. Tapping tvShip opens a list popup that writes the chosen
 * company into tvShip. Tapping confirm checks both fields, asks for confirmation, then shows
 * loading and submits. The observer registered in initEarly posts a refresh event and closes the
 * screen once the submission yields a non-null value.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.databinding.MallActivityExpressBinding
import com.dalrevex.modulemall.logic.viewmodel.RefundExpressViewModel
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.StorageUtil

@Route(path = "/mall/activity/express")
class ExpressActivity : BaseBindingActivity<MallActivityExpressBinding>() {

    @Autowired
    @JvmField
    var refundSn = ""

    private val refundViewModel by viewModels<RefundExpressViewModel>()

    /**
     * The chosen label's text is itself what gets submitted as the company, so editing these
     * entries changes the submitted values.
     */
    var expressCompanies = arrayOf(
        "顺丰速运",
        "圆通速递",
        "韵达快递",
        "中通快递",
        "申通快递",
        "邮政快递包裹",
        "百世快递",
        "京东物流",
        "EMS",
        "极兔速递"
    )

    override fun initEarly() {
        super.initEarly()
        refundViewModel.run {
            // Only a result holding a non-null value triggers the broadcast and finish. Any other
            // result leaves the screen open.
            expressResult.observeKt {
                if (it.getOrNull() != null) {
                    // Posts true on the "refund_status_refresh" key before finishing, so that
                    // screens observing that key can reload.
                    LiveEventBus.get<Boolean>("refund_status_refresh").post(true)
                    finish()
                }
            }
        }
    }

    override fun initView() {
        binding.apply {
            // tvShip still showing its exact placeholder text counts as no company chosen.
            tvConfirm.setOnClickListener { view ->
                if (tvShip.text == "选择快递公司") {
                    "请选择快递公司".showToast()
                } else {
                    // The number is not trimmed, so input made only of spaces passes this check.
                    if (etShip.text.toString().isNullOrEmpty()) {
                        "请输入快递单号".showToast()
                    } else {
                        // Submission happens only in the confirm callback. The cancel callback is
                        // null, and false keeps the cancel button shown.
                        XPopup.Builder(this@ExpressActivity)
                            .asConfirm(
                                "请确认快递填写正确？",
                                "填写后不可更改",
                                "修改",
                                "确认",
                                {
                                    showLoading()
                                    // Both values are read from the views when the user confirms,
                                    // not when confirm was first tapped.
                                    refundViewModel.submitRefundExpress(
                                        refundSn,
                                        tvShip.text.toString(),
                                        etShip.text.toString()
                                    )
                                }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common
                            )
                            .show()
                    }
                }
            }

            // The popup theme follows the stored "skin_model_night" flag, which defaults to false.
            tvShip.setOnClickListener { view ->
                XPopup.Builder(this@ExpressActivity)
                    .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                    .asCenterList("选择快递公司", expressCompanies) { position, text ->
                        tvShip.text = text
                    }
                    .show()
            }
        }
    }
}
