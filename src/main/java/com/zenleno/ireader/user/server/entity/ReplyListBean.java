package com.zenleno.ireader.user.server.entity;

import com.zenleno.ireader.community.server.entity.forum.ImageResource;

import java.util.List;

/**
 * A reply of the user's (MyReplyListAdapter): on a forum thread (thread, content, images), on a book
 * list (booklist, comment_content) or on a book comment (novel, reply_content, img, the comment).
 */
public class ReplyListBean {
    public Title thread;
    public Title booklist;
    public Novel novel;
    public Comment comment;
    public Comment reply;
    public String content;
    public String comment_content;
    public String reply_content;
    public List<ImageResource> images;
    public String img;
    public String updated_at;
    public long create_time;
    public int like_num;
    public int isding;

    public static class Title {
        public String title;
    }

    public static class Novel {
        public String novel_name;
    }

    public static class Comment {
        public String content;
        public String comment_content;
    }
}
