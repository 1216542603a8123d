/*
 * Shows a paged hot list of novels filtered by mNovelSex. Page 1 loads at start and on
 * pull-to-refresh, and later pages load through the adapter's load-more listener. Each result from
 * ShelfGuideModel replaces the list data and refreshes a "position/total" counter. Under the "lh"
 * skin the list becomes a scaled carousel with its own background, and the counter text view is
 * added to the root. Tapping a row marks that novel as a favorite.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.leochuan.ScaleLayoutManager
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.bean.PageListBean
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.logic.viewmodel.ShelfGuideModel
import com.dalrevex.union_basic.ext.setMargins
import util.dpToPx
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/activity_hot_list")
class HotListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
	private val viewModel: ShelfGuideModel by viewModels()

	@Autowired
	@JvmField
	var mNovelSex = 1

	/**
	 * Holds the last totalCount received, which is the denominator of the counter text.
	 */
	private var totalPages = 0

	override fun initEarly() {
		super.initEarly()
		showLoading()
		viewModel.requestPage(novelSex = mNovelSex, page = 1)
		viewModel.getPagedResult().observeKt {
			it.getOrNull()?.run {
				val pageListBean = data as PageListBean<ShelfItemBean>
				totalPages = pageListBean.totalCount
				// The position is zero-based, so the first card with a totalCount of 20 reads
				// "1/20".
				pageCountView.text = "${layoutManager.currentPosition + 1}/$totalPages"
				binding.srv.updateData(
					pageListBean.dataList, pageListBean.totalCount
				)
			}
		}
	}

	private fun refreshList() {
		viewModel.requestPage(novelSex = mNovelSex, page = 1)
	}

	private fun openNovelFromList(
		listAdapter: BaseListAdapter<ShelfItemBean>,
		adapter: BaseQuickAdapter<*, *>,
		view: View,
		i: Int
	){
		val itemBean=listAdapter.data[i]
		// Only the novel id is used; the adapter and view arguments of the click are ignored.
		NovelUtils.markFavorite(itemBean.novel_id)
	}

	/**
	 * 当前位置/总页数
	 * */
	private val pageCountView by lazy {
		TextView(this).apply {
			gravity = Gravity.CENTER_HORIZONTAL
			textSize = 16f
			setTextColor(UnionColorUtils.getColor(com.dalrevex.modulecommon.R.color.common_white))
		}
	}
	/**
	 * The provider object is itself the lazy initializer, so the skin check runs once, on first
	 * use.
	 */
	private val mHotAdatper by lazy(HotAdapterProvider.instance)
	private val layoutManager by lazy {
		// Cards are spaced 5 dp apart with at most three visible, and a minimum scale of 1f keeps
		// side cards from shrinking.
		ScaleLayoutManager.Builder(this, dpToPx(5))
			.setMaxVisibleItemCount(3).setMinScale(1f).build()
	}

	override fun initView() {
		binding.run {
			if(SkinUtils.getSkinName()=="lh"){
				applyTopMarginsToViews(this.titleBar)
				this.titleBar.background=null
				this.titleBar.setLineVisible(false)
				this.root.setBackgroundResource(R.mipmap.lh_hot_bg)
				srv.mRecyclerView.setLayoutManager(layoutManager)

				// Existing scroll listeners are removed first, so the counter listener added next
				// is the only one attached at that point.
				srv.mRecyclerView.clearOnScrollListeners()

				srv.mRecyclerView.addOnScrollListener(object:RecyclerView.OnScrollListener(){
					override fun onScrolled(
						recyclerView: RecyclerView,
						dx: Int,
						dy: Int
					) {
						super.onScrolled(recyclerView, dx, dy)
						pageCountView.text="${layoutManager.currentPosition+1}/$totalPages"
					}
				})
				root.addView(pageCountView)
				pageCountView.setMargins(top = dpToPx(25), bottom = dpToPx(90))
			}
			titleBar.setTitle("热门")
			srv.run {
				mHotAdatper.setOnItemClickListener { adapter, view, i ->
					openNovelFromList(mHotAdatper, adapter, view, i)
				}
				setOnRefreshListener {
					refreshList()
				}
				mHotAdatper.setLoadMoreListener {
					// The adapter supplies the page number to load, and the result arrives through
					// the observer registered in initEarly.
					viewModel.requestPage(novelSex = mNovelSex, page = it)
				}
				setAdapter(mHotAdatper)
			}

		}
	}
}
