package com.zenleno.ireader.book.utils;

import com.zenleno.libbase.utils.file.FilePathUtil;

import java.io.File;

/**
 * Where downloaded chapters are kept: one folder a book under the app's cache ("chapter/<book>/").
 */
public final class BookCachePaths {
    public static final String CHAPTER_CACHE_DIR = FilePathUtil.getCacheDir("chapter") + File.separator;

    private BookCachePaths() {
    }
}
