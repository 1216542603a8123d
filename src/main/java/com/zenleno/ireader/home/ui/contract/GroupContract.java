/*
 * Declares the callbacks that one shelf group's page receives. They cover paged books (reading or
 * listening), load errors, an empty group and the title. They also report the outcome of actions
 * on one book: removing it, pinning it, auto-subscribe, moving it to a group, downloading
 * chapters, and reader actions such as urging, rewards, gifts and tickets. Several callbacks carry
 * the position of the book acted on, so the view can update that row alone.
 */
package com.zenleno.ireader.home.ui.contract;

import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.home.server.entity.Group;
import com.zenleno.ireader.home.server.entity.ListenShell;
import com.zenleno.ireader.home.server.entity.Shell;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.ArrayList;
import java.util.List;

import mvp.IView;

/**
 * One shelf group's page: its books, renaming or dissolving it, and the options of a book in it.
 */
public interface GroupContract {
    interface View extends IView {
        void showShellPage(PageResult<Shell> pageResult);

        void showListenPage(PageResult<ListenShell> pageResult);

        void onLoadError();

        void onEmpty();

        void showTitle(String title);

        /**
         * Carries the position of the book to take out of the shown list.
         */
        void removeShell(int position);

        void showMessage(String msg);

        void finishDelayed();

        void onAutoSubscribeSuccess(boolean isAuto, int position);

        void showGroups(Shell shell, List<Group> list);

        void onGroupAdded(Group group);

        /**
         * isTop is the book's pin state after the change, and position is the row it applies to.
         */
        void onTopSuccess(int isTop, int position);

        void onPushSuccess(int isPush);

        void onSubscribeFailed();

        void onSubscribeSuccess();

        void onRetrospectiveSuccess(int subscribe);

        void onDownloadProgress(int index, boolean isSuccess);

        void showDownloadDialog(List<Chapter> chapterList, int bookId, int isPopup, Shell shell);

        void onDirectoryLoaded(ArrayList<DirectoryBean> list, int bookId, int isPopup, int autoSubscribe, Shell shell, boolean fromRead);

        void onUrgeSent();

        void onRewardSuccess();

        void onGiftSuccess();

        void onRecommendTicketSuccess();

        void onMonthTicketSuccess();

        void onReloadRequired();
    }
}
