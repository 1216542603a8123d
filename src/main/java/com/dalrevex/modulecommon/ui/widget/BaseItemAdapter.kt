package com.dalrevex.modulecommon.ui.widget

import androidx.annotation.LayoutRes

/**
 * A list adapter with one layout per item: BaseListAdapter's paging under the name its callers import.
 */
abstract class BaseItemAdapter<T>(@LayoutRes layoutResId: Int, data: MutableList<T>? = null) :
    BaseListAdapter<T>(layoutResId, data)
