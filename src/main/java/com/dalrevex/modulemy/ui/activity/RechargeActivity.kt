/*
 * Lets the user pick a coin package and pay for it through Alipay, WeChat, a web page or PayPal.
 * The chosen tier is paid through whichever radio button is checked. Each branch calls a UserModel
 * request, and the matching result LiveData observed in initEarly starts that SDK's payer. Alipay
 * success, PayPal capture and the WeChat bus event all end in triggerPaySuccess, which adds the
 * tier total to the cached balance. Web payments instead re-fetch the balance in onResume through
 * requestTime.
 */
package com.dalrevex.modulemy.ui.activity

import android.content.pm.ApplicationInfo
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Build
import android.widget.RadioButton
import androidx.activity.viewModels
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.paypal.checkout.PayPalCheckout
import com.paypal.checkout.config.CheckoutConfig
import com.paypal.checkout.config.Environment
import com.paypal.checkout.config.PaymentButtonIntent
import com.paypal.checkout.config.SettingsConfig
import com.paypal.checkout.createorder.CurrencyCode
import com.paypal.checkout.createorder.UserAction
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.libfeatures.reader.ext.setGone
import com.dalrevex.libfeatures.reader.ext.setVisible
import com.dalrevex.modulecommon.CommonApplication
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.databinding.MyActivityRechargeBinding
import com.dalrevex.modulemy.logic.viewmodel.UserModel
import com.dalrevex.modulemy.ui.adapter.RechargeAdapter
import com.dalrevex.modulemy.ui.dialog.CouponDialog
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.utils.AppUtils
import com.dalrevex.union_basic.utils.StorageUtil
import util.dp2px
import app.util.hasText
import app.util.withForegroundColor
import app.util.withStyle
import pay.flow.AlipayPayer
import pay.flow.PayPalCheckoutHelper
import pay.flow.WeChatPayer

/**
 * tvPayPaypal opens this same route again with mIsPaypal set to true, giving a separate
 * PayPal-only screen.
 */
@Route(path = "/my/activity/recharge")
class RechargeActivity : BaseBindingActivity<MyActivityRechargeBinding>() {
    /**
     * Each request method publishes to its own result LiveData, and initEarly observes those
     * results.
     */
    private val userModel by viewModels<UserModel>()

    /**
     * Switches the tier currency to USD, shows only PayPal, hides coupons and sets up the PayPal
     * SDK config.
     */
    @Autowired
    @JvmField
    var mIsPaypal = false

    /**
     * The callback stores the chosen coupon's status in mSelectedCouponType, which setRange and
     * setPair send. The PayPal request does not send it.
     */
    private val couponDialog by lazy {
        CouponDialog(this).apply {
            mSelectedCoupon = { status, title ->
                mSelectedCouponType = status
                this@RechargeActivity.binding.selectedCouponTv.text = title
                this@RechargeActivity.binding.selectedCouponTv.setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary))
            }
        }
    }
    /**
     * Stays empty until countResult supplies adUrl, which is also when the web option becomes
     * visible.
     */
    private var mPayUrl = ""
    /**
     * Stays 0 until a coupon is picked in couponDialog.
     */
    private var mSelectedCouponType = 0
    private val mRechargeAdapter: RechargeAdapter = RechargeAdapter().apply {
        // Keeps exactly the clicked tier selected and redraws only rows whose state changed. For
        // example, clicking 2 while 0 is selected refreshes rows 0 and 2.
        setOnItemClickListener { adapter, view, position ->
            data.forEachIndexed { index, bean ->
                val isSelected = position == index
                if (bean.isSelected != isSelected) {
                    bean.isSelected = isSelected
                    notifyItemChanged(index)
                }
            }
        }
    }
    /**
     * Holds the chosen tier's total, set before each payment request, and is read later as the
     * amount to credit.
     */
    private var mSelectedMoney = 0
    /**
     * Set after opening the web payment page so that onResume refreshes the balance once.
     */
    private var mPayFromWeb = false

    override fun initEarly() {
        super.initEarly()

        showLoading()
        // Requests the tier list, and mIsPaypal chooses which list comes back in flagResult.
        userModel.setFlag(mIsPaypal)
        userModel.flagResult.observeData { result ->
            result.getOrNull()?.let {
                val data = it.data.toMutableList()
                // With 9 tiers, the first 6 show now and the remaining 3 are inserted at position
                // 6 on tapping the button, which then hides. ArrayList copies the subList view.
                if (data.size > 6) {
                    val data1 = data.subList(0, 6)
                    val morePartList = data.subList(6, data.size)
                    mRechargeAdapter.setList(data1)
                    binding.btnMoreRecharge.setVisible()
                    binding.btnMoreRecharge.setOnClickListener {
                        mRechargeAdapter.addData(6, ArrayList(morePartList))
                        binding.btnMoreRecharge.setGone()
                    }
                } else {
                    mRechargeAdapter.setList(data)
                }
            }
        }
        // The web payment option appears only when this result carries data.
        userModel.requestCount()
        userModel.countResult.observeData { result ->
            result.getOrNull()?.let {
                it.data?.let { data ->
                    binding.rbPayWeb.setVisible()
                    mPayUrl = data.adUrl
                }
            }
        }
        userModel.rangeResult.observeData { result ->
            result.getOrNull()?.let {
                AlipayPayer(
                    this, it.data, object : AlipayPayer.PaySuccessListener {
                        override fun onPaySuccess() {
                            // Reads mSelectedMoney at success time, so it credits the tier chosen
                            // when Pay was tapped.
                            mSelectedMoney.triggerPaySuccess(this@RechargeActivity)
                        }
                    }).pay()
            }
        }
        userModel.pairResult.observeData { result ->
            result.getOrNull()?.let {
                // WeChat success is not handled here but arrives through the "wx_pay_result" bus
                // event observed in initView.
                WeChatPayer(
                    this, CommonBean.wxAppId, it.data
                ).pay()
            }
        }
        userModel.idResult.observeKt(false) { result ->
            result.getOrNull()?.let {
                // After approval, orderId and payerId go to requestPayment, and its paymentResult
                // credits the balance. The failure callback hides loading and shows the error
                // text.
                PayPalCheckoutHelper(
                    this,
                    it.data.paymentId,
                    { orderId, payerId -> userModel.requestPayment(orderId, payerId) },
                    {
                        dismissLoading()
                        it.showToast()
                    }
                ).startCheckout()
            }
        }
        userModel.paymentResult.observeData { result ->
            result.getOrNull()?.let {
                mSelectedMoney.triggerPaySuccess(this)
            }
        }
        // Arrives after a web payment and replaces the cached balance with the server value
        // instead of adding to it.
        userModel.timedResult.observeData { result ->
            result.getOrNull()?.let {
                MyUtils.getUserInfo()?.setUserGold2(it.data.userGold2)
                updateGoldAndBalanceText()
            }
        }
    }

    override fun initView() {
        // The PayPal SDK needs its config set before PayPalCheckoutHelper starts a checkout, and
        // only PayPal screens do that.
        if (mIsPaypal) {
            setupPayPalConfig()
        }
        applyTopMarginsToViews(
            binding.barView
        )
        binding.apply {
            barView.mRightTextView.setTextColor(
                UnionColorUtils.getColor(
                    com.dalrevex.modulecommon.R.color.common_title_color
                )
            )
            barView.setOnRightTextViewClickListener {
                ARouter.getInstance().build("/my/activity/record_list")
                    .withString("mRecordType", "record_recharge_list").navigation()
            }
            // Shows tiers three per row with 10dp spacing.
            goldRv.layoutManager = GridLayoutManager(this@RechargeActivity, 3)
            goldRv.addItemDecoration(SpaceItemDecoration(dp2px(10)))
            mRechargeAdapter.usdCurrency = mIsPaypal
            goldRv.adapter = mRechargeAdapter
            updateGoldAndBalanceText()
            // Tints each RadioButton with the primary color when checked and the divider color
            // otherwise. ColorStateList applies the first state set that matches.
            rgPayGroup.children.forEach {
                // 设置单选按钮的状态列表
                if (it is RadioButton) {
                    val states = arrayOf(
                        intArrayOf(android.R.attr.state_checked), // 选中状态
                        intArrayOf(-android.R.attr.state_checked) // 非选中状态
                    )
                    val outRangeColor =
                        UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
                    val nonSelectedColor =
                        UnionColorUtils.getColor(com.dalrevex.modulemy.R.color.my_red_packet_detail_divider_text)
                    val colors = intArrayOf(
                        outRangeColor,  // 选中状态下的颜色
                        nonSelectedColor // 非选中状态下的颜色
                    )
                    // 设置单选按钮的颜色状态列表
                    it.buttonTintList = ColorStateList(states, colors)
                }
            }

            // Preselects PayPal on the PayPal screen and Alipay otherwise, so the Pay button
            // always has a checked branch.
            if (mIsPaypal) {
                rbPayPaypal.setVisible()
                tvPayPaypal.setGone()
                rbPayPaypal.isChecked = true
            } else {
                rbPayAli.isChecked = true
            }
            selectedCouponTv.isVisible = !mIsPaypal

            rbPayAli.isVisible = !mIsPaypal
            rbPayWechat.isVisible = !mIsPaypal

            selectedCouponTv.setOnClickListener {
                // A coupon can be chosen only after a tier is selected. The dialog gets that
                // tier's type, or 0 if none is found.
                if (mRechargeAdapter.data.any { it.isSelected }) {
                    XPopup.Builder(this@RechargeActivity)
                        .asCustom(
                            couponDialog.apply {
                                type = mRechargeAdapter.data.firstOrNull { it.isSelected }?.type ?: 0
                            }
                        ).show()
                } else {
                    "请选择要充值的金额".showToast()
                }
            }
            tvPayPaypal.setOnClickListener {
                ARouter.getInstance().build("/my/activity/recharge")
                    .withBoolean("mIsPaypal", true)
                    .navigation()
            }
            btnPay.setOnClickListener {
                // The Alipay, WeChat and PayPal branches require a selected tier, and the web
                // branch does not.
                when (rgPayGroup.checkedRadioButtonId) {
                    rbPayAli.id -> {
                        mRechargeAdapter.data.filter { it.isSelected }.let {
                            if (it.isNotEmpty()) {
                                showLoading()
                                // Taking it[0] works because the click listener keeps at most one
                                // tier selected.
                                mSelectedMoney = it[0].total
                                userModel.setRange(it[0].type, mSelectedCouponType)
                            } else {
                                "请选择要充值的书币".showToast()
                            }
                        }
                    }

                    rbPayWechat.id -> {
                        mRechargeAdapter.data.filter { it.isSelected }.let {
                            if (it.isNotEmpty()) {
                                showLoading()
                                mSelectedMoney = it[0].total
                                userModel.setPair(it[0].type, mSelectedCouponType)
                            } else {
                                "请选择要充值的书币".showToast()
                            }
                        }
                    }

                    rbPayWeb.id -> {
                        // A stored token is appended as "?token=…". Otherwise the stored value is
                        // appended unchanged.
                        var token = StorageUtil.getString("user_token_key")
                        if (token.hasText()) {
                            token = "?token=$token"
                        }
                        ARouter.getInstance().build("/common/activity/webview")
                            .withString("mUrl", mPayUrl + token).navigation()
                        // Set so that onResume fetches the new balance once the web page closes.
                        mPayFromWeb = true
                    }

                    rbPayPaypal.id -> {
                        mRechargeAdapter.data.filter { it.isSelected }.let {
                            if (it.isNotEmpty()) {
                                showLoading()
                                mSelectedMoney = it[0].total
                                userModel.setId(it[0].type)
                            } else {
                                "请选择要充值的书币".showToast()
                            }
                        }
                    }
                }
            }
        }

        // Any non-empty string posted on "wx_pay_result" counts as a successful WeChat payment.
        val eventList = arrayOf(
            "wx_pay_result"
        )
        for (event in eventList) {
            val stringObservable =
                LiveEventBus
                    .get(event, String::class.java)
            stringObservable.observe(this) {
                if (it.hasText()) {
                    mSelectedMoney.triggerPaySuccess(this)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag after one refresh, so later resumes do not request again.
        if (mPayFromWeb) {
            userModel.requestTime()
            mPayFromWeb = false
        }
    }

    private fun setupPayPalConfig() {
        // The config is set only on API 23 and above. Older devices skip it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // Uses the live environment, USD and immediate capture. The return URL is "<package
            // name>://paypalpay", and SDK debug mode follows whether the app is debuggable.
            val config = CheckoutConfig(
                application = AppUtils.getCurrentApplication(),
                clientId = CommonBean.accessToken,
                environment = Environment.LIVE,
                returnUrl = String.format("%s://paypalpay", AppUtils.getCurrentApplication().packageName),
                currencyCode = CurrencyCode.USD,
                userAction = UserAction.PAY_NOW,
                settingsConfig = SettingsConfig(
                    (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0, false
                ),
                paymentButtonIntent = PaymentButtonIntent.CAPTURE
            )
            PayPalCheckout.setConfig(config)
        }
    }

    private fun updateGoldAndBalanceText() {
        // A missing user shows "0.00". The prefix "当前余额：" is 5 characters long, so the color and
        // bold spans start at index 5, covering the amount plus "书币". For "12.5书币" (6 chars) that
        // is 5..11.
        val s = "${MyUtils.getUserInfo()?.userGold2 ?: "0.00"}书币"
        binding.goldTv.text = "当前余额：${s}".withForegroundColor(
            (5..s.length + 5), UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary)
        ).withStyle((5..s.length + 5), Typeface.BOLD)
    }

    /**
     * The receiver is the amount to credit, and context supplies the activity whose balance text
     * is refreshed. First it posts "paySuccess" true for other screens.
     */
    private fun Int.triggerPaySuccess(context: RechargeActivity) {
        LiveEventBus.get("paySuccess", Boolean::class.java).post(true)
        val userInfo = MyUtils.getUserInfo()?.also {
            // Adds the amount to the cached balance, treating non-numeric text as 0. For example,
            // "10.0" plus 30 stores "40.0".
            it.setUserGold2((it.userGold2.toDoubleOrNull() ?: 0.00).plus(this).toString())
        }
        // Saves the updated user back through the service, passing null when no user is cached.
        MyUtils.getService().setUserInfo(userInfo)
        "支付成功".showToast()
        context.updateGoldAndBalanceText()
    }
}
