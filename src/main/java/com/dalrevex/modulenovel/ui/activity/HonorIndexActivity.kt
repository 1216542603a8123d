/*
 * Shows a novel's honor screen: a titled page with a view pager of two ARouter-built fragments,
 * both given the same novel id, and a tab strip bound to that pager. initView sets the title and
 * then builds the pager, which reads the lazy fragment list.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/honor_index")
class HonorIndexActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

	/**
	 * Marked for ARouter injection under the name mNovelId; it stays 0 if nothing sets it.
	 */
	@Autowired
	@JvmField
	var mNovelId = 0

	override fun initView() {
		binding.barView.setTitle("作品荣誉")
		initFragment()
	}

	/**
	 * 初始化fragment
	 * */
	private val fragments by lazy {
		// Built once on first access, so each fragment gets whatever mNovelId held at that moment.
		listOf(
			ARouter.getInstance().build("/novel/fragment/honor")
				.withInt("mNovelId", mNovelId)
				.navigation() as Fragment,
			ARouter.getInstance().build("/novel/fragment/grow_list")
				.withInt("mNovelId", mNovelId)
				.navigation() as Fragment
		)
	}

	/**
	 * 初始化fragment
	 * */
	private fun initFragment() {
		binding.run {
			val viewPager = viewpager2
			viewPager.setFragmentsActivity(this@HonorIndexActivity, fragments)
			// Equal to the page count (2), so neither page is dropped while the other is shown.
			viewPager.offscreenPageLimit = fragments.size
			// Titles match the fragments by position, so both lists must keep the same order and
			// length.
			val titles = listOf("荣耀勋章", "成长之路")
			val cn = MagicIndexCommonNavigator(this@HonorIndexActivity).apply {
				mSelectColorRes = R.color.common_title_color
				mIsAdjustMode = true
			}
			tabCmi.bindViewPager(viewPager, titles, cn)
		}
	}
}
