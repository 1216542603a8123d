/*
 * Shows a special topic screen reached by route: a header with poster, description, title, like
 * and comment counts, above a paged list of novels. The activity asks SpecialModel for page 1 of
 * the range using mId. Each range result rebinds the header and passes items and total to the
 * refresh view, and the adapter's load-more callback requests later pages. A like click calls
 * requestPage, and any successful page result flips the like state and moves its count by one.
 * List rows can open the reader, add to or remove from the bookshelf through NovelUtils, or mark a
 * favorite on a plain tap.
 */
package com.dalrevex.modulenovel.ui.activity

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.ext.loadImage
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.CommentRequestBean
import com.dalrevex.modulenovel.databinding.NovelActivitySpecialBinding
import com.dalrevex.modulenovel.databinding.NovelHeaderTopicDetailBinding
import com.dalrevex.modulenovel.logic.viewmodel.SpecialModel
import app.model.LastSpecialBean

@Route(path = "/novel/activity/activity_special")
class SpecialActivity : BaseBindingActivity<NovelActivitySpecialBinding>() {

    @JvmField
    @Autowired
    var mId: Int = 0

    private val viewModel by viewModels<SpecialModel>()

    // 头部
    private val mHeaderView: View by lazy {
        // Inflated with no parent, so the layout root's params are not applied; the same view is
        // rebound through NovelHeaderTopicDetailBinding on every range result instead of being
        // reinflated.
        LayoutInflater.from(this).inflate(R.layout.novel_header_topic_detail, null)
    }

    private val adapter: SpecialAdapter by lazy {
        SpecialAdapter(R.layout.novel_item_special_layout).apply {
            addChildClickViewIds(R.id.tv_read, R.id.tv_add)
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.tv_read -> {
                        ARouter.getInstance()
                            .build("/novel/activity/novel_read")
                            .withInt(
                                "mNid",
                                data[position].novelId
                            )
                            .navigation()
                    }

                    R.id.tv_add -> {
                        // position indexes data, but notifyItemChanged takes adapter positions, so
                        // the header count is added: with one header, data item 0 refreshes row 1.
                        // isShelf only changes inside the service callback.
                        if (data[position].isShelf == 1) {
                            NovelUtils.getService().delBookshelfNew(data[position].novelId.toString()) {
                                data[position].isShelf =
                                    0
                                notifyItemChanged(position + headerLayoutCount)
                            }
                        } else {
                            NovelUtils.getService().addBookshelfNew(data[position].novelId) {
                                data[position].isShelf =
                                    1
                                notifyItemChanged(position + headerLayoutCount)
                            }
                        }
                    }
                }
            }
            // The adapter supplies the page number to load; page 1 itself is requested from
            // initEarly and on pull-to-refresh.
            setLoadMoreListener { page ->
                viewModel.requestRange(mId, page)
            }
            setOnItemClickListener { _, _, position ->
                NovelUtils.markFavorite(data[position].novelId)
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        // 请求数据
        viewModel.requestRange(mId, 1)
        // The success and error paths both stop the refresh spinner; a failed Result leaves the
        // header and list as they were.
        observeDataWithStateView(viewModel.getRangeResult(),
            true,
            onError = { binding.srv.setRefreshing(false) }) {
            binding.srv.setRefreshing(false)
            it.getOrNull()?.let { b ->
                bindTopicHeader(
                    NovelHeaderTopicDetailBinding.bind(mHeaderView),
                    b.data.detail
                )
                binding.srv.updateData(b.data.data, b.data.total)
            }
        }

        viewModel.getPageResult().observeKt {
            it.getOrNull()?.let {
                // 切换点赞状态并同步计数
                binding.likeTv.apply {
                    isSelected = !isSelected
                    // Runs on any successful page result without checking which value was sent:
                    // with text 5, an unselected like becomes selected and shows 6, and a selected
                    // one becomes unselected and shows 4. The text must parse as an Int, which
                    // bindTopicHeader ensures by writing like_num.
                    text = (text.toString().toInt()
                            + (if (!isSelected) -1 else 1)).toString()
                }
            }
        }
    }

    override fun initView() {
    }

    override fun initLate() {
        binding.apply {
            adapter.addHeaderView(mHeaderView)
            srv.setOnRefreshListener {
                viewModel.requestRange(mId, 1)
            }
            srv.setAdapter(adapter)
            likeTv.apply {
                setTextColor(UnionColorUtils.getColorStateList(com.dalrevex.modulecommon.R.color.common_selector_primary_gray_color))
                this.setCompoundDrawablesWithIntrinsicBounds(
                    UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_like_icon), null, null, null
                )
                setOnClickListener {
                    // Sends 2 while the like is selected and 1 otherwise; the selection itself
                    // only flips once the page result arrives.
                    viewModel.requestPage(if (isSelected) 2 else 1, mId)
                }
            }
            commentTv.setOnClickListener {
                ARouter.getInstance()
                    .build("/novel/activity/comment_reply")
                    .withObject(
                        "mCommentRequestBean",
                        CommentRequestBean(mId, commentType = "type_special_comment")
                    ).navigation()
            }
        }
    }

    private fun bindTopicHeader(headerBinding: NovelHeaderTopicDetailBinding, detail: LastSpecialBean?) {
        // A null detail leaves the header and title bar untouched; isding equal to 1 marks the
        // like as selected.
        detail?.let {
            headerBinding.ivPoster.loadImage(this@SpecialActivity, detail.img)
            headerBinding.tvDesc.text = detail.info
            binding.apply {
                titleBar.setTitle(detail.title)
                likeTv.setSelected(detail.isding == 1)
                likeTv.text = detail.like_num.toString()
                commentTv.text = detail.comment_num.toString()
            }
        }
    }
}
