package com.zenleno.ireader.user.server.entity;

import com.zenleno.libservice.server.entity.UserBean;

import java.io.Serializable;

/**
 * A message that @ the user: who wrote it, where (target_type: novel..., listen..., column...,
 * thread_at), what was said, and the place it was said in (filter_option).
 */
public class ATMessageBean implements Serializable {
    private int id;
    private UserBean fromuser;
    private String target_type;
    private String content;
    private long create_time;
    private Target filter_option;

    public int getId() {
        return id;
    }

    public UserBean getFromuser() {
        return fromuser;
    }

    public String getTarget_type() {
        return target_type;
    }

    public String getContent() {
        return content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public Target getFilter_option() {
        return filter_option;
    }

    /**
     * The book, audiobook, column or thread the message is in: its title, cover, author, size
     * (words or episodes), text and reply count.
     */
    public static class Target implements Serializable {
        private int id;
        private String title;
        private String img;
        private String content;
        private String author_nickname;
        private long word_number;
        private int reply_number;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getImg() {
            return img;
        }

        public String getContent() {
            return content;
        }

        public String getAuthor_nickname() {
            return author_nickname;
        }

        public long getWord_number() {
            return word_number;
        }

        public int getReply_number() {
            return reply_number;
        }
    }
}
