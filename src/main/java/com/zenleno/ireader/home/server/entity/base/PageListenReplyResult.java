package com.zenleno.ireader.home.server.entity.base;


import com.zenleno.ireader.listen.server.entity.Listen;
import com.zenleno.ireader.listen.server.entity.Post;

import java.util.List;

/** One page of the replies under an audiobook post, with the post and its audiobook. */
public class PageListenReplyResult<T> extends BasePageResult<T> {
    private Post<List<String>> comment;
    private Listen listen;

    public Post<List<String>> getComment() {
        return comment;
    }

    public Listen getListen() {
        return listen;
    }
}
