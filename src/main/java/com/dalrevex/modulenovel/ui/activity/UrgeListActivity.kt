/*
 * Shows a paged urge-ticket ranking for one novel passed in through routing, with a header line
 * giving this month's ticket count and a VIP figure. UrgeModel loads page 1 at start and on
 * refresh, and later pages on load-more; each result goes to the list view together with its
 * total. In listen mode the header is filled from the first response when no VIP value came in the
 * intent. Otherwise it shows the intent values set in initView.
 */
package com.dalrevex.modulenovel.ui.activity

import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulecommon.utils.UnionDataFormatUtil
import com.dalrevex.modulenovel.databinding.NovelActivityUrgeListBinding
import com.dalrevex.modulenovel.logic.viewmodel.UrgeModel
import com.dalrevex.modulenovel.ui.adapter.FansListAdapter

/**
 * 催更榜
 */
@Route(path = "/novel/activity/urge_list")
class UrgeListActivity : BaseBindingActivity<NovelActivityUrgeListBinding>() {
    //小说id
    @JvmField
    @Autowired
    var mNovelId = 0

    @JvmField
    @Autowired
    var mVipWordNumber = ""
    @JvmField
    @Autowired
    var mUrgenum = ""
    @JvmField
    @Autowired
    var mIsListen = false

    /**
     * 催更模型
     */
    private val model by viewModels<UrgeModel>()

    override fun initEarly() {
        super.initEarly()
        model.loadPage(mNovelId, 1)
        //监听催更列表返回数据
        model.result.observeKt {
            it.getOrNull()?.let {body->
                if (mIsListen){
                    // mVipWordNumber doubles as a filled-once flag: once the first response sets
                    // it, later pages and refreshes leave the header text alone.
                    if (mVipWordNumber.isEmpty()){
                        mUrgenum = body.data.total_month_urge_num
                        mVipWordNumber = body.data.month_vip_episode_num.toString()
                        binding.urgeCountTv.text = "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP集数：${mVipWordNumber}"
                    }
                }
                binding.urgeSrv.updateData(body.data.data,body.data.total)
            }
        }
    }

    override fun initView() {
        model.setListen(mIsListen)
        binding.run {
            applyTopMarginsToViews(titleBarView)
            // mutate() gives this button its own drawable state, so the white tint does not carry
            // over to other uses of the same drawable resource.
            titleBarView.mBackIbtn.drawable.mutate().setTint(
                UnionColorUtils.getColor(
                    com.dalrevex.modulecommon.R.color.common_white
                )
            )
            titleBarView.mTitleTv.setTextColor(
                UnionColorUtils.getColor(
                    com.dalrevex.modulecommon.R.color.common_white
                )
            )
            titleBarView.mRightTextView.setTextColor(
                UnionColorUtils.getColor(
                    com.dalrevex.modulecommon.R.color.common_white
                )
            )
            //刷新
            urgeSrv.setOnRefreshListener {
                model.loadPage(mNovelId,1)
            }
            //列表适配器
            urgeSrv.setAdapter(
                FansListAdapter().apply {
                    rankMode = true
                    //加载更多
                    setLoadMoreListener {
                        model.loadPage(mNovelId,it)
                    }
                }
            )
            if (mIsListen){
                binding.urgeCountTv.text = "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP集数：${mVipWordNumber}"
            }else{
                // In this branch mVipWordNumber is parsed with toInt, so it must hold an integer
                // string such as "12000" before formatCount runs.
                binding.urgeCountTv.text = "本月已收到催更票：${mUrgenum}张 \n本月已完成VIP更新数：${UnionDataFormatUtil.formatCount(mVipWordNumber.toInt())}"
            }

        }
    }
}
