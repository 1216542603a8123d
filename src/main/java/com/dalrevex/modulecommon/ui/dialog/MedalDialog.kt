/*
 * Full-screen popup that shows one HonorItemBean's name, summary and medal image. onCreate wires
 * the close button, and onShow fills the views from mHonorItemBean. Each lookup runs lazily on
 * first use, so views are read only after the layout exists.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.HonorItemBean
import com.dalrevex.modulecommon.ext.loadImage

/**
 * @Description 勋章对话框
 *
 */
class MedalDialog(context: Context) : FullScreenPopupView(context) {
    /**
     * lazy caches the first findViewById result, so later onShow calls reuse it.
     */
    private val mTvInfo by lazy {
        findViewById<TextView>(R.id.tv_info)
    }
    private val mTvTitle by lazy {
        findViewById<TextView>(R.id.tv_title)
    }
    private val mIvMedal by lazy {
        findViewById<ImageView>(R.id.iv_medal)
    }
    /**
     * Assign this before onShow() runs. If it is null, the title, the info and the image source all
     * receive null.
     */
    var mHonorItemBean: HonorItemBean? = null
    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_medal
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(::onCloseClick)
    }

    override fun onShow() {
        super.onShow()
        mTvTitle.text = mHonorItemBean?.name
        mTvInfo.text= mHonorItemBean?.summary
        // A null bean passes null as the source. Otherwise isGet == 1 picks activeImage and any
        // other value picks image.
        mIvMedal.loadImage(
            context, mHonorItemBean?.let {
                if (it.isGet == 1) it.activeImage else it.image
            }
        )
    }
    /**
     * Registered in onCreate, and it is the only handler this dialog sets.
     */
    private fun onCloseClick(view: View) {
        dismiss()
    }
}
