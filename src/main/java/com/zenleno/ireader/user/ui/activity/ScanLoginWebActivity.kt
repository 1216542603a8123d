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
import com.google.zxing.r_2
import com.king.zxing.CaptureActivity
import com.king.zxing.analyze.e_2
import com.king.zxing.f_2
import com.king.zxing.g_2
import com.lxj.xpopup.XPopup
import com.zenleno.ireader.R
import com.zenleno.ireader.user.server.entity.ScanLoginBean
import com.zenleno.ireader.user.ui.dialog.TipsDialog

/**
 *  扫码登录
 */
@Route(path = "/activity/scan_login_web")
class ScanLoginWebActivity : CaptureActivity() {

    /**
     * 提示弹窗，关闭后恢复扫描
     */
    private val mTipsDialog by lazy {
        // Runs when the dialog closes and passes true to g3().o(), the call the result handler
        // makes with false.
        TipsDialog(this) {
            g3().o(true)
        }
    }

    override fun G3(): Int {
        return R.layout.activity_qr_code
    }

    /**
     * 点击返回，关闭页面
     */
    private fun onBackClick(view: View) {
        finish()
    }

    override fun D4() {
        super.D4()

        // The status bar gets a semi-transparent grey tint, and the title bar is pushed below it
        // by a top margin equal to the status bar height.
        BarUtils.setStatusBarColor(this, Color.parseColor("#99707070"))
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById<FrameLayout>(R.id.title_fl))


        // 扫描取景参数
        val scanningParent = f_2()
        scanningParent.q(g_2.c)
            .p(true)
            .n(0.8f)
            .o(0)
            .m(0)

        g3()
            .x(true)
            .t(true)
            .p(e_2(scanningParent))
        val permissionTips = findViewById<TextView>(R.id.permission_tips_tv)
        // Places the tips under the 48dp title area plus the status bar. For example, at density 3
        // with a 72px status bar, 144 + 72 = 216px.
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
        findViewById<FrameLayout>(R.id.title_fl).setOnClickListener {
            onBackClick(
                it
            )
        }
    }

    override fun h5(result: r_2?): Boolean {
        LogUtils.d("onScanResultCallback:${result}")
        // A parse failure yields "" instead of a bean. Non-JSON text and a null result both end up
        // in the raw-text branch below.
        val scanBean: Any? = try {
            Gson().fromJson(result?.toString(), ScanLoginBean::class.java)
        } catch (e: Exception) {
            ""
        }
        if (scanBean is ScanLoginBean) {
            // expire is in epoch seconds, so milliseconds are divided by 1000. A code whose expire
            // equals the current second already counts as expired.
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
                        // One lazily created dialog is reused, so its content is overwritten on
                        // every show.
                        tipsContent = "二维码已过期，请重新刷新"
                    }).show()
            } else {
                g3().o(false)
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
                    // The raw scan text is shown as is, and a null result shows as "null".
                    tipsContent = result.toString()
                }).show()
        }
        // Reached on every path, including after finish() in the valid-code branch.
        g3().o(false)
        return true
    }

    override fun onResume() {
        super.onResume()
    }
}
