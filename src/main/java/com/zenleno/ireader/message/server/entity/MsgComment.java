package com.zenleno.ireader.message.server.entity;

import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.community.server.entity.list.BookList;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.libservice.server.entity.Topic;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * A reply or a like on one of the user's comments: who, what was said, on which comment and where
 * (a chapter, a book list, a topic or a book).
 */
public class MsgComment {
    private int id;
    private UserBean formuser;
    private UserBean touser;
    private String reply_content;
    private long create_time;
    private Comment comment;
    private Chapter chapter;
    private BookList booklist;
    private Topic special;
    private BookPoster novel;

    public int getId() {
        return id;
    }

    public UserBean getFormuser() {
        return formuser;
    }

    public UserBean getTouser() {
        return touser;
    }

    public String getReply_content() {
        return reply_content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public Comment getComment() {
        return comment;
    }

    public Chapter getChapter() {
        return chapter;
    }

    public BookList getBooklist() {
        return booklist;
    }

    public Topic getSpecial() {
        return special;
    }

    public BookPoster getNovel() {
        return novel;
    }
}
