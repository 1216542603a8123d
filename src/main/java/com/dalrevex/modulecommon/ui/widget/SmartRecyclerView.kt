/*
 * Wraps a vertical RecyclerView in a pull-to-refresh layout, forwards page data to a
 * BaseListAdapter, and settles touch conflicts with scrolling parents. The constructor inflates
 * the list before anything reads mRecyclerView. updateData ends each refresh round by clearing the
 * reload flag and the spinner. Touch dispatch records the down point, then on each move decides
 * whether the parent may take the gesture, honouring any request a child made through the
 * overridden requestDisallowInterceptTouchEvent.
 */
package com.dalrevex.modulecommon.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.utils.UnionColorUtils
import skin.support.widget.SkinCompatBackgroundHelper
import skin.support.widget.SkinCompatSupportable

class SmartRecyclerView<T> : SwipeRefreshLayout, SkinCompatSupportable {

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
        // Runs after inflation so the helper reads this view's background attributes.
        mBackgroundTintHelper.loadFromAttributes(attrs, 0)
    }


    /**
     * Makes the next updateData treat its list as a fresh first page; updateData clears it
     * afterwards.
     */
    var mReload = false   //刷新列表

    /**
     * Last disallow request a child sent through this view; reset when the gesture ends.
     */
    private var disallowIntercept = false
    private var downX = 0
    private var downY = 0

    /**
     * When false, dispatchTouchEvent skips its intercept handling and only default dispatch runs.
     */
    var dispatch = true

    val LIST_PAGE_SIZE = 20

    private val mBackgroundTintHelper: SkinCompatBackgroundHelper by lazy {
        SkinCompatBackgroundHelper(this)
    }

    val mRecyclerView: RecyclerView by lazy {
        // Resolves only after initView has inflated the layout.
        findViewById<RecyclerView>(R.id.rv)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        LayoutInflater.from(context).inflate(R.layout.common_recyclerview_layout, this)
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        this.setColorSchemeColors(UnionColorUtils.getColor(R.color.common_colorPrimary))
    }

    /**
     * @param reload 是否刷新列表
     */
    fun updateData(list: List<T>?, totalCount: Int, reload: Boolean = false) {
        (mRecyclerView.adapter as? BaseListAdapter<T>)?.setListPageData(
            list, totalCount,
            this.isRefreshing || reload || this.mReload
        )
        // Because the flag and spinner reset here, a refresh followed by a load-more call passes
        // true, then false.
        this.mReload = false
        if (this.isRefreshing) {
            this.isRefreshing = false
        }
    }

    fun startRefreshing() {
        this.isRefreshing = true
    }

    fun setPageIndex(pageIndex: Int) {
        (mRecyclerView.adapter as? BaseListAdapter<T>).run {
            // Leaves everything unchanged when the adapter is missing or not a BaseListAdapter.
            this?.page = pageIndex
        }
    }

    fun getAdapter(): BaseListAdapter<T> {
        // Throws when no adapter is set or it is another type, unlike the as? casts above.
        return mRecyclerView.adapter as BaseListAdapter<T>
    }

    fun setAdapter(adpter: BaseListAdapter<T>) {
        mRecyclerView.adapter = adpter
    }

    override fun setBackgroundResource(resId: Int) {
        super.setBackgroundResource(resId)
        mBackgroundTintHelper.onSetBackgroundResource(resId)
    }

    override fun applySkin() {
        mBackgroundTintHelper.applySkin()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        if (dispatch) {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    downX = ev.x.toInt()
                    downY = ev.y.toInt()
                    // Claims the gesture from the parent at first touch; the move branch may
                    // release it.
                    parent.requestDisallowInterceptTouchEvent(true)
                }
                MotionEvent.ACTION_MOVE -> {
                    val moveX = ev.x.toInt()
                    val moveY = ev.y.toInt()
                    // Horizontal drag: hand the gesture to the parent unless a child asked to keep
                    // it, or the list can still scroll that way. downX - moveX > 0 is a leftward
                    // finger drag, which checks scrolling right.
                    if (Math.abs(moveX - downX) > Math.abs(moveY - downY)) {
                        if (disallowIntercept) {
                            // A child's earlier request keeps the parent out regardless of scroll
                            // direction.
                            parent.requestDisallowInterceptTouchEvent(disallowIntercept)
                        } else {
                            // For example, down at x=300 and move to x=250 gives 50; if the list
                            // cannot scroll that way, the parent may intercept.
                            parent.requestDisallowInterceptTouchEvent(
                                mRecyclerView.canScrollHorizontally(
                                    downX - moveX
                                )
                            )
                        }
                    } else {
                        // Vertical or equal drags, such as dx=10 and dy=40, stay with this view
                        // for refresh and list scrolling.
                        parent.requestDisallowInterceptTouchEvent(true)
                    }
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    // Returns control to the parent and forgets the child's request before the
                    // next gesture.
                    parent.requestDisallowInterceptTouchEvent(false)
                    disallowIntercept = false
                }

            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {
        // Recorded so the move branch in dispatchTouchEvent can honour it.
        this.disallowIntercept = disallowIntercept
        super.requestDisallowInterceptTouchEvent(disallowIntercept)
    }
}
