/*
 * Shows a paged list of urge votes for one novel, under a header line with this month's urge-vote
 * count and VIP progress. The four @Autowired fields come from the launching intent through the
 * companion injector class. initEarly requests page 1 and registers an observer that feeds every
 * later result into urgeSrv. initView wires refresh and load-more to the same loadUrgeList call,
 * and writes the header from mUrgenum and mVipWordNumber. In listen mode the observer may
 * overwrite those two fields.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.R
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.databinding.NovelActivityUrgeListLhBinding
import com.dalrevex.modulenovel.logic.viewmodel.UrgeModel
import com.dalrevex.modulenovel.ui.adapter.FansListAdapter
import kotlin.jvm.JvmField

@Route(path = "/novel/activity/urge_list_lh")
class LHUrgeListActivity : BaseBindingActivity<NovelActivityUrgeListLhBinding>() {

    /**
     * Novel id sent with every loadUrgeList call; it stays 0 when the intent carries no "mNovelId"
     * extra.
     */
    @JvmField
    @Autowired
    var mNovelId: Int = 0

    /**
     * Listen mode shows this value as is, and the observer fills it in when it is empty. Otherwise
     * it is read with toInt and formatted.
     */
    @JvmField
    @Autowired
    var mVipWordNumber: String = ""
    @JvmField
    @Autowired
    var mUrgenum: String = ""

    /**
     * Chooses the header wording and is passed to the view model through setIsListen.
     */
    @JvmField
    @Autowired
    var mIsListen: Boolean = false

    private val viewModel by viewModels<UrgeModel>()

    override fun initEarly() {
        super.initEarly()
        // Page 1 is requested before the observer is registered. The observer then receives
        // results from the first load, from refreshes and from load-more pages.
        viewModel.loadUrgeList(mNovelId, 1)
        viewModel.urgeListData().observeKt { result ->
            result.getOrNull()?.let {
                if (mIsListen) {
                    // In listen mode, counts that were not passed in are taken from the loaded data
                    if (mVipWordNumber.isEmpty()){
                        // This runs only while mVipWordNumber is empty, so only the first
                        // successful result fills both fields. For example, a listen-mode launch
                        // without counts takes them from page 1, and page 2 leaves them alone.
                        mUrgenum = it.data.total_month_urge_num
                        mVipWordNumber = it.data.month_vip_episode_num.toString()
                        binding.urgeCountTv.text = "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP集数：${mVipWordNumber}"
                    }
                }
                // Runs for every successful result in both modes. A failed result gives null from
                // getOrNull and changes nothing.
                binding.urgeSrv.updateData(it.data.data, it.data.total)
            }
        }
    }

    override fun initView() {
        viewModel.setIsListen(mIsListen)
        binding.apply {
            applyTopMarginsToViews(this.titleBarView)
            // mutate gives this view its own drawable state, so the white tint does not spread to
            // other users of the same drawable.
            this.titleBarView.mBackIbtn.drawable.mutate().setTint(UnionColorUtils.getColor(R.color.common_white))
            titleBarView.mTitleTv.setTextColor(UnionColorUtils.getColor(R.color.common_white))
            titleBarView.mRightTextView.setTextColor(UnionColorUtils.getColor(R.color.common_white))
            // Pull-to-refresh always restarts at page 1.
            urgeSrv.setOnRefreshListener {
                viewModel.loadUrgeList(mNovelId, 1)
            }
            urgeSrv.setAdapter(FansListAdapter().apply {
                rankMode = true
                this.showIndex = false

                // The list supplies the page number to load next.
                setLoadMoreListener {
                    viewModel.loadUrgeList(mNovelId, it)
                }
            })
            // The header is first set from the intent values. In listen mode with no counts
            // passed, it shows empty values until the observer rewrites it.
            if (mIsListen){
                urgeCountTv.text = "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP集数：${mVipWordNumber}"
            }else{
                urgeCountTv.text = "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP更新数：${UnionDataFormatUtil.formatCount(mVipWordNumber.toInt())}"
            }
        }
    }
}
