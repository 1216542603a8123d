/*
 * Hosts two tabbed pages, the user's posts and the user's replies, each a fragment fetched through
 * ARouter with a type argument of 0 or 1. initView must call addFragments before initTabs, because
 * the tab bar takes its count and titles from the pager adapter and the offscreen limit is sized
 * from it. Results delivered to the activity are passed on to the fragment on the current page.
 */
package com.zenleno.ireader.user.ui.activity

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.hawk.Hawk
import com.zenleno.ireader.R
import com.zenleno.libbase.base.activity.BaseRxActivity
import com.zenleno.libbase.base.fragment.BaseFragment
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter
import com.zenleno.libservice.component.tab.PagerTitleView
import kotlinx.android.synthetic.main.activity_my_posted.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

@Route(path = "/main/activity_my_posted")
class MyPostedActivity : BaseRxActivity() {
    /**
     * 分页适配器
     */
    private val pagerAdapter by lazy { FragmentPagerTabAdapter<Fragment>(supportFragmentManager) }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_posted
    }

    /**
     * The cast throws if the route yields anything other than a BaseFragment, null included.
     */
    private fun createFragment(type: Int): BaseFragment {
        return ARouter.getInstance().build("/main/fragment_my_posted_index")
            .withInt("type", type)
            .navigation() as BaseFragment
    }

    /**
     * 添加Fragments
     */

    private fun addFragments(){
        val postedFragment = createFragment(0)
        val repliedFragment = createFragment(1)
        pagerAdapter.addTitledFragment(postedFragment, "我发布的")
        pagerAdapter.addTitledFragment(repliedFragment, "我回复的")
    }
    private fun initTabs() {
        // A limit equal to the page count (here 2) keeps both fragments alive instead of letting
        // the pager destroy the unselected one.
        viewpager.offscreenPageLimit = pagerAdapter.count
        viewpager.adapter = pagerAdapter

        val commonNavigator = CommonNavigator(this)
        // Sets where, as a fraction of the width, the navigator scrolls a selected tab to.
        commonNavigator.scrollPivotX = 0.9f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return pagerAdapter.titles?.size ?: 0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = 0F
                indicator.mode = 2

                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val titleView = PagerTitleView(context, index)
                // index ranges over getCount, which is the size of titles, so it stays in bounds.
                titleView.text = pagerAdapter.titles[index].title
                titleView.textSize = 17f
                titleView.setSelectedSize(17f)
                titleView.setNormalSize(16f)

                titleView.setPadding(ScreenUtils.dpToPx(20), 0, ScreenUtils.dpToPx(20), 0)
                // The unselected color follows the night-mode flag stored in Hawk and falls back
                // to the day color when no flag was ever stored.
                titleView.normalColor = resources.getColor(
                    if (Hawk.get("modeNight", false)
                    )
                        R.color.gray_666_night else
                        R.color.color_title
                )
                titleView.selectedColor = resources.getColor(R.color.xr_color_primary)
                // Tapping a title selects its page, and ViewPagerHelper.bind below keeps the
                // indicator in step with the pager.
                titleView.setOnClickListener {
                    viewpager.currentItem = index
                }

                return titleView
            }

        }
        posted_tab.navigator = commonNavigator
        viewpager.setSlidingEnable(false)

        ViewPagerHelper.bind(posted_tab, viewpager)
    }
    override fun initView() {
        return_ibtn.setOnClickListener {
            finish()
        }
        addFragments()
        initTabs()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result goes to the fragment on the page now showing, whichever page started the
        // request.
        var fragment = pagerAdapter.getItem(viewpager.currentItem)
        fragment.onActivityResult(requestCode, resultCode, data)
    }
}
