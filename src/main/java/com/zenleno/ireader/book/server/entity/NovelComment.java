package com.zenleno.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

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

    protected NovelComment(Parcel in) {
        id = in.readInt();
        form_uid = in.readInt();
        user_nickname = in.readString();
        user_head = in.readString();
        comment_content = in.readString();
        create_time = in.readLong();
        like_num = in.readInt();
        count = in.readInt();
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
}
