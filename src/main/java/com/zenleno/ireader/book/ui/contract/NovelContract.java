/*
 * The callbacks split into loads and action results. Loads cover the detail, the directory,
 * recommendations, similar books and book lists, some paired with a hide call. Action results
 * cover shelving, subscribing, auto-subscribing, comment likes, gifts, rewards, recommendation
 * votes, month tickets and urging.
 */
package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.BookPoster;

import java.util.ArrayList;
import java.util.List;

import mvp.IView;

/** The book detail screen (NovelActivity) and what its presenter hands it. */
public interface NovelContract {
    interface ReadView extends IView {
        void onDetailLoaded(BookDetail bookDetail);

        void onDirectoryLoaded(ArrayList<DirectoryBean> directoryList);

        void showStateError();

        void showRecommend(List<BookPoster> bookPosters);

        void hideRecommend();

        void showAlikeBooks(List<BookPoster> bookPosters);

        void hideAlike();

        void showBookLists(List<BookList> bookLists);

        void onAddedToShelf();

        void onSubscribeChanged(boolean isSubscribed);

        /**
         * Takes the server's integer flag, unlike the boolean form used in other contracts.
         */
        void onAutoSubscribeChanged(int subscribe_auto_new);

        void onCommentLikeChanged(int position, boolean isLike);

        void onGiftSuccess();

        void onRewardSuccess();

        void onRecommendGiven();

        void onMonthTicketSuccess();

        void onHurryGiven();

        void showMessage(String s);
    }
}
