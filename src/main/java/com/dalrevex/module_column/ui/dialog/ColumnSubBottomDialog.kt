/*
 * A bottom sheet that offers to buy one article with in-app currency and to toggle a no-trace
 * subscription setting for its column. The caller sets the column id, article id, price and
 * success callback before showing it, because onShow reads the price and the click handlers read
 * the ids. addInnerContent inflates the binding into the popup container, onCreate wires three
 * click targets, and each repository reply is observed with the dialog as lifecycle owner.
 */
package com.dalrevex.module_column.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lxj.xpopup.core.BottomPopupView
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.module_column.databinding.ColumnDialogSubBinding
import com.dalrevex.module_column.logic.repository.ColumnRepository
import com.dalrevex.union_basic.ext.showToast
import com.dalrevex.union_basic.network.BaseRepository

class ColumnSubBottomDialog(context: Context) : BottomPopupView(context) {

    lateinit var binding: ColumnDialogSubBinding


    /**
     * Column id, article id, price text and the success callback all come from the caller; the
     * defaults are 0, 0 and "0", with no callback.
     */
    var mColumnId = 0
    var mArticleId = 0
    var mPrice = "0"
    var mSubSuccess: (() -> Unit)? = null

    override fun addInnerContent() {
        //获取到dialog的布局
        val container: ViewGroup = bottomPopupContainer
        val inflater = LayoutInflater.from(container.context)
        // Inflates through reflection with attachToParent set to true, so the layout is added
        // straight into bottomPopupContainer.
        binding = ColumnDialogSubBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.javaPrimitiveType)
            .invoke(null, inflater, container, true) as ColumnDialogSubBinding
    }

    override fun onShow() {
        super.onShow()
        binding.tvBalance.text = "余额${MyUtils.getUserInfo()?.userGold2}书币"
        binding.tvSubscribe.text = "${mPrice}书币 阅读全文"
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.setOnClickListener {
            onCloseClicked(it)
        }
        binding.tvTip.setOnClickListener {
            onSubscribeClicked(it)
        }
        binding.tvSubscribe.setOnClickListener {
            onPurchaseClicked(it)
        }
    }


    /**
     * 点击close
     */
    private fun onCloseClicked(view: View) {
        dismiss()
    }


    /**
     * 无痕迹订阅
     */
    private fun onSubscribeClicked(view: View) {
        // The flag sent comes from the selection state before the toggle. For example, an
        // unselected view sends 0; on the success code it becomes selected and shows the
        // subscribed toast.
        ColumnRepository.instance.setAutoSubscribe(mColumnId.toString(), if (view.isSelected) 1 else 0)
            .observe(this) {
                it.getOrNull()?.let {
                    if (it.code == BaseRepository.SUCCESS_CODE) {
                        // The selection flips only on the success code, so a failed reply leaves
                        // the state and the next request unchanged.
                        view.isSelected = !view.isSelected
                        if (view.isSelected) {
                            "无痕迹订阅成功".showToast()
                        } else {
                            "取消无痕迹订阅成功".showToast()
                        }
                    }
                }
            }
    }

    /**
     * 购买文章
     */
    private fun onPurchaseClicked(view: View) {
        ColumnRepository.instance.subscribeArticle(mArticleId).observe(this) {
            it.getOrNull()?.let {
                if (it.code == BaseRepository.SUCCESS_CODE) {
                    // The callback runs before dismiss(), and only on code 200. Any other reply
                    // leaves the dialog open.
                    mSubSuccess?.invoke()
                    dismiss()
                }
            }
        }
    }


}
