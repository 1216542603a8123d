package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.widget.ImageView
import com.lxj.xpopup.core.AttachPopupView
import com.dalrevex.modulenovel.R

class SegmentTipDialog(context: Context) : AttachPopupView(context) {

    var mSegmentId = 0

    var addSegmentCallBack: ((Int, Boolean) -> Unit)? = null

    override fun onCreate() {
        super.onCreate()
        // Both icons report mSegmentId and then call dismiss(). The flag is false for comment and true
        // for dubbing.
        findViewById<ImageView>(R.id.iv_comment).setOnClickListener {
            addSegmentCallBack?.invoke(mSegmentId, false)
            dismiss()
        }
        findViewById<ImageView>(R.id.iv_dubbing).setOnClickListener {
            addSegmentCallBack?.invoke(mSegmentId, true)
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.novel_dialog_para_tip
    }
}
