/*
 * When invoked, marks the captured book as on the shelf and redraws its row at the position
 * recorded at click time.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.modulenovel.bean.ShelfItemBean
import com.dalrevex.modulenovel.ui.adapter.ShelfGuideAdapter

internal class ShelfAddCallback(
    private val bean: ShelfItemBean,
    private val adapter: ShelfGuideAdapter,
    private val position: Int,
) : () -> Unit {
    override operator fun invoke() {
        bean.is_shelf = 1
        adapter.notifyItemChanged(position)
    }
}
