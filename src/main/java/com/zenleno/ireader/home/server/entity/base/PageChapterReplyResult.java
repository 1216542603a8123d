package com.zenleno.ireader.home.server.entity.base;

/**
 * One page of a list with the extra counts this answer carries.
 */
public class PageChapterReplyResult<T> extends PageResult<T> {
}
