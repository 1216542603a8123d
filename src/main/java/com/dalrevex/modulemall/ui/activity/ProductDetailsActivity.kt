/*
 * Shows one product's details. The id arrives by routing injection; initEarly starts the load
 * through MallDetailsViewModel and observes its results, and initView wires the UI that does not
 * depend on data. Each loaded bean fills a header view inside the product list's adapter and
 * drives the banner, prices, tags, spec list and buy dialog. A collect click sends a request, and
 * a successful reply flips the collect button's state locally instead of reloading.
 */
package com.dalrevex.modulemall.ui.activity

import android.graphics.Paint
import android.view.LayoutInflater
import androidx.activity.viewModels
import app.refund.ProductDetailsBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityProductDetailsBinding
import com.dalrevex.modulemall.databinding.MallHeaderProductLayoutBinding
import com.dalrevex.modulemall.logic.viewmodel.MallDetailsViewModel
import com.dalrevex.modulemall.ui.adapter.ProductImageAdapter
import com.dalrevex.modulemall.ui.dialog.BuyProductDialog
import com.dalrevex.modulemall.ui.dialog.MallOptionDialog
import com.dalrevex.union_basic.utils.StorageUtil
import com.youth.banner.indicator.CircleIndicator

@Route(path = "/mall/activity/product_details")
class ProductDetailsActivity :
    BaseBindingActivity<MallActivityProductDetailsBinding>() {

    @JvmField
    @Autowired
    var productId: Int = 0

    private val viewModel by viewModels<MallDetailsViewModel>()
    /**
     * Inflated without a parent so initView can attach it once as the adapter header and each load
     * result can rebind it.
     */
    private val mHeader by lazy {
        LayoutInflater.from(this).inflate(R.layout.mall_header_product_layout, null)
    }
    private val mProductImageAdapter by lazy { ProductImageAdapter() }
    private val optionDialog by lazy { MallOptionDialog(this) }
    private val buyDialog by lazy { BuyProductDialog(this) }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        // Requests by productId, so injection must already have filled it or the default 0 is
        // requested.
        viewModel.loadGoodsDetail(productId)
        // onComplete stops the refresh spinner for the first load and for later pull-to-refresh
        // loads; a result without a value returns early and leaves the previous content shown.
        viewModel.goodsDetailLiveData.observeResult(true,
            onComplete = { binding.productSrv.isRefreshing = false }) {
                val data: ProductDetailsBean =
                    (it.getOrNull() ?: return@observeResult).data
                // Rebinding the same header view means a refresh overwrites its fields in place
                // rather than adding another header.
                val headerViewBinding =
                    MallHeaderProductLayoutBinding.bind(mHeader)
                headerViewBinding.banner.setIndicator(CircleIndicator(this@ProductDetailsActivity))
                headerViewBinding.banner.setAdapter(
                    ProductImageBannerAdapter(
                        this@ProductDetailsActivity,
                        data.images
                    )
                )
                headerViewBinding.tvPriceNow.text = data.currentPrice
                headerViewBinding.tvPast.text = "￥${data.oldPrice}"
                // OR-ing adds strike-through without clearing other paint flags, so repeating it
                // on refresh is harmless.
                headerViewBinding.tvPast.paintFlags =
                    headerViewBinding.tvPast.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                headerViewBinding.tvTitle.text = data.title
                headerViewBinding.tvDesc.text = data.desc
                headerViewBinding.typePt.setTypeList(data.tags)
                headerViewBinding.typePt.setChildrenClick(false)
                // Tapping the tag row opens the same dialog as the buy button.
                headerViewBinding.typePt.setOnClickListener {
                    binding.tvBuy.callOnClick()
                }
                binding.productSrv.updateData(data.specs, data.specs.size)
                // The collect state is taken from the server on every load, which replaces any
                // local toggle.
                binding.tvCollect.isSelected = data.isCollected
                binding.tvCollect.text =
                    if (binding.tvCollect.isSelected) "已收藏" else "收藏"
                binding.tvCart.setOnClickListener {
                    binding.tvBuy.callOnClick()
                }
                // The listeners are reassigned on each load so the reused lazy dialog always
                // receives the latest bean.
                binding.tvBuy.setOnClickListener {
                    XPopup.Builder(this@ProductDetailsActivity)
                        .asCustom(buyDialog.apply {
                            mProductDetailsBean = data
                        })
                        .show()
                }
            }
        // Any non-null success toggles the button without inspecting the result, so the shown
        // state relies on the request matching it.
        viewModel.otherLiveData.observeKt {
            val result = it.getOrNull() ?: return@observeKt
            binding.tvCollect.isSelected = !binding.tvCollect.isSelected
            binding.tvCollect.text =
                if (binding.tvCollect.isSelected) "已收藏" else "收藏"
        }
    }

    override fun initView() {
        applyTopMarginsToViews(binding.backIbtn)
        // mutate() keeps the tint from reaching other views that share this drawable's state.
        binding.tvCart.background.mutate()
            .setTint(UnionColorUtils.getColor(CommonR.color.common_tip_orange))
        binding.backIbtn.setOnClickListener {
            finish()
        }
        binding.optionIbtn.setOnClickListener {
            // The popup theme follows the stored night-mode flag, which defaults to false.
            XPopup.Builder(this)
                .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                .atView(it)
                .asCustom(optionDialog)
                .show()
        }
        binding.productSrv.setAdapter(mProductImageAdapter)
        // The header is attached only here; later loads only rebind its contents.
        mProductImageAdapter.addHeaderView(mHeader)
        // A refresh reloads the same productId, and the observer registered in initEarly handles
        // the result.
        binding.productSrv.setOnRefreshListener {
            viewModel.loadGoodsDetail(productId)
        }
        binding.tvService.setOnClickListener {
            XPopup.Builder(this)
                .isDarkTheme(StorageUtil.getBoolean("skin_model_night", false))
                .asConfirm("客服联系方式", "客服邮箱：service@mall.example\n客服电话：12345678901", null).show()
        }
        // Example: an unselected button sends 1, and the success observer then selects it.
        binding.tvCollect.setOnClickListener {
            // 2 when already collected, 1 otherwise
            viewModel.requestGoodsExtra(
                productId,
                if (binding.tvCollect.isSelected) 2 else 1
            )
        }
    }

}
