package com.zenleno.ireader.book.server.entity;

import java.io.Serializable;

public class NovelReply implements Serializable {
}
