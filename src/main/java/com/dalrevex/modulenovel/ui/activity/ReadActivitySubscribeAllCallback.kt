package com.dalrevex.modulenovel.ui.activity

import com.dalrevex.libfeatures.reader.data.ReadBook

/**
 * Manual subscription sets is_popup to 1 and auto sets 0. Either way it persists and reloads.
 */
val ReadActivitySubscribeAllCallback = { auto: Boolean ->
    ReadBook.curBook?.is_popup = if (!auto) 1 else 0
    ReadBook.curBook?.upDao()
    ReadBook.loadContent(true)
}
