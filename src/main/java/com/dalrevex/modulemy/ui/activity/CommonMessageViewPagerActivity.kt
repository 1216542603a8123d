/*
 * Shows one category of messages as a tabbed pager. The routed type string picks a page title and
 * a fixed list of tabs, and each tab is a list fragment built by route with an int kind. initView
 * reads that table once, sets the bar title, builds every fragment up front, and binds the pager
 * and the tab strip in the same order.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTabViewpagerLayoutBinding
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator

/**
 * The message list of one type from the message index ("mType": comment, column, at, ...): its
 * tabs are the list fragments of that type, each told its kind by "mType".
 */
@Route(path = "/my/activity/common_message_viewpager")
class CommonMessageViewPagerActivity : BaseBindingActivity<CommonTabViewpagerLayoutBinding>() {

    /**
     * Set from the "mType" extra before initView reads pages. The empty default and any unknown
     * string fall to the else branch, which gives a single system-notice tab with kind 1.
     */
    @JvmField
    @Autowired
    var mType = ""

    // type -> (title, tabs of (tab title, fragment route, kind))
    private val pages: Pair<String, List<Triple<String, String, Int>>>
        get() = when (mType) {
            "comment" -> "评论" to listOf(
                Triple("书评", "/novel/fragment/novel_message_list", 0),
                Triple("章评", "/novel/fragment/novel_message_list", 1),
                Triple("段评", "/novel/fragment/novel_message_list", 2),
                Triple("专题", "/novel/fragment/novel_message_list", 5),
                Triple("书单", "/novel/fragment/novel_message_list", 6)
            )
            "listen" -> "听书" to listOf(
                Triple("书评", "/novel/fragment/novel_message_list", 3),
                Triple("集评", "/novel/fragment/novel_message_list", 4)
            )
            "column" -> "专栏" to listOf(
                Triple("评论", "/column/fragment/column_message_list", 0),
                Triple("点赞", "/column/fragment/column_message_list", 1),
                Triple("提到我", "/column/fragment/column_message_list", 2)
            )
            "community" -> "社区" to listOf(
                Triple("评论", "/forum/fragment/forum_message_list", 0),
                Triple("点赞", "/forum/fragment/forum_message_list", 1),
                Triple("提到我", "/forum/fragment/forum_message_list", 2)
            )
            "at" -> "@我的" to listOf(
                Triple("公告", "/my/fragment/notice_message_list", 0),
                Triple("书籍", "/novel/fragment/novel_message_list", 14),
                Triple("听书", "/novel/fragment/novel_message_list", 15)
            )
            "like" -> "点赞" to listOf(
                Triple("公告", "/my/fragment/notice_message_list", 1),
                Triple("书评", "/novel/fragment/novel_message_list", 7),
                Triple("章评", "/novel/fragment/novel_message_list", 8),
                Triple("段评", "/novel/fragment/novel_message_list", 9),
                Triple("有声书评", "/novel/fragment/novel_message_list", 10),
                Triple("有声集评", "/novel/fragment/novel_message_list", 11),
                Triple("书单", "/novel/fragment/novel_message_list", 12),
                Triple("专题", "/novel/fragment/novel_message_list", 13),
                Triple("角色", "/novel/fragment/novel_message_list", 16)
            )
            "notice" -> "公告" to listOf(Triple("公告", "/my/fragment/infomation_list", 1))
            "feedback" -> "反馈" to listOf(Triple("反馈", "/my/fragment/feedback_list", 0))
            "shop" -> "商城" to listOf(Triple("商城", "/my/fragment/system_message", 2))
            else -> "系统通知" to listOf(Triple("系统通知", "/my/fragment/system_message", 1))
        }

    override fun initView() {
        // pages is a getter, so the table is rebuilt on each read. Reading it once here keeps the
        // title and the tabs from the same mType.
        val (title, tabs) = pages
        binding.barView.setTitle(title)
        // Each tab becomes its route's fragment, with its kind passed as the int argument mType.
        // For "column", that is column_message_list three times with kinds 0, 1 and 2. The cast
        // fails if a route yields no Fragment.
        val fragments = tabs.map { (_, path, kind) ->
            ARouter.getInstance().build(path).withInt("mType", kind).navigation() as Fragment
        }
        binding.viewpager2.setFragmentsActivity(this, fragments)
        // Keeps every page alive once it is created. Each branch has at least one tab, so the
        // limit is never below 1; "like" gives 9.
        binding.viewpager2.offscreenPageLimit = fragments.size
        // The titles come from the same list in the same order, so tab i shows page i.
        binding.tabCmi.bindViewPager(binding.viewpager2, tabs.map { it.first }, MagicIndexCommonNavigator(this))
    }
}
