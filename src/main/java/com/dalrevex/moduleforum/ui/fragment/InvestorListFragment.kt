/*
 * Shows an investor ranking for one period type. afterInitData requests page 1 from
 * InvestorViewModel and observes its result. When the result is page 1, the observer fills the
 * three podium cards, and every page's rows and total go to the recycler view. Refresh asks for
 * page 1 again and load-more asks for the page the adapter supplies, both using mType, which
 * defaults to "day". Tapping a podium card or a list row passes that user's id to
 * MyUtils.deleteItem.
 */
package com.dalrevex.moduleforum.ui.fragment

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.moduleforum.databinding.ForumFragmentInvestorListBinding
import com.dalrevex.moduleforum.logic.viewmodel.InvestorViewModel
import com.dalrevex.moduleforum.ui.adapter.InvestorListAdapter
import app.model2.UserInfo

/**
 * 投资榜排行
 */
@Route(path = "/forum/fragment/investor_list")
class InvestorListFragment :
    BaseBindingFragment<ForumFragmentInvestorListBinding>() {

    /**
     * Created lazily and scoped to this fragment, so later searches and the observer share one
     * result stream.
     */
    private val viewModel by viewModels<InvestorViewModel>()

    /**
     * Filled by the injector from the route argument "type" and kept at "day" when that argument
     * is absent.
     */
    @Autowired(name = "type")
    @JvmField
    var mType = "day"

    // Fills the three podium cards from the first entries of the first page
    private fun bindTopThree(
        binding: ForumFragmentInvestorListBinding,
        list: List<UserInfo>
    ) {
        // take(3) binds only as many cards as there are entries. For example, a page with two
        // users sets cards one and two and leaves card three as it was.
        for ((idx, topUserInfo) in list.take(3).withIndex()) {
            when (idx) {
                0 -> bindTopCard(
                    binding.oneCard,
                    binding.oneAvatar,
                    binding.oneName,
                    binding.oneLevel,
                    topUserInfo.userHead,
                    topUserInfo.userNickname,
                    topUserInfo.userFinanceLevelName,
                    topUserInfo.userId
                )

                1 -> bindTopCard(
                    binding.twoCard,
                    binding.twoAvatar,
                    binding.twoName,
                    binding.twoLevel,
                    topUserInfo.userHead,
                    topUserInfo.userNickname,
                    topUserInfo.userFinanceLevelName,
                    topUserInfo.userId
                )

                else -> bindTopCard(
                    binding.threeCard,
                    binding.threeAvatar,
                    binding.threeName,
                    binding.threeLevel,
                    topUserInfo.userHead,
                    topUserInfo.userNickname,
                    topUserInfo.userFinanceLevelName,
                    topUserInfo.userId
                )
            }
        }
    }

    private fun bindTopCard(
        card: View,
        avatar: ImageView,
        name: TextView,
        level: TextView,
        avatarUrl: String,
        nameText: String,
        levelText: String,
        userId: Int
    ) {
        // The avatar loads only while the fragment has an activity, but the name, level and click
        // handler are set either way.
        activity?.let {
            avatar.loadImage(
                it,
                avatarUrl,
            )
        }
        name.text = nameText
        level.text = levelText
        card.setOnClickListener {
            MyUtils.deleteItem(userId)
        }
    }

    override fun afterInitData() {
        super.afterInitData()

        showLoading()
        // Page 1 is requested before the observer is attached, so the first response reaches it
        // through the LiveData-style result.
        viewModel.search(mType, 1)

        // The first callback stops the refresh indicator. The second unwraps the result, and a
        // failed result yields null from getOrNull, so nothing is bound.
        viewModel.result.observeResult(false, {
            binding.recyclerView.setRefreshing(false)
        }, {
            it.getOrNull()?.let { response ->
                val data = response.data
                // Only page 1 rebinds the podium, so loading page 2 or later leaves the top three
                // unchanged.
                if (data.current_page == 1) {
                    bindTopThree(binding, data.data)
                }
                // The server's total goes with each page's rows.
                binding.recyclerView.updateData(
                    data.data,
                    data.total,
                )
            }
        })
    }

    override fun initData() {
        with(binding.recyclerView) {
            setAdapter(InvestorListAdapter().apply {
                setLoadMoreListener {
                    // it is the page number given by the adapter's load-more callback.
                    viewModel.search(mType, it)
                }
                setOnItemClickListener { _, _, position ->
                    MyUtils.deleteItem(
                        data[position].userId
                    )
                }
            })
            setOnRefreshListener {
                // Refresh restarts at page 1, which also rebinds the podium through the observer.
                viewModel.search(mType, 1)
            }
        }
    }
}
