/*
 * Shows one book's bookmarks as a paged list, either as listening episodes or as reading chapters
 * depending on mIsListen, which ARouter injects along with mBookId. ChapterModel loads pages
 * through setPageParams, and pageResult fills the refreshable list. The delete button sends the
 * selected ids through setIdList, and a successful idsResult reloads page 1 and leaves edit mode.
 * Edit mode shows checkboxes and the bottom bar, while selection lives in each item's selected
 * flag. Tapping a row opens the player or the reader at that mark and closes the host activity.
 */
package com.dalrevex.modulenovel.ui.fragment

import android.widget.CheckBox
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalrevex.modulecommon.base.BaseBindingFragment
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelFragmentBookMarkBinding
import com.dalrevex.modulenovel.logic.viewmodel.ChapterModel
import com.dalrevex.modulenovel.ui.activity.ChapterMarkIndexActivity
import com.dalrevex.modulenovel.ui.activity.MyCollectMarkActivity
import com.dalrevex.union_basic.ext.showToast
import app.model.MarkItemBean

/**
 * @Description: 书签列表
 */
@Route(path = "/novel/fragment/book_mark")
class BookMarkListFragment :
    BaseBindingFragment<NovelFragmentBookMarkBinding>() {

    @Autowired
    @JvmField
    var mBookId = 0

    @Autowired
    @JvmField
    var mIsListen = false

    private val viewModel: ChapterModel by viewModels()

    private val adapter = object :
        BaseListAdapter<MarkItemBean>(R.layout.novel_item_book_mark) {
        // The setter rebinds every row, so all checkboxes appear or disappear together.
        var editMode: Boolean = false
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun convert(holder: BaseViewHolder, item: MarkItemBean) {
            // Create_time is read as seconds and multiplied by 1000 for millis2String. In reading
            // mode a missing chapter gives an empty title.
            holder.setGone(R.id.checkbox, !editMode)
                .setText(
                    R.id.mark_title_tv,
                    if (mIsListen) {
                        item.episode.title
                    } else {
                        item.chapter?.chapter_name ?: ""
                    }
                ).setText(R.id.time_tv, TimeUtils.millis2String(item.create_time * 1000L))
                .getView<CheckBox>(R.id.checkbox)
                .isChecked = item.selected
        }
    }.apply {
        addChildClickViewIds(R.id.checkbox)

        // Copies the checkbox state into the item's selected flag, which the delete button and
        // later rebinds read.
        setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.checkbox) {
                data[position] = getItem(position).apply {
                    selected = (view as CheckBox).isChecked
                }
            }
        }

        setLoadMoreListener {
            // Load-more passes the next page number it is given.
            viewModel.setPageParams(mBookId, it)
        }

        setOnItemClickListener { _, _, position ->
            val item =data[position]
            if (mIsListen)
                ARouter.getInstance().build("/novel/activity/activity_listen_play")
                    .withInt("mListenId",item.listen_id)
                    .withInt("mEpisodeId",item.episode_id)
                    .navigation()
            else
                ARouter.getInstance().build("/novel/activity/novel_read")
                    .withInt("mNid",item.novel_id)
                    .withInt("mChapterId",item.chapter_id)
                    .withInt("mSegmentId",item.segment_id)
                    .navigation()
            // The host activity is closed after starting navigation.
            activity?.finish()
        }
    }

    override fun initData() {
        // listenMode is set before afterInitData issues the first page request.
        viewModel.listenMode = mIsListen
        binding.srv.setAdapter(adapter)
        binding.srv.setOnRefreshListener {
            viewModel.setPageParams(mBookId, 1)
        }

        binding.cancelBtn.setOnClickListener {
            setEditMode(false)
        }

        binding.deleteBtn.setOnClickListener {
            // The id list becomes a comma-separated string, e.g. [3, 7] becomes "3, 7".
            val rows = adapter.data
                .filter { it.selected }
                .map { it.id }

            if (rows.isNotEmpty()) {
                showLoading()
                viewModel.setIdList(
                    rows.toString().replace("[", "").replace("]", "")
                )
            } else showToast("未选择书签")
        }
    }

    override fun afterInitData() {
        super.afterInitData()
        showLoading()
        viewModel.setPageParams(mBookId, 1)

        // Only successful results update the list here.
        observeResult(viewModel.pageResult) {
            it.getOrNull()?.let { bean ->
                binding.srv.updateData(bean.data.dataList, bean.data.totalCount)
            }
        }

        observeResult(viewModel.idsResult) {
            it.getOrNull()?.let {
                // After a delete, the list reloads from page 1.
                viewModel.setPageParams(mBookId, 1)
                setEditMode(false)
            }
        }
    }

    /**
     * Only items already loaded into the adapter are marked.
     */
    fun selectAll(isSelecting: Boolean) {
        adapter.data.forEach {
            it.selected = isSelecting
        }
        adapter.notifyDataSetChanged()
    }

    fun setEditMode(isEdit: Boolean) {
        // This returns early when the fragment's view does not exist yet, because binding needs
        // it.
        if (view == null) return
        adapter.editMode = isEdit
        binding.bottomLlc.isVisible = isEdit

        // Leaving edit mode resets the header text of whichever of the two host activities is
        // present.
        if (!isEdit) {
            (activity as? ChapterMarkIndexActivity)?.resetRightTextToEdit()
            (activity as? MyCollectMarkActivity)?.resetRightText()
        }
    }
}
