package com.zenleno.ireader.message.server.entity;

import com.google.gson.annotations.SerializedName;
import com.zenleno.libservice.server.entity.UserBean;

/**
 * A like on one of the user's audiobook (or episode) posts: who liked it, the post, the audiobook
 * and, for an episode post, the episode.
 */
public class MsgListenLikeBean {
    private int id;
    private UserBean user;
    @SerializedName("create_time")
    private long createTime;
    @SerializedName("episode_id")
    private int episodeId;
    private MsgListenListBean.Post post;
    private MsgListenListBean.Titled listen;
    private MsgListenListBean.Titled episode;

    public int getId() {
        return id;
    }

    public UserBean getUser() {
        return user;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getEpisodeId() {
        return episodeId;
    }

    public MsgListenListBean.Post getPost() {
        return post;
    }

    public MsgListenListBean.Titled getListen() {
        return listen;
    }

    public MsgListenListBean.Titled getEpisode() {
        return episode;
    }
}
