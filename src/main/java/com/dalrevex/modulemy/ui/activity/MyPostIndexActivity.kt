/*
 * Lists the user's published posts, grouped by module, in a pull-to-refresh list, and tapping an
 * entry routes to that module's own post screen. Both the first load and each refresh call
 * setPostsTrigger on MyPostIndexModel. The activity observes postsResult and pushes each
 * successful result into the list, so a failed result leaves the list as it was.
 */
package com.dalrevex.modulemy.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.logic.viewmodel.MyPostIndexModel

@Route(path = "/my/activity/my_post_index")
class MyPostIndexActivity :
    BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    private val model by viewModels<MyPostIndexModel>()
    /**
     * Built lazily, so the click listener is attached once, when initView first sets the adapter.
     * A module value not matched below does nothing on tap. "novel" and "listen" open the same
     * route and differ only in the isListen flag.
     */
    private val mPostListAdapter: PostListAdapter by lazy {
        PostListAdapter(R.layout.my_item_post_list).apply {
            // Opens the post list that belongs to the clicked module
            this.setOnItemClickListener { _, _, position ->
                when (this.data[position].module) {
                    "novel" -> ARouter.getInstance().build("/novel/activity/my_novel_post_list")
                        .withBoolean("isListen", false).navigation()

                    "forum" -> ARouter.getInstance().build("/forum/activity/my_forum_post_index")
                        .navigation()

                    "special" -> ARouter.getInstance().build("/novel/activity/special_post_list")
                        .navigation()

                    "column" -> ARouter.getInstance().build("/column/activity/my_column_post_list")
                        .navigation()

                    "booklist" -> ARouter.getInstance().build("/novel/activity/my_post_booklist_index")
                        .navigation()

                    "information" -> ARouter.getInstance().build("/novel/activity/my_post_infomation_index")
                        .navigation()

                    "listen" -> ARouter.getInstance().build("/novel/activity/my_novel_post_list")
                        .withBoolean("isListen", true).navigation()
                }
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        // The loading state is shown before the first request is triggered.
        showLoading()
        refreshPosts()
        // Results from the first load and from every refresh arrive through this one observer.
        model.postsResult.observeKt {
            // getOrNull is null for a failed result, so failures are skipped silently.
            it.getOrNull()?.let {
                binding.srv.updateData(it.data, it.data.size)
            }
        }
    }

    override fun initView() {
        binding.titleBar.setTitle("我发布的")
        binding.srv.setAdapter(mPostListAdapter)
        // Pull-to-refresh reuses the same trigger, so refreshed data also comes back through the
        // observer in initEarly.
        binding.srv.setOnRefreshListener {
            refreshPosts()
        }
    }

    private fun refreshPosts() {
        model.setPostsTrigger()
    }

}
