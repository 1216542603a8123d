package com.zenleno.ireader.community.server.entity.list;

/**
 * A reply under a book list comment: its writer, words, time and likes, named as a comment's.
 */
public class ListReply extends ListComment {
}
