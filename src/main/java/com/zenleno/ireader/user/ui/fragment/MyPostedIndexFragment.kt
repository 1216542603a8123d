/*
 * Requests the post directory for type from UserServer and lists one row per module in
 * ModuleAdapter, switching the StateView between content, empty and retry. Tapping the state view
 * runs loadData again. Tapping a row opens a screen chosen by that row's module.
 */
package com.zenleno.ireader.user.ui.fragment

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.bean.PostItemBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.zenleno.ireader.R
import com.zenleno.ireader.user.server.UserServer
import com.zenleno.ireader.user.server.entity.MyPostConstant
import com.zenleno.libbase.base.fragment.BaseRxFragment
import com.zenleno.libbase.utils.image.MyGlideApp
import com.zenleno.libbase.widget.StateView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView

/**
 * A tab of my posts (type 0 posted, 1 replied): the modules the user has posts in, with how many
 * and when the newest was. A book's or an audiobook's module opens the list of those works, any
 * other module the list of its posts.
 */
@Route(path = "/main/fragment_my_posted_index")
class MyPostedIndexFragment : BaseRxFragment() {
    /**
     * JvmField exposes type as a plain Java field, which the Autowired injector assigns directly.
     * It stays 0 when no argument is given.
     */
    @JvmField
    @Autowired
    var type = 0

    private val server = UserServer()

    /**
     * lazy creates the adapter once, on its first use in initView, and loadData's callback fills
     * that same instance.
     */
    private val mAdapter by lazy { ModuleAdapter() }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_posted_index
    }

    override fun initView() {
        requireView().findViewById<MyRecyclerView>(R.id.rvList).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = mAdapter
        }
        requireView().findViewById<StateView>(R.id.stateView).setOnStateClickListener { loadData() }
        mAdapter.setOnItemClickListener { _, _, position -> open(mAdapter.data[position]) }
    }

    private fun open(row: PostItemBean) {
        when (row.module) {
            // Novel and listen modules share one screen, and mIsListen tells it which of the two
            // it shows. Every other module goes to the release list, with type built as the module
            // plus "_post", so "m" gives "m_post".
            MyPostConstant.PostModule.MODULE_NOVEL, MyPostConstant.PostModule.MODULE_LISTEN ->
                ARouter.getInstance().build("/activity/my_post_novel_list")
                    .withBoolean("mIsListen", row.module == MyPostConstant.PostModule.MODULE_LISTEN)
                    .withString("module", row.module)
                    .navigation()
            else -> ARouter.getInstance().build("/main/my_release_list")
                .withString("module", row.module)
                .withString("title", row.title)
                .withString("type", row.module + "_post")
                .navigation()
        }
    }

    @SuppressLint("CheckResult")
    override fun loadData() {
        // Looked up on each call rather than kept in a field.
        val stateView = requireView().findViewById<StateView>(R.id.stateView)
        server.api().releaseDirectory(type)
            .compose(server.applyScheduler<List<PostItemBean>>())
            .compose(bindToLifecycle())
            .subscribe({
                // setList runs even for an empty list, so rows from an earlier load are cleared.
                if (it.isEmpty()) stateView.showEmpty() else stateView.showContent()
                mAdapter.setList(it)
            }, { stateView.showRetry() })
    }
}

/** A module's row: its cover, name, when the newest post was and how many there are. */
private class ModuleAdapter : BaseQuickAdapter<PostItemBean, BaseViewHolder>(R.layout.my_item_post_list) {
    override fun convert(holder: BaseViewHolder, item: PostItemBean) {
        MyGlideApp.with(context).load(item.cover).into(holder.getView(R.id.cover_iv))
        holder.setText(R.id.title_tv, item.title)
        // lastTime is in seconds, and the 1000L makes the product a Long. For example, 3,000,000 s
        // gives 3,000,000,000 ms, which is past Int.MAX_VALUE of 2,147,483,647.
        holder.setText(R.id.time_tv, TimeUtils.millis2String(item.lastTime * 1000L, "yyyy-MM-dd HH:mm:ss"))
        // number is shown with the 条 suffix, so 12 gives "12条".
        holder.setText(R.id.count_tv, "${item.number}条")
    }
}
