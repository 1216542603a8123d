/*
 * Shows a paged list of novels and picks its data source from routed parameters. With mIsHot it
 * uses the sort model's filter query, with a positive mTypeId the recommend query, and otherwise
 * the index model's more-recommend query. In "tag" mode it first requests rank tags and builds a
 * header of selectable tag chips from them. The first tag becomes mTag before any list load. Every
 * load goes through loadNovels, and each result observer stops the refresh spinner and hands the
 * data to binding.srv. Tag changes can also arrive as EventBus events, and the header chips are
 * kept in step with them.
 */
package com.dalrevex.modulenovel.ui.activity

import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.children
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.databinding.CommonTitleSmartrecyclerviewLayoutBinding
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelHeaderTagLayoutBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelIndexModel
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.LHNovelListAdapter
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import app.model.NovelItemBean
import app.model.TagItemBean
import app.util.DensityUtils
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import kotlin.jvm.JvmField

/**
 * 小说列表
 * */
@Route(path = "/novel/activity/novel_list")
class NovelListActivity : BaseBindingActivity<CommonTitleSmartrecyclerviewLayoutBinding>() {
    /**
     * Used only when mIsHot is false and mTypeId is not positive, as the argument to
     * setMoreRecommendQuery.
     */
    @Autowired
    @JvmField
    var mRecType: Int = 0

    /**
     * When true, loadNovels always uses the filter query with mSex, whatever mTypeId is.
     */
    @Autowired
    @JvmField
    var mIsHot: Boolean = false

    /**
     * A positive value selects the recommend query; it is also sent as the rank parameter in tag
     * mode and passed on to the tag wall screen.
     */
    @Autowired
    @JvmField
    var mTypeId: Int = 0

    /**
     * Currently selected tag; it is overwritten by the first rank tag, by chip clicks and by
     * TagItemBean events, and compared against them so that reselecting the same tag does not
     * reload.
     */
    @Autowired
    @JvmField
    var mTag: String = ""

    /**
     * Read only by the filter query.
     */
    @Autowired
    @JvmField
    var mSex: Int = 1

    @Autowired
    @JvmField
    var mTitle: String = ""

    /**
     * The value "tag" adds the header and routes the first load through the rank result.
     */
    @Autowired
    @JvmField
    var mRecommendType: String = ""
    private val indexModel by viewModels<NovelIndexModel>()
    private val sortModel by viewModels<NovelSortModel>()

    /**
     * Inflated with no parent and built once on first access; the drawable at compound index 2 of
     * the "more" label is tinted with the primary color.
     */
    private val mHeaderTagView by lazy {
        LayoutInflater.from(this).inflate(R.layout.novel_header_tag_layout, null).apply {
            findViewById<TextView>(R.id.tag_more_tv).compoundDrawables[2].setTint(UnionColorUtils.getPrimaryColor())
        }
    }

    /**
     * The skin is checked once when the adapter is first used, so a later skin change does not
     * swap adapters.
     */
    private val mAdapter: BaseListAdapter<NovelItemBean> by lazy {
        if (SkinUtils.getSkinName() == "lh") {
            LHNovelListAdapter()
        } else {
            NovelListAdapter()
        }
    }

    /**
     * Builds one chip with a selector background and padding of 13dp horizontal and 6dp vertical.
     */
    private fun buildTagView(tag: String): TextView {
        return TextView(this).apply {
            text = tag
            textSize = 14f
            var drawable = UnionColorUtils.getDrawable(com.dalrevex.modulecommon.R.drawable.common_selector_primary_gray_bg)
            // getStateDrawable exists only from API 29, so older devices keep the selector's
            // default corners.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                (drawable!! as? StateListDrawable)?.let {
                    (it.getStateDrawable(0) as? GradientDrawable)?.cornerRadius = DensityUtils.dpToPx(5f)
                    (it.getStateDrawable(1) as? GradientDrawable)?.cornerRadius = DensityUtils.dpToPx(5f)
                }
            }
            background = drawable
            setTextColor(UnionColorUtils.getColorStateList(R.color.novel_selector_white_black_color))
            setPadding(
                DensityUtils.dpToPxInt(13),
                DensityUtils.dpToPxInt(6),
                DensityUtils.dpToPxInt(13),
                DensityUtils.dpToPxInt(6)
            )
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        // In tag mode no list load happens here; the rank observer starts it once the tags have
        // arrived.
        if (mRecommendType == "tag") {
            sortModel.setRankParams(mTypeId, 100)
        } else {
            loadNovels(1)
        }
        observeData(
            indexModel.moreRecommendResult,
            onFailure = { binding.srv.setRefreshing(false) }) {
                binding.srv.setRefreshing(false)
                it.getOrNull()?.let {
                    binding.srv.updateData(it.data, it.data.size)
                }
            }
        // Fills the tag header from the rank result and then loads page 1 for the first tag.
        observeData(sortModel.rankResult) {
            it.getOrNull()?.let {
                mHeaderTagView.run {
                    NovelHeaderTagLayoutBinding.bind(this).run {
                        tagQfl.setRemoveOtherView(true)
                        tagMoreTv.text = if (SkinUtils.getSkinName() == "lh") {
                            "更多"
                        } else {
                            "查看全部"
                        }
                        tagMoreTv.setOnClickListener {
                            ARouter.getInstance()
                                .build("/novel/activity/novel_tag_wall")
                                .withInt("mTypeId", mTypeId)
                                .navigation()
                        }
                        // For tags ["A","B"], mTag becomes "A", the A chip starts selected and B
                        // does not.
                        it.data.forEachIndexed { index, tagItemBean ->
                            if (index == 0) {
                                mTag = tagItemBean.tag_tag
                            }
                            tagQfl.addView(buildTagView(tagItemBean.tag_tag).apply {
                                isSelected = index == 0
                                setOnClickListener {
                                    // Clicking the chip that is already selected does nothing; any
                                    // other chip clears the selection on every child, selects
                                    // itself and reloads page 1.
                                    if (text.toString() != mTag) {
                                        mTag = text.toString()
                                        tagQfl.children.forEach {
                                            it.isSelected = false
                                        }
                                        isSelected = true
                                        loadNovels(1)
                                    }
                                }
                            })
                        }
                        // After the next layout pass, this removes the last child of the tag
                        // layout exactly once, then unregisters itself. If the layout has no
                        // children, the removal at index -1 throws, and the error is logged with
                        // that index.
                        tagQfl.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                try {
                                    tagQfl.removeViewAt(tagQfl.childCount - 1)
                                } catch (e: Exception) {
                                    LogUtils.e("exception:${e.message}_${tagQfl.childCount - 1}")
                                }
                                tagQfl.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            }

                        })
                        loadNovels(1)
                    }
                }
            }
        }
        observeData(
            sortModel.recommendResult,
            onFailure = { binding.srv.setRefreshing(false) }) {
                binding.srv.setRefreshing(false)
                it.getOrNull()?.let {
                    binding.srv.updateData(it.data, it.data.size)
                }
            }
        // The filter result wraps its list in dataList, unlike the other two results.
        observeData(
            sortModel.filterResult,
            onFailure = { binding.srv.setRefreshing(false) }) {
                binding.srv.setRefreshing(false)
                it.getOrNull()?.let {
                    binding.srv.updateData(it.data.dataList, it.data.dataList.size)
                }
            }
    }

    override fun initView() = Unit

    override fun initLate() {
        // The check prevents a second registration, which EventBus would reject.
        if (!EventBus.getDefault().isRegistered(this)){
            EventBus.getDefault().register(this)
        }
        binding.titleBar.setTitle(mTitle)
        binding.srv.setBackgroundResource(com.dalrevex.modulecommon.R.color.common_bg_color)
        binding.srv.run {
            // The position indexes mAdapter.data directly.
            mAdapter.setOnItemClickListener { _, _, position ->
                NovelUtils.markFavorite(mAdapter.data[position].novelId)
            }
            // The adapter supplies the page index for the next load.
            mAdapter.setLoadMoreListener {
                loadNovels(it)
            }
            // The header is added before setAdapter, and only in tag mode, which is the only mode
            // whose rank observer fills it.
            if (mRecommendType == "tag") {
                mAdapter.addHeaderView(mHeaderTagView)
            }
            setAdapter(mAdapter)
            setOnRefreshListener {
                loadNovels(1)
            }
        }

    }

    /**
     * Page 1 sets mReload on the list before the request. Only the filter query receives
     * pageIndex; the recommend and more-recommend queries are sent without it.
     */
    private fun loadNovels(pageIndex: Int) {
        if (pageIndex == 1) {
            binding.srv.mReload = true
        }
        if (mIsHot) {
            sortModel.setFilterParams(mSex, pageIndex)
        } else {
            when {
                mTypeId > 0 -> {
                    sortModel.setRecommendParams(mTypeId, mRecommendType, mTag)
                }
                else -> {
                    indexModel.setMoreRecommendQuery(mRecType)
                }
            }
        }
    }
    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the registration in initLate.
        EventBus.getDefault().unregister(this)
    }
    /**
     * Delivered on the main thread, so the chip views can be touched directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: TagItemBean) {
        // A tag event is handled only when its tag differs from mTag. The chip whose text equals
        // the new tag is selected, the others are deselected, and page 1 is reloaded.
        if (event.tag_tag != mTag) {
            mTag = event.tag_tag
            NovelHeaderTagLayoutBinding.bind(mHeaderTagView).tagQfl.run {
                for (i in 0 until childCount) {
                    getChildAt(i).run {
                        isSelected = (this as? TextView)?.text.toString() == mTag
                    }
                }
            }
            loadNovels(1)
        }
    }
}
