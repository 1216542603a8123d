package com.zenleno.ireader.book.server.entity;

public class SearchAuthor {
}
