/*
 * Bottom popup where a user picks a SKU and a quantity for one product, then adds it to the cart
 * or goes straight to checkout. addInnerContent inflates the binding, and onCreate wires the
 * buttons and fills the header from mProductDetailsBean. A type picker's selection callback maps
 * the chosen spec to a SkuBean stored in productType. The quantity lives only as text in tvCount:
 * setProductType resets it to 1, the plus and minus handlers keep it within 1..stock, and both
 * purchase actions read it back. mProductDetailsBean must be assigned before onCreate runs, or the
 * header and picker stay empty.
 */
package com.dalrevex.modulemall.ui.dialog

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import app.refund.CartItemBean
import app.refund.ProductDetailsBean
import app.refund.SkuBean
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemall.databinding.MallDialogBuyProductLayoutBinding
import com.dalrevex.modulemall.logic.MallRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.BaseRepository

class BuyProductDialog(context: Context) : BottomPopupView(context) {
    lateinit var binding: MallDialogBuyProductLayoutBinding

    /**
     * Read in onCreate and onBuyNowClick; while null, the dialog shows no product data and buy-now
     * only dismisses.
     */
    var mProductDetailsBean: ProductDetailsBean? = null
    /**
     * Stays null until the picker reports a spec that matches a SKU; while null, add-to-cart does
     * nothing and increase never raises the count.
     */
    private var productType: SkuBean? = null

    /**
     * Switching SKU resets the count to 1, so a count chosen against a larger stock never carries
     * over to a SKU with less stock.
     */
    private fun setProductType(productType: SkuBean) {
        this.productType = productType
        binding.tvPriceNow.text = productType.price
        binding.tvPast.text = "￥${productType.marketPrice}"
        binding.tvRepo.text = "库存${productType.stock}件"
        binding.tvCount.text = "1"
    }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    /**
     * Sends the product id (0 when no product is set), the selected skuId and the shown count, and
     * observes the result with this popup as lifecycle owner. A success code shows a toast and
     * closes the popup. Any other code shows the server message and leaves the dialog open. A null
     * result from getOrNull shows nothing.
     */
    private fun onAddToCartClick(binding: MallDialogBuyProductLayoutBinding, view: View) {
        productType?.also {
            // The count is parsed with toInt(), which relies on tvCount only ever holding the
            // digits this class writes.
            MallRepository.addCartItem(
                mProductDetailsBean?.id ?: 0,
                it.skuId,
                binding.tvCount.text.toString().toInt()
            ).observe(this) {
                it.getOrNull()?.also { resp ->
                    if (resp.code == BaseRepository.SUCCESS_CODE) {
                        showToast("已加入购物车")
                        dismiss()
                    } else {
                        showToast(resp.message)
                    }
                }
            }
        }

    }

    private fun onBuyNowClick(binding: MallDialogBuyProductLayoutBinding, view: View) {
        mProductDetailsBean?.also { product ->
            val productId = product.id
            // With no SKU selected, the values fall back to 0, an empty spec and price, and zero
            // stock, so the checkout screen still receives one entry.
            val skuId = productType?.skuId ?: 0
            val skuSpec = productType?.skuSpec ?: ""
            val price = productType?.price ?: ""
            val num = binding.tvCount.text.toString().toInt()
            val stock = productType?.stock ?: 0
            val title = product.title
            val subtitle = product.subtitle
            val image = product.cover


            // The checkout route receives the single selection as a one-item list under mCartList,
            // with isBuy set and isVirtual true only when virtualType is 1.
            val list = listOf(
                CartItemBean(
                    0,
                    0,
                    productId = productId,
                    skuId = skuId,
                    skuSpec = skuSpec,
                    price = price,
                    num = num,
                    stock = stock,
                    title = title,
                    subtitle = subtitle,
                    image = image
                )
            )

            ARouter.getInstance().build("/mall/activity/buy_order").withObject("mCartList", list)
                .withBoolean("isBuy", true)
                .withBoolean("isVirtual", product.virtualType == 1)
                .navigation()
        }

        // Runs whether or not a product was set, so this button always closes the popup.
        dismiss()
    }

    /**
     * Example: with stock 3, a count of 2 becomes 3; a further tap checks 3 < 3, which is false,
     * so the count stays. With no SKU, stock counts as 0 and nothing changes.
     */
    private fun onIncreaseClick(binding: MallDialogBuyProductLayoutBinding, view: View) {
        val count = binding.tvCount.text.toString().toInt()
        if (count < (productType?.stock ?: 0)) {
            binding.tvCount.text = (count + 1).toString()
        }
    }

    /**
     * The count never drops below 1.
     */
    private fun onDecreaseClick(binding: MallDialogBuyProductLayoutBinding, view: View) {
        val count = binding.tvCount.text.toString().toInt()
        if (count > 1) {
            binding.tvCount.text = (count - 1).toString()
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.setColorFilter(UnionColorUtils.getColor(R.color.common_title_gray_color))
        binding.ivClose.setOnClickListener { onCloseClick(it) }

        // mutate() gives this button its own drawable state, so the tint does not spread to other
        // views that share the same background resource.
        binding.addCartBtn.background.mutate()
            .setTint(UnionColorUtils.getColor(R.color.common_tip_orange))
        binding.addCartBtn.setOnClickListener { onAddToCartClick(binding, it) }

        binding.buyNowBtn.setOnClickListener { onBuyNowClick(binding, it) }

        binding.tvAdd.setOnClickListener { onIncreaseClick(binding, it) }
        binding.tvDeduct.setOnClickListener { onDecreaseClick(binding, it) }

        mProductDetailsBean?.also {
            binding.ivPoster.loadImage(context, it.cover)
            binding.tvPriceNow.text = it.currentPrice
            binding.tvPast.text = "￥${it.oldPrice}"
            // Adds strike-through to the old price and keeps the existing paint flags.
            binding.tvPast.paintFlags =
                binding.tvPast.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.typePt.setTypeList(it.typeList)
            // The picker reports a spec string, and the first SKU whose skuSpec equals it becomes
            // the selection; a spec with no matching SKU is ignored and the previous selection
            // stays.
            binding.typePt.mSelectedListener = { type ->
                it.skuList.firstOrNull { sku -> sku.skuSpec == type }?.also { productType ->
                    setProductType(productType)
                }
            }
            binding.typePt.selectDefaults()
        }

    }

    override fun addInnerContent() {
        // binding is lateinit, so onCreate() throws if this has not run first.
        val inflater = LayoutInflater.from(bottomPopupContainer.context)
        // With attachToParent true, the inflated layout goes straight into bottomPopupContainer.
        binding = MallDialogBuyProductLayoutBinding.inflate(
            inflater, bottomPopupContainer, true
        )
    }
}
