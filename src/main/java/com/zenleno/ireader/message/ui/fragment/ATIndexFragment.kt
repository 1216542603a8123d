package com.zenleno.ireader.message.ui.fragment

import android.content.Context
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.orhanobut.hawk.Hawk
import com.zenleno.ireader.R
import com.zenleno.ireader.message.server.entity.ATMessageCountBean
import com.zenleno.ireader.user.ui.fragment.MsgATFragment
import com.zenleno.libbase.base.fragment.BaseFragment
import com.zenleno.libbase.base.fragment.BaseRxFragment
import com.zenleno.libbase.utils.ScreenUtils
import com.zenleno.libservice.component.tab.FragmentPagerTabAdapter
import kotlinx.android.synthetic.main.activity_my_posted.*
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeAnchor
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgePagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.badge.BadgeRule

/**
 * @Description : @列表
 */
@Route(path = "/main/fragment_at_list")
class ATIndexFragment:BaseRxFragment(){

    @Autowired
    @JvmField
    var atMessageCountBean : ATMessageCountBean? =null

    private val mAdapter: FragmentPagerTabAdapter<Fragment> by lazy {
        FragmentPagerTabAdapter<Fragment>(
            childFragmentManager
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_posted
    }

    private fun createMessageFragment(count: Int, type: String): BaseFragment {
        return ARouter.getInstance()
            .build("/main/message_fragment_at")
            .withInt("msgCount", count)
            .withString("type", type)
            .navigation() as BaseFragment
    }

    private fun setupTabs(){

        mAdapter.addTitledFragment(
            createMessageFragment(
                atMessageCountBean?.new_novel_at_message_num?:0, MsgATFragment.novelType()
            ), "小说"
        )
        mAdapter.addTitledFragment(
            createMessageFragment(
                atMessageCountBean?.new_listen_at_message_num?:0, MsgATFragment.listenType()
            ), "有声"
        )
        mAdapter.addTitledFragment(
            createMessageFragment(
                atMessageCountBean?.new_column_at_message_num?:0, MsgATFragment.columnType()
            ), "专栏"
        )
        mAdapter.addTitledFragment(
            createMessageFragment(
                atMessageCountBean?.new_forum_at_message_num?:0, MsgATFragment.forumType()
            ), "论坛"
        )
    }

    private fun setupBadge(badge: BadgePagerTitleView) {
        // 实例化角标并通过BadgeRule将它关联到标题
        val badgeView = LayoutInflater.from(context).inflate(R.layout.simple_red_dot_badge_layout, null)
        badge.setBadgeView(badgeView as ImageView)

        // 角标的位置规则
        badge.setXBadgeRule(BadgeRule(BadgeAnchor.CONTENT_RIGHT, 0))
        badge.setYBadgeRule(BadgeRule(BadgeAnchor.CONTENT_TOP, 0))
    }

    private fun setupIndicator(){

        viewpager.setOffscreenPageLimit(mAdapter.count)
        viewpager.setAdapter(mAdapter)
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.scrollPivotX = 0.9f
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return mAdapter.titles?.size?:0
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.lineWidth = ScreenUtils.dpToPx(25).toFloat()
                indicator.mode = LinePagerIndicator.MODE_EXACTLY
                indicator.roundRadius = ScreenUtils.dpToPx(2).toFloat()
                indicator.setColors(
                    resources.getColor(
                        R.color.colorAccent_day
                    )
                )
                return indicator
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val badgePagerTitleView = BadgePagerTitleView(context)
                val simplePagerTitleView = SimplePagerTitleView(context)
                simplePagerTitleView.text = mAdapter.titles!![index].title
                simplePagerTitleView.textSize = 15f
                val horizontalPadding = ScreenUtils.dpToPx(13)
                simplePagerTitleView.setPadding(
                    horizontalPadding,
                    0, horizontalPadding, 0
                )
                val modeNight = Hawk.get("modeNight", false)
                simplePagerTitleView.normalColor = resources.getColor(if (modeNight) R.color.gray_666_night else R.color.color_title)
                simplePagerTitleView.selectedColor = resources.getColor(
                    R.color.colorAccent_day)
                simplePagerTitleView.setOnClickListener { viewpager.setCurrentItem(index) }
                badgePagerTitleView.innerPagerTitleView = simplePagerTitleView
                atMessageCountBean?.let {
                    when (index) {
                        0 -> if (it.new_novel_at_message_num>0) setupBadge(badgePagerTitleView)
                        1 -> if (it.new_listen_at_message_num>0) setupBadge(badgePagerTitleView)
                        2 -> if (it.new_column_at_message_num>0) setupBadge(badgePagerTitleView)
                        3 -> if (it.new_forum_at_message_num>0) setupBadge(badgePagerTitleView)
                        else -> {
                        }
                    }
                }

                badgePagerTitleView.isAutoCancelBadge = true
                return badgePagerTitleView
            }
        }
        posted_tab.navigator = commonNavigator
        viewpager.setSlidingEnable(false)
        ViewPagerHelper.bind(posted_tab,viewpager)
    }

    override fun initView() {
        return_ibtn.setOnClickListener { activity?.finish() }
        setupTabs()
        setupIndicator()
    }
}
