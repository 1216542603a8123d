/*
 * Implements INovelService and is registered with ARouter at /novel/service, so other modules can
 * open novel screens and start novel network calls. Each navigation method reads the skin name
 * from SkinUtils. It then picks either a skin-specific route (ending in _lh or _zs) or the default
 * route, and passes the same extras to both. The bookshelf and book-list methods call a repository
 * and observe the returned LiveData with observeForever through a result callback. That callback
 * runs the caller's lambda only when the response code is 200.
 */
package com.dalrevex.modulenovel.service

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalrevex.exportnovel.INovelService
import com.dalrevex.modulecommon.utils.SkinUtils
import com.dalrevex.modulenovel.logic.repository.BookListRepository
import com.dalrevex.modulenovel.logic.repository.NovelRepository

@Route(path = "/novel/service")
class NovelService : INovelService {
    /**
     * Nothing is set up here; the class holds no state, so each method depends only on its
     * arguments and the current skin.
     */
    override fun init(context: Context?) {
    }

    override fun toBookListDetailsActivity(novelBookListId: Int, isEdit: Boolean) {
        // The lh detail screen is used only for viewing. For example, skin lh with isEdit false
        // opens book_list_detail_lh, but skin lh with isEdit true opens book_list_detail.
        if (SkinUtils.getSkinName()=="lh"&&!isEdit){
            ARouter.getInstance()
                .build("/novel/activity/book_list_detail_lh")
                .withInt("mBookListId", novelBookListId)
                .withBoolean("mIsEdit", isEdit)
                .navigation()
        }else{
            ARouter.getInstance()
                .build("/novel/activity/book_list_detail")
                .withInt("mBookListId", novelBookListId)
                .withBoolean("mIsEdit", isEdit)
                .navigation()
        }

    }

    /**
     * listenId is sent under the key mNovelId; the two count strings are passed through unchanged
     * as mVipWordNumber and mUrgenum.
     */
    override fun toListenDetailsActivity(
        listenId: Int,
        mIsListen: Boolean,
        vipNumber: String,
        urgeNum: String
    ) {
        if (SkinUtils.getSkinName()=="lh"){
            ARouter.getInstance()
                .build("/novel/activity/urge_list_lh")
                .withInt("mNovelId", listenId)
                .withBoolean("mIsListen", mIsListen)
                .withString("mVipWordNumber", vipNumber)
                .withString("mUrgenum", urgeNum)
                .navigation()
        }else{
            ARouter.getInstance()
                .build("/novel/activity/urge_list")
                .withInt("mNovelId", listenId)
                .withBoolean("mIsListen", mIsListen)
                .withString("mVipWordNumber", vipNumber)
                .withString("mUrgenum", urgeNum)
                .navigation()
        }

    }

    /**
     * This only navigates to the listen-details activity with listenId under mListenId; it makes
     * no network request.
     */
    override fun deleteBooklist(listenId: Int) {
        if (SkinUtils.getSkinName()=="lh"){
            ARouter.getInstance()
                .build("/novel/activity/activity_listen_listen_details_lh")
                .withInt("mListenId", listenId)
                .navigation()
        }else{
            ARouter.getInstance()
                .build("/novel/activity/activity_listen_listen_details")
                .withInt("mListenId", listenId)
                .navigation()
        }

    }

    override fun cancleBooklist(id: Int, call: (() -> Unit)?) {
        // Calls likeBookList. Because observeForever is used, the callback runs for each value the
        // LiveData emits, not just the first.
        BookListRepository.likeBookList(id).observeForever(BookListResultCallback(callback = call))
    }

    override fun collBooklist(id: Int, call: (() -> Unit)?) {
        // Calls getBookListCategories and handles the response with BookListPageResultCallback,
        // which behaves the same way as the other result callbacks.
        BookListRepository.getBookListCategories(id).observeForever(BookListPageResultCallback(callback = call))
    }

    override fun addBookshelfNew(novelId: Int, call: (() -> Unit)?) {
        NovelRepository.addBookshelf(novelId).observeForever(NovelResultCallback(callback = call))
    }

    override fun delBookshelfNew(novelId: String, call: (() -> Unit)?) {
        // Unlike addBookshelfNew, the novel id arrives here as a String and is passed on to
        // delBookshelf as a String.
        NovelRepository.delBookshelf(novelId).observeForever(NovelIdResultCallback(callback = call))
    }

    override fun toNovelListActivity(mSex: Int) {
        if (SkinUtils.getSkinName()=="lh"){
            ARouter.getInstance()
                .build("/novel/activity/novel_rank_lh")
                .withInt("mSex", mSex)
                .navigation()
        }else{
            ARouter.getInstance()
                .build("/novel/activity/novel_rank")
                .withInt("mSex", mSex)
                .navigation()
        }

    }

    override fun toNovelDetailsActivity(novelId: Int, isEnd: Boolean) {
        // Three-way choice: zhishu opens novel_details_zs, lh opens novel_details_lh, and any
        // other name, including null, opens novel_details. The skin name is read again for each
        // comparison.
        if (SkinUtils.getSkinName()=="zhishu"){
            ARouter.getInstance()
                .build("/novel/activity/novel_details_zs")
                .withInt("mNovelId", novelId)
                .withBoolean("mIsEnd",isEnd)
                .navigation()
        }else if(SkinUtils.getSkinName()=="lh"){
            ARouter.getInstance()
                .build("/novel/activity/novel_details_lh")
                .withInt("mNovelId", novelId)
                .withBoolean("mIsEnd",isEnd)
                .navigation()
        }else{
            ARouter.getInstance()
                .build("/novel/activity/novel_details")
                .withInt("mNovelId", novelId)
                .withBoolean("mIsEnd",isEnd)
                .navigation()
        }
    }

    override fun toCommentIndexActivity(
        novelId: Int,
        coverUrl: String,
        title: String,
        type: String,
        update: String,
        isListen: Boolean
    ) {
        // Both branches send the same six extras; only the route differs, ending in _lh for the lh
        // skin.
        if (SkinUtils.getSkinName()=="lh") {
            ARouter.getInstance()
                .build("/novel/activity/activity_book_comment_index_lh")
                .withString("mCoverUrl", coverUrl)
                .withString("mTitle", title)
                .withString("mType", type)
                .withString("mUpdate", update)
                .withInt("mId", novelId)
                .withBoolean("mIsListen", isListen)
                .navigation()
        }else {
            ARouter.getInstance()
                .build("/novel/activity/activity_book_comment_index")
                .withString("mCoverUrl", coverUrl)
                .withString("mTitle", title)
                .withString("mType", type)
                .withString("mUpdate", update)
                .withInt("mId", novelId)
                .withBoolean("mIsListen", isListen)
                .navigation()
        }
    }

}
