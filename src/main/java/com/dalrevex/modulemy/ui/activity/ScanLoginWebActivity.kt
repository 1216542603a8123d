/*
 * Scans a QR code for web login on top of zxing-lite's CaptureActivity. initCameraScan sets up the
 * status bar and title offsets, and restricts decoding to QR codes. Each decoded result reaches
 * onScanResultCallback, which parses its text as JSON into ScanLoginBean. A valid, unexpired code
 * pauses analysis, routes its uuid to /my/activity/scan_login and closes this screen. An expired
 * or unparseable code shows a TipsDialog, and analysis stays paused until that dialog's callback
 * turns it back on.
 */
package com.dalrevex.modulemy.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.TextView
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.LogUtils
import com.google.gson.Gson
import com.google.zxing.Result
import com.king.zxing.CaptureActivity
import com.king.zxing.DecodeConfig
import com.king.zxing.DecodeFormatManager
import com.king.zxing.analyze.MultiFormatAnalyzer
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.ui.dialog.TipsDialog
import com.dalrevex.union_basic.ext.setMargins
import app.bean.ScanLoginBean
import app.util.DensityUtils

/**
 * 扫码登录WEB
 */
@Route(path = "/my/activity/scan_login_web")
class ScanLoginWebActivity : CaptureActivity() {

    /**
     * One dialog instance serves both the expired case and the unparseable case, with its text set
     * just before it is shown. Its callback is the only place in this class that resumes image
     * analysis after a result.
     */
    private val tipsDialog by lazy {
        TipsDialog(this) {
            cameraScan.setAnalyzeImage(true)
        } }
    private val titleFrame by lazy { findViewById<FrameLayout>(R.id.title_fl) }
    private val mPermissionTipsTv by lazy { findViewById<TextView>(R.id.permission_tips_tv) }
    private val returnButton by lazy { findViewById<ImageButton>(R.id.return_ibtn) }

    override fun getLayoutId() = R.layout.my_activity_qr_code

    override fun initCameraScan() {
        super.initCameraScan()
        BarUtils.setStatusBarColor(this, Color.parseColor("#99707070"))
        // Shifts the title below the status bar, since the status bar colour is drawn over the
        // layout.
        BarUtils.addMarginTopEqualStatusBarHeight(titleFrame)
        val decodeConfig = DecodeConfig()
        // Only QR code hints are used, and scanning covers the whole frame.
        decodeConfig.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(true)
            .setAreaRectRatio(0.8f)
            .setAreaRectHorizontalOffset(0)
            .setAreaRectVerticalOffset(0)
        cameraScan.setPlayBeep(true).setVibrate(true).setAnalyzer(MultiFormatAnalyzer(decodeConfig))
        // Places the permission tip 48dp below the top of the title area, which itself sits one
        // status bar height down.
        mPermissionTipsTv.setMargins(top = DensityUtils.dp2px(48) + BarUtils.getStatusBarHeight())
        returnButton.setColorFilter(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
        returnButton.setOnClickListener { onReturnClick(it) }
    }

    private fun onReturnClick(view: View) {
        finish()
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        LogUtils.d("onScanResultCallback:${result}")
        // A parse exception yields an empty String instead of a bean, so the when below falls to
        // its else branch. Gson returns null for null input, and that lands in the same branch.
        val dataObj = try {
            Gson().fromJson(result?.toString(), ScanLoginBean::class.java)
        } catch (e: Exception) {
            ""
        }
        when (dataObj) {
            is ScanLoginBean -> {
                // expire is read as seconds and compared with the current time in seconds. For
                // example, with expire 1000 and a clock of 1000500 ms, the current time is 1000 s,
                // so the code counts as expired because equality also counts.
                if (dataObj.expire <= System.currentTimeMillis() / 1000) {
                    //二维码过期
                    XPopup.Builder(this)
                        .borderRadius(DensityUtils.dp2pxFloat(15f))
                        .asCustom(tipsDialog.apply {
                            this.tipsContent = "二维码已过期，请重新刷新"
                        })
                        .show()
                } else {
                    // Paused before navigating so that no second result arrives while this screen
                    // is closing.
                    cameraScan.setAnalyzeImage(false)
                    ARouter.getInstance().build("/my/activity/scan_login")
                        .withString("mUUID", dataObj.uuid)
                        .navigation()
                    finish()
                }
            }
            else -> {
                XPopup.Builder(this)
                    .asCustom(tipsDialog.apply {
                        // Shows the raw scanned text when it is not a login code.
                        this.tipsContent = result.toString()
                    })
                    .show()
            }
        }
        // Runs after every branch. Analysis therefore stays off until the dialog callback
        // re-enables it, and returning true marks the result as handled here.
        cameraScan.setAnalyzeImage(false)
        return true
    }
}
