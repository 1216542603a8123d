package com.zenleno.ireader.home.server.entity.base;

/**
 * A page of topic replies.
 */
public class TopicPageResult<T> extends PageResult<T> {
}
