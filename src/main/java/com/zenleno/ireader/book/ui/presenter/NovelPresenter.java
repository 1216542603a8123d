/*
 * Serves the book detail screen: each public method sends one BookServer API request, composes it
 * with the server's applyScheduler, subscribes, and hands the subscription to BasePresenter's
 * addDisposable. Successes go to a matching NovelContract.ReadView callback. Most failures show
 * the error message, but the recommendation and alike sections hide themselves instead, and a
 * failed detail load also switches the view to its error state. The methods share no state except
 * the one BookServer, so they can be called in any order.
 */
package com.zenleno.ireader.book.ui.presenter;

import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.api.BookApi;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.ui.contract.NovelContract;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.BasePageResult;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;

/** The book detail: the book, its catalogue, the lists beside it, and the reader's gifts and votes. */
public class NovelPresenter extends BasePresenter<NovelContract.ReadView> {
    /**
     * One server for every request of this presenter; each applyScheduler comes from the same
     * instance.
     */
    private final BookServer server = new BookServer();

    public NovelPresenter(NovelContract.ReadView view) {
        super(view);
    }

    /** A book opened from a search is counted as such by the server. */
    public void loadBookDetail(int novelId, boolean isSearch) {
        // The user id is read from UserManager when the call is made; the caller does not pass it
        // in.
        int userId = UserManager.getInstance().getUserId();
        // isSearch picks the overload: true calls bookDetail(novelId, userId, "search"), false
        // calls the two-argument form.
        addDisposable((isSearch ? server.api().bookDetail(novelId, userId, "search") : server.api().bookDetail(novelId, userId))
                .compose(server.<BookDetail>applyScheduler())
                .subscribe(detail -> view.onDetailLoaded(detail), throwable -> {
                    // A failed detail load is the only case here that does two things: the message
                    // is shown and showStateError switches the view to its error state.
                    view.showMessage(throwable.getMessage());
                    view.showStateError();
                }));
    }

    public void loadDirectory(int novelId) {
        // The catalogue is requested in ascending order (BookApi.ORDERBY_ASC).
        addDisposable(server.api().getDirectory(novelId, BookApi.ORDERBY_ASC)
                .compose(server.<ArrayList<DirectoryBean>>applyScheduler())
                .subscribe(directory -> view.onDirectoryLoaded(directory), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void loadRecommend(int secondType) {
        addDisposable(server.api().getAlike(secondType)
                .compose(server.<List<BookPoster>>applyScheduler())
                .subscribe(posters -> {
                    // An empty list hides the section instead of showing it empty; a failed
                    // request also hides it and shows no message.
                    if (posters.isEmpty()) view.hideRecommend();
                    else view.showRecommend(posters);
                }, throwable -> view.hideRecommend()));
    }

    public void loadAlike(int novelId) {
        addDisposable(server.api().readThisNovel(novelId)
                .compose(server.<BasePageResult<BookPoster>>applyScheduler())
                .subscribe(page -> {
                    // The page's data may be null; null and empty both hide the alike section, so
                    // a page with data [] calls hideAlike.
                    if (page.getData() == null || page.getData().isEmpty()) view.hideAlike();
                    else view.showAlikeBooks(page.getData());
                }, throwable -> view.hideAlike()));
    }

    public void loadBookLists(int novelId) {
        // Only page 1 of the related lists is requested; null page data becomes a new empty list,
        // so showBookLists never gets null.
        addDisposable(server.api().getRelationList(novelId, 1)
                .compose(server.<PageResult<BookList>>applyScheduler())
                .subscribe(page -> view.showBookLists(page.getData() == null ? new ArrayList<>() : page.getData()),
                        throwable -> view.showMessage(throwable.getMessage())));
    }

    public void addToShelf(int userId, int novelId) {
        addDisposable(server.api().addShell(userId, novelId)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onAddedToShelf(), throwable -> view.showMessage(throwable.getMessage())));
    }

    /** likeType 1 likes, 2 takes the like back. */
    public void likeComment(int type, int commentId, int userId, int position, int likeType) {
        // The view's flag is likeType == 1: likeType 1 reports liked, and 2 (or any other value)
        // reports not liked.
        addDisposable(server.api().like(type, commentId, userId, likeType)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onCommentLikeChanged(position, likeType == 1), throwable -> view.showMessage(throwable.getMessage())));
    }

    /** The screen sends the current setting (1 on, 0 off); the server flips it. */
    public void changeSubscribe(String novelId, int isPopup) {
        addDisposable(server.api().autoSubscribe(novelId, isPopup)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onSubscribeChanged(isPopup != 1), throwable -> view.showMessage(throwable.getMessage())));
    }

    /** The automatic purchase of new chapters: sends the other value than the current one; the server stores it. */
    public void changeAutoSubscribe(String novelId, int autoSubscribe) {
        // Worked case: autoSubscribe 1 gives next 0, while 0 or any other value gives 1; the view
        // learns next only after the server has accepted it.
        int next = autoSubscribe == 1 ? 0 : 1;
        addDisposable(server.api().changeNovelAutoSubcribe(novelId, next)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onAutoSubscribeChanged(next), throwable -> view.showMessage(throwable.getMessage())));
    }

    /**
     * The gift, reward, ticket and urge calls here share one shape: the server's String answer is
     * dropped, success fires a view callback with no arguments, and failure only shows the
     * message.
     */
    public void sendGift(int userId, int novelId, int number, int type, String sellRemark) {
        addDisposable(server.api().sendGift(userId, novelId, number, type, sellRemark)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onGiftSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void sendReward(int userId, int novelId, int rewardType) {
        addDisposable(server.api().sendCoin(userId, novelId, rewardType)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onRewardSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void sendRecommendTicket(int userId, int novelId, int number) {
        addDisposable(server.api().sendRec(userId, novelId, number)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onRecommendGiven(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void sendMonthTicket(int userId, int novelId, int number) {
        addDisposable(server.api().sendMonth(userId, novelId, number)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onMonthTicketSuccess(), throwable -> view.showMessage(throwable.getMessage())));
    }

    public void sendUrge(int userId, int novelId, int urgeType) {
        addDisposable(server.api().sendHurry(userId, novelId, urgeType)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onHurryGiven(), throwable -> view.showMessage(throwable.getMessage())));
    }
}
