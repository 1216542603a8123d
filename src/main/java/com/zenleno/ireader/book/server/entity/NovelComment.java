/*
 * Carries one book comment between Android components as a Parcel and can also be Java-serialized.
 * The Parcel constructor and writeToParcel walk the same eighteen fields in the same order with
 * matching read and write types, and CREATOR ties them together. No other constructor exists, so
 * instances come from CREATOR or reflective filling. Apart from the like count, reply count, novel
 * id and like flag, the fields are read-only.
 */
package com.zenleno.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;
import java.util.List;

/**
 * A comment on a book: who wrote it, its text and time, its likes and replies.
 */
public class NovelComment implements Parcelable, Serializable {
    private int id;
    private int form_uid;
    private String user_nickname;
    private String user_head;
    private String comment_content;
    private long create_time;
    private int like_num;
    private int count;
    private int novel_id;
    /** The writer's user id (form_uid is the same id under the name the list rows use). */
    public int user_id;
    private int istop;
    private int isbest;
    private int isding;
    private int is_author;
    private int is_delete;
    private int fanslevel;
    private String fanslevelname;
    private List<String> img;

    /**
     * Reads must stay in exactly the write order below: a field added, removed or moved on one
     * side and not the other shifts every later read, so values land in the wrong fields.
     */
    protected NovelComment(Parcel in) {
        id = in.readInt();
        form_uid = in.readInt();
        user_nickname = in.readString();
        user_head = in.readString();
        comment_content = in.readString();
        create_time = in.readLong();
        like_num = in.readInt();
        count = in.readInt();
        novel_id = in.readInt();
        user_id = in.readInt();
        istop = in.readInt();
        isbest = in.readInt();
        isding = in.readInt();
        is_author = in.readInt();
        is_delete = in.readInt();
        fanslevel = in.readInt();
        fanslevelname = in.readString();
        // createStringArrayList returns null when writeStringList was given a null list, so a
        // comment with no images keeps img null after the round trip.
        img = in.createStringArrayList();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(form_uid);
        dest.writeString(user_nickname);
        dest.writeString(user_head);
        dest.writeString(comment_content);
        dest.writeLong(create_time);
        dest.writeInt(like_num);
        dest.writeInt(count);
        dest.writeInt(novel_id);
        dest.writeInt(user_id);
        dest.writeInt(istop);
        dest.writeInt(isbest);
        dest.writeInt(isding);
        dest.writeInt(is_author);
        dest.writeInt(is_delete);
        dest.writeInt(fanslevel);
        dest.writeString(fanslevelname);
        dest.writeStringList(img);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NovelComment> CREATOR = new Creator<NovelComment>() {
        @Override
        public NovelComment createFromParcel(Parcel in) {
            return new NovelComment(in);
        }

        @Override
        public NovelComment[] newArray(int size) {
            return new NovelComment[size];
        }
    };

    public int getId() {
        return id;
    }

    public int getForm_uid() {
        return form_uid;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_head() {
        return user_head;
    }

    public String getComment_content() {
        return comment_content;
    }

    public long getCreate_time() {
        return create_time;
    }

    public int getLike_num() {
        return like_num;
    }

    public int getCount() {
        return count;
    }

    /**
     * like_num and count are among the few writable fields; a change lives only in this object
     * until it is parcelled or serialized again.
     */
    public void setLike_num(int like_num) {
        this.like_num = like_num;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    /**
     * Only the exact value 1 counts: istop 2 gives false.
     */
    public boolean isTop() {
        return istop == 1;
    }

    /** 精华: a best comment. */
    public boolean isStar() {
        return isbest == 1;
    }

    /**
     * Unlike the other flags, any nonzero value counts: isding 2 gives true, while setDing only
     * ever stores 1 or 0.
     */
    public boolean isDing() {
        return isding != 0;
    }

    public void setDing(boolean ding) {
        isding = ding ? 1 : 0;
    }

    public boolean isAuthor() {
        return is_author == 1;
    }

    /**
     * Raw integer, not turned into a boolean like the other flags.
     */
    public int getIs_delete() {
        return is_delete;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    public String getFanslevelname() {
        return fanslevelname;
    }

    public List<String> getImg() {
        return img;
    }
}
