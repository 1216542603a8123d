/*
 * Declares what the bookshelf tab's view is told. It receives pages of shelf rows for reading and
 * listening, a fallback to locally kept rows when fetching fails, refresh stages, and the
 * recommended book and banners above the shelf. It also gets the outcome of each per-book option.
 * Callbacks that change one row pass its index so only that row needs updating, and chapter
 * callbacks pass the book id, its popup flag and the Shell, so the view knows which book they
 * belong to.
 */
package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.home.server.entity.BannerBean;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.ListenShell;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.List;

import mvp.IView;

/**
 * The bookshelf tab: its rows, the recommendation above them and the options of a book.
 */
public interface ShellContract {
    interface ShellView extends IView {
        void onShellsLoaded(PageResult<Shell> result);

        void onListenShellsLoaded(PageResult<ListenShell> result);

        /** The shelf could not be fetched: show the rows kept from the last fetch. */
        void loadLocalShells();

        void onRefreshAll();

        void onRefreshComplete();

        void onRefreshFinish();

        void onRecommendLoaded(BookPoster bookPoster);

        void onBannersLoaded(List<BannerBean> banners);

        void onRemoveShell(int index);

        /**
         * isTop is the new pin state and index is the row; onRemoveShell and
         * onAutoSubscribeChanged identify their row by index the same way.
         */
        void onTopChanged(int isTop, int index);

        void onPushStateChanged(int push);

        void onAutoSubscribeChanged(boolean autoSubscribe, int index);

        void onAutoFollowChanged(int autoSubscribe);

        /**
         * Carries both the book and the groups it can be moved into, so the dialog needs no
         * further lookup.
         */
        void showGroupDialog(Shell shell, List<Group> groups);

        void onGroupAdded(Group group);

        void onReload();

        void onChaptersReady(List<Chapter> chapters, int bookId, int isPopup, Shell shell, boolean goRead);

        void showDownloadDialog(List<Chapter> chapterList, int bookId, int isPopup, Shell shell);

        void onDownloadProgress(int position, boolean isSuccess);

        void onSubscribeSuccess();

        void onSubscribeFailed();

        void onRewardSuccess();

        void onUrgeSuccess();

        void onGiftSuccess();

        void onRecommendTicketSuccess();

        void onMonthlyTicketSuccess();

        void showToast(String message);
    }
}
