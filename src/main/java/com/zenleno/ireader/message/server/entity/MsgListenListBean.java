package com.zenleno.ireader.message.server.entity;

import com.google.gson.annotations.SerializedName;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * A comment on one of the user's audiobook (or episode) posts: who wrote it, the post it answers,
 * the audiobook and, for an episode post, the episode.
 */
public class MsgListenListBean {
    private int id;
    private UserBean user;
    private String content;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("episode_id")
    private int episodeId;
    private Post reply;
    private Titled listen;
    private Titled episode;

    public int getId() {
        return id;
    }

    public UserBean getUser() {
        return user;
    }

    public String getContent() {
        return content;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public Post getReply() {
        return reply;
    }

    public Titled getListen() {
        return listen;
    }

    public Titled getEpisode() {
        return episode;
    }

    /** A post with its writer. */
    public static class Post {
        private UserBean user;
        private String content;

        public UserBean getUser() {
            return user;
        }

        public String getContent() {
            return content;
        }
    }

    /** An audiobook or an episode, by its title. */
    public static class Titled {
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
