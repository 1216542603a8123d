/*
 * Builds one tab per kind of post for a single book or audiobook. module selects two listen tabs
 * or three novel tabs, each pairing a title with a post type. Every tab is a fragment routed to
 * /main/my_post_novel_list with that type and mId, then added to a pager adapter. A
 * CommonNavigator draws its titles from the same tabs list, so the tab count and titles match the
 * pages.
 */
package com.zenleno.ireader.user.ui.activity

import android.content.Context
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.zenleno.ireader.R
import com.zenleno.ireader.user.server.entity.MyPostConstant.PostModule
import com.zenleno.ireader.user.server.entity.MyPostConstant.PostType
import com.zenleno.libbase.base.activity.BaseRxActivity
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter
import com.zenleno.libservice.component.tab.PagerTitleView
import kotlinx.android.synthetic.main.activity_my_posted.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * My posts under one book or audiobook (mId; module novel or listen), opened from a row of
 * MyPostNovelListActivity (no file held this page): a tab a kind of post, each the list
 * /main/my_post_novel_list (PostNovelListFragment) of that type.
 */
@Route(path = "/main/my_release_directory")
class MyReleaseDirectoryActivity : BaseRxActivity() {
    /**
     * Given to every tab page as "mId".
     */
    @JvmField
    @Autowired
    var mId: Int = 0

    /**
     * Any value other than the listen module gets the three novel tabs.
     */
    @JvmField
    @Autowired
    var module: String = PostModule.MODULE_NOVEL

    /**
     * Created on first use in initView, with the activity's fragment manager.
     */
    private val pagerAdapter by lazy { FragmentPagerTabAdapter<Fragment>(supportFragmentManager) }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_posted
    }

    override fun initView() {
        return_ibtn.setOnClickListener { finish() }
        // Example: the listen module gives two pairs, so the pager and the indicator each get two
        // entries.
        val tabs = if (module == PostModule.MODULE_LISTEN) {
            listOf("书评" to PostType.LISTEN_POST, "集评" to PostType.EPISODE_POST)
        } else {
            listOf("书评" to PostType.NOVEL_POST, "章评" to PostType.CHAPTER_POST, "段评" to PostType.SEGMENT_POST)
        }
        for ((title, type) in tabs) {
            // Each page is built by route with its own type and the shared mId, and the cast
            // assumes the route yields a Fragment.
            val page = ARouter.getInstance().build("/main/my_post_novel_list")
                .withString("type", type)
                .withInt("mId", mId)
                .navigation() as Fragment
            pagerAdapter.addTitledFragment(page, title)
        }
        // The limit equals the tab count, so with three tabs every page stays alive and switching
        // tabs does not rebuild one.
        viewpager.offscreenPageLimit = tabs.size
        viewpager.adapter = pagerAdapter
        posted_tab.navigator = CommonNavigator(this).apply {
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = tabs.size

                override fun getIndicator(context: Context): IPagerIndicator = LinePagerIndicator(context)

                // Each title takes its text from tabs, normal and selected colours from resources,
                // and a click that moves the pager to its index.
                override fun getTitleView(context: Context, index: Int): IPagerTitleView =
                    PagerTitleView(context, index).apply {
                        text = tabs[index].first
                        setNormalColor(resources.getColor(R.color.color_title))
                        setSelectedColor(resources.getColor(R.color.xr_color_primary))
                        setOnClickListener { viewpager.currentItem = index }
                    }
            }
        }
        // Binding lets pager swipes move the indicator.
        ViewPagerHelper.bind(posted_tab, viewpager)
    }
}
