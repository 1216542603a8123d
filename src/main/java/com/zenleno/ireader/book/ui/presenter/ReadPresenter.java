/*
 * Drives the reading page: every public method sends one server request (the push setting goes
 * through UserServer, the rest through BookServer), subscribes, and registers the subscription
 * through BasePresenter's addDisposable. Chapter text arrives Base64-encoded and encrypted. decode
 * turns it back into text, which is stored on the caller's Chapter before the view is told the
 * current chapter changed. Every failure goes through fail into view.onError; the catalogue and
 * chapter-purchase requests also fire an extra view callback on failure. Several methods are
 * aliases that forward their arguments to another method of this class.
 */
package com.zenleno.ireader.book.ui.presenter;

import android.util.Base64;

import com.dalrevex.libfeatures.reader.utils.AESUtils;
import com.zenleno.ireader.book.server.BookServer;
import com.zenleno.ireader.book.server.api.BookApi;
import com.zenleno.ireader.book.server.entity.BookContent;
import com.zenleno.ireader.book.server.entity.BookMark;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.DirectoryBean;
import com.zenleno.ireader.book.server.entity.InterMark;
import com.zenleno.ireader.book.server.entity.Segment;
import com.zenleno.ireader.book.server.entity.chapter.ChapterComment;
import com.zenleno.ireader.book.server.entity.page.PageMode;
import com.zenleno.ireader.book.server.entity.segment.SegmentComment;
import com.zenleno.ireader.book.ui.contract.ReadContract;
import com.zenleno.ireader.home.server.entity.base.PageChapterReplyResult;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.UserServer;
import com.zenleno.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

import mvp.BasePresenter;
import theme.ThemeManager;

/**
 * The reader's requests (BookApi): chapter texts (decoded as the reader's content protocol gives
 * them: Base64 of AES, the current program's AESUtils), the catalogue, buying, bookmarks, comments,
 * notes, tickets and gifts; each answer goes to the reading page.
 */
public class ReadPresenter extends BasePresenter<ReadContract.ReadView> {
    private final BookServer server = new BookServer();

    public ReadPresenter(ReadContract.ReadView view) {
        super(view);
    }

    /**
     * Shared error path for every request here; the message passed on is Throwable.getMessage(),
     * which can be null.
     */
    private void fail(Throwable e) {
        view.onError(e.getMessage());
    }

    /** The chapter text the server sent, decoded. */
    static String decode(String content) {
        // Null or empty content returns "" before Base64 runs, so a chapter with no text ends up
        // with an empty string.
        if (content == null || content.isEmpty()) {
            return "";
        }
        // Base64 with DEFAULT flags runs first, then AESUtils decrypts the bytes; an invalid
        // Base64 string makes Base64.decode throw IllegalArgumentException.
        return AESUtils.INSTANCE.decrypt(Base64.decode(content, Base64.DEFAULT));
    }

    /** What the reader needs of the book on opening: its catalogue, then the shown chapter's text. */
    public void loadBookInfo(int novelId, int type) {
        // Only the catalogue request starts here, for the UserManager user and with refresh set to
        // true.
        getDirectory(novelId, UserManager.getInstance().getUserId(), true);
    }

    public void getDirectory(int novelId, int userId, boolean refresh) {
        addDisposable(server.api().getDirectory(novelId, BookApi.ORDERBY_ASC)
                .compose(server.<ArrayList<DirectoryBean>>applyScheduler())
                .subscribe(directory -> view.onDirectoryLoaded(directory, refresh), e -> {
                    // A failed catalogue load both reports the error and calls onReloadChapter on
                    // the view.
                    fail(e);
                    view.onReloadChapter();
                }));
    }

    /** The chapter's text, left on the chapter for the page engine; the page then shows it. */
    public void loadChapter(int userId, int chapterId, int novelId, int order, int vid, int isCut, int preload,
                            int pageOrder, Chapter chapter) {
        // The Chapter object is filled in place; the caller keeps it, and the view only hears
        // chapterId.
        addDisposable(server.api().readChapter(userId, chapterId, novelId, order, vid, isCut, preload)
                .compose(server.<BookContent>applyScheduler())
                .subscribe(content -> {
                    // Content is set before onCurrentChanged runs below, so the view finds the
                    // decoded text on the chapter when it reacts.
                    chapter.setContent(decode(content.getContent()));
                    // is_subscribe 1 marks the chapter as bought; any other value clears the flag.
                    chapter.setSubscribe(content.getIs_subscribe() == 1);
                    // Only a call with preload 0 reports the charge status.
                    if (preload == 0) {
                        // Status 1 means paid and not yet subscribed: isPay true with is_subscribe
                        // 0 gives 1, while a free chapter or a bought one gives 0; setSubscribe
                        // runs on the line above, so this check sees the server's fresh answer.
                        view.onChargeStatus(chapter.isPay() && !chapter.isSubscribe() ? 1 : 0);
                    }
                    view.onCurrentChanged(chapterId);
                }, this::fail));
    }

    /** The chapter before (direction 1) or after (2) the shown one, ahead of time. */
    public void preloadChapter(int userId, int chapterId, int novelId, int order, int vid, int isCut, int direction,
                               int pageOrder, Chapter chapter) {
        // direction is passed as loadChapter's preload argument, so for 1 or 2 the charge status
        // step is skipped.
        loadChapter(userId, chapterId, novelId, order, vid, isCut, direction, pageOrder, chapter);
    }

    /**
     * Joins the ids with commas, taking getChapter_id from Chapter elements and printing any other
     * element as it is: [chapter 12, 15] gives "12,15", and an empty list gives "".
     */
    private static String ids(List<?> chapterIds) {
        StringBuilder ids = new StringBuilder();
        for (Object id : chapterIds) {
            // The comma goes only before the second and later ids, so there is no leading or
            // trailing comma.
            if (ids.length() > 0) ids.append(',');
            ids.append(id instanceof Chapter ? ((Chapter) id).getChapter_id() : id);
        }
        return ids.toString();
    }

    /** Buys the chapters with the user's coins (the server refuses when they don't cover them). */
    public void buyChapters(int userId, int authorId, List<?> chapterIds) {
        // The ids travel as one comma-joined string built by ids.
        addDisposable(server.api().batchSubscribe(userId, authorId, ids(chapterIds))
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onSubscribed(), e -> {
                    // On failure the view gets both the error message and onSubscribeFailed.
                    fail(e);
                    view.onSubscribeFailed();
                }));
    }

    /**
     * Alias of buyChapters with the same arguments.
     */
    public void subscribeChapters(int userId, int authorId, List<?> chapters) {
        buyChapters(userId, authorId, chapters);
    }

    public void setAutoSubscribe(String novelId, int isPopup) {
        // The view hears isPopup == 0: 0 gives true and 1 gives false;
        // NovelPresenter.changeSubscribe reports isPopup != 1 instead, and the two agree only for
        // 0 and 1.
        addDisposable(server.api().autoSubscribe(novelId, isPopup)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onAutoSubscribeChanged(isPopup == 0), this::fail));
    }

    /**
     * Alias of setAutoSubscribe.
     */
    public void toggleAutoSubscribe(String novelId, int isPopup) {
        setAutoSubscribe(novelId, isPopup);
    }

    public void changeAutoSubscribe(String novelId, int autoSubscribe) {
        // Same flip as the book detail screen: 1 sends 0, anything else sends 1, and next goes to
        // the view after success.
        int next = autoSubscribe == 1 ? 0 : 1;
        addDisposable(server.api().changeNovelAutoSubcribe(novelId, next)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onAutoSubscribeChanged(next), this::fail));
    }

    public void getSegmentCounts(int novelId, int chapterId, boolean isScroll) {
        // isScroll and chapterId are sent back with the list, so the view knows which chapter and
        // layout the counts were fetched for.
        addDisposable(server.api().getSegmentCount(novelId, chapterId)
                .compose(server.<List<Segment>>applyScheduler())
                .subscribe(list -> view.onSegmentsLoaded(list, isScroll, chapterId), this::fail));
    }

    public void loadInterMarks(int novelId, int chapterId, boolean isScroll) {
        // Same pairing as the segment counts: the marks come back with isScroll and chapterId.
        addDisposable(server.api().getInterMark(novelId, chapterId)
                .compose(server.<List<InterMark>>applyScheduler())
                .subscribe(list -> view.onInterMarksLoaded(list, isScroll, chapterId), this::fail));
    }

    /** The chapter's segments again (their comment counts and marks), after a paragraph comment is added. */
    public void getChapterSegments(int novelId, int chapterId, boolean isDub) {
        // The scroll flag comes from ThemeManager's current page mode, with SCROLL giving true;
        // the caller does not supply it.
        getSegmentCounts(novelId, chapterId, ThemeManager.getInstance().getPageMode() == PageMode.SCROLL);
    }

    /** A comment (text, picture) on a paragraph; the server refuses an empty one. */
    public void postSegmentComment(int novelId, int chapterId, int segmentId, int userId, String comment, String segmentContent,
                                   String img, boolean isScroll, String audio, int time, int isSync) {
        // The last view argument is false for a text comment; the audio path below passes true.
        addDisposable(server.api().addSegmentComment(novelId, chapterId, segmentId, userId, comment, segmentContent, img, isSync)
                .compose(server.<SegmentComment>applyScheduler())
                .subscribe(c -> view.onSegmentCommentAdded(c, segmentId, false), this::fail));
    }

    /** A page of a paragraph's comments. */
    public void getSegmentComments(int novelId, int chapterId, int segmentId, int userId, int page, int scroll) {
        addDisposable(server.api().getSegComment(novelId, chapterId, segmentId, userId, page, scroll)
                .compose(server.<PageResult<SegmentComment>>applyScheduler())
                .subscribe(view::onSegmentCommentsLoaded, this::fail));
    }

    public void sendAudioComment(int userId, int novelId, int segmentId, int chapterId, String comment, String segmentContent,
                                 String audio, boolean isPublish, String url, int duration, int isSync) {
        // Callers give userId, novelId, segmentId, chapterId; they are reordered here into the
        // API's novelId, chapterId, segmentId, userId, and url and duration carry the recording.
        addDisposable(server.api().addSegmentCommentAudio(novelId, chapterId, segmentId, userId, segmentContent, url, duration, isSync)
                .compose(server.<SegmentComment>applyScheduler())
                .subscribe(c -> view.onSegmentCommentAdded(c, segmentId, true), this::fail));
    }

    public void likeSegmentComment(int type, int id, int userId, int position, int likeType) {
        // Paragraph comment likes use segLike; the view's flag is true only for likeType 1.
        addDisposable(server.api().segLike(type, id, userId, likeType)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onSegmentLikeChanged(position, likeType == 1), this::fail));
    }

    public void getChapterComments(int novelId, int chapterId, int userId, int page) {
        addDisposable(server.api().getChapterComment(novelId, chapterId, userId, page)
                .compose(server.<PageChapterReplyResult<ChapterComment>>applyScheduler())
                .subscribe(view::onChapterCommentsLoaded, this::fail));
    }

    public void sendChapterComment(int novelId, int chapterId, int userId, String comment, String img) {
        addDisposable(server.api().chapterComment(novelId, chapterId, userId, comment, img)
                .compose(server.<ChapterComment>applyScheduler())
                .subscribe(view::onCommentAdded, this::fail));
    }

    public void likeChapterComment(int type, int id, int userId, int position, int likeType) {
        // Chapter comment likes use chapterLike, with the same likeType 1 test as the paragraph
        // likes.
        addDisposable(server.api().chapterLike(type, id, userId, likeType)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onLikeChanged(position, likeType == 1), this::fail));
    }

    public void addBookmark(int novelId, int chapterId, int segmentId, int wordId) {
        addDisposable(server.api().addBookMark(novelId, chapterId, segmentId, wordId)
                .compose(server.<BookMark>applyScheduler())
                .subscribe(view::onBookMarkAdded, this::fail));
    }

    public void saveReadRecord(int chapterId, String chapterName, int novelId) {
        // The user id comes from UserManager; a successful save changes nothing on screen, but a
        // failure still reaches onError.
        addDisposable(server.api().recordRead(chapterId, chapterName, UserManager.getInstance().getUserId(), novelId)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> { }, this::fail));
    }

    /**
     * The ticket, gift, reward and urge calls drop the server's String and fire a success callback
     * with no arguments.
     */
    public void sendUrge(int userId, int novelId, int type) {
        addDisposable(server.api().sendHurry(userId, novelId, type)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onUrgeTicketSuccess(), this::fail));
    }

    public void sendGift(int userId, int novelId, int number, int type, String remark) {
        addDisposable(server.api().sendGift(userId, novelId, number, type, remark)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onGiftSuccess(), this::fail));
    }

    public void sendReward(int userId, int novelId, int type) {
        addDisposable(server.api().sendCoin(userId, novelId, type)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onRewardSuccess(), this::fail));
    }

    public void sendRecommendTicket(int userId, int novelId, int number) {
        addDisposable(server.api().sendRec(userId, novelId, number)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onTicketSent(), this::fail));
    }

    public void sendMonthTicket(int userId, int novelId, int number) {
        addDisposable(server.api().sendMonth(userId, novelId, number)
                .compose(server.<String>applyScheduler())
                .subscribe(s -> view.onMonthTicketSuccess(), this::fail));
    }

    /** Update pushes of the book on (push 1) or off (the shelf's coll_push). */
    public void pushNovel(int novelId, int push) {
        // Alias of setUpdatePush.
        setUpdatePush(novelId, push);
    }

    public void setUpdatePush(int novelId, int push) {
        // Push settings live on the user API, so a new UserServer is made for each call and its
        // own applyScheduler is used.
        UserServer users = new UserServer();
        addDisposable(users.api().shellPusNovel(novelId, push)
                .compose(users.<String>applyScheduler())
                .subscribe(s -> view.onUpdatePushEnabled(), this::fail));
    }

    public void getBookEndInfo(int novelId, int userId, boolean isEmptyChapter) {
        addDisposable(server.api().readThisNovel(novelId)
                .compose(server.applyScheduler())
                .subscribe(s -> { }, this::fail));
    }
}
