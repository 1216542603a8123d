/*
 * Holds the fixed object-type strings that name what a report is about: comment and reply pairs
 * for six content areas, three post kinds, and the plain content objects themselves. The class
 * exposes only static constants.
 */
package com.dalrevex.exportmy.bean;

import org.jetbrains.annotations.NotNull;

/**
 * The class is final and its constructor is private, so INSTANCE is the only object of this type
 * that can exist.
 */
public final class ReportConstant {

    private ReportConstant() {
    }

    /**
     * Each comment constant has a reply twin built from the same prefix, for example
     * "novel_comment" and "novel_reply". The string value, not the field name, is what identifies
     * the type.
     */
    @NotNull
    public static final String OBJ_TYPE_NOVEL_COMMENT = "novel_comment";
    @NotNull
    public static final String OBJ_TYPE_NOVEL_REPLY = "novel_reply";
    @NotNull
    public static final String OBJ_TYPE_CHAPTER_COMMENT = "chapter_comment";
    @NotNull
    public static final String OBJ_TYPE_CHAPTER_REPLY = "chapter_reply";
    @NotNull
    public static final String OBJ_TYPE_SEGMENT_COMMENT = "segment_comment";
    @NotNull
    public static final String OBJ_TYPE_SEGMENT_REPLY = "segment_reply";
    @NotNull
    public static final String OBJ_TYPE_SPECIAL_COMMENT = "special_comment";
    @NotNull
    public static final String OBJ_TYPE_SPECIAL_REPLY = "special_reply";
    @NotNull
    public static final String OBJ_TYPE_NOTICE_COMMENT = "notice_comment";
    @NotNull
    public static final String OBJ_TYPE_NOTICE_REPLY = "notice_reply";
    @NotNull
    public static final String OBJ_TYPE_BOOKLIST_COMMENT = "booklist_comment";
    @NotNull
    public static final String OBJ_TYPE_BOOKLIST_REPLY = "booklist_reply";
    @NotNull
    public static final String OBJ_TYPE_THREAD_POST = "thread_post";
    @NotNull
    public static final String OBJ_TYPE_COLUMN_ARTICLE_POST = "column_article_post";
    @NotNull
    public static final String OBJ_TYPE_LISTEN_POST = "listen_post";
    /**
     * From here on, the values name whole objects rather than comments, replies or posts.
     */
    @NotNull
    public static final String OBJ_TYPE_USER = "user";
    @NotNull
    public static final String OBJ_TYPE_NOVEL = "novel";
    @NotNull
    public static final String OBJ_TYPE_EPISODE = "episode";
    @NotNull
    public static final String OBJ_TYPE_EPISODE_POST = "episode_post";
    @NotNull
    public static final String OBJ_TYPE_THREAD = "thread";
    @NotNull
    public static final String OBJ_TYPE_LISTEN = "listen";
    @NotNull
    public static final String OBJ_TYPE_BOOKLIST = "booklist";
    @NotNull
    public static final String OBJ_TYPE_COLUMN_ARTICLE = "column_article";
    /**
     * A singleton handle for callers that need an object reference; it carries no state.
     */
    @NotNull
    public static final ReportConstant INSTANCE = new ReportConstant();

}
