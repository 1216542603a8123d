package com.zenleno.ireader.user.server.entity;

/**
 * The keys of "my posts": the module a post belongs to (a book's, an audiobook's, ...) and the kind
 * of post (on the book, a chapter, a paragraph, the audiobook, an episode), as the server names them.
 */
public final class MyPostConstant {
    private MyPostConstant() {
    }

    public static final class PostModule {
        public static final String MODULE_NOVEL = "novel";
        public static final String MODULE_LISTEN = "listen";
    }

    public static final class PostType {
        public static final String NOVEL_POST = "novel_post";
        public static final String CHAPTER_POST = "chapter_post";
        public static final String SEGMENT_POST = "segment_post";
        public static final String LISTEN_POST = "listen_post";
        public static final String EPISODE_POST = "episode_post";
    }
}
