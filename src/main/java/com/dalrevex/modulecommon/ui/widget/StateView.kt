package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows a state in place of content: empty, not found, no network, server error. Built in code;
 * a retry text appears when a retry action is given.
 */
class StateView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    enum class StateViewConfig(val message: String, val iconRes: Int) {
        DEFAULT("暂无数据", android.R.drawable.ic_menu_info_details),
        NO_FIND("内容不存在", android.R.drawable.ic_menu_search),
        NET_ERROR("网络异常，请检查网络", android.R.drawable.ic_dialog_alert),
        SERVICE_ERROR("服务器异常，请稍后重试", android.R.drawable.ic_dialog_alert)
    }

    /** The same states under their other name. */
    object State {
        @JvmField val DEFAULT = StateViewConfig.DEFAULT
        @JvmField val NO_FIND = StateViewConfig.NO_FIND
        @JvmField val NET_ERROR = StateViewConfig.NET_ERROR
        @JvmField val SERVICE_ERROR = StateViewConfig.SERVICE_ERROR
    }

    var currentState: StateViewConfig = StateViewConfig.DEFAULT
        private set

    val iconView = ImageView(context)
    val messageView = TextView(context)
    val retryView = TextView(context)

    init {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        val dp = resources.displayMetrics.density
        addView(iconView, LayoutParams((96 * dp).toInt(), (96 * dp).toInt()))
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        messageView.setTextColor(Color.parseColor("#999999"))
        messageView.gravity = Gravity.CENTER
        addView(messageView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (12 * dp).toInt()
        })
        retryView.text = "重新加载"
        retryView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        retryView.setPadding((16 * dp).toInt(), (6 * dp).toInt(), (16 * dp).toInt(), (6 * dp).toInt())
        retryView.visibility = GONE
        addView(retryView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            topMargin = (12 * dp).toInt()
        })
        showState(StateViewConfig.DEFAULT)
    }

    /**
     * Shows a state. A non-zero string tip resource, else a non-empty message, replaces the state's
     * own text; a tip resource of another type (a drawable or mipmap) replaces its icon instead.
     * onRetry, when given, shows the retry text and runs on its click.
     */
    fun showState(
        config: StateViewConfig,
        errorTipResId: Int = 0,
        stateMessage: String = "",
        onRetry: (() -> Unit)? = null
    ) {
        currentState = config
        val tipIsText = errorTipResId != 0 && context.resources.getResourceTypeName(errorTipResId) == "string"
        iconView.setImageResource(if (errorTipResId != 0 && !tipIsText) errorTipResId else config.iconRes)
        messageView.text = when {
            tipIsText -> context.getString(errorTipResId)
            stateMessage.isNotEmpty() -> stateMessage
            else -> config.message
        }
        if (onRetry != null) {
            retryView.visibility = VISIBLE
            retryView.setOnClickListener { onRetry() }
        } else {
            retryView.visibility = GONE
            retryView.setOnClickListener(null)
        }
    }

    fun setState(config: StateViewConfig) = showState(config)
}
