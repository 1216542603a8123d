/*
 * Shows one achievement from mHonorItemBean when the dialog opens: the views are looked up lazily
 * after the layout exists, and onShow fills the author, the date earned, a clickable novel name
 * with achievement title, and the medal image. The close image set up in onCreate dismisses the
 * dialog, and tapping the novel name passes the novel id to NovelUtils.updateStatus.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.bean.AchievementBean
import app.util.withClickable
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulecommon.R as CR
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AchievementDialog(context: Context) : CenterPopupView(context) {
    private val tvInfo by lazy { findViewById<TextView>(R.id.tv_info) }
    private val tvTime by lazy { findViewById<TextView>(R.id.tv_time) }
    private val tvTitle by lazy { findViewById<TextView>(R.id.tv_title) }
    private val ivMedal by lazy { findViewById<ImageView>(R.id.iv_medal) }
    /**
     * Read only in onShow, so set it before show(); while it is null the views keep their layout
     * contents.
     */
    var mHonorItemBean: AchievementBean? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener(this::onCloseClick)
    }

    override fun getImplLayoutId(): Int {
        return R.layout.my_dialog_achievement
    }

    override fun onShow() {
        super.onShow()
        mHonorItemBean?.let {
            tvTitle.text = it.novelAuthor
            // createTime is in seconds and is multiplied by 1000 to get milliseconds, e.g. 86400
            // becomes 86400000 ms; a null time formats as the epoch, 0 ms.
            tvTime.text =
                SimpleDateFormat(
                    "yyyy-MM-dd获得",
                    Locale.getDefault()
                ).format(Date(mHonorItemBean?.createTime?.times(1000L) ?: 0L))
            tvInfo.text=it.showTitle
            val novelName = "《${it.novelName}》"
            val finalInfo = "$novelName${it.achieveTitle}"
            // Clickable spans respond to taps only when the TextView has a LinkMovementMethod.
            tvInfo.movementMethod = LinkMovementMethod.getInstance()
            // The range starts at index 0 and is sized from the bracketed name, which is
            // novelName.length + 2 characters long; e.g. a 3-character name gives 5 characters at
            // indices 0 to 4.
            tvInfo.text = finalInfo.withClickable(
                IntRange(0, it.novelName.length + 2),
                UnionColorUtils.getColor(CR.color.common_colorPrimary)
            ) {
                NovelUtils.updateStatus(it.novelId.toInt())
            }
            ivMedal.loadImage(context, it.image)
        }
    }
}
