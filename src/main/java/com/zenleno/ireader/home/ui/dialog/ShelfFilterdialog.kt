/*
 * Shows a full-screen shelf filter with five option groups: work status, update status, read
 * status, female titles and male titles. Each time the popup appears, doAfterShow requests the
 * shelf result and fills one adapter per group. Each item click toggles a selection and recomputes
 * the matching novel ids, and the confirm button shows their count. Confirm stores the chosen
 * names in mFilterNames, so the next load restores the confirmed choice, and then passes the ids
 * to novelIdsSelected.
 */
package com.zenleno.ireader.home.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.widget.Button
import androidx.recyclerview.widget.GridLayoutManager
import helper.LoginHelper
import com.blankj.utilcode.util.BarUtils
import com.lxj.xpopup.impl.FullScreenPopupView
import com.zenleno.ireader.R
import com.zenleno.ireader.ext.sizeSpan
import com.zenleno.ireader.home.server.entity.base.ShelfFilterBean
import com.zenleno.ireader.home.ui.adapter.ShelfFilterListAdapter
import com.zenleno.ireader.home.ui.adapter.decoration.SpacesItemDecoration
import com.zenleno.ireader.home.widget.ShelfFilterItemView
import com.zenleno.libbase.ext.NoneOption
import com.zenleno.libbase.ext.SomeOption
import com.zenleno.libbase.widget.BarView
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView

@SuppressLint("ViewConstructor")
class ShelfFilterdialog(context: Context) : FullScreenPopupView(context) {

    /**
     * Total novel count from the latest shelf result; reset shows it on the confirm button.
     */
    private var novelNumber = 0

    /**
     * Each group gets its own adapter and click listener; lazy creation means they are first built
     * when initPopupContent's reset listener or doAfterShow touches them.
     */
    private val statusAdapter by lazy { getShelfAdapter() }
    private val updateStatusAdapter by lazy { getShelfAdapter() }
    private val readStatusAdapter by lazy { getShelfAdapter() }
    private val femaleAdapter by lazy { getShelfAdapter() }
    private val maleAdapter by lazy { getShelfAdapter() }
    /**
     * Names of the items selected at the last confirm; setAdapterIfSelected marks items by name
     * against this list, and only the confirm button updates it.
     */
    private var mFilterNames: List<String> = mutableListOf()
    /**
     * Receives the filtered ids and 1 when any item was selected at confirm, or 0 when none was.
     */
    var novelIdsSelected: ((List<Int>, Int) -> Unit)? = null

    override fun getImplLayoutId(): Int {
        return R.layout.dialog_shelf_filter
    }

    override fun initPopupContent() {
        super.initPopupContent()
        BarUtils.addMarginTopEqualStatusBarHeight(findViewById(R.id.barView))
        findViewById<BarView>(R.id.barView).setOnLeftClickListener {
            dismiss()
        }
        // The three status groups use two columns and the two title groups use three; every grid
        // gets 10dp spacing converted with the system display metrics.
        findViewById<MyRecyclerView>(R.id.status_mrv).layoutManager = GridLayoutManager(context, 2)
        findViewById<MyRecyclerView>(R.id.status_mrv).addItemDecoration(
            SpacesItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
        )
        findViewById<MyRecyclerView>(R.id.update_status_mrv).layoutManager =
            GridLayoutManager(context, 2)
        findViewById<MyRecyclerView>(R.id.update_status_mrv).addItemDecoration(
            SpacesItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
        )
        findViewById<MyRecyclerView>(R.id.read_status_mrv).layoutManager =
            GridLayoutManager(context, 2)
        findViewById<MyRecyclerView>(R.id.read_status_mrv).addItemDecoration(
            SpacesItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
        )
        findViewById<MyRecyclerView>(R.id.female_mrv).layoutManager = GridLayoutManager(context, 3)
        findViewById<MyRecyclerView>(R.id.female_mrv).addItemDecoration(
            SpacesItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
        )
        findViewById<MyRecyclerView>(R.id.male_mrv).layoutManager = GridLayoutManager(context, 3)
        findViewById<MyRecyclerView>(R.id.male_mrv).addItemDecoration(
            SpacesItemDecoration(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10f, Resources.getSystem().displayMetrics).toInt())
        )
        // 重置
        findViewById<Button>(R.id.reset_btn).setOnClickListener {
            // Reset clears every group and shows the total again, but leaves mFilterNames alone,
            // so reopening without confirming restores the last confirmed selection.
            statusAdapter.clearSelection()
            updateStatusAdapter.clearSelection()
            readStatusAdapter.clearSelection()
            femaleAdapter.clearSelection()
            maleAdapter.clearSelection()
            setSelectedContent(novelNumber)
        }
        // 确认
        findViewById<Button>(R.id.ensure_btn).setOnClickListener {
            // The names must be read before the flag is chosen; getNovelIds also refreshes the
            // button count as a side effect.
            mFilterNames = getFilterNameList()
            novelIdsSelected?.invoke(getNovelIds(), if (mFilterNames.isNotEmpty()) 1 else 0)
            dismiss()
        }
    }

    /**
     * Combines the groups: the first selected status group seeds the list, and each later selected
     * status group intersects with it. For example, status ids [1,2,3] with update ids [2,3,4]
     * give [2,3].
     */
    private fun getNovelIds(): List<Int> {
        val statusPair = getSelectedNovelIds(statusAdapter)
        val updateStatusPair = getSelectedNovelIds(updateStatusAdapter)
        val readStatusPair = getSelectedNovelIds(readStatusAdapter)
        var novelIds = mutableListOf<Int>()
        if (statusPair.first) {
            novelIds.addAll(statusPair.second)
        }
        if (updateStatusPair.first) {
            // When status had no selection, the update-status ids seed the list instead of
            // intersecting an empty one.
            when {
                statusPair.first -> {
                    novelIds = novelIds.intersect(updateStatusPair.second.toSet()).toMutableList()
                    SomeOption(Unit)
                }
                else -> NoneOption
            }.apply {
                when (this) {
                    is NoneOption -> novelIds.addAll(updateStatusPair.second)
                    is SomeOption -> {
                        get()
                    }
                }
            }
        }

        if (readStatusPair.first) {
            when {
                // Read status seeds the list only when neither earlier status group had a
                // selection.
                statusPair.first || updateStatusPair.first -> {
                    novelIds = novelIds.intersect(readStatusPair.second.toSet()).toMutableList()
                    SomeOption(Unit)
                }
                else -> NoneOption
            }.apply {
                when (this) {
                    is NoneOption -> novelIds.addAll(readStatusPair.second)
                    is SomeOption -> {
                        get()
                    }
                }
            }
        }

        val femalePair = getSelectedNovelIds(femaleAdapter)
        val malePair = getSelectedNovelIds(maleAdapter)
        // The female and male ids form one union, so choosing in both widens this group rather
        // than narrowing it.
        val sexNovelIds = mutableListOf<Int>()
        sexNovelIds.addAll(femalePair.second)
        sexNovelIds.addAll(malePair.second)
        // With no status selection, the union seeds the list; the intersection below then leaves
        // it as the distinct union.
        if (!statusPair.first && !updateStatusPair.first && !readStatusPair.first){
            novelIds.addAll(sexNovelIds)
        }
        // This intersection runs only when the union has ids. For example, [2,3] and female [3,5]
        // give [3], so the button reads one book.
        if (sexNovelIds.isNotEmpty()) {
            // intersect yields distinct ids, while the addAll calls above keep repeated ids.
            novelIds = novelIds.intersect(sexNovelIds.toSet()).toMutableList()
        }
        setSelectedContent(novelIds.size)
        return novelIds
    }

    /** Whether anything is selected in [adapter], and the novel ids of the selected items. */
    private fun getSelectedNovelIds(adapter: ShelfFilterListAdapter): Pair<Boolean, List<Int>> {
        val list = mutableListOf<Int>()
        val filtered = adapter.data.filter { it.selected }
        val hasSelected = filtered.isNotEmpty()
        filtered.forEach {
            list.addAll(it.novel_ids)
        }
        return Pair(hasSelected, list)
    }

    private fun getFilterNameList(): List<String> {
        val list = mutableListOf<String>()
        list.addAll(statusAdapter.data.filter { it.selected }.map { it.name })
        list.addAll(updateStatusAdapter.data.filter { it.selected }.map { it.name })
        list.addAll(readStatusAdapter.data.filter { it.selected }.map { it.name })
        list.addAll(femaleAdapter.data.filter { it.selected }.map { it.name })
        list.addAll(maleAdapter.data.filter { it.selected }.map { it.name })

        return list
    }

    /**
     * Runs on every show, so the grids are rebuilt from fresh data and then re-marked from
     * mFilterNames.
     */
    override fun doAfterShow() {
        super.doAfterShow()
        // The "全部" item and the button both show the total, which matches having no filter.
        LoginHelper.getInstance().requestShelfResult {
            findViewById<ShelfFilterItemView>(R.id.all_sfiv)
                .setData("全部", it.total_novel_number, true)
            novelNumber = it.total_novel_number
            setSelectedContent(novelNumber)
            findViewById<MyRecyclerView>(R.id.status_mrv).apply {
                setAdapterIfSelected(it.screen_list, statusAdapter,"work_status", false)
            }
            findViewById<MyRecyclerView>(R.id.update_status_mrv).apply {
                setAdapterIfSelected(it.screen_list, updateStatusAdapter,"update_status", false)
            }
            findViewById<MyRecyclerView>(R.id.read_status_mrv).apply {
                setAdapterIfSelected(it.screen_list, readStatusAdapter,"read_status", false)
            }
            findViewById<MyRecyclerView>(R.id.female_mrv).apply {
                setAdapterIfSelected(it.screen_list, femaleAdapter,"女频", true)
            }
            findViewById<MyRecyclerView>(R.id.male_mrv).apply {
                setAdapterIfSelected(it.screen_list, maleAdapter,"男频", true)
            }
        }
    }

    private fun setSelectedContent(i: Int) {
        // For example, 12 gives "确定(12本书)"; the range from index 2 to the end, the part after the
        // two-character label, goes to sizeSpan with an 11dp size.
        val text = "确定(${i}本书)"
        findViewById<Button>(R.id.ensure_btn).text = text
            .sizeSpan(
            IntRange(2, text.length),
            TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 11f, Resources.getSystem().displayMetrics).toInt()
        )
    }

    private fun MyRecyclerView.setAdapterIfSelected(
        filterList: List<ShelfFilterBean>,
        adapter: ShelfFilterListAdapter,
        key: String,
        isTitleKey: Boolean
    ) {
        // The female and male groups are matched by title and the status groups by screen key.
        val screenList = filterList.filter { if (isTitleKey) it.title == key else it.screen == key }
        // At least one entry must match the key, or indexing the empty result throws
        // IndexOutOfBoundsException.
        val shelfFilterBean = screenList[0]
        // The checkbox input type allows several choices in this group; any other type allows one
        // at a time.
        adapter.isCheckbox = shelfFilterBean.input_type == "checkbox"
        val list = shelfFilterBean.list
        // Selection is restored by name alone, so an item whose name was confirmed in another
        // group is marked too.
        list.forEach { it.selected = mFilterNames.contains(it.name) }
        adapter.setNewData(list)
        this.adapter = adapter
    }

    private fun getShelfAdapter(): ShelfFilterListAdapter {
        val shelfAdapter = ShelfFilterListAdapter()
        // Clicks on disabled item views change nothing.
        shelfAdapter.setOnItemClickListener { _, view, position ->
            if ((view as ShelfFilterItemView).isEnabled) {
                when {
                    shelfAdapter.isCheckbox -> NoneOption
                    else -> {
                        // Single-choice groups flip the clicked item and clear the rest, so
                        // clicking the selected item leaves the group with no selection.
                        shelfAdapter.data.forEachIndexed { index, item ->
                            when (index) {
                                position -> shelfAdapter.data[position].selected = !shelfAdapter.data[position].selected
                                else -> item.selected = false
                            }
                        }
                        SomeOption(Unit)
                    }
                }.apply {
                    when (this) {
                        is NoneOption -> shelfAdapter.data[position].selected = !shelfAdapter.data[position].selected
                        is SomeOption -> get()
                    }
                }
                shelfAdapter.notifyDataSetChanged()
                // Recomputing after every click keeps the confirm button count in step with the
                // current choice.
                val novelIds = getNovelIds()
                SomeOption(novelIds)
            } else {
                NoneOption
            }
        }
        return shelfAdapter
    }
}
