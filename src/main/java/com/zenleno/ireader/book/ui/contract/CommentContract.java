/*
 * Callbacks a comments presenter makes into its screen: a loaded page, as a raw BasePageResult, or
 * a load failure; a posted book comment or audiobook post; a like toggled at a list position; and
 * messages.
 */
package com.zenleno.ireader.book.ui.contract;

import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.home.server.entity.base.BasePageResult;
import com.zenleno.ireader.listen.server.entity.Post;

import java.util.List;

import mvp.IView;

/**
 * A book's (or an audiobook's) comments, page by page: posting one, liking one.
 */
public interface CommentContract {
    interface View extends IView {
        void onCommentsLoaded(BasePageResult commentResult);

        void onLoadFailed();

        void onCommentSent(NovelComment comment);

        void onListenCommentSent(Post<List<String>> post);

        void onThumbResult(int position, boolean isUp);

        void showMessage(String msg);
    }
}
