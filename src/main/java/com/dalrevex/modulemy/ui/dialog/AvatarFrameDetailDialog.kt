/*
 * Shows the details of the avatar frame passed to the constructor. onCreate writes each field
 * once, loading the image and filling the title, remaining time and condition, and the close
 * button dismisses the dialog.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bean.AvatarFrame
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.R

class AvatarFrameDetailDialog(
    context: Context,
    private val avatarFrameData: AvatarFrame,
) :
    CenterPopupView(context) {
    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.btn_close).setOnClickListener(this::onCloseClick)
        findViewById<ImageView>(R.id.iv_frame).loadImage(context, avatarFrameData.image)
        findViewById<TextView>(R.id.tv_title).text = avatarFrameData.title
        // ageing is printed after a fixed remaining-time label, exactly as given, with no
        // formatting.
        findViewById<TextView>(R.id.tv_end_time).text = "剩余时效：${avatarFrameData.ageing}"
        findViewById<TextView>(R.id.tv_tip).text = avatarFrameData.getCondition
    }
    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_avatar_frame_detail
    }

}
