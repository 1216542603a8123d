/*
 * On a successful, non-null response, sets the current book's is_popup to 0, persists the book and
 * reloads content.
 */
package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook
import com.dalrevex.union_basic.network.ApiResponse

val ReadActivityInitDataCallback = { result: Result<ApiResponse<*>> ->
    if (result.getOrNull() != null) {
        ReadBook.curBook?.is_popup = 0
        ReadBook.curBook?.upDao()
        ReadBook.loadContent(true)
    }
}
