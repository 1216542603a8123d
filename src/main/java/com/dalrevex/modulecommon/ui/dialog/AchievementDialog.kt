/*
 * Shows one achievement in a centred popup. The caller sets mHonorItemBean and userName before
 * showing it, and onShow fills the views from them each time the popup appears. If the bean is
 * null, the views stay as inflated. onCreate only wires the close button. The view fields are
 * lazy, so they resolve only after the layout from getImplLayoutId exists.
 */
package com.dalrevex.modulecommon.ui.dialog

import android.content.Context
import android.text.method.LinkMovementMethod
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.bean.AchievementBean
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import app.util.withClickable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AchievementDialog(context: Context) : CenterPopupView(context) {
    var mHonorItemBean: AchievementBean? = null
    var userName = ""

    override fun onCreate() {
        super.onCreate()
        findViewById<ImageView>(R.id.iv_close).setOnClickListener {
            dismiss()
        }
    }

    override fun getImplLayoutId(): Int {
        return R.layout.common_dialog_achievement
    }

    private val mTvInfo: TextView by lazy { findViewById(R.id.tv_info) }
    private val mTvTime: TextView by lazy { findViewById(R.id.tv_time) }
    private val mTvTitle: TextView by lazy { findViewById(R.id.tv_title) }
    private val mIvMedal: ImageView by lazy { findViewById(R.id.iv_medal) }

    override fun onShow() {
        super.onShow()
        mHonorItemBean?.let { honorItemBean ->
            mTvTitle.text = userName
            // obtainTime is in seconds and is scaled to milliseconds here; a null value falls back
            // to 0, which formats as the epoch date in the default time zone, followed by the
            // pattern's literal suffix.
            mTvTime.text = SimpleDateFormat(
                "yyyy-MM-dd获得",
                Locale.getDefault()
            ).format(Date((this@AchievementDialog.mHonorItemBean?.obtainTime ?: 0) * 1000L))
            mTvInfo.text = honorItemBean.honorDesc

            val content = "《${honorItemBean.novelTitle}》${honorItemBean.honorName}"
            // Without LinkMovementMethod, taps on the clickable span below would not reach its
            // handler.
            mTvInfo.movementMethod = LinkMovementMethod.getInstance()
            // The range starts at the opening mark and ends at novelTitle.length + 2, the length
            // of the marked title; a 5-character title gives 0..7.
            mTvInfo.text = content.withClickable(
                0..honorItemBean.novelTitle.length + 2,
                UnionColorUtils.getColor(R.color.common_colorPrimary),
            ) {
                NovelUtils.markFavorite(honorItemBean.novelId.toInt())
            }

            mIvMedal.loadImage(context, honorItemBean.iconUrl)
        }
    }
}
