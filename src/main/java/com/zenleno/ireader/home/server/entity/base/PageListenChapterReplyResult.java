package com.zenleno.ireader.home.server.entity.base;

import com.zenleno.ireader.listen.server.entity.Episode;

/** One page of the replies under an episode's post, with the post, its audiobook and episode. */
public class PageListenChapterReplyResult<T> extends PageListenReplyResult<T> {
    private Episode episode;

    public Episode getEpisode() {
        return episode;
    }
}
