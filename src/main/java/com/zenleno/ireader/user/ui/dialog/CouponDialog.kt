/*
 * A bottom popup that loads the coupons for `type` once it is shown and lets the user pick one.
 * `initPopupContent` wires the close button and the list, and `doAfterShow` puts the state view
 * into loading and then switches it to empty or content when the request returns. Tapping an
 * eligible coupon passes its receive id and info to `mSelectedCoupon` and closes the popup.
 * Tapping an ineligible coupon only shows a toast.
 */
package com.zenleno.ireader.user.ui.dialog

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.ImageButton
import androidx.recyclerview.widget.LinearLayoutManager
import com.lxj.xpopup.core.BottomPopupView
import com.zenleno.ireader.R
import com.dalrevex.union_basic.ext.showToast
import com.zenleno.ireader.user.ui.adatper.CouponListAdapter
import com.zenleno.libbase.widget.StateView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView
import api.CommunityApi

class CouponDialog(context: Context) : BottomPopupView(context) {

    /**
     * Coupon category passed to `getCouponList`. It is read only in `doAfterShow`, so it must be
     * set before the popup is shown.
     */
    var type = 0

    /**
     * 选择优惠券后卡券id 优惠
     */
    var mSelectedCoupon: ((Int, String) -> Unit)? = null

    private val mCouponListAdapter: CouponListAdapter by lazy {
        CouponListAdapter().apply {

            setOnItemClickListener { adapter, view, position ->
                val couponBean = data[position]
                // `is_conform` is a nullable Boolean, so a null value neither selects the coupon
                // nor shows the toast.
                if (couponBean.is_conform == true) {
                    mSelectedCoupon?.invoke(data[position].coupon_receive_id, data[position].info)
                    dismiss()
                } else if (couponBean.is_conform == false) {
                    showToast("当前优惠劵不可用")
                }
            }
        }
    }
    override fun getImplLayoutId(): Int {
        return R.layout.dialog_coupon_layout
    }

    /**
     * Caps the popup at 431 dp converted to pixels with the system display metrics; for example,
     * at a density of 2.0 the cap is 862 px.
     */
    override fun getMaxHeight(): Int {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            431f,
            Resources.getSystem().displayMetrics
        ).toInt()
    }


    override fun initPopupContent() {
        super.initPopupContent()
        findViewById<ImageButton>(R.id.close_ibtn).setOnClickListener {
            dismiss()
        }
        findViewById<MyRecyclerView>(R.id.mrv).layoutManager = LinearLayoutManager(context)
        findViewById<MyRecyclerView>(R.id.mrv).adapter = mCouponListAdapter

    }

    override fun doAfterShow() {
        super.doAfterShow()
        findViewById<StateView>(R.id.stateView).showLoading()
        // The list is requested each time `doAfterShow` runs, so the adapter data is replaced with
        // a fresh result rather than kept from an earlier load.
        CommunityApi.getInstance().getCouponList(type) {
            if (it.data.isEmpty()) {
                findViewById<StateView>(R.id.stateView).showEmpty()
            } else {
                findViewById<StateView>(R.id.stateView).showContent()
                mCouponListAdapter.setNewData(it.data)
            }
        }
    }

}
