/*
 * An ArcProgress that follows skin changes. On construction it reads its styled attributes, lets
 * the background helper load them and applies the skin once. After that, the skin framework can
 * call applySkin to refresh the background and the finished arc color.
 */
package com.dalrevex.modulemy.ui.widget

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import com.github.lzyzsd.circleprogress.ArcProgress
import com.github.lzyzsd.circleprogress.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class SkinArcProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ArcProgress(context, attrs, defStyleAttr), SkinCompatSupportable {

    // 最外层 finished 的颜色
    private val mFinishColor by lazy {
        // Read lazily, so the first access must happen while typedArray is still valid. The init
        // block ensures this by calling applySkin before recycle, and later calls reuse the cached
        // id.
        typedArray.getResourceId(R.styleable.ArcProgress_arc_finished_color, 0)
    }

    // 背景换肤辅助类
    private val mBackgroundTintHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    // 样式数组
    private lateinit var typedArray: TypedArray

    init {
        // 获取属性集
        typedArray = context.theme.obtainStyledAttributes(
            attrs,
            R.styleable.ArcProgress,
            defStyleAttr,
            0
        )
        mBackgroundTintHelper.loadFromAttributes(attrs, defStyleAttr)
        applySkin()
        typedArray.recycle()
    }

    /**
     * (换肤)刷新背景和进度颜色
     */
    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
        // 设置圆环进度的颜色
        setFinishedStrokeColor(UnionColorUtils.getColor(mFinishColor))
    }
}
