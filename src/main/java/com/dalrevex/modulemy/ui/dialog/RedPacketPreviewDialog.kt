/*
 * Shows a fixed-size red-packet preview as an AppCompatDialog that is built entirely during
 * construction. The init block calls initView(), which inflates the layout, fills in the avatar,
 * frame and title from redPacketBean, and wires the buttons. Opening the packet is left to the
 * caller: the open text only invokes the listener set through setOnOpenClickListener(). A finished
 * packet, or a later call to showOpenedState(), makes the open text grey and unclickable.
 */
package com.dalrevex.modulemy.ui.dialog

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialog
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulemy.R
import com.dalrevex.modulecommon.ui.widget.AvatarFrameView
import app.util.DensityUtils
import app.bean.RedPacketBean

/**
 * 红包预览弹窗，显示用户头像、标题，并支持查看幸运榜
 */
class RedPacketPreviewDialog(
    context: Context,
    private val redPacketBean: RedPacketBean
) : AppCompatDialog(context, com.dalrevex.modulecommon.R.style.common_dialog) {

    init {
        initView()
    }

    private fun initView() {
        val contentView = LayoutInflater.from(context).inflate(R.layout.my_dialog_red_packet_preview, null)
        val params = ViewGroup.LayoutParams(
            DensityUtils.dp(264),
            DensityUtils.dp(396)
        )
        addContentView(contentView, params)
        // A tap outside the dialog does not close it. The close button does.
        setCanceledOnTouchOutside(false)

        // 初始化视图
        tvOpen = contentView.findViewById(R.id.tv_open_red_packet)
        val avatarFrameView = contentView.findViewById<AvatarFrameView>(R.id.avatar_frame_view)
        val user = redPacketBean.user
        // user may be null, in which case both arguments are null.
        avatarFrameView.setAvatarFrame(
            user?.userHead,
            user?.avatarFrameImage
        )
        contentView.findViewById<TextView>(R.id.tv_title).text = redPacketBean.remind
        contentView.findViewById<TextView>(R.id.tv_see_luck).setOnClickListener(::onSeeLuckClick) // 设置点击事件
        contentView.findViewById<ImageView>(R.id.btn_close).setOnClickListener(::onCloseClick) // 设置关闭按钮点击事件
        tvOpen.setOnClickListener(::onTvOpenClick)

        // isFinish is nullable. Both null and false leave the open text active, and only true
        // switches to the finished state.
        redPacketBean.isFinish?.let {
            if (it) showOpenedState() // 如果红包已抢完，显示已抢完状态
        }
    }

    /**
     * This property is declared below the init block, so its null initializer runs after
     * initView(). Any value assigned inside initView() would be reset here.
     */
    private var onOpenClickListener: (() -> Unit)? = null

    /**
     * 点击查看幸运榜
     */
    private fun onSeeLuckClick(v: View) {
        ARouter.getInstance()
            .build("/my/activity/red_packet_log_list")
            .withInt("mRedPacketId", redPacketBean.redPacketId)
            .navigation()
    }

    /**
     * 点击关闭
     */
    private fun onCloseClick(v: View) {
        dismiss()
    }

    /**
     * 点击打开
     */
    private fun onTvOpenClick(v: View) {
        // If no listener has been set, tapping open does nothing and the dialog stays shown.
        onOpenClickListener?.invoke()
    }

    // 打开红包
    fun setOnOpenClickListener(onClick: () -> Unit) {
        this.onOpenClickListener = onClick
    }

    private lateinit var tvOpen: TextView

    // 显示已抢完状态
    fun showOpenedState() {
        tvOpen.text = "已抢完"
        val colorInt = Color.parseColor("#A5A5A5")
        tvOpen.setTextColor(colorInt)
        // With isClickable false, taps on tvOpen no longer reach onTvOpenClick.
        tvOpen.isClickable = false
    }
}
