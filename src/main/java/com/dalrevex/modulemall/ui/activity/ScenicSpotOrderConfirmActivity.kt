/*
 * Reads one ScenicIntentTicketData extra, fills the confirm screen with it and wires the pay
 * button to MallScenicSpotViewModel.setOrderForm. The observer registered in initEarly listens on
 * orderResult; a success routes to the pay screen, sets the result and closes. Data flows one way:
 * intent extra to views, views and extra to the order form, order response to the next screen.
 */
package com.dalrevex.modulemall.ui.activity

import android.app.Activity
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.bean.ScenicIntentTicketData
import com.dalrevex.modulemall.databinding.MallActivityScenicSpotOrderConfirmBinding
import com.dalrevex.modulemall.logic.viewmodel.MallScenicSpotViewModel
import com.dalrevex.modulemall.ui.adapter.ScenicTravelerConfirmAdapter
import com.dalrevex.union_basic.ext.showToast

/**
 * 门票订单确认: shows what the order-create screen chose (orderData), creates the ticket order on
 * pay and hands it to the pay screen; RESULT_OK tells the create screen to close too.
 */
class ScenicSpotOrderConfirmActivity : BaseBindingActivity<MallActivityScenicSpotOrderConfirmBinding>() {

    /**
     * The view model is scoped to this activity, so orderResult survives configuration changes
     * while the activity lives.
     */
    private val viewModel by viewModels<MallScenicSpotViewModel>()
    private val travelerAdapter = ScenicTravelerConfirmAdapter()
    /**
     * Read on first access; a missing extra or one of another type gives null.
     */
    private val orderData by lazy { intent.getSerializableExtra("orderData") as? ScenicIntentTicketData }

    override fun initEarly() {
        super.initEarly()
        viewModel.orderResult.observeKt {
            // Only a successful result acts; a failed result leaves the screen open.
            it.getOrNull()?.let { response ->
                ARouter.getInstance().build("/mall/activity/pay_selected")
                    .withObject("mOrderBean", response.data)
                    .withInt("orderType", 1)
                    .navigation()
                // The result is set before finish so the calling screen receives RESULT_OK when
                // this one closes.
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }

    override fun initView() {
        // Without order data the method returns at once: the views stay empty and the pay button
        // gets no listener.
        val data = orderData ?: return
        binding.titleBar.setTitle("确认订单")
        binding.ivCover.loadImage(this, data.image)
        binding.tvTitle.text = data.ticketName
        binding.tvDate.text = "${data.date} ${data.week}"
        binding.tvLocation.text = data.location
        binding.tvContactName.text = data.contactName
        binding.tvContactPhone.text = data.contactPhone
        binding.tvTotalPrice.text = data.totalPrice
        // Shows 0 when no user info or no balance is present, so the label reads 0书币.
        binding.tvMyMoney.text = "${MyUtils.getUserInfo()?.userGold2 ?: 0}书币"
        binding.rvTraveler.layoutManager = LinearLayoutManager(this)
        binding.rvTraveler.adapter = travelerAdapter
        travelerAdapter.submitList(data.travelerList)
        binding.btnPay.setOnClickListener {
            // The request is never sent unless the protocol box is checked.
            if (!binding.cbProtocol.isChecked) {
                showToast("请先同意购买协议")
                return@setOnClickListener
            }
            showLoading()
            // Traveler IDs are joined with commas, so IDs a and b become "a,b"; an empty list
            // gives an empty string, and the coin choice is sent as "1" or "0".
            viewModel.setOrderForm(
                data.id,
                data.date,
                data.number,
                data.travelerList.joinToString(",") { it.travelerId },
                data.contactName,
                data.contactPhone,
                if (binding.cbUseBookCoin.isChecked) "1" else "0"
            )
        }
    }
}
