/*
 * Shows the recommendation channel as pages in a ViewPager2 with a tab strip above them. Each
 * child page comes from an ARouter path, and a stored integer setting picks the page order. The
 * tab titles follow the same order, and the current site key removes one page and its matching
 * title from both lists. initData raises the pager's inner swipe threshold through reflection,
 * applies skin-dependent styling, attaches the pages, and binds the tabs. The tabs' page-change
 * callback toggles bgView.
 */
package com.dalrevex.modulehome.ui

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.util.DensityUtils
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.qmuiteam.qmui.util.QMUIStatusBarHelper
import com.dalrevex.exporthome.HomeUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.base.CommonBean
import com.dalrevex.modulecommon.ext.setFragments
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulehome.R
import com.dalrevex.modulehome.databinding.HomeFragmentRecommendIndexBinding
import com.dalrevex.union_basic.ext.setMargins
import com.dalrevex.union_basic.utils.StorageUtil

/**
 * 推荐频道
 */
@Route(path = "/home/fragment/recommend_index")

class RecommendIndexFragment : BaseBindingFragment<HomeFragmentRecommendIndexBinding>() {

    /**
     * Read once when the fragment is constructed. Values 1 to 3 choose another order, and any
     * other value falls to the default order. Both fragments and titles branch on it, so their
     * orders stay index-aligned.
     */
    private val savedSetting = StorageUtil.getInt("recommend_index_set", 0)

    /**
     * Both novel pages use the same route and differ only in mSex, 1 or 2. Because they are lazy,
     * each page is built at most once per instance and the same object appears in the list.
     */
    private val mManRecommendFragment by lazy {
        ARouter.getInstance()
            .build("/novel/fragment/recommend_novel")
            .withInt("mSex", 1)
            .navigation() as Fragment
    }
    private val mWomenRecommendFragment by lazy {
        ARouter.getInstance()
            .build("/novel/fragment/recommend_novel")
            .withInt("mSex", 2)
            .navigation() as Fragment
    }

    private val mColumnFragment by lazy {
        ARouter.getInstance()
            .build("/column/fragment/column_index")
            .navigation() as Fragment
    }

    private val mListenFragment by lazy {
        ARouter.getInstance()
            .build("/novel/fragment/recommend_listen")
            .navigation() as Fragment
    }

    /**
     * Example: setting 2 gives column, man, women, listen. On zs_app the man page is removed,
     * leaving column, women, listen, three pages. The titles list must drop the matching entry so
     * tab indices still map to pages.
     */
    private val fragments by lazy {
        val list = when (savedSetting) {
            1 -> listOf(
                mWomenRecommendFragment, mManRecommendFragment,
                mColumnFragment, mListenFragment
            )
            2 -> listOf(
                mColumnFragment, mManRecommendFragment,
                mWomenRecommendFragment, mListenFragment
            )
            3 -> listOf(
                mListenFragment, mManRecommendFragment,
                mWomenRecommendFragment, mColumnFragment
            )
            else -> listOf(
                mManRecommendFragment, mWomenRecommendFragment,
                mColumnFragment, mListenFragment
            )
        }.toMutableList()
        if (CommonBean.currentSiteKey == "zs_app") {
            list.remove(mManRecommendFragment)
        } else if (CommonBean.currentSiteKey == "yd_app") {
            list.remove(mColumnFragment)
        }
        return@lazy list
    }

    /**
     * Setting 0 on zs_app yields 女频, 专栏, 有声, which mirrors the pages above. This lazy block also
     * writes to binding, so the first access needs binding to exist. Here that access happens
     * inside initData.
     */
    private val titles by lazy {
        val list = when (savedSetting) {
            1 -> listOf("女频", "男频", "专栏", "有声")
            2 -> listOf("专栏", "男频", "女频", "有声")
            3 -> listOf("有声", "男频", "女频", "专栏")
            else -> listOf("男频", "女频", "专栏", "有声")
        }.toMutableList()
        when (CommonBean.currentSiteKey) {
            "zs_app" -> {
                list.remove("男频")
            }

            "yd_app" -> {
                list.remove("专栏")
                binding.bgView.visibility = View.GONE
            }

            else -> {
                binding.bgView.visibility = View.GONE
            }
        }
        return@lazy list
    }

    override fun initData() {
        with(binding) {
            // 加大 ViewPager2 内部 RecyclerView 的滑动阈值
            try {
                // If either private field cannot be found or read, the exception is caught below
                // and the pager keeps its default threshold.
                ViewPager2::class.java.getDeclaredField("mRecyclerView").run {
                    isAccessible = true
                    (get(shelfViewPager) as RecyclerView).run recyclerView@{
                        val touchSlop =
                            RecyclerView::class.java.getDeclaredField("mTouchSlop").run {
                                isAccessible = true
                                get(this@recyclerView) as Int  //原来的值
                            }
                        // For example, an original slop of 8 px becomes 40 px. A horizontal drag
                        // must then travel five times farther before the pager claims it as a page
                        // swipe.
                        val customTouchSlop = touchSlop * 5
                        RecyclerView::class.java.getDeclaredField("mTouchSlop").run {
                            isAccessible = true
                            set(this@recyclerView, customTouchSlop) //设置后的值
                        }
                    }
                }
            } catch (e: Exception) {
            }

            if (SkinUtils.getSkinName() == "lh") {
                root.background = UnionColorUtils.getDrawable(R.drawable.home_recommend_lh_bg)
            }
            // Moves the tab strip down by the status bar height so it sits below the status bar.
            recommendTab.setMargins(
                top = QMUIStatusBarHelper.getStatusbarHeight(activity)
            )
            shelfViewPager.setFragments(this@RecommendIndexFragment, fragments)
            // Setting the limit to the page count keeps every page alive after it has been
            // created, instead of recreating pages when the user swipes away.
            shelfViewPager.offscreenPageLimit = fragments.size
            // The titles passed here must be in the same order as fragments, because the tab at
            // index i selects page i.
            recommendTab.bindViewPager(
                viewpager2 = shelfViewPager, list = titles,
                navigator = context?.let {
                    MagicIndexCommonNavigator(it).apply {
                        padding = DensityUtils.dpToPx(8)
                        mSelectColorRes = com.dalrevex.modulecommon.R.color.common_title_color
                        mNormalColorRes = com.dalrevex.modulecommon.R.color.common_title_gray_color
                        mIsBold = true
                        mLineWidth = DensityUtils.dpToPxF(15f)
                        mSelectedSize = 22f
                        mNormalSize = 16f
                        mLineHight = DensityUtils.dpToPxF(3f)
                        if (SkinUtils.getSkinName() == "lh") {
                            mImageRes = com.dalrevex.modulecommon.R.mipmap.lh_indicator_img
                        }
                    }
                }, callBack = {
                    binding.bgView.visibility = if (SkinUtils.getSkinName() == "lh") {
                        View.GONE
                    } else {
                        // The callback argument is the selected page index. On zs_app, bgView
                        // shows on pages 0 and 1. On other sites it shows only on page 1, and the
                        // lh skin hides it on every page.
                        if (CommonBean.currentSiteKey == "zs_app") {
                            if (it != 0 && it != 1)
                                View.GONE
                            else
                                View.VISIBLE
                        } else {
                            if (it == 1)
                                View.VISIBLE
                            else
                                View.GONE
                        }
                    }
                }
            )

            shelfOptionButton.setOnClickListener {
                onLhSkinClick(it)
            }

        }
    }

    private fun onLhSkinClick(view: View) {
        // The search screen is told whether the lh skin is active.
        HomeUtils.openSearch(SkinUtils.getSkinName() == "lh")
    }

}
