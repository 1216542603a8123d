/*
 * Shows a paged, sortable and filterable list of novels for one type, opened by route with sex,
 * type, process and title arguments. A single TypeNovelRequestBean, filterParams, is shared by the
 * sort popup, the filter dialog and paging. Each of these changes it in place and then calls
 * loadPage, which sets the page and hands the bean to NovelSortModel. Results observed in
 * initEarly feed the list view, so the sort order and filters carry over to every later page
 * request.
 */
package com.dalrevex.modulenovel.ui.activity

import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.base.BaseBindingActivity
import com.dalrevex.modulecommon.utils.UnionColorUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.databinding.NovelActivityTypeListBinding
import com.dalrevex.modulenovel.logic.viewmodel.NovelSortModel
import com.dalrevex.modulenovel.ui.adapter.NovelListAdapter
import com.dalrevex.modulenovel.ui.dialog.NovelTypeFilterDialog
import com.dalrevex.union_basic.logger.LoggerManager
import app.model.TypeNovelRequestBean
import app.util.DensityUtils

@Route(path = "/novel/activity/novel_type_list")
class NovelTypeListActivity : BaseBindingActivity<NovelActivityTypeListBinding>() {

    /**
     * A value of 0 means no process filter; the request then gets null for novel_process instead
     * of 0.
     */
    @JvmField
    @Autowired
    var novel_process: Int = 0

    @JvmField
    @Autowired
    var typeId: Int = 0

    @JvmField
    @Autowired
    var mSex: Int = 2


    @JvmField
    @Autowired
    var mTitle: String = ""

    private val sortModel by viewModels<NovelSortModel>()

    /**
     * Built lazily on first use, so it reads the routed fields as they are at that moment; the
     * same instance is then changed in place and sent again for every page.
     */
    private val filterParams by lazy {
        TypeNovelRequestBean(
            novel_sex = mSex,
            second_type = typeId,
            novel_process = if (novel_process == 0) null else novel_process,
            page = 1,
        )
    }


    // Display label to sort field
    private val sortTypes = mapOf(
        "热度排序" to "novel_hotvalue",
        "收藏排序" to "novel_allcoll",
        "字数排序" to "novel_wordnumber",
        "评论排序" to "novel_replay",
        "默认排序" to "novel_hotvalue",
    )

    /**
     * This and sortItemClickListener refer to each other; that works because the popup is built
     * lazily, after the listener field is set, and the listener reads sortPopup only at click
     * time.
     */
    private val sortPopup by lazy {
        QMUIPopups.listPopup(
            this,
            DensityUtils.dp(85),
            DensityUtils.dp(300),
            object : ArrayAdapter<String>(
                this,
                R.layout.novel_item_textview,
                sortTypes.keys.toList()
            ) {},
            sortItemClickListener
        )
            .animStyle(3)
            .dimAmount(0.6f)
            .radius(DensityUtils.dp(0))
            .arrowSize(DensityUtils.dp(0), DensityUtils.dp(0))
            .preferredDirection(0)
    }

    private val sortItemClickListener: AdapterView.OnItemClickListener = AdapterView.OnItemClickListener { _, _, position, _ ->
        sortPopup.dismiss()
        // The adapter was filled from the same keys.toList() of the same map, so a position maps
        // back to its label; for example, position 2 gives "字数排序" and the order
        // "novel_wordnumber".
        val typeName = sortTypes.keys.toList()[position]
        binding.sortTypeTv.text = typeName
        // Only the order changes; the other filters stay, and the list restarts at page 1.
        filterParams.order = sortTypes[typeName]
        loadPage(1)
    }


    /**
     * The dialog gets the shared filterParams, so whatever it changes there is used when the
     * confirm callback reloads page 1.
     */
    private val filterDialog by lazy {
        NovelTypeFilterDialog(
            this,
            filterParams
        ).apply {
            mTypeId = typeId
            mEnsureCall = {
                LoggerManager.logDebug("NovelTypeListActivity:$filterParams")
                loadPage(1)
            }
        }
    }

    override fun initEarly() {
        super.initEarly()
        showLoading()
        loadPage(1)
        // Only successful results update the list; a failed result is ignored here.
        observeKt(sortModel.typeNovelResult) { result ->
            result.getOrNull()?.let {
                binding.srv.updateData(it.data.dataList, it.data.totalCount)
            }
        }

    }

    override fun initView() {
        binding.titleBarView.setTitle(mTitle)
        binding.titleBarView.mRightIbtn.apply {
            setColorFilter(UnionColorUtils.getPrimaryColor())
            setOnClickListener {
                XPopup.Builder(this@NovelTypeListActivity)
                    .asCustom(filterDialog)
                    .show()
            }
        }

        binding.srv.apply {
            setAdapter(NovelListAdapter().apply {
                setOnItemClickListener { _, _, position ->
                    val bookListBean = data[position]
                    NovelUtils.markFavorite(bookListBean.novelId)
                }
                // The load-more page number goes through loadPage, so it keeps the current sort
                // and filters.
                setLoadMoreListener {
                    loadPage(it)
                }
            })
            setOnRefreshListener {
                loadPage(1)
            }
        }

        binding.sortTypeTv.setOnClickListener {
            sortPopup.show(it)
        }
    }

    private fun loadPage(page: Int) {
        // Page 1 requests from the first load, refresh, sort or filter set mReload on the list
        // view before the request is sent.
        if (page == 1) {
            binding.srv.mReload = true
        }
        filterParams.page = page
        sortModel.setTypeNovelRequest(filterParams)
    }


}
