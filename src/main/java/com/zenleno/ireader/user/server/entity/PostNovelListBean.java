package com.zenleno.ireader.user.server.entity;

import com.google.gson.annotations.SerializedName;
import com.zenleno.ireader.book.server.entity.Chapter;

import java.util.List;

/**
 * A row of "my posts" under one book or audiobook (PostNovelListFragment): the user's comment or
 * reply ("action": comment, reply, reply_comment, audio), its text, pictures or voice, counts, the
 * post it answers, and the chapter or episode it is on.
 */
public class PostNovelListBean {
    public String action;
    @SerializedName("action_id")
    public int actionId;
    @SerializedName("reply_id")
    public int replyId;
    @SerializedName("comment_id")
    public int commentId;
    @SerializedName("novel_id")
    public int novelId;
    @SerializedName("listen_id")
    public int listenId;
    @SerializedName("episode_id")
    public int episodeId;
    @SerializedName("post_id")
    public int postId;
    @SerializedName(value = "reply_post_id", alternate = {"comment_post_id"})
    public int replyPostId;
    @SerializedName("reply_rid")
    public int replyRid;
    @SerializedName("user_id")
    public int userId;
    public int segment_id;
    public String content;
    public List<String> img;
    public String audio;
    public String audio_time;
    @SerializedName("create_time")
    public long createTime;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName(value = "count", alternate = {"reply_count"})
    public int count;
    public Reply reply;
    public PostChapter chapter;
    public Episode episode;
    /** Whether this row's voice is playing (the list's state, not the server's). */
    public transient boolean isPlay;

    /** The post answered: its writer and text. */
    public static class Reply {
        @SerializedName("user_id")
        public int userId;
        @SerializedName("user_nickname")
        public String userNickname;
        public String content;
    }

    /** The chapter the post is on, with the paragraph's text for a paragraph post. */
    public static class PostChapter extends Chapter {
        public String segment_content;
    }

    public static class Episode {
        @SerializedName(value = "episode_id", alternate = {"id"})
        public int episode_id;
    }
}
