package com.zenleno.ireader.book.server.entity.chapter;

import java.io.Serializable;

public class ChapterComment implements Serializable {
}
