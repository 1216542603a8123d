/*
 * Shows a grid of image thumbnails in a RecyclerView that does not nested-scroll. XML attributes
 * set the column count, spacing, image size, item cap and delete button, and all are read once in
 * the constructor. The adapter comes lazily from AdapterFactory and reads showDeleteIcon and
 * imageWidth back from this view while binding. setImageData replaces the images and addImage
 * appends one, both capped at maxCount, and the view hides itself when it has nothing to show.
 * onTouchEvent passes touches that barely move on to the parent view.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DensityUtils as DpUtils
import app.util.hasText
import com.dalrevex.modulecommon.R
import kotlin.math.abs

class GrideImageView : RecyclerView {

    /**
     * AdapterFactory is a () -> ImageAdapter, so it serves as the lazy initializer; the first
     * access is in initAttributes, during construction.
     */
    private val imageAdapter by lazy(AdapterFactory(this))

    fun getImageData(): MutableList<String> {
        return imageAdapter.data
    }

    /**
     * AdapterFactory calls this after it removes an item, passing the removed position.
     */
    var deletePicture: ((position: Int) -> Unit)? = null

    /**
     * 是否显示删除按钮
     */
    internal var showDeleteIcon = false
        private set

    /**
     * 图片宽
     */
    internal var imageWidth = -1f
        private set

    /**
     * 图片高
     */
    private var imageHeight = -2f

    /**
     * 图片间距
     */
    private var spacing = DpUtils.dpToPx(10f)

    /**
     * 每行显示图片数量
     */
    private var rowCount = 3

    /**
     * 显示最大图片数量
     */
    private var maxCount = 3

    /**
     * 按下的X坐标
     */
    private var downX = 0f

    /**
     * 按下的Y坐标
     */
    private var downY = 0f

    /**
     * 在X轴方向的滑动距离总和
     */
    private var mTotalOffsetX = 0f

    /**
     * 在Y轴方向的滑动距离总和
     */
    private var mTotalOffsetY = 0f

    /**
     * Both short constructors chain to the three-argument one, so initAttributes runs for every
     * way of creating the view.
     */
    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        initAttributes(context, attrs, defStyleAttr)
        isNestedScrollingEnabled = false
    }

    private fun initAttributes(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.CommonGrideImageView)
        showDeleteIcon =
            typedArray.getBoolean(R.styleable.CommonGrideImageView_common_showDeleteIcon, false)
        imageWidth =
            typedArray.getDimension(R.styleable.CommonGrideImageView_common_imageWidth, -1f)
        // Dimensions come back in pixels, and -1f means unset; ImageAdapter checks imageWidth
        // against -1f to decide whether to resize the cell.
        imageHeight =
            typedArray.getDimension(R.styleable.CommonGrideImageView_common_imageHeight, -1f)
        spacing =
            typedArray.getDimension(
                R.styleable.CommonGrideImageView_common_spacing,
                DpUtils.dpToPx(10f)
            )
        // rowCount becomes the GridLayoutManager span count, and maxCount caps both setImageData
        // and addImage.
        rowCount = typedArray.getInt(R.styleable.CommonGrideImageView_common_row_count, 3)
        maxCount = typedArray.getInt(R.styleable.CommonGrideImageView_common_max_count, 3)
        typedArray.recycle()
        layoutManager = GridLayoutManager(context, rowCount)
        setHasFixedSize(true)
        adapter = imageAdapter
        // The spacing is truncated to whole pixels, so 10.7px becomes 10.
        addItemDecoration(SpaceItemDecoration(spacing.toInt()))
    }

    /**
     * The view is made visible even when nothing is added: with maxCount 3 and three images
     * already shown, a fourth call only changes visibility.
     */
    fun addImage(imgUrl: String) {
        if (visibility != View.VISIBLE) {
            visibility = View.VISIBLE
            if (imageAdapter.data.size < maxCount)
                imageAdapter.addData(imgUrl)
        } else if (imageAdapter.data.size < maxCount)
            imageAdapter.addData(imgUrl)


    }

    override fun onTouchEvent(e: MotionEvent): Boolean {
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                //记录按下位置
                downX = e.x
                downY = e.y
                // The totals are reset on UP, so at DOWN they are normally 0 and the event goes to
                // the parent; the return inside let ends onTouchEvent, and super handles it only
                // when the parent is not a View.
                if (mTotalOffsetX < 20 && mTotalOffsetY < 20) {
                    mTotalOffsetX = 0f
                    mTotalOffsetY = 0f
                    parent?.let {
                        val view = it as? View
                        return view?.onTouchEvent(e) ?: return super.onTouchEvent(e)
                    }
                }
                return super.onTouchEvent(e)
            }

            MotionEvent.ACTION_MOVE -> {
                //在X/Y轴方向移动过程中，不断累加距离。
                mTotalOffsetX += abs(e.x - downX)
                mTotalOffsetY += abs(e.y - downY)
            }

            MotionEvent.ACTION_UP -> {
                val x = mTotalOffsetX
                val y = mTotalOffsetY

                //在up事件中，清空数据
                mTotalOffsetX = 0f
                mTotalOffsetY = 0f

                // Under 20 px in both axes the gesture counts as a tap and the UP goes to the
                // parent; the totals are already cleared, so the next gesture starts from 0.
                if (x < 20 && y < 20) {
                    //交给父容器处理事件
                    parent?.let {
                        val view = it as? View
                        return view?.onTouchEvent(e) ?: return super.onTouchEvent(e)
                    }
                }
                return super.onTouchEvent(e)
            }

            else -> {}
        }
        // Other actions, such as cancel, go straight to RecyclerView and do not reset the totals.
        return super.onTouchEvent(e)
    }

    /**
     * 设置显示图片
     * @param imageList 图片列表
     */
    fun setImageData(imageList: List<String>) {
        val list = mutableListOf<String>()
        // Indices are checked before hasText, so the cap counts skipped entries: with maxCount 3,
        // ["a","","b","c"] gives ["a","b"], because "c" sits at index 3.
        imageList.forEachIndexed { index, s ->
            if (index < maxCount && hasText(s))
                list.add(s)
        }
        visibility = if (list.isEmpty())
            GONE
        else
            View.VISIBLE
        adapter = imageAdapter
        imageAdapter.setList(list)
    }

}
