/*
 * Callbacks for the column article screen. Article data arrives with a refresh flag and comments
 * arrive by page, while single comments are added, added as a reply at a position, or updated at a
 * position. Likes, stars and onAutomaticChanged report state values, and rewards report the reward
 * with a current value plus the list of reward users.
 */
package com.zenleno.ireader.community.ui.contract;

import com.zenleno.ireader.community.server.entity.ColumnReward;
import com.zenleno.ireader.community.server.entity.RewardUser;
import com.zenleno.ireader.community.server.entity.column.ColumnComment;
import com.zenleno.ireader.community.server.entity.column.ColumnDetail;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import java.util.List;

import mvp.IView;

/**
 * A column article: its text, comments, likes, stars, purchase and rewards.
 */
public interface ColumnContract {
    interface View extends IView {
        void onRewardUsers(List<RewardUser> rewardUsers);

        void onCommentLikeChanged(int position, boolean like);

        void onRewardChanged(ColumnReward reward, int current);

        void finishRefresh();

        void showError();

        void onLikeChanged(boolean like);

        void onCollectChanged(int collectStatus);

        void showMessage(String msg);

        void onAutomaticChanged(int status);

        void onColumnLoaded(ColumnDetail data, boolean refresh);

        void onCommentsLoaded(PageResult<ColumnComment> comments);

        void onCommentAdded(ColumnComment comment);

        void onReplyAdded(ColumnComment comment, int position);

        void onCommentUpdated(ColumnComment comment, int position);
    }
}
