/*
 * Holds a comment on a notice: the author's nickname, head picture and levels, the text, likes,
 * time and a ding flag. It is both Serializable and Parcelable. writeToParcel writes nine fields
 * in the constructor's argument order, then count and user_finance_level. CREATOR reads them back
 * the same way and fills the last two on the new object.
 */
package com.zenleno.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * A comment on a notice.
 */
public class NoticeComment implements Serializable, Parcelable {
    private int id;
    private int form_uid;
    private String user_nickname;
    private String user_head;
    private String comment_content;
    private int like_num;
    private String create_time;
    private int fanslevel;
    private int isding;
    private int count;
    private int user_finance_level;

    /**
     * count and user_finance_level are not parameters, so they stay 0 unless set afterwards, as
     * CREATOR does.
     */
    public NoticeComment(String user_nickname, String user_head, int fanslevel, int id, int form_uid,
                         String comment_content, int like_num, String create_time, int isding) {
        this.user_nickname = user_nickname;
        this.user_head = user_head;
        this.fanslevel = fanslevel;
        this.id = id;
        this.form_uid = form_uid;
        this.comment_content = comment_content;
        this.like_num = like_num;
        this.create_time = create_time;
        this.isding = isding;
    }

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

    public int getLike_num() {
        return like_num;
    }

    public String getCreate_time() {
        return create_time;
    }

    public int getFanslevel() {
        return fanslevel;
    }

    /**
     * Only 1 counts as dinged; 0 or any other value gives false.
     */
    public boolean isDing() {
        return isding == 1;
    }

    public int getCount() {
        return count;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public int getIsding() {
        return isding;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(user_nickname);
        dest.writeString(user_head);
        dest.writeInt(fanslevel);
        dest.writeInt(id);
        dest.writeInt(form_uid);
        dest.writeString(comment_content);
        dest.writeInt(like_num);
        dest.writeString(create_time);
        dest.writeInt(isding);
        dest.writeInt(count);
        dest.writeInt(user_finance_level);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<NoticeComment> CREATOR = new Creator<NoticeComment>() {
        @Override
        public NoticeComment createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so these reads run in the order written and
            // line up with writeToParcel's first nine writes. Reordering the parameters breaks the
            // parcel.
            NoticeComment comment = new NoticeComment(in.readString(), in.readString(), in.readInt(), in.readInt(), in.readInt(),
                    in.readString(), in.readInt(), in.readString(), in.readInt());
            // CREATOR is nested in the class, so it can assign these private fields directly. They
            // are read last because they were written last.
            comment.count = in.readInt();
            comment.user_finance_level = in.readInt();
            return comment;
        }

        @Override
        public NoticeComment[] newArray(int size) {
            return new NoticeComment[size];
        }
    };
}
