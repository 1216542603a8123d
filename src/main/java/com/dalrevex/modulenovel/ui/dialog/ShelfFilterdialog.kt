/*
 * Full-screen bookshelf filter popup that loads its filter groups from NovelRepository on each
 * show. It restores the tags confirmed last time by name and binds five tag lists. Tapping a tag
 * toggles it and recomputes the matching novel ids, which also rewrites the book count on the
 * confirm button. The three status groups narrow the result by intersection, while the two gender
 * groups are pooled and then intersected with that result. Confirming saves the selected names,
 * passes the ids and a selected-or-not flag to novelIdsSelected, and dismisses. binding must be
 * inflated in addInnerContent before onCreate or onShow use it.
 */
package com.dalrevex.modulenovel.ui.dialog

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.dalrevex.modulecommon.ui.widget.SpaceItemDecoration
import com.dalrevex.modulenovel.databinding.NovelDialogShelfFilterBinding
import com.dalrevex.modulenovel.logic.repository.NovelRepository
import com.dalrevex.modulenovel.ui.adapter.ShelfFilterListAdapter
import com.dalrevex.modulenovel.ui.widget.ShelfFilterItemView
import app.model.ShelfPageResult
import util.dp
import app.util.withAbsoluteSize

class ShelfFilterdialog(context: Context) : FullScreenPopupView(context) {
    /**
     * Total novel count from the last successful load; it stays 0 until then and is the number
     * reset puts on the button.
     */
    private var totalCount = 0

    //状态
    private val statusAdapterLazy = lazy { getShelfAdapter() }
    /**
     * Each adapter is built on first access by getShelfAdapter, which wires its click listener to
     * that same adapter instance.
     */
    private val statusAdapter by statusAdapterLazy

    //更新状态
    private val updateStatusAdapterLazy = lazy { getShelfAdapter() }
    private val updateStatusAdapter by updateStatusAdapterLazy

    //阅读状态
    private val readStatusAdapterLazy = lazy { getShelfAdapter() }
    private val readStatusAdapter by readStatusAdapterLazy

    //女频
    private val femaleAdapterLazy = lazy { getShelfAdapter() }
    private val femaleAdapter by femaleAdapterLazy

    //男频
    private val maleAdapterLazy = lazy { getShelfAdapter() }
    private val maleAdapter by maleAdapterLazy

    /**
     * 上次点击确定时选中的标签名称
     */
    private var filterNameList = mutableListOf<String>()

    /**
     * 获取当前选中的id
     */
    private val novelIds: MutableList<Int>
        get() {
            // Recomputed on every read, and each read also sets the button count, which is how the
            // click handler refreshes it. Example: status [1,2,3], update status [2,3,4], read
            // status unselected, female [3,5] gives [2,3] and then [3], so the button shows
            // 确定(1本书).
            val status = collectCheckedIds(statusAdapter)
            val updateStatus = collectCheckedIds(updateStatusAdapter)
            val readStatus = collectCheckedIds(readStatusAdapter)
            var result = mutableListOf<Int>()


            // A group is active when any of its tags is selected, even if those tags carry no ids;
            // an active group with no ids empties the later intersections.
            if (status.first){
                result.addAll(status.second)
            }

            if (updateStatus.first){
                // The first active status group seeds the result and each later active one
                // intersects with it; intersect yields a set, so duplicates are dropped at that
                // step.
                val backList = result.takeIf { status.first }?.let {
                    it.intersect(updateStatus.second.toSet()).toMutableList()
                } ?: let {
                    result.addAll(updateStatus.second)
                    result
                }
                result = backList
            }
            if (readStatus.first){
                val readStatusList = result.takeIf { status.first || updateStatus.first }?.let {
                    it.intersect(readStatus.second.toSet()).toMutableList()
                } ?: let {
                    result.addAll(readStatus.second)
                    result
                }
                result = readStatusList
            }

            val female = collectCheckedIds(femaleAdapter)
            val male = collectCheckedIds(maleAdapter)
            val genderIds = mutableListOf<Int>()
            genderIds.addAll(female.second)
            genderIds.addAll(male.second)


            // With no status group active, the pooled gender ids become the whole result and the
            // intersect below only removes duplicates. Female and male ids are concatenated, so
            // picking a tag in each widens the result. With nothing selected at all, the list is
            // empty and the button shows 0.
            if (!status.first && !updateStatus.first && !readStatus.first){
                result.addAll(genderIds)
            }
            //如果有性别类的标签，取交集
            if (genderIds.isNotEmpty()){
                result = result.intersect(genderIds.toSet()).toMutableList()
            }
            setSelectedContent(result.size)
            return result
        }

    /**
     * Returns whether any tag in the adapter is selected, plus the concatenated novel_ids of those
     * tags, which can repeat ids when selected tags share novels.
     */
    private fun collectCheckedIds(adapter:ShelfFilterListAdapter):Pair<Boolean,MutableList<Int>>{//获取所有选中的标签，以便后续取交集
        val ids = mutableListOf<Int>()
        //筛选出当前所有标签中被选中的
        val checkedItems = adapter.data.filter {
            it.selected
        }
        val hasChecked = checkedItems.isNotEmpty()
        checkedItems.forEach {
            ids.addAll(it.novel_ids)
        }
        return Pair(hasChecked,ids)
    }

    /**
     * 所有选中标签的名称
     */
    private fun getFilterNameList(): MutableList<String> {
        val result = mutableListOf<String>()
        result.addAll(statusAdapter.data.filter { it.selected }.map { it.name })
        result.addAll(updateStatusAdapter.data.filter { it.selected }.map { it.name })
        result.addAll(readStatusAdapter.data.filter { it.selected }.map { it.name })
        result.addAll(femaleAdapter.data.filter { it.selected }.map { it.name })
        result.addAll(maleAdapter.data.filter { it.selected }.map { it.name })
        return result
    }

    /**
     * 点击事件，可以对选中的标签取消、取反
     */
    private val shelfAdapterClick: (adapter: ShelfFilterListAdapter, view: View, position: Int) -> Unit = { adapter, view, position ->
        val item = view as? ShelfFilterItemView
        item?.let {
            // Taps on disabled views, or on views that are not ShelfFilterItemView, are ignored.
            if (it.isEnabled) {
                // selectAll marks a checkbox group, where only the tapped tag flips. Otherwise the
                // group acts like radio buttons, except that tapping the selected tag clears it
                // and leaves none selected.
                if (adapter.selectAll) {
                    adapter.data[position].selected = !adapter.data[position].selected
                } else {
                    adapter.data.forEachIndexed { eachPosition, item ->
                        if (eachPosition == position) {
                            adapter.data[position].selected =
                                !adapter.data[position].selected
                        } else {
                            item.selected = false
                        }
                    }
                }
                // The whole list is redrawn because other rows may have been cleared; reading
                // novelIds afterwards updates the button count.
                adapter.notifyDataSetChanged()
                //刷新确定按钮上的数量
                novelIds
            }

        }
    }

    private fun getShelfAdapter() =
        ShelfFilterListAdapter().also { adapter ->
            adapter.setOnItemClickListener { _, view, position -> shelfAdapterClick(adapter, view, position) }
        }


    /**
     * 在确定按钮上显示选中的书籍数量
     */
    private fun setSelectedContent(num: Int) {
        // Passes the range from index 2, just after 确定, to the end of the text together with 11.dp
        // to withAbsoluteSize, so the size targets the "(N本书)" part.
        val fullContent =
            "确定(${num}本书)"
        val wordsWithHtmlFeatureContent = fullContent.withAbsoluteSize(
            2..fullContent.length, 11.dp
        )
        binding.ensureBtn.text = wordsWithHtmlFeatureContent
    }

    /**
     * Assigned in addInnerContent; every other use, including setSelectedContent, depends on that
     * having run first.
     */
    lateinit var binding: NovelDialogShelfFilterBinding

    override fun addInnerContent() {
        // Inflated directly into fullPopupContainer with attachToParent set to true.
        binding = NovelDialogShelfFilterBinding.inflate(
            LayoutInflater.from(fullPopupContainer.context), fullPopupContainer, true
        )
    }

    override fun onShow() {
        super.onShow()
        // Observes with the popup as lifecycle owner on every show; a failed result, where
        // getOrNull is null, leaves the previous lists and button text unchanged.
        NovelRepository.getShelfScreen().observe(this) {result ->
                result.getOrNull()?.let {response ->
                    binding.allFilterView.bindData(
                        data = "全部",
                        count = response.data.total_novel_number,
                        onLine = true
                    )
                    totalCount = response.data.total_novel_number
                    // The button starts at the total, matching the 全部 row, until a tap recomputes
                    // it.
                    setSelectedContent(response.data.total_novel_number)

                    fun ShelfPageResult.bindScreen(
                        recycler: RecyclerView,
                        adapter: ShelfFilterListAdapter,
                        screen: String,
                        matchByTitle: Boolean = false
                    ) {
                        // The gender groups are looked up by title and the others by screen key.
                        val list = screen_list.filter {
                            if (matchByTitle){
                                it.title ==  screen
                            }else{
                                it.screen == screen
                            }
                        }
                        // Uses the first matching group; if none matches, list[0] throws
                        // IndexOutOfBoundsException.
                        val screenItem = list[0]
                        adapter.selectAll = screenItem.input_type == "checkbox"
                        screenItem.list.forEach {
                            // Selection is restored only from the names saved at the last confirm,
                            // so changes made without confirming are dropped on the next load, and
                            // a name shared by several groups is restored in each of them.
                            it.selected = it.name in filterNameList
                        }
                        adapter.setList(screenItem.list.toMutableList())
                        recycler.setAdapter(adapter)
                    }

                    response.data.apply {
                        //状态
                        bindScreen(
                            recycler = binding.statusRecycler ,
                            adapter = statusAdapter ,
                            screen = "work_status"
                        )
                        //更新状态
                        bindScreen(
                            recycler = binding.updateStatusRecycler ,
                            adapter = updateStatusAdapter ,
                            screen = "update_status"
                        )
                        //阅读状态
                        bindScreen(
                            recycler = binding.readStatusRecycler ,
                            adapter = readStatusAdapter ,
                            screen = "read_status"
                        )
                        //女频
                        bindScreen(
                            recycler = binding.femaleRecycler ,
                            adapter = femaleAdapter ,
                            screen = "女频" ,
                            matchByTitle = true
                        )
                        //男频
                        bindScreen(
                            recycler = binding.maleRecycler ,
                            adapter = maleAdapter ,
                            screen = "男频" ,
                            matchByTitle = true
                        )
                    }
                }
            }
    }

    /**
     * Receives the filtered ids and 1 if any tag was selected at confirm, otherwise 0.
     */
    var novelIdsSelected: ((List<Int>,Int) -> Unit)? = null


    override fun onCreate() {
        super.onCreate()
        binding.barView.apply {
            // Pushes the bar below the status bar, since the popup covers the full screen.
            BarUtils.addMarginTopEqualStatusBarHeight(binding.barView)
            setOnLeftImageClickListener { this@ShelfFilterdialog.dismiss() }
        }

        fun RecyclerView.setGridMode(spanCount: Int, space: Int) {
            layoutManager = GridLayoutManager(this@ShelfFilterdialog.context, spanCount)
            // Each call adds another decoration, so each recycler is set up only once, here in
            // onCreate.
            addItemDecoration(SpaceItemDecoration(space.dp))
        }
        // The status groups use two columns and the gender groups use three.
        binding.statusRecycler.setGridMode(spanCount = 2,space = 10)
        binding.updateStatusRecycler.setGridMode(spanCount = 2,space = 10)
        binding.readStatusRecycler.setGridMode(spanCount = 2,space = 10)
        binding.femaleRecycler.setGridMode(spanCount = 3,space = 10)
        binding.maleRecycler.setGridMode(spanCount = 3,space = 10)


        //重置
        binding.resetBtn.setOnClickListener {
            // Reset clears the selection in the adapters and shows totalCount, but filterNameList
            // is unchanged, so the earlier selection returns on the next show unless the user
            // confirms first.
            statusAdapter.clearSelection()
            updateStatusAdapter.clearSelection()
            readStatusAdapter.clearSelection()
            femaleAdapter.clearSelection()
            maleAdapter.clearSelection()

            setSelectedContent(totalCount)
        }
        //确定
        binding.ensureBtn.setOnClickListener {
            // Names are saved before the callback so the flag reflects the current selection;
            // novelIds is read once here, which also updates the button.
            this.filterNameList = getFilterNameList()
            novelIdsSelected?.invoke(
                novelIds,
                filterNameList.takeIf {
                    it.isNotEmpty()
                }?.let { 1 }?:0
            )
            dismiss()
        }

    }
}
