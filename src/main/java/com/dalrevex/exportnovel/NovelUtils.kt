/*
 * Forwards novel and book-list calls to an INovelService fetched through ARouter at
 * "/novel/service" on every call. Each helper passes its arguments straight through, with its own
 * defaults filled in, and keeps no state.
 */
package com.dalrevex.exportnovel

import com.alibaba.android.arouter.launcher.ARouter

object NovelUtils {
    fun saveNovel(
        novelId: Int,
        coverUrl: String = "",
        title: String = "",
        type: String = "",
        update: String = "",
        isAddBookList: Boolean = false,
    ) {
        // All six arguments go through unchanged and in order, so a new default here reaches the
        // service directly.
        getService().toCommentIndexActivity(
            novelId,
            coverUrl,
            title,
            type,
            update,
            isAddBookList,
        )
    }

    fun removeNovel(novelId: Int) {
        getService().deleteBooklist(novelId)
    }

    fun updateStatus(bookListId: Int, isAddBookList: Boolean = false) {
        getService().toBookListDetailsActivity(bookListId, isAddBookList)
    }

    fun markFavorite(novelId: Int, isBookList: Boolean = false) {
        getService().toNovelDetailsActivity(novelId, isBookList)
    }

    fun requestVipUnlock(
        id: Int,
        src: Boolean = false,
        vipWordNum: String = "",
        urgeNum: String = ""
    ) {
        getService().toListenDetailsActivity(id, src, vipWordNum, urgeNum)
    }

    fun unlockChapter(id: Int) {
        getService().toNovelListActivity(id)
    }

    fun getService(): INovelService {
        // Not cached; the cast throws if the route yields null or another type.
        return ARouter.getInstance().build("/novel/service").navigation() as INovelService
    }
}
