/*
 * Runs the network calls of a column article screen and reports to ColumnContract.View: the
 * article, its comments, likes, stars, comments and replies, buying the article, automatic
 * purchase, and rewards. Two calls chain further requests. subscribeColumn reloads the article
 * after a purchase. rewardColumn reloads the reward senders and the reward data after a reward is
 * sent. Every failure goes to showMessage; fetchColumn also finishes refreshing and shows the
 * error state.
 */
package com.zenleno.ireader.community.ui.presenter;

import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.community.server.entity.ColumnReward;
import com.zenleno.ireader.community.server.entity.RewardUser;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.community.server.entity.column.ColumnDetail;
import com.zenleno.ireader.community.server.request.CommentColumnRequest;
import com.zenleno.ireader.community.ui.contract.ColumnContract;
import com.zenleno.ireader.home.server.entity.base.PageResult;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import mvp.BasePresenter;

/**
 * A column article: its text and comments, likes and stars (status 1 on, 2 off), buying it with
 * coins, automatic purchase of the column's next articles, rewards and their senders.
 */
public class ColumnPresenter extends BasePresenter<ColumnContract.View> {
    private final CommunityServer server = new CommunityServer();

    public ColumnPresenter(ColumnContract.View view) {
        super(view);
    }

    /**
     * refresh is passed back with the result; a successful subscribeColumn calls this method with
     * true.
     */
    public void fetchColumn(int articleId, boolean refresh) {
        addDisposable(server.api().getColumnPageDetail(articleId)
                .compose(server.<ColumnDetail>applyScheduler())
                .subscribe(r -> { view.finishRefresh(); view.onColumnLoaded(r, refresh); },
                        e -> { view.finishRefresh(); view.showMessage(e.getMessage()); view.showError(); }));
    }

    /**
     * Asks for 20 comments per page; sortField and sortValue go to the server as given.
     */
    public void fetchComments(int articleId, int page, String sortField, String sortValue) {
        addDisposable(server.api().getColumnComment(articleId, page, 20, sortField, sortValue)
                .compose(server.<PageResult<ColumnComment>>applyScheduler())
                .subscribe(r -> view.onCommentsLoaded(r), e -> view.showMessage(e.getMessage())));
    }

    /**
     * The article like and the comment like share columnLike and differ only in the key:
     * article_id here, post_id in likeComment. The "type" key carries the status.
     */
    public void likeColumn(int articleId, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("article_id", articleId);
        map.put("type", status);
        addDisposable(server.api().columnLike(map)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onLikeChanged(status == 1), e -> view.showMessage(e.getMessage())));
    }

    public void likeComment(int postId, int position, int status) {
        Map<String, Object> map = new HashMap<>();
        map.put("post_id", postId);
        map.put("type", status);
        addDisposable(server.api().columnLike(map)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onCommentLikeChanged(position, status == 1), e -> view.showMessage(e.getMessage())));
    }

    /**
     * The view gets 1 for status 1 and 0 for any other value; status 2, for example, becomes 0.
     */
    public void collectColumn(int articleId, int status) {
        addDisposable(server.api().starColumn(articleId, status)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onCollectChanged(status == 1 ? 1 : 0), e -> view.showMessage(e.getMessage())));
    }

    /**
     * Uses the same endpoint as the reply methods below; on success the returned comment goes to
     * onCommentAdded.
     */
    public void publishComment(CommentColumnRequest request) {
        addDisposable(server.api().addColumnComment(request.toMap())
                .compose(server.<ColumnComment>applyScheduler())
                .subscribe(r -> view.onCommentAdded(r), e -> view.showMessage(e.getMessage())));
    }

    /**
     * position is handed to onReplyAdded together with the returned comment.
     */
    public void replyToComment(CommentColumnRequest request, int position) {
        addDisposable(server.api().addColumnComment(request.toMap())
                .compose(server.<ColumnComment>applyScheduler())
                .subscribe(r -> view.onReplyAdded(r, position), e -> view.showMessage(e.getMessage())));
    }

    /** With the id of a comment the request edits it; else it is a reply. */
    public void replyToReply(CommentColumnRequest request, int position) {
        addDisposable(server.api().addColumnComment(request.toMap())
                .compose(server.<ColumnComment>applyScheduler())
                .subscribe(r -> {
                    // The request's id is read after the call succeeds, so the id that was sent
                    // decides which callback gets the returned comment.
                    if (request.getId() != 0) {
                        view.onCommentUpdated(r, position);
                    } else {
                        view.onReplyAdded(r, position);
                    }
                }, e -> view.showMessage(e.getMessage())));
    }

    public void subscribeColumn(int articleId) {
        // The id goes to the server as a string. On success the whole article is fetched again
        // with refresh set, rather than the view being patched.
        addDisposable(server.api().columnSubscribe(String.valueOf(articleId))
                .compose(server.<String>applyScheduler())
                .subscribe(r -> fetchColumn(articleId, true), e -> view.showMessage(e.getMessage())));
    }

    /**
     * On success, type is passed to onAutomaticChanged as it was sent, not read from the response.
     */
    public void subscribeAuto(String columnId, int type) {
        addDisposable(server.api().columnAuto(columnId, type)
                .compose(server.<String>applyScheduler())
                .subscribe(r -> view.onAutomaticChanged(type), e -> view.showMessage(e.getMessage())));
    }

    /** current: the reward tab to show (-1 only fetches). */
    public void fetchReward(int current) {
        // current is passed unchanged to onRewardChanged along with the fetched reward data.
        addDisposable(server.api().getColumnReward()
                .compose(server.<ColumnReward>applyScheduler())
                .subscribe(r -> view.onRewardChanged(r, current), e -> view.showMessage(e.getMessage())));
    }

    public void fetchRewardUsers(int articleId) {
        addDisposable(server.api().getRewardUser(articleId)
                .compose(server.<List<RewardUser>>applyScheduler())
                .subscribe(r -> view.onRewardUsers(r), e -> view.showMessage(e.getMessage())));
    }

    /**
     * Both ids go to the server as strings. On success the server's message is shown, and then the
     * senders list and the reward data are fetched again as two independent requests.
     */
    public void rewardColumn(int articleId, int propsId, int type) {
        addDisposable(server.api().addColumnReward(String.valueOf(articleId), String.valueOf(propsId))
                .compose(server.<String>applyScheduler())
                .subscribe(r -> { view.showMessage(r); fetchRewardUsers(articleId); fetchReward(-1); },
                        e -> view.showMessage(e.getMessage())));
    }
}
