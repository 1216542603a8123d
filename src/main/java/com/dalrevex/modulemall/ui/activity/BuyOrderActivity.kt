/*
 * Checkout screen for mall goods. It receives the cart items and the isBuy/isVirtual flags by
 * ARouter injection, then shows the goods total, the freight from a region query and an optional
 * book-coin deduction. It observes view-model LiveData for addresses, region data and order
 * results. Submitting takes one of two paths: submitOrder for the first item alone when isBuy is
 * true, or createOrder for every cart item id. Picking an address, either by default or through
 * the selectAddressKey event, requests new freight. Either order result leads to
 * handleOrderCreated, which may open the pay page and then closes this screen.
 */
package com.dalrevex.modulemall.ui.activity

import android.text.method.LinkMovementMethod
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ColorUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jeremyliao.liveeventbus.LiveEventBus
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.bean.AddressItemBean
import com.dalrevex.modulemall.databinding.MallActivityBuyOrderBinding
import com.dalrevex.modulemall.logic.viewmodel.BuyOrderViewModel
import com.dalrevex.union_basic.ext.Otherwise
import com.dalrevex.union_basic.ext.setCompoundDrawableRes
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse
import app.refund.CartItemBean
import app.refund.OrderItem
import app.util.DensityUtils
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.yes
import app.util.withAbsoluteSize
import app.util.withClickable
import app.util.withForegroundColor
import java.text.DecimalFormat
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.yes

@Route(path = "/mall/activity/buy_order")
class BuyOrderActivity : BaseBindingActivity<MallActivityBuyOrderBinding>() {

    companion object {
        /**
         * LiveEventBus key on which the chosen address arrives from the address list screen.
         */
        const val selectAddressKey = "select_address"
    }

    @JvmField
    @Autowired
    var isBuy = false

    @JvmField
    @Autowired
    var isVirtual = false

    // 订单总价格
    private val cartTotal by lazy {
        // Lazy, so it is computed once from mCartList on first read and ignores later list
        // changes. Example: items priced "12.5"×2 and "3"×1 give 28.0.
        var total = 0.0
        mCartList.forEach {
            total += it.price.toDouble() * it.num
        }
        total
    }

    // 运费
    private var freightFee = 0.0

    // 书币余额
    private var bookCoinBalance = MyUtils.getUserInfo()?.userGold2?.toDouble()?.toInt() ?: 0

    @JvmField
    @Autowired
    var mCartList = emptyList<CartItemBean>()

    /**
     * Stays 0 until an address is shown, and submit refuses a value of 0 for physical goods.
     */
    private var mAddressId = 0

    private val mViewModel by viewModels<BuyOrderViewModel>()
    private val mSkuAdapter by lazy {
        SkuAdapter(R.layout.mall_item_view_sku)
    }

    override fun initEarly() {
        super.initEarly()
        // 是否为虚拟商品
        if (isVirtual) {
            // Virtual goods skip the address request entirely, so only physical goods ever get
            // freight from an address.
            binding.b.apply {
                text = "虚拟商品无需发货，购买后即可使用。"
                setCompoundDrawablesRelativeWithIntrinsicBounds(0,0,0,0)
            }
        } else {
            mViewModel.reloadBuyAddresses()
            mViewModel.addressListLiveData.observeKt {
                it.getOrNull()?.also { response ->
                    val defaultAddress = response.data.dataList
                    // With no saved addresses nothing is shown, and mAddressId stays 0.
                    if (defaultAddress.isNullOrEmpty()) {
                        return@observeKt
                    }
                    (defaultAddress.find { address ->
                        address.isDefault == 1
                    } ?: defaultAddress[0]).apply {
                        showAddress(this)
                    }
                }
            }
        }

        mViewModel.regionListLiveData.observeKt {
            it.getOrNull()?.also { response ->
                freightFee = if (cartTotal > response.data.freeShippingAmount) {
                    0.0
                } else {
                    response.data.shippingFee
                }
                refreshPriceText(binding)
            }
        }

        // Both order paths end in the same handler.
        mViewModel.buyOrderLiveData.observeKt {
            it.getOrNull()?.also { response ->
                handleOrderCreated(response)
            }
        }

        mViewModel.orderDataLiveData.observeKt {
            it.getOrNull()?.also { response ->
                handleOrderCreated(response)
            }
        }
    }

    override fun initView() {
        binding.also {
            it.o.isSelected = true
            it.o.movementMethod = LinkMovementMethod.getInstance()
            // The clickable range, indices 12..18, marks the agreement title inside the text.
            // Tapping it opens that page in the common webview activity.
            it.o.text = "我同意云溪小说站读者商城《购买协议》".withClickable(
                12..18,
                ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_colorPrimary),
                clickAction = {
                    ARouter.getInstance()
                        .build("/common/activity/webview")
                        .withString("mUrl", "https://h5.yunxi.example/purchase.html")
                        .navigation()
                }
            )

            // The selected state acts as the agreement checkbox that submit checks.
            it.o.setOnClickListener { _ ->
                it.o.isSelected = !it.o.isSelected
            }

            it.b.setOnClickListener { _ ->
                // 查看地址列表
                if (isVirtual) {
                    return@setOnClickListener
                }

                ARouter.getInstance()
                    .build("/mall/activity/address_list")
                    .withBoolean("mIsSelected", true).navigation()
            }

            it.j.setOnClickListener {
                ARouter.getInstance().build("/my/activity/recharge").navigation()
            }

            // The coin deduction starts switched on, and each toggle recomputes the payable price.
            it.e.isSelected = true
            it.e.setOnClickListener { _ ->
                it.e.isSelected = !it.e.isSelected
                refreshPriceText(it)
            }

            // 书币抵作的数量不能超过总价格
            if (bookCoinBalance > (cartTotal * 100)) {
                bookCoinBalance = (cartTotal * 100).toInt()
            }

            // 书币
            it.m.text = "最多可用${bookCoinBalance}书币抵扣" + DecimalFormat("#.##").format(
                bookCoinBalance.div(
                    100.0
                )
            ) + "元"

            // This shows the raw balance, not the capped amount that is used for the deduction.
            it.i.text = MyUtils.getUserInfo()?.userGold2.toString() + "书币"

            it.l.text = "${bookCoinBalance}书币"

            refreshPriceText(it)

            it.k.setOnClickListener { _ ->
                // 提交订单
                if (!it.o.isSelected) {
                    "请先同意云溪小说站读者商城《购买协议》".showToast()
                    return@setOnClickListener
                }
                // 判断是否有地址，如果是虚拟商品无需地址
                if(mAddressId > 0 || isVirtual){
                    // 有地址或是虚拟商品
                }else{
                    "请先选择地址".showToast()
                    return@setOnClickListener
                }

                // 提交订单
                showLoading()
                // Direct buy reads only mCartList[0], so the list must not be empty here. The cart
                // path joins every item id with joinToString's default ", " separator.
                isBuy.yes {
                    mViewModel.submitOrder(
                        mCartList[0].productId,
                        mCartList[0].skuId,
                        mCartList[0].num,
                        mAddressId,
                        it.d.text.toString(),
                        if (it.e.isSelected) 1 else 0
                    )
                }.otherwise {
                    mViewModel.createOrder(
                        mCartList.map { it.id }.joinToString(),
                        mAddressId,
                        it.d.text.toString(),
                        if (it.e.isSelected) 1 else 0
                    )
                }
            }

            it.g.layoutManager = LinearLayoutManager(this)
            it.g.adapter = mSkuAdapter
            mSkuAdapter.setList(mCartList.toMutableList())
        }

        // The observer is bound to this activity's lifecycle.
        LiveEventBus.get(selectAddressKey, AddressItemBean::class.java).observe(this) {
            showAddress(it)
        }
    }

    /**
     * Records the address id used on submit and shows the name and mobile on the first line, with
     * the full address below.
     */
    private fun showAddress(bean: AddressItemBean) {
        mAddressId = bean.id
        binding.b.apply {
            setCompoundDrawableRes(0, 0)
            val addressInfo =
                "${bean.receiverRealname} ${bean.receiverMobile}\n${bean.province} ${bean.city} ${bean.county} ${bean.address}"
            // Example: a 2-character name and an 11-digit mobile give the range 2..14 (space,
            // mobile and newline) at 12sp in gray. The rest of the text is set at 14sp.
            val pre = bean.receiverRealname.length
            val mid = bean.receiverMobile.length
            text = addressInfo.withAbsoluteSize(
                pre..(pre + mid + 1),
                DensityUtils.sp(12)
            )
                .withForegroundColor(
                    pre..(pre + mid + 1),
                    ColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_title_gray_color2)
                )
                .withAbsoluteSize(
                    (pre + mid + 1)..addressInfo.length,
                    DensityUtils.sp(14)
                )
            // 重新调用接口更新运费
            mViewModel.queryProvince(bean.province ?: "")
        }
    }

    /**
     * Reads the coin toggle from the activity's binding but writes into mBinding. Example: 28.0
     * goods + 6.0 freight − 2800 coins (28.0) shows 6.0, printed unformatted by Double.toString.
     */
    private fun refreshPriceText(mBinding: MallActivityBuyOrderBinding) {
        val bookCoinPrice = if (binding.e.isSelected) {
            bookCoinBalance / 100.0
        } else {
            0.0
        }
        val total = cartTotal + freightFee - bookCoinPrice
        mBinding.p.text = total.toString()
        mBinding.n.text = "(含商品:￥$cartTotal 运费￥$freightFee)"
    }

    /**
     * Binds each cart item row, showing its price as the raw string.
     */
    class SkuAdapter(layoutResId: Int) :
        BaseQuickAdapter<CartItemBean, BaseViewHolder>(layoutResId) {
        override fun convert(holder: BaseViewHolder, item: CartItemBean) {
            holder.getView<ImageView>(R.id.iv_poster)
                .loadImage(context, item.image)
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_attrs, item.skuSpec)
            holder.setText(R.id.tv_pay, item.price)
            holder.setText(R.id.tv_count, item.num.toString())
        }
    }

    /**
     * 订单创建完成后，处理支付方式选择、发送通知并关闭页面。
     */
    private fun handleOrderCreated(response: ApiResponse<OrderItem>) {
        // 提交成功，跳转到支付页面
        if (response.data.payStatus == 0) {
            // Only an order with payStatus 0 goes to the pay page, carrying the order object.
            ARouter.getInstance().build("/mall/activity/pay_selected")
                .withObject("mOrderBean", response.data)
                .navigation()
        }
        // The cart reload is posted and the screen closes whatever the pay status.
        LiveEventBus.get<Boolean>("cart_list_reload").post(true)
        finish()
    }

}
