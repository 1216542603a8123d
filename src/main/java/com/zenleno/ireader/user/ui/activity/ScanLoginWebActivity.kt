/*
 * Scans QR codes and opens the scan-login page when a code parses as an unexpired ScanLoginBean.
 * CaptureActivity calls initCameraScan to style the screen and set up the decoder, and passes each
 * decoded code to onScanResultCallback. Every result turns image analysis off. A valid code routes
 * on with its uuid and closes the page. An expired or unparsable code shows the shared tips dialog
 * instead, and closing that dialog turns analysis back on.
 */
package com.zenleno.ireader.user.ui.activity

import android.content.res.Resources
import android.graphics.Color
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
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
import com.zenleno.ireader.R
import app.bean.ScanLoginBean
import com.dalrevex.modulemy.ui.dialog.TipsDialog

/**
 *  扫码登录
 */
@Route(path = "/activity/scan_login_web")
class ScanLoginWebActivity : CaptureActivity() {

    /**
     * 提示弹窗，关闭后恢复扫描
     */
    private val mTipsDialog by lazy {
        // Runs when the dialog closes: scanning resumes, which the result handler turned off.
        TipsDialog(this) {
            cameraScan.setAnalyzeImage(true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_qr_code
    }

    /**
     * 点击返回，关闭页面
     */
    private fun onBackClick(view: View) {
        finish()
    }

    override fun initCameraScan() {
        super.initCameraScan()

        // The status bar gets a translucent grey so the camera preview shows behind it.
        BarUtils.setStatusBarColor(this, Color.parseColor("#99707070"))
        // This pushes the title bar below the status bar, since the preview is drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(R.id.title_fl))


        // 扫描取景参数
        val scanningParent = DecodeConfig()
        // Only QR codes are decoded, and the whole preview frame is analysed rather than the
        // framed box.
        scanningParent.setHints(DecodeFormatManager.QR_CODE_HINTS)
            .setFullAreaScan(true)
            .setAreaRectRatio(0.8f)
            .setAreaRectHorizontalOffset(0)
            .setAreaRectVerticalOffset(0)

        cameraScan
            .setPlayBeep(true)
            .setVibrate(true)
            .setAnalyzer(MultiFormatAnalyzer(scanningParent))
        val permissionTips = findViewById<TextView>(R.id.permission_tips_tv)
        // The permission tip sits 48dp plus the status bar height from the top. For example, at
        // density 3 with a 72px status bar, that is 144 + 72 = 216px. Density comes from the
        // system display metrics, not the activity's.
        val permissionTop = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            48f,
            Resources.getSystem().displayMetrics
        ).toInt() + BarUtils.getStatusBarHeight()
        (permissionTips.layoutParams as? ViewGroup.MarginLayoutParams)?.also {
            it.topMargin = permissionTop
        }.also {
            permissionTips.layoutParams = it
        }
        // Tapping anywhere in the title bar closes the page.
        findViewById<FrameLayout>(R.id.title_fl).setOnClickListener {
            onBackClick(
                it
            )
        }
    }

    override fun onScanResultCallback(result: Result?): Boolean {
        LogUtils.d("onScanResultCallback:${result}")
        // Parse failures become an empty string, and a null result makes Gson return null. Either
        // way the is-check below fails and the raw-text dialog is shown.
        val scanBean: Any? = try {
            Gson().fromJson(result?.toString(), ScanLoginBean::class.java)
        } catch (e: Exception) {
            ""
        }
        if (scanBean is ScanLoginBean) {
            // expire is in seconds, so the current milliseconds are divided by 1000. For example,
            // expire 1700000000 against now 1700000000500 ms gives 1700000000, which counts as
            // expired.
            if (scanBean.expire <= System.currentTimeMillis() / 1000) {
                //二维码已过期
                XPopup.Builder(this)
                    .borderRadius(
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            15f,
                            Resources.getSystem().displayMetrics
                        )
                    )
                    .asCustom(mTipsDialog.apply {
                        // The dialog is created once and reused, so each result overwrites its
                        // text.
                        tipsContent = "二维码已过期，请重新刷新"
                    }).show()
            } else {
                // Analysis stops before navigating so that another frame cannot trigger a second
                // navigation.
                cameraScan.setAnalyzeImage(false)
                ARouter.getInstance()
                    .build("/activity/scan_login")
                    .withString("mUUID", scanBean.uuid)
                    .navigation()
                finish()
            }
        } else {
            //处理结果
            XPopup.Builder(this)
                .asCustom(mTipsDialog.apply {
                    // This shows the decoded text as-is.
                    tipsContent = result.toString()
                }).show()
        }
        // Analysis stays off on every path until the tips dialog closes. Returning true marks the
        // result as handled here.
        cameraScan.setAnalyzeImage(false)
        return true
    }

    override fun onResume() {
        super.onResume()
    }
}
