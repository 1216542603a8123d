/*
 * Builds the hot-list adapter, choosing it by the current skin name. The "lh" skin gets
 * LHHotListAdapter with no child click handling. Any other skin gets ShelfGuideAdapter, whose
 * add-to-shelf and read buttons are wired here. Because the class is a function type, its single
 * instance can serve directly as a lazy initializer.
 */
package com.dalrevex.modulenovel.ui.activity

import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.NovelUtils
import com.dalrevex.modulecommon.ui.widget.BaseListAdapter
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.R
import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.ui.adapter.LHHotListAdapter
import com.dalrevex.modulenovel.ui.adapter.ShelfGuideAdapter

internal class HotAdapterProvider : () -> BaseListAdapter<ShelfItemBean> {
    companion object {
        val instance = HotAdapterProvider()
    }

    override operator fun invoke() = if (SkinUtils.getSkinName() == "lh") {
        LHHotListAdapter()
    } else {
        ShelfGuideAdapter().apply {
            addChildClickViewIds(R.id.item_addshelf_btn, R.id.item_read_tv)
            setOnItemChildClickListener { adapter, view, i ->
                val bean = data[i]
                when (view.id) {
                    R.id.item_addshelf_btn -> {
                        // Books already on the shelf are skipped. ShelfAddCallback gets this
                        // adapter and the row index so it can set the flag and redraw that row.
                        if (bean.is_shelf == 0) {
                            NovelUtils.getService().addBookshelfNew(
                                bean.novel_id,
                                ShelfAddCallback(bean, this, i)
                            )
                        }
                    }

                    R.id.item_read_tv -> {
                        ARouter.getInstance().build("/novel/activity/novel_read")
                            .withInt("mNid", bean.novel_id)
                            .navigation()
                    }
                }
            }
        }
    }
}
