/*
 * Shows one forum list page per tag loaded by ForumTagListModel, with a sort selector above the
 * pager. initEarly starts the load and rebuilds all tabs on each successful result, then opens the
 * tab whose id equals mCategoryId. Picking a title in the popup turns it into sortField and
 * re-sorts only the current page. Switching tabs reads that page's own sort key back into the
 * selector text, so each page keeps its own sort.
 */
package com.dalrevex.moduleforum.ui.activity

import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.lxj.xpopup.XPopup
import com.dalrevex.modulecommon.R as CommonR
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.setFragmentsActivity
import com.dalrevex.modulecommon.ui.widget.MagicIndexCommonNavigator
import com.dalrevex.moduleforum.databinding.ForumActivityForumTagIndexBinding
import com.dalrevex.moduleforum.logic.viewmodel.ForumTagListModel
import com.dalrevex.moduleforum.ui.dialog.ForumSelectPopup
import com.dalrevex.moduleforum.ui.fragment.ForumListFragment
import app.forum.TagItemBean

@Route(path = "/forum/activity/forum_tag_list")
class ForumTagListActivity :
    BaseBindingActivity<ForumActivityForumTagIndexBinding>() {
    @JvmField
    @Autowired(name = "categoryId")
    var mCategoryId: Int = 0

    /**
     * Sort key of the page last selected in the pager; set to "" when that page is not a
     * ForumListFragment.
     */
    var sortType = "created_at"

    private val viewModel: ForumTagListModel by viewModels()

    val fragments: MutableList<Fragment> = mutableListOf()

    /**
     * Server sort key last chosen in the popup; mapSortTitle sets it before it is passed to
     * sortBy.
     */
    private var sortField = "created_at"

    // Picking a different sort option re-sorts the list in the current tab.
    private val popup by lazy {
        // The callback does nothing when the chosen title equals the one already shown, so
        // re-picking the same option sends no new sort.
        ForumSelectPopup(this) { title ->
            if (binding.softTextView.text.toString() != title) {
                binding.softTextView.text = title
                mapSortTitle(title)
                // Guards the empty list before tags arrive or after a failed load, when
                // currentItem would have no fragment.
                if (binding.viewPager.currentItem < fragments.size) {
                    val fragment = fragments[binding.viewPager.currentItem] as? ForumListFragment
                    fragment?.sortBy(sortField)
                }
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        // The load starts before the observer is attached; observeKt then delivers each result,
        // and a failed one (getOrNull is null) leaves the tabs unchanged.
        viewModel.refresh()
        viewModel.tags.observeKt { result ->
            result.getOrNull()?.let { setupTabs(it.data.toMutableList()) }
        }
    }

    override fun initView() {
        binding.softTextView.setOnClickListener { view ->
            XPopup.Builder(this)
                .atView(view)
                .asCustom(popup)
                .show()
        }
    }

    private fun setupTabs(list: MutableList<TagItemBean>) {
        // Cleared first so a repeated emission replaces the pages instead of appending a second
        // set.
        fragments.clear()
        val titles = mutableListOf<String>()
        list.forEach {
            titles.add(it.name)
            val fragment =
                ARouter.getInstance().build("/forum/fragment/forum_list")
                    .withInt("categoryId", it.id)
                    .navigation() as Fragment
            fragments.add(fragment)
        }
        val magicIndicator = binding.magicIndicator
        val viewPager = binding.viewPager
        viewPager.setFragmentsActivity(this, fragments)
        // Keeps every tag page alive, so no page rebuilds and loses its sort key when the user
        // swipes away.
        viewPager.offscreenPageLimit = fragments.size
        val navigator =
            MagicIndexCommonNavigator(this).apply {
                mSelectColorRes = CommonR.color.common_title_color
                mNormalSize = 16f
                mSelectedSize = 18f
                mNormalColorRes = CommonR.color.common_title_color
                mSelectColorRes = CommonR.color.common_colorPrimary
            }

        // Runs with the selected position; for example, a page sorted by "updated_at" makes the
        // selector show the reply-time title, and any other key, including "", falls through to
        // the popularity title.
        magicIndicator.bindViewPager(viewPager, titles, navigator) {
            val fragment = fragments[it] as? ForumListFragment
            sortType = fragment?.sortField ?: ""
            binding.softTextView.text =
                if (sortType == "created_at") {
                    "发布时间"
                } else if (sortType == "updated_at") {
                    "回复时间"
                } else {
                    "热度指数"
                }
        }

        // indexOfFirst yields -1 when no tag has mCategoryId.
        val index = list.indexOfFirst { it.id == mCategoryId }
        binding.viewPager.setCurrentItem(
            index,
            false
        )
    }

    // Maps the shown sort title to the server's sort key.
    private fun mapSortTitle(title: String) {
        // Inverse of the tab callback's mapping, e.g. the popularity title becomes "post_count";
        // any title other than the first two becomes "updated_at".
        sortField =
            if (title == "热度指数") {
                "post_count"
            } else if (title == "发布时间") {
                "created_at"
            } else {
                "updated_at"
            }
    }
}
