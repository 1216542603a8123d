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
        // Passes every argument unchanged to toCommentIndexActivity. Omitted strings arrive as
        // empty strings.
        getService().toCommentIndexActivity(
            novelId,
            coverUrl,
            title,
            type,
            update,
            isAddBookList,
        )
    }

    fun removeNovel(noveId: Int) {
        getService().deleteBooklist(noveId)
    }

    fun updateStatus(noveId: Int, isAddBookList: Boolean = false) {
        getService().toBookListDetailsActivity(noveId, isAddBookList)
    }

    fun markFavorite(id: Int, isBookList: Boolean = false) {
        getService().toNovelDetailsActivity(id, isBookList)
    }

    fun requestVipUnlock(
        id: Int,
        src: Boolean = false,
        vipNumber: String = "",
        urgenum: String = ""
    ) {
        getService().toListenDetailsActivity(id, src, vipNumber, urgenum)
    }

    fun unlockChapter(id: Int) {
        getService().toNovelListActivity(id)
    }

    fun getService(): INovelService {
        // Looked up on every call. The cast throws when this route does not yield an INovelService
        // instance.
        return ARouter.getInstance().build("/novel/service").navigation() as INovelService
    }
}
