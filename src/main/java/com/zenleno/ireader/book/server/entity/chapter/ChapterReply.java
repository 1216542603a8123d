package com.zenleno.ireader.book.server.entity.chapter;

public class ChapterReply {
}
