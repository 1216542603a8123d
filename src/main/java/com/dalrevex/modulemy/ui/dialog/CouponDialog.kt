/*
 * Bottom sheet listing the user's coupons for the current type. addInnerContent inflates the
 * binding, onCreate wires the close button and adapter, and each onShow fetches the list from
 * UserRepository into the recycler view. Tapping a usable coupon sends its receive id and info to
 * mSelectedCoupon and closes the sheet; an unusable one only shows a toast.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.modulemy.databinding.MyDialogCouponLayoutBinding
import com.dalrevex.modulemy.logic.repository.UserRepository
import com.dalrevex.modulemy.ui.adapter.CouponListAdapter
import com.dalrevex.union_basic.ext.otherwise
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.ext.toBooleanByBooleanExt
import app.bean.CouponBean
import app.util.DensityUtils

class CouponDialog(context: Context) : BottomPopupView(context) {
    /**
     * Assigned in addInnerContent, which must run before onCreate reads it.
     */
    lateinit var binding: MyDialogCouponLayoutBinding
    /**
     * Passed to the repository query on every show, so set it before show().
     */
    var type = 0
    var mSelectedCoupon: ((couponReceiveId: Int, info: String) -> Unit)? = null
    private val couponListAdapter by lazy {
        CouponListAdapter().apply {
            setOnItemClickListener { baseQuickAdapter, view, i ->
                (data[i] as CouponBean).let {
                    // Because of the safe-call chain, a null isConform runs neither the select
                    // branch nor the toast.
                    it.isConform?.toBooleanByBooleanExt {
                        mSelectedCoupon?.invoke(it.couponReceiveId, it.info)
                        dismiss()
                    }?.otherwise {
                        showToast("当前优惠劵不可用")
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
        binding.recyclerView.setEnabled(false)
        binding.recyclerView.setAdapter(couponListAdapter)
    }

    override fun addInnerContent() {
        binding = MyDialogCouponLayoutBinding.inflate(LayoutInflater.from(bottomPopupContainer.context), bottomPopupContainer, true)
    }

    override fun getMaxHeight(): Int {
        return DensityUtils.dp2px(431)
    }

    override fun onShow() {
        super.onShow()
        // Each show starts a new query observed with the dialog as lifecycle owner; a failed
        // result leaves the list as it was.
        UserRepository.getUserCouponReceiveListByRecharge(type).observe(this) {
            it.getOrNull()?.run {
                binding.recyclerView.updateData(this.data.dataList, this.data.totalCount)
            }
        }
    }
}
