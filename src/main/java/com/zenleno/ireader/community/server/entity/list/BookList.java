package com.zenleno.ireader.community.server.entity.list;

public class BookList {
}
