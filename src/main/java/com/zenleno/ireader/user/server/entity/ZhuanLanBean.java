package com.zenleno.ireader.user.server.entity;

/**
 * A row of my column posts (MyPostZhuanLanListAdapter): the user's comment on a column article,
 * its text and picture, likes, the reply it answers and how many replies it has.
 */
public class ZhuanLanBean {
    public int id;
    public int column_id;
    public int article_id;
    public int reply_post_id;
    public Article article;
    public String updated_at;
    public String content;
    public String img;
    public int like_count;
    public int isding;
    public Reply reply;
    public int reply_count;

    public static class Article {
        public String title;
    }

    public static class Reply {
        public String content;
    }
}
