/*
 * Shows the shopping cart as a pull-to-refresh list, with quantity editing, selection, deletion
 * and checkout. `CartListViewModel` holds the data, and three LiveData observers connect it to the
 * list. Quantity taps send an update whose (new quantity, position) pair is applied locally when
 * the result arrives. Deleting selected items triggers a full reload. Selection exists only on the
 * `CartItemBean` objects held by the adapter, so `refreshSummary` must run after every change to
 * selection, quantity or list.
 */
package com.dalrevex.modulemall.ui.activity

import androidx.activity.viewModels
import app.refund.CartItemBean
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulemall.R
import com.dalrevex.modulemall.databinding.MallActivityCartListBinding
import com.dalrevex.modulemall.logic.viewmodel.CartListViewModel
import com.dalrevex.modulemall.ui.adapter.CartListAdapter
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.ApiResponse

@Route(path = "/mall/activity/cart_list")
class CartListActivity : BaseBindingActivity<MallActivityCartListBinding>() {
    /**
     * Created lazily on first access, and the click handlers reach `viewModel` through the
     * activity at click time.
     */
    private val adapter by lazy { CartListAdapter().apply {
        addChildClickViewIds(R.id.tv_title, R.id.tv_add, R.id.tv_deduct)
        setOnItemChildClickListener { _, view, position ->
            val item = this.data[position]
            when (view.id) {
                R.id.tv_title -> {
                    ARouter.getInstance().build("/mall/activity/product_details").withInt("productId", item.productId).navigation()
                }
                R.id.tv_add -> {
                    // The quantity only rises while it is below stock; with num 4 and stock 5 it
                    // requests 5, and at 5 nothing is sent.
                    if (item.num < item.stock) {
                        viewModel.updateCartItem(item.id.toString(), item.num + 1, item.num + 1 to position)
                    }
                }
                R.id.tv_deduct -> {
                    // The quantity never drops below 1 here; removing an item goes through the
                    // delete action instead.
                    if (item.num > 1) {
                        viewModel.updateCartItem(item.id.toString(), item.num - 1, (item.num - 1 to position))
                    }
                }
            }
        }
        setOnItemClickListener { _, _, position ->
            val item = this.data[position]
            // Selection is changed only in memory and is not sent to the server, so a reload
            // rebuilds it from the fetched beans.
            item.isSelected = !item.isSelected
            this.notifyDataSetChanged()
            this@CartListActivity.refreshSummary()
        }
    }
}
    private val viewModel by viewModels<CartListViewModel>()
    override fun initEarly() {
        super.initEarly()
        showLoading()
        viewModel.reloadCart()

        viewModel.cartLiveData.observeKt {
            val data = it.getOrNull() as? ApiResponse<*> ?: return@observeKt
            // callback data holds the new quantity and the item position
            val callbackData = data.callBackData as? Pair<Int, Int>
            if (callbackData != null) {
                val (num, position) = callbackData
                val oldItem = this.adapter.data[position]
                oldItem.num = num
                this.adapter.notifyDataSetChanged()
                this.refreshSummary()
            }
        }

        viewModel.cartDetailLiveData.observeKt {
            it.getOrNull() as? ApiResponse<*> ?: return@observeKt
            // The deletion succeeded, so the whole cart is fetched again rather than removing rows
            // locally.
            showToast("删除成功")
            viewModel.reloadCart()
        }

        viewModel.cartListLiveData.observeResult(true, onComplete= {
            binding.cartSrv.setRefreshing(false)
        }) {
            val data = (it.getOrNull() as? ApiResponse<*>) ?: return@observeResult
            // Replacing the data drops the previous beans, so earlier selections are not carried
            // over.
            val cartList = data.data as List<CartItemBean>
            binding.cartSrv.updateData(cartList, cartList.size)
            refreshSummary()
        }
    }

    override fun initView() {
        binding.cartSrv.setAdapter(adapter)
        binding.cartSrv.setOnRefreshListener {
            viewModel.reloadCart()
        }
        binding.barView.setOnRightTextViewClickListener {
            // Only beans marked selected are collected; with none selected, a toast is shown
            // instead of the dialog.
            val selectedList = this.adapter.data.filterIsInstance<CartItemBean>().filter { it.isSelected }
            if (selectedList.isEmpty()) {
                showToast("没有选择任何商品")
            } else {
                XPopup.Builder(this).asConfirm("确定要删除这些商品吗？", "", "取消", "确定", {
                    showLoading()
                    // `joinToString` uses its default ", " separator, so ids 3 and 7 become "3,
                    // 7".
                    viewModel.loadCartItems(selectedList.map { it.id.toString() }.joinToString())
                }, null, false, com.dalrevex.modulecommon.R.layout.common_dialog_common).show()
            }
        }
        binding.tvCheck.setOnClickListener{
            val selectedList = this.adapter.data.filterIsInstance<CartItemBean>().filter { it.isSelected }
            if (selectedList.isEmpty()) {
                showToast("没有选择任何商品")
            } else {
                ARouter.getInstance().build("/mall/activity/buy_order").withObject("mCartList", selectedList).navigation()
            }
        }

        // Any post on this key, whatever its Boolean value, reloads the cart; the observer is
        // bound to this activity's lifecycle.
        LiveEventBus.get(RELOAD_EVENT_KEY, Boolean::class.java).observe(this) {
            viewModel.reloadCart()
        }
    }

    private fun refreshSummary() {
        val selectedList = this.adapter.data.filterIsInstance<CartItemBean>().filter { it.isSelected }
        binding.tvSelect.text = "已选${selectedList.size}件商品"
        // Each item adds num times price as a Double; num 2 at 9.5 plus num 1 at 3 gives 22.0.
        binding.tvSum.text = selectedList.sumOf { it.num * it.price.toDouble() }.toString()
    }

    companion object {
        const val RELOAD_EVENT_KEY = "cart_list_reload"
    }
}
