/*
 * Holds one user's profile and account data, both as a Room entity keyed by user_id and as a
 * Parcelable that can be passed between Android components. The Parcel constructor and
 * writeToParcel form a matched pair. They must read and write the same fields, in the same order
 * and with the same types, because a Parcel carries no field names. Everything else is plain
 * getters and setters, plus issign, which derives a flag from signstatus.
 */
package com.zenleno.libservice.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

@SuppressWarnings("all")
@Entity
public class UserBean implements Parcelable {
    /**
     * Android uses CREATOR to rebuild UserBean objects from a Parcel, and each rebuild consumes
     * the values in the order writeToParcel wrote them.
     */
    public static final Creator<UserBean> CREATOR = new Creator<UserBean>() {
        @Override
        public UserBean createFromParcel(Parcel in) {
            // Delegates to the protected constructor, which assumes the Parcel is positioned at
            // the first value writeToParcel wrote for this object.
            return new UserBean(in);
        }

        @Override
        public UserBean[] newArray(int size) {
            // Returns an array of the requested length with every slot null, to be filled later by
            // the caller.
            return new UserBean[size];
        }
    };
    /**
     * Room keys each row by user_id exactly as set. autoGenerate is not enabled, so 0, the default
     * for an unset id, is an ordinary key value, and two beans with the same id refer to the same
     * row.
     */
    @PrimaryKey
    private int user_id;
    //用户名
    private String user_name;
    //昵称
    private String user_nickname;
    //手机
    private String user_tel;
    //签名
    private String user_sign;
    //用户性别
    private int user_sex;
    //经验
    private int user_exp;
    //注册时间
    private int user_regtime;
    private String user_finance_exp;
    private int user_logintime;
    //书币
    private String user_gold2;
    //注册ip
    private String user_regip;
    //回复主题数
    private int user_retopic;
    //回帖
    private int user_replay;
    //头像
    private String user_head;
    //推荐票
    private int ticket_rec;
    //月票
    private int ticket_month;
    private String author_nickname;
    private String author_info;
    private int exp_number;
    private String level;
    private String userlevel;
    private String user_finance_gold2;
    private int user_finance_level;
    private int level_end;
    /**
     * push_status is never written to or read from the Parcel, so a copy rebuilt through CREATOR
     * always has false here.
     */
    private boolean push_status;
    private int author_id;
    /**
     * Parcelled as a single byte, 1 for true and 0 for false; on reading, any non-zero byte counts
     * as true.
     */
    private boolean is_follow;
    private int shelf_count;
    private int shelf_num;
    private String user_finance_gold2_ticket;
    /**
     * Kept as an int, and issign returns true for any non-zero value: 2 gives true, 0 gives false.
     */
    private int signstatus;
    private int userlevel_end;
    private int reissue_number;
    private int next_user_finance_gold2;
    private String next_level_name;
    private int monthprogress;
    private int user_nickchance;
    private int userlevelorder;
    private int lottery_chance;
    private int sign_sum;
    /**
     * Not part of the Parcel either, so it comes back null after a round trip through CREATOR.
     */
    private String user_finance_level_name;
    /**
     * Also left out of the Parcel, so a rebuilt copy starts with false until setSelected is
     * called.
     */
    private boolean isSelected;

    /**
     * Room can create rows through this no-argument constructor and then fill each private field
     * through its setter. Until then every field holds 0, null or false.
     */
    public UserBean() {
    }

    @Ignore
    public UserBean(int user_id, String user_nickname) {
        this.user_id = user_id;
        this.user_nickname = user_nickname;
    }

    /**
     * Reads values in exactly the order writeToParcel writes them. Adding, removing or retyping a
     * field here without the same change at the same position there shifts every later read and
     * mixes up values. Null strings written by writeString come back as null from readString.
     */
    protected UserBean(Parcel in) {
        user_id = in.readInt();
        user_name = in.readString();
        user_nickname = in.readString();
        user_tel = in.readString();
        user_sign = in.readString();
        user_sex = in.readInt();
        user_exp = in.readInt();
        user_regtime = in.readInt();
        user_finance_exp = in.readString();
        user_logintime = in.readInt();
        user_gold2 = in.readString();
        user_regip = in.readString();
        user_retopic = in.readInt();
        user_replay = in.readInt();
        user_head = in.readString();
        ticket_rec = in.readInt();
        ticket_month = in.readInt();
        author_nickname = in.readString();
        author_info = in.readString();
        exp_number = in.readInt();
        level = in.readString();
        userlevel = in.readString();
        user_finance_gold2 = in.readString();
        user_finance_level = in.readInt();
        level_end = in.readInt();
        // signstatus is read here, right after level_end, not in declaration order. This position
        // mirrors the write side and must stay in step with it.
        signstatus = in.readInt();
        shelf_count = in.readInt();
        shelf_num = in.readInt();
        monthprogress = in.readInt();
        userlevel_end = in.readInt();
        user_finance_gold2_ticket = in.readString();
        next_level_name = in.readString();
        sign_sum = in.readInt();
        user_nickchance = in.readInt();
        userlevelorder = in.readInt();
        author_id = in.readInt();
        is_follow = in.readByte() != 0;
        reissue_number = in.readInt();
        lottery_chance = in.readInt();
        next_user_finance_gold2 = in.readInt();
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_info() {
        return author_info;
    }

    public String getAuthor_nickname() {
        return author_nickname;
    }

    public int getExp_number() {
        return exp_number;
    }

    public String getLevel() {
        return level;
    }

    public int getLevel_end() {
        return level_end;
    }

    public int getLottery_chance() {
        return lottery_chance;
    }

    public int getMonthprogress() {
        return monthprogress;
    }

    public String getNext_level_name() {
        return next_level_name;
    }

    public int getNext_user_finance_gold2() {
        return next_user_finance_gold2;
    }

    public int getReissue_number() {
        return reissue_number;
    }

    public int getShelf_count() {
        return shelf_count;
    }

    public int getShelf_num() {
        return shelf_num;
    }

    public int getSign_sum() {
        return sign_sum;
    }

    public int getSignstatus() {
        return signstatus;
    }

    public int getTicket_month() {
        return ticket_month;
    }

    public int getTicket_rec() {
        return ticket_rec;
    }

    public int getUser_exp() {
        return user_exp;
    }

    public String getUser_finance_exp() {
        return user_finance_exp;
    }

    public String getUser_finance_gold2() {
        return user_finance_gold2;
    }

    public String getUser_finance_gold2_ticket() {
        return user_finance_gold2_ticket;
    }

    public int getUser_finance_level() {
        return user_finance_level;
    }

    public String getUser_finance_level_name() {
        return user_finance_level_name;
    }

    public String getUser_gold2() {
        return user_gold2;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getUser_logintime() {
        return user_logintime;
    }

    public String getUser_name() {
        return user_name;
    }

    public int getUser_nickchance() {
        return user_nickchance;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public String getUser_regip() {
        return user_regip;
    }

    public int getUser_regtime() {
        return user_regtime;
    }

    public int getUser_replay() {
        return user_replay;
    }

    public int getUser_retopic() {
        return user_retopic;
    }

    public int getUser_sex() {
        return user_sex;
    }

    public String getUser_sign() {
        return user_sign;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public String getUserlevel() {
        return userlevel;
    }

    public int getUserlevel_end() {
        return userlevel_end;
    }

    public int getUserlevelorder() {
        return userlevelorder;
    }

    public boolean isIs_follow() {
        return is_follow;
    }

    public boolean isPush_status() {
        return push_status;
    }

    public boolean isSelected() {
        return isSelected;
    }

    /**
     * Computed from signstatus on every call rather than stored, so it follows setSignstatus at
     * once; only 0 gives false.
     */
    public boolean issign() {
        return signstatus != 0;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public void setAuthor_nickname(String author_nickname) {
        this.author_nickname = author_nickname;
    }

    public void setExp_number(int exp_number) {
        this.exp_number = exp_number;
    }

    public void setIs_follow(boolean is_follow) {
        this.is_follow = is_follow;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setLevel_end(int level_end) {
        this.level_end = level_end;
    }

    public void setLottery_chance(int lottery_chance) {
        this.lottery_chance = lottery_chance;
    }

    public void setMonthprogress(int monthprogress) {
        this.monthprogress = monthprogress;
    }

    public void setNext_level_name(String next_level_name) {
        this.next_level_name = next_level_name;
    }

    public void setNext_user_finance_gold2(int next_user_finance_gold2) {
        this.next_user_finance_gold2 = next_user_finance_gold2;
    }

    public void setPush_status(boolean push_status) {
        this.push_status = push_status;
    }

    public void setReissue_number(int reissue_number) {
        this.reissue_number = reissue_number;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setShelf_count(int shelf_count) {
        this.shelf_count = shelf_count;
    }

    public void setShelf_num(int shelf_num) {
        this.shelf_num = shelf_num;
    }

    public void setSign_sum(int sign_sum) {
        this.sign_sum = sign_sum;
    }

    /**
     * Changing this value also changes what issign returns.
     */
    public void setSignstatus(int signstatus) {
        this.signstatus = signstatus;
    }

    public void setTicket_month(int ticket_month) {
        this.ticket_month = ticket_month;
    }

    public void setTicket_rec(int ticket_rec) {
        this.ticket_rec = ticket_rec;
    }

    public void setUser_exp(int user_exp) {
        this.user_exp = user_exp;
    }

    public void setUser_finance_exp(String user_finance_exp) {
        this.user_finance_exp = user_finance_exp;
    }

    public void setUser_finance_gold2(String user_finance_gold2) {
        this.user_finance_gold2 = user_finance_gold2;
    }

    public void setUser_finance_gold2_ticket(String user_finance_gold2_ticket) {
        this.user_finance_gold2_ticket = user_finance_gold2_ticket;
    }

    public void setUser_finance_level(int user_finance_level) {
        this.user_finance_level = user_finance_level;
    }

    public void setUser_finance_level_name(String user_finance_level_name) {
        this.user_finance_level_name = user_finance_level_name;
    }

    public void setUser_gold2(String user_gold2) {
        this.user_gold2 = user_gold2;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setUser_logintime(int user_logintime) {
        this.user_logintime = user_logintime;
    }

    public void setUser_name(String user_name) {
        this.user_name = user_name;
    }

    public void setUser_nickchance(int user_nickchance) {
        this.user_nickchance = user_nickchance;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    public void setUser_regip(String user_regip) {
        this.user_regip = user_regip;
    }

    public void setUser_regtime(int user_regtime) {
        this.user_regtime = user_regtime;
    }

    public void setUser_replay(int user_replay) {
        this.user_replay = user_replay;
    }

    public void setUser_retopic(int user_retopic) {
        this.user_retopic = user_retopic;
    }

    public void setUser_sex(int user_sex) {
        this.user_sex = user_sex;
    }

    public void setUser_sign(String user_sign) {
        this.user_sign = user_sign;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public void setUserlevel(String userlevel) {
        this.userlevel = userlevel;
    }

    public void setUserlevel_end(int userlevel_end) {
        this.userlevel_end = userlevel_end;
    }

    public void setUserlevelorder(int userlevelorder) {
        this.userlevelorder = userlevelorder;
    }

    @Override
    public int describeContents() {
        // Returns 0 because none of the written values is a file descriptor, the case the
        // CONTENTS_FILE_DESCRIPTOR bit exists to flag.
        return 0;
    }

    /**
     * Writes the parcelled fields in a fixed order that the Parcel constructor reads back
     * one-for-one. The flags argument i is never consulted, so the output is the same for every
     * flag value.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(user_id);
        parcel.writeString(user_name);
        parcel.writeString(user_nickname);
        parcel.writeString(user_tel);
        parcel.writeString(user_sign);
        parcel.writeInt(user_sex);
        parcel.writeInt(user_exp);
        parcel.writeInt(user_regtime);
        parcel.writeString(user_finance_exp);
        parcel.writeInt(user_logintime);
        parcel.writeString(user_gold2);
        parcel.writeString(user_regip);
        parcel.writeInt(user_retopic);
        parcel.writeInt(user_replay);
        parcel.writeString(user_head);
        parcel.writeInt(ticket_rec);
        parcel.writeInt(ticket_month);
        parcel.writeString(author_nickname);
        parcel.writeString(author_info);
        parcel.writeInt(exp_number);
        parcel.writeString(level);
        parcel.writeString(userlevel);
        parcel.writeString(user_finance_gold2);
        parcel.writeInt(user_finance_level);
        parcel.writeInt(level_end);
        parcel.writeInt(signstatus);
        parcel.writeInt(shelf_count);
        parcel.writeInt(shelf_num);
        parcel.writeInt(monthprogress);
        parcel.writeInt(userlevel_end);
        parcel.writeString(user_finance_gold2_ticket);
        parcel.writeString(next_level_name);
        parcel.writeInt(sign_sum);
        parcel.writeInt(user_nickchance);
        parcel.writeInt(userlevelorder);
        parcel.writeInt(author_id);
        parcel.writeByte((byte) (is_follow ? 1 : 0));
        parcel.writeInt(reissue_number);
        parcel.writeInt(lottery_chance);
        // This is the last value written, so a field appended after it must also be read last in
        // the Parcel constructor.
        parcel.writeInt(next_user_finance_gold2);
    }
}
