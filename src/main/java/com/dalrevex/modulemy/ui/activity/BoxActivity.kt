/*
 * Shows one box page: the box id goes to BoxModel, and when boxResult arrives the page fills in
 * the sponsor header, the novel card and the prize grid. The grid uses the shared BoxPrizeAdapter,
 * built lazily, and gets a blank cell inserted into the list. The prize button sends the same box
 * id back to the model. When boxItemsResult then arrives, a BoxPrizeDialog opens, and closing it
 * finishes the activity. Views are set up in initView, and data observers are attached in
 * initEarly.
 */
package com.dalrevex.modulemy.ui.activity

import android.view.View
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.bean.PrizeBean
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.dalrevex.exportmy.MyUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulemy.R
import com.dalrevex.modulemy.databinding.MyActivityBoxBinding
import com.dalrevex.modulemy.logic.viewmodel.BoxModel
import com.dalrevex.modulemy.ui.dialog.BoxPrizeDialog
import util.dpToPx
import com.dalrevex.modulecommon.R as CommonR

/**
 * Description: 小宝箱页面
 */
@Route(path = "/my/activity/my_box")
class BoxActivity : BaseBindingActivity<MyActivityBoxBinding>() {

    /**
     * Marked for ARouter injection. The same id is sent to the model twice: for the box details
     * when the page starts, and for the prize items when the button is tapped.
     */
    @Autowired
    @JvmField
    var boxId: Int = 0

    /**
     * The adapter is built on the first getAdapter() call. The same instance is bound to prizeRv
     * in initView and refilled by the boxResult observer, so both must go through getAdapter().
     */
    private val adapterLazy = lazy { BoxPrizeAdapter(R.layout.my_item_box_prize) }

	private val viewModelLazy = viewModels<BoxModel>()

    override fun initEarly() {
        super.initEarly()
        showLoading()
        getViewModel().setBoxId(boxId)
        // A failed Result gives null from getOrNull(), so nothing on the page is filled in or
        // wired up for that emission.
        observeDataWithStateView(getViewModel().boxResult) {
            it.getOrNull()?.let { result ->
                binding.avatarIfv.loadImage(this, result.data.userHead)
                binding.boxTitleTv.text = result.data.userNickname + "支持《${result.data.novelName}》"
                binding.countTv.text = result.data.gold2
                //关注状态按钮
                setFollowText(result.data.isFollow)
                // endTime is scaled by 1000 before formatting, so it is read as seconds. For
                // example, 60 becomes 60000 ms.
                binding.timeTv.text = "活动截止 ${
                    TimeUtils.millis2String(result.data.endTime * 1000L)
                }"
                binding.coverIfv.loadImage(this, result.data.novelCover)
                binding.novelTitleTv.text = result.data.novelName
                binding.authorTv.text = result.data.novelAuthor
                //空位
                val blankBean = PrizeBean("", 0, 0, "", 0)
                //数据
                val list = result.data.prizeList.toMutableList()
                //插入空位
                if (list.size >= 4) list.add(4, blankBean)
                // The blank sits at index 4, the middle cell of the second row in the 3-column
                // grid. With 8 prizes the result is a 3×3 grid with an empty centre. With fewer
                // than 4 prizes no blank is inserted.
                getAdapter().setList(list)
                // Each new boxResult replaces this listener, so it always uses the latest userId.
                binding.attentionTv.setOnClickListener {
                    // The button label doubles as the follow state. Tapping does nothing once it
                    // reads "已关注", and the label only changes after followUser's callback runs.
                    if (binding.attentionTv.text.toString() == "关注大佬") {
                        //关注大佬
                        MyUtils.followUser(result.data.userId, 1, this) {
                            binding.attentionTv.text = "已关注"
                        }
                    }
                }
                binding.novelLl.setOnClickListener {
                    ARouter.getInstance().build("/novel/activity/novel_read")
                        .withInt("mNid", result.data.novelId)
                        .navigation()
                }
            }
        }
        // This observer only reacts to the request made by onFollowClick. The dialog's dismiss
        // callback closes the whole page.
        getViewModel().boxItemsResult.observeKt {
            it.getOrNull()?.let { result ->
                XPopup.Builder(this)
                    .asCustom(BoxPrizeDialog(this, result.data) {
                        this.finish()
                    })
                    .show()
            }
        }
    }

    /**
     * 关注文本
     */
    private fun setFollowText(isFollow: Boolean) {
        binding.attentionTv.text = if (isFollow) "已关注" else "关注大佬"
    }

    override fun initView() {
        binding.apply {
            barView.setOnRightTextViewClickListener {
                ARouter.getInstance().build("/my/activity/text_content").withString("mTitle", "规则")
                    .withString("mContent", getString(R.string.my_box_rules))
                    .navigation()
            }
            applyTopMarginsToViews(barView)
            barView.mBackIbtn.setColorFilter(
                UnionColorUtils.getColor(
                    CommonR.color.common_white
                )
            )
            cancelBtn.setOnClickListener(this@BoxActivity::finishOnClick)
            boxTitleBgIv.setColorFilter(UnionColorUtils.getColor(CommonR.color.common_colorPrimary_center))
            // mutate() gives this view its own drawable state. Without it, the tint could spread
            // to other views that share the same background resource.
            bgBottomView.background.mutate()
                .setTint(UnionColorUtils.getColor(CommonR.color.common_colorPrimary_light))
            getPrizeBtn.setOnClickListener(this@BoxActivity::onFollowClick)
            // 修改关注按钮背景颜色
            attentionTv.background.mutate()
                .setTint((UnionColorUtils.getColor(CommonR.color.common_colorPrimary_center)))

            // 设置奖品列表数据，每行3列
            prizeRv.layoutManager = GridLayoutManager(this@BoxActivity, 3)
            prizeRv.addItemDecoration(SpaceItemDecoration(8.dpToPx()))
            prizeRv.adapter = getAdapter()
        }
    }

    private fun finishOnClick(view: View) {
        finish()
    }

    /**
     * Loading is shown before the items request, and the result reaches the boxItemsResult
     * observer set in initEarly.
     */
    private fun onFollowClick(view: View) {
        showLoading()
        getViewModel().setBoxItemsId(boxId)
    }

    private fun getAdapter() = adapterLazy.value

    private fun getViewModel() = viewModelLazy.value
}
