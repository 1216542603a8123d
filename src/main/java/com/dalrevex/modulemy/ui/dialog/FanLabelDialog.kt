/*
 * Shows a centered popup describing one fan label: its title, creation time, the novel name
 * wrapped in book-title marks and the novel cover, all read from fanLabelBean when the popup is
 * shown. onCreate() wires the close icon to dismiss the popup.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bean.FanLabelBean
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulemy.R

class FanLabelDialog(context: Context) : CenterPopupView(context) {
    /**
     * Read only in onShow(), so assigning it after that does not update the views.
     */
    var fanLabelBean: FanLabelBean? = null
    /**
     * Each view is looked up on first access, which happens in onShow(), after the layout from
     * getImplLayoutId() is in place.
     */
    private val infoView by lazy { findViewById<TextView>(R.id.tv_info) }
    private val timeView by lazy { findViewById<TextView>(R.id.tv_time) }
    private val titleView by lazy { findViewById<TextView>(R.id.tv_title) }
    private val medalView by lazy { findViewById<ImageView>(R.id.iv_medal) }

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        val imageView = findViewById<ImageView>(R.id.iv_close)
        imageView.setOnClickListener {
            onCloseClick(it)
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_fan_label
    }

    override fun onShow() {
        super.onShow()
        // A null bean leaves every view showing what the layout declares.
        fanLabelBean?.let { bean ->
            titleView.text = bean.novelFanLabelTitle
            // the bean holds the time in seconds
            timeView.text = TimeUtils.millis2String(bean.createTime * 1000L)
            infoView.text = "《${bean.novelName}》"
            medalView.loadImage(context, bean.novelCover)
        }
    }
}
