/*
 * Holds one comment on a book segment: who wrote it, the ids tying it to a novel, chapter and
 * segment, its status flags and its media fields, and it can be passed between Android components
 * as a Parcelable. Flags are stored as ints where 0 means off, and isDing, isStar and isTop read
 * any nonzero value as on. writeToParcel and the Parcel constructor must stay in step, because
 * CREATOR rebuilds an instance by reading values back in exactly the order they were written.
 * Fields that the public constructor or the parcel do not fill keep Java defaults (0, null, false)
 * until a setter runs.
 */
package com.zenleno.ireader.book.server.entity.segment;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * @describe 片段评论
 */

public class SegmentComment implements Parcelable {
    private String user_nickname;
    private String user_head;
    private String fanslevelname;
    private int user_finance_level;
    private int id;
    private int novel_id;
    private int chapter_id;
    private int segment_id;
    private int form_uid;
    private String comment_content;
    private int like_num;
    private int istop;//置顶，0 非 1置顶
    private int isbest;//精华 0非 1精华
    //额外字段
    private int count;//楼中楼评论数
    private int create_time;
    private int fanslevel;
    /**
     * Kept as a raw int so it can be filled from data as-is; isDing turns it into a boolean by
     * treating any nonzero value as true.
     */
    private int isding;

    /**
     * Example: isding 1 or 5 both give true, and only 0 gives false.
     */
    public boolean isDing() {
        return isding!=0;
    }

    /**
     * Writes only 1 or 0, so after this call getIsding returns exactly one of those two values.
     */
    public void setDing(boolean ding) {
        if(ding){
            this.isding = 1;
        }else {
            this.isding = 0;
        }

    }

    //0.文本1，图片2，语音3',
    private int type;

    // 音频链接
    private String audio;

    // 音频播放时间
    private int audio_time;

    //图片集合
    private List<String> img;

    private int is_delete;//1,已删除 0，正常

    /**
     * Starts false and changes only through setPlay; no other shown method reads or writes it.
     */
    private boolean isPlay = false;

    /**
     * Must read the same types in the same sequence that writeToParcel writes them, since a Parcel
     * carries no field names. For example, fanslevelname comes right after comment_content on both
     * sides. Moving a single read would shift every later value into the wrong field, or read a
     * string where an int was written.
     */
    protected SegmentComment(Parcel in) {
        user_nickname = in.readString();
        user_head = in.readString();
        user_finance_level = in.readInt();
        id = in.readInt();
        novel_id = in.readInt();
        chapter_id = in.readInt();
        segment_id = in.readInt();
        form_uid = in.readInt();
        comment_content = in.readString();
        fanslevelname = in.readString();
        like_num = in.readInt();
        istop = in.readInt();
        isbest = in.readInt();
        count = in.readInt();
        create_time = in.readInt();
        fanslevel = in.readInt();
        isding = in.readInt();
    }

    /**
     * Android looks up this static field by the name CREATOR to rebuild instances from a Parcel;
     * newArray only allocates the array, and its slots start out null.
     */
    public static final Creator<SegmentComment> CREATOR = new Creator<SegmentComment>() {
        @Override
        public SegmentComment createFromParcel(Parcel in) {
            return new SegmentComment(in);
        }

        @Override
        public SegmentComment[] newArray(int size) {
            return new SegmentComment[size];
        }
    };

    public String getAudio() {
        return audio;
    }

    public int getAudio_time() {
        return audio_time;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public String getComment_content() {
        return comment_content;
    }

    public int getCount() {
        return count;
    }

    public int getCreate_time() {
        return create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public int getId() {
        return id;
    }

    public List<String> getImg() {
        return img;
    }

    public int getIs_delete() {
        return is_delete;
    }

    public int getIsbest() {
        return isbest;
    }

    /**
     * Gives the stored int unchanged, so a value set through setIsding(2) comes back as 2 here but
     * as true from isDing.
     */
    public int getIsding() {
        return isding;
    }

    public int getIstop() {
        return istop;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public int getSegment_id() {
        return segment_id;
    }

    public int getType() {
        return type;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public boolean isPlay() {
        return isPlay;
    }

    /**
     * Reads isbest, so a comment marked 1 in that field counts as starred here.
     */
    public boolean isStar() {
        return isbest!=0;
    }

    /**
     * Any nonzero istop counts as pinned, matching the 0/1 rule in the field comment.
     */
    public boolean isTop() {
        return istop!=0;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public void setAudio_time(int audio_time) {
        this.audio_time = audio_time;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setComment_content(String comment_content) {
        this.comment_content = comment_content;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCreate_time(int create_time) {
        this.create_time = create_time;
    }

    public void setFanslevel(int fanslevel) {
        this.fanslevel = fanslevel;
    }

    public void setFanslevelname(String fanslevelname) {
        this.fanslevelname = fanslevelname;
    }

    public void setForm_uid(int form_uid) {
        this.form_uid = form_uid;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setImg(List<String> img) {
        this.img = img;
    }

    public void setIs_delete(int is_delete) {
        this.is_delete = is_delete;
    }

    public void setIsbest(int isbest) {
        this.isbest = isbest;
    }

    /**
     * Stores the value without normalising it, unlike setDing; any nonzero number still reads as
     * true through isDing.
     */
    public void setIsding(int isding) {
        this.isding = isding;
    }

    public void setIstop(int istop) {
        this.istop = istop;
    }

    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setPlay(boolean play) {
        isPlay = play;
    }

    public void setSegment_id(int segment_id) {
        this.segment_id = segment_id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    @Override
    public String toString() {
        // Built by string concatenation, so a null String field prints as the text null instead of
        // throwing.
        return "SegmentComment{" +
                "user_nickname='" + user_nickname + '\'' +
                ", user_head='" + user_head + '\'' +
                ", fanslevelname='" + fanslevelname + '\'' +
                ", user_finance_level=" + user_finance_level +
                ", id=" + id +
                ", novel_id=" + novel_id +
                ", chapter_id=" + chapter_id +
                ", segment_id=" + segment_id +
                ", form_uid=" + form_uid +
                ", comment_content='" + comment_content + '\'' +
                ", like_num=" + like_num +
                ", istop=" + istop +
                ", isbest=" + isbest +
                ", count=" + count +
                ", create_time=" + create_time +
                ", fanslevel=" + fanslevel +
                ", isding=" + isding +
                ", type=" + type +
                ", audio='" + audio + '\'' +
                ", audio_time=" + audio_time +
                ", isPlay=" + isPlay +
                '}';
    }

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    /**
     * The flags argument is not read. Any field added to the parcel must be written here and also
     * read in the Parcel constructor at the same position.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_nickname);
        dest.writeString(user_head);
        dest.writeInt(user_finance_level);
        dest.writeInt(id);
        dest.writeInt(novel_id);
        dest.writeInt(chapter_id);
        dest.writeInt(segment_id);
        dest.writeInt(form_uid);
        dest.writeString(comment_content);
        dest.writeString(fanslevelname);
        dest.writeInt(like_num);
        dest.writeInt(istop);
        dest.writeInt(isbest);
        dest.writeInt(count);
        dest.writeInt(create_time);
        dest.writeInt(fanslevel);
        dest.writeInt(isding);
    }

    /**
     * Leaves chapter_id, segment_id, user_finance_level, count, type, audio, audio_time, img and
     * is_delete at their defaults. Example: passing isding 1 makes isDing() true, while
     * getChapter_id() still returns 0.
     */
    public SegmentComment(String user_nickname, String user_head, int id, int novel_id, int form_uid, String comment_content, int like_num, int istop, int isbest, int create_time, int fanslevel, String fanslevelname, int isding) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.id = id;
        this.novel_id = novel_id;
        this.form_uid = form_uid;
        this.comment_content = comment_content;
        this.like_num = like_num;
        this.istop = istop;
        this.isbest = isbest;
        this.create_time = create_time;
        this.fanslevel = fanslevel;
        this.fanslevelname = fanslevelname;
        this.isding = isding;
    }
}
