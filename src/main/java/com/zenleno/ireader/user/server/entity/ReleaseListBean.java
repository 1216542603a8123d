package com.zenleno.ireader.user.server.entity;

import com.google.gson.annotations.SerializedName;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.listen.server.entity.Post;

import java.util.List;

/**
 * One of the user's posts in "my posts" (userReleaseList): a comment or reply (action) of a kind
 * (type) on a book, a chapter, a paragraph, an audiobook or an episode; option holds the ids and the
 * book or chapter it is on. content and img are the text and pictures shown (contentString and
 * imgList are the same values under the names the list's rows use).
 */
public class ReleaseListBean {
    private String title;
    private String action;
    private String type;
    private String content;
    private List<String> img;
    @SerializedName("updated_at")
    private String updatedAt;
    @SerializedName("to_user_id")
    private int toUserId;
    private Post.PostUser touser;
    @SerializedName("reply_content")
    private String replyContent;
    @SerializedName("like_count")
    private int likeCount;
    @SerializedName("is_like")
    private boolean like;
    @SerializedName("reply_count")
    private int replyCount;
    private Option option;
    /** Whether the row's voice post is playing (the list's own state). */
    private transient boolean play;

    public String getTitle() {
        return title;
    }

    public String getAction() {
        return action;
    }

    public String getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentString() {
        return content;
    }

    public void setContentString(String content) {
        this.content = content;
    }

    public List<String> getImg() {
        return img;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public List<String> getImgList() {
        return img;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public int getToUserId() {
        return toUserId;
    }

    public Post.PostUser getTouser() {
        return touser;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public int getReplyCount() {
        return replyCount;
    }

    public Option getOption() {
        return option;
    }

    public boolean isPlay() {
        return play;
    }

    public void setPlay(boolean play) {
        this.play = play;
    }

    /** The ids of the post and of what it is on, and the book, chapter or comment it answers. */
    public static class Option {
        private int id;
        @SerializedName("comment_id")
        private int commentId;
        @SerializedName("reply_rid")
        private int replyRid;
        @SerializedName("reply_pid")
        private int replyPid;
        @SerializedName("novel_id")
        private int novelId;
        @SerializedName("chapter_id")
        private int chapterId;
        @SerializedName("segment_id")
        private int segmentId;
        @SerializedName("user_id")
        private int userId;
        @SerializedName("segment_content")
        private String segmentContent;
        private int level;
        @SerializedName("comment_post_id")
        private int commentPostId;
        @SerializedName("listen_id")
        private int listenId;
        @SerializedName("episode_id")
        private int episodeId;
        @SerializedName("reply_post_id")
        private int replyPostId;
        private String audio;
        @SerializedName("audio_time")
        private int audioTime;
        private NovelData novel;
        private Chapter chapter;
        private Comment comment;
        private Reply reply;
        private Category category;

        public int getId() {
            return id;
        }

        public int getCommentId() {
            return commentId;
        }

        public int getReplyRid() {
            return replyRid;
        }

        public int getReplyPid() {
            return replyPid;
        }

        public int getNovelId() {
            return novelId;
        }

        public int getChapterId() {
            return chapterId;
        }

        public int getSegmentId() {
            return segmentId;
        }

        public int getUserId() {
            return userId;
        }

        public String getSegmentContent() {
            return segmentContent;
        }

        public int getLevel() {
            return level;
        }

        public int getCommentPostId() {
            return commentPostId;
        }

        public int getListenId() {
            return listenId;
        }

        public int getEpisodeId() {
            return episodeId;
        }

        public int getReplyPostId() {
            return replyPostId;
        }

        public String getAudio() {
            return audio;
        }

        public int getAudioTime() {
            return audioTime;
        }

        public NovelData getNovel() {
            return novel;
        }

        public Chapter getChapter() {
            return chapter;
        }

        public Comment getComment() {
            return comment;
        }

        public Reply getReply() {
            return reply;
        }

        public Category getCategory() {
            return category;
        }
    }

    /** The comment a reply is under: its chapter and book. */
    public static class Comment {
        private Chapter chapter;
        private NovelData novel;

        public Chapter getChapter() {
            return chapter;
        }

        public NovelData getNovel() {
            return novel;
        }
    }

    /** The post answered: its writer. */
    public static class Reply {
        private Post.PostUser user;

        public Post.PostUser getUser() {
            return user;
        }
    }

    /** The forum a post is in. */
    public static class Category {
        private String name;

        public String getName() {
            return name;
        }
    }
}
