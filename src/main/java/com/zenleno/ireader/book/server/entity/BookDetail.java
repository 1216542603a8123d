/*
 * Holds the detail record of one novel (metadata, latest and current chapter positions, counters,
 * subscription and shelf flags, and a comment list) and lets it travel between Android components
 * as a Parcelable. Most fields are reached through plain getters and setters. A few methods derive
 * values: getNovel_process and getSignStatus turn numeric codes into fixed labels, and
 * autoSubscribe and isAutoSubscribed translate is_popup to and from a boolean. writeToParcel and
 * the Parcel constructor must handle the same fields in the same order, and CREATOR is how Android
 * rebuilds an instance from that stream.
 */
package com.zenleno.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BookDetail implements Parcelable {

    private int novel_id;
    private int author_id;
    private String novel_name;
    private String novel_cover;
    private String novel_info;
    private int novel_wordnumber;
    private String novel_newcname;
    private String novel_startcname;
    private String novel_author;
    private int novel_uptime;
    private int novel_createtime;
    private String novel_tags;
    /**
     * Raw status code: getNovel_process maps 1, 2 and 3 to labels, and getProcess returns the
     * number unchanged.
     */
    private int novel_process;
    private String type_name;
    private int exp_number;
    private int second_type;
    private String author_info;
    private String user_head;
    private String level;
    /**
     * Kept apart from is_popup: autoSubscribe and isAutoSubscribed never read or write this field,
     * so the two values can disagree.
     */
    private int auto_subscribe;
    private String second_typename;
    private String price;
    private String chapter_name;
    private int chapter_id;
    private int chapter_cid;
    private int chapter_order;
    private int chapter_vid;
    /**
     * Exposed as getChapter_version and setChapter_version rather than under its own name, while
     * writeToParcel and toString use chapter_uptime.
     */
    private int chapter_uptime;
    private int month_ticket;
    private int rec_ticket;
    private int urgenum;
    private int vipwordnum;
    /**
     * Only the value 1 means "not auto-subscribed" in isAutoSubscribed; 0 and every other value
     * count as auto-subscribed.
     */
    private int is_popup;

    /**
     * When this is 1, getSignStatus returns the first label whatever novel_sign_id holds.
     */
    private int novel_sell;
    /**
     * getSignStatus tests only for the value 4 here.
     */
    private int novel_sign_id;
    private int chapter_ispay;
    private int is_subscribe;
    private int novel_newcid_ispay;

    /**
     * Sent through a Parcel as a single byte, 1 for true and 0 for false.
     */
    private boolean is_shelf;

    /**
     * writeToParcel does not write firstfans, firsturge or medal, so all three are null on any
     * copy rebuilt from a Parcel.
     */
    private FirstfansBean firstfans;
    private FirsturgeBean firsturge;
    private MedalInfo medal;

    private int user_id;
    private int coll_push;
    private int novel_hotvalue;
    private int novel_comment_number;
    /**
     * novel_process_name and novel_sex are also left out of the Parcel and come back as null and 0
     * after a round trip.
     */
    private String novel_process_name;
    private int novel_sex;

    /**
     * Parcelled with writeTypedList, so NovelComment must supply a CREATOR; a null list is read
     * back as null.
     */
    private List<NovelComment> commentlist;

    /**
     * Fields not passed in keep Java defaults, so is_popup is 0 and isAutoSubscribed returns true
     * for such an instance.
     */
    public BookDetail(int novel_id, String novel_cover, String type_name, String second_typename,String novel_name, String novel_newcname) {
        this.novel_id = novel_id;
        this.novel_cover = novel_cover;
        this.type_name = type_name;
        this.second_typename = second_typename;
        this.novel_name = novel_name;
        this.novel_newcname = novel_newcname;

    }

    // is_popup == 0 means chapters are subscribed automatically
    public void autoSubscribe(boolean autoSubscribe) {
        // Writes only is_popup and leaves auto_subscribe as it was. Example: autoSubscribe(false)
        // sets is_popup to 1, after which isAutoSubscribed returns false.
        if (autoSubscribe) {
            this.is_popup = 0;
        } else {
            this.is_popup = 1;
        }
    }

    public int getAuthor_id() {
        return author_id;
    }

    public String getAuthor_info() {
        return author_info;
    }

    public int getAuto_subscribe() {
        return auto_subscribe;
    }

    public int getChapter_cid() {
        return chapter_cid;
    }

    public int getChapter_id() {
        return chapter_id;
    }

    public int getChapter_ispay() {
        return chapter_ispay;
    }

    public String getChapter_name() {
        return chapter_name;
    }

    public int getChapter_order() {
        return chapter_order;
    }

    public int getChapter_version() {
        return chapter_uptime;
    }

    public int getChapter_vid() {
        return chapter_vid;
    }

    public int getColl_push() {
        return coll_push;
    }

    /**
     * Returns the stored list itself, so changes made through it by a caller also change this
     * object.
     */
    public List<NovelComment> getCommentlist() {
        return commentlist;
    }

    public int getExp_number() {
        return exp_number;
    }

    public FirstfansBean getFirstfans() {
        return firstfans;
    }

    public FirsturgeBean getFirsturge() {
        return firsturge;
    }

    public int getIs_popup() {
        return is_popup;
    }

    public int getIs_subscribe() {
        return is_subscribe;
    }

    public String getLevel() {
        return level;
    }

    public MedalInfo getMedal() {
        return medal;
    }

    public int getMonth_ticket() {
        return month_ticket;
    }

    public String getNovel_author() {
        return novel_author;
    }

    public int getNovel_comment_number() {
        return novel_comment_number;
    }

    public String getNovel_cover() {
        return novel_cover;
    }

    public int getNovel_createtime() {
        return novel_createtime;
    }

    public int getNovel_hotvalue() {
        return novel_hotvalue;
    }

    public int getNovel_id() {
        return novel_id;
    }

    public String getNovel_info() {
        return novel_info;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public int getNovel_newcid_ispay() {
        return novel_newcid_ispay;
    }

    public String getNovel_newcname() {
        return novel_newcname;
    }

    public String getNovel_process() {
        // Maps codes 1, 2 and 3 to three fixed labels. Any other code, including the default 0,
        // yields an empty string, so callers that need the number should use getProcess.
        if (novel_process == 1) {
            return "连载中";
        } else if (novel_process == 2) {
            return "完本";
        } else if (novel_process == 3) {
            return "断更";
        } else {
            return "";
        }
    }

    public String getNovel_process_name() {
        return novel_process_name;
    }

    public int getNovel_sell() {
        return novel_sell;
    }

    public int getNovel_sex() {
        return novel_sex;
    }

    public int getNovel_sign_id() {
        return novel_sign_id;
    }

    public String getNovel_startcname() {
        return novel_startcname;
    }

    public String getNovel_tags() {
        return novel_tags;
    }

    public int getNovel_uptime() {
        return novel_uptime;
    }

    public int getNovel_wordnumber() {
        return novel_wordnumber;
    }

    public String getPrice() {
        return price;
    }

    /**
     * Raw counterpart of getNovel_process, returning novel_process unchanged.
     */
    public int getProcess() {
        return novel_process;
    }

    public int getRec_ticket() {
        return rec_ticket;
    }

    public int getSecond_type() {
        return second_type;
    }

    public String getSecond_typename() {
        return second_typename;
    }

    public String getSignStatus() {
        // novel_sell is checked first. Example: sell 1 with sign 4 gives the first label, sell 0
        // with sign 4 gives the second, and sell 0 with sign 2 gives the third.
        if(novel_sell==1){
            return "已上架";
        }else {
            if (novel_sign_id == 4) {
                return "已签约";
            } else {
                return "未签约";
            }
        }
    }

    public String getType_name() {
        return type_name;
    }

    public int getUrgenum() {
        return urgenum;
    }

    public String getUser_head() {
        return user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public int getVipwordnum() {
        return vipwordnum;
    }

    public boolean isAutoSubscribed() {
        // Example: is_popup 0 or 2 returns true, and is_popup 1 returns false.
        if (is_popup == 1) {
            return false;
        } else {
            return true;
        }
    }

    public boolean isShelf() {
        return is_shelf;
    }

    public void setAuthor_id(int author_id) {
        this.author_id = author_id;
    }

    public void setAuthor_info(String author_info) {
        this.author_info = author_info;
    }

    public void setAuto_subscribe(int auto_subscribe) {
        this.auto_subscribe = auto_subscribe;
    }

    public void setChapter_cid(int chapter_cid) {
        this.chapter_cid = chapter_cid;
    }

    public void setChapter_id(int chapter_id) {
        this.chapter_id = chapter_id;
    }

    public void setChapter_ispay(int chapter_ispay) {
        this.chapter_ispay = chapter_ispay;
    }

    public void setChapter_name(String chapter_name) {
        this.chapter_name = chapter_name;
    }

    public void setChapter_order(int chapter_order) {
        this.chapter_order = chapter_order;
    }

    /**
     * Writes chapter_uptime, the same field that getChapter_version reads.
     */
    public void setChapter_version(int chapter_version) {
        this.chapter_uptime = chapter_version;
    }

    public void setChapter_vid(int chapter_vid) {
        this.chapter_vid = chapter_vid;
    }

    public void setColl_push(int coll_push) {
        this.coll_push = coll_push;
    }

    public void setCommentlist(List<NovelComment> commentlist) {
        this.commentlist = commentlist;
    }

    public void setExp_number(int exp_number) {
        this.exp_number = exp_number;
    }

    public void setFirstfans(FirstfansBean firstfans) {
        this.firstfans = firstfans;
    }

    public void setFirsturge(FirsturgeBean firsturge) {
        this.firsturge = firsturge;
    }

    /**
     * Stores any int as given, unlike autoSubscribe, which only ever writes 0 or 1.
     */
    public void setIs_popup(int is_popup) {
        this.is_popup = is_popup;
    }

    public void setIs_shelf(boolean is_shelf) {
        this.is_shelf = is_shelf;
    }

    public void setIs_subscribe(int is_subscribe) {
        this.is_subscribe = is_subscribe;
    }

    public void setLevel(String level) {
        this.level = level;
    }

    public void setMedal(MedalInfo medal) {
        this.medal = medal;
    }

    public void setMonth_ticket(int month_ticket) {
        this.month_ticket = month_ticket;
    }

    public void setNovel_author(String novel_author) {
        this.novel_author = novel_author;
    }

    public void setNovel_comment_number(int novel_comment_number) {
        this.novel_comment_number = novel_comment_number;
    }

    public void setNovel_cover(String novel_cover) {
        this.novel_cover = novel_cover;
    }

    public void setNovel_createtime(int novel_createtime) {
        this.novel_createtime = novel_createtime;
    }

    public void setNovel_hotvalue(int novel_hotvalue) {
        this.novel_hotvalue = novel_hotvalue;
    }

    public void setNovel_id(int novel_id) {
        this.novel_id = novel_id;
    }

    public void setNovel_info(String novel_info) {
        this.novel_info = novel_info;
    }

    public void setNovel_name(String novel_name) {
        this.novel_name = novel_name;
    }

    public void setNovel_newcid_ispay(int novel_newcid_ispay) {
        this.novel_newcid_ispay = novel_newcid_ispay;
    }

    public void setNovel_newcname(String novel_newcname) {
        this.novel_newcname = novel_newcname;
    }

    /**
     * Takes the raw code that getProcess returns and getNovel_process maps to a label.
     */
    public void setNovel_process(int novel_process) {
        this.novel_process = novel_process;
    }

    public void setNovel_process_name(String novel_process_name) {
        this.novel_process_name = novel_process_name;
    }

    public void setNovel_sell(int novel_sell) {
        this.novel_sell = novel_sell;
    }

    public void setNovel_sex(int novel_sex) {
        this.novel_sex = novel_sex;
    }

    public void setNovel_sign_id(int novel_sign_id) {
        this.novel_sign_id = novel_sign_id;
    }

    public void setNovel_startcname(String novel_startcname) {
        this.novel_startcname = novel_startcname;
    }

    public void setNovel_tags(String novel_tags) {
        this.novel_tags = novel_tags;
    }

    public void setNovel_uptime(int novel_uptime) {
        this.novel_uptime = novel_uptime;
    }

    public void setNovel_wordnumber(int novel_wordnumber) {
        this.novel_wordnumber = novel_wordnumber;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setRec_ticket(int rec_ticket) {
        this.rec_ticket = rec_ticket;
    }

    public void setSecond_type(int second_type) {
        this.second_type = second_type;
    }

    public void setSecond_typename(String second_typename) {
        this.second_typename = second_typename;
    }

    public void setType_name(String type_name) {
        this.type_name = type_name;
    }

    public void setUrgenum(int urgenum) {
        this.urgenum = urgenum;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public void setVipwordnum(int vipwordnum) {
        this.vipwordnum = vipwordnum;
    }

    ///////////////////////////////////////////////////////////////////////////
    // 嵌套类
    ///////////////////////////////////////////////////////////////////////////

    public static class FirstfansBean {

        /**
         * Accessors only; this class is not Parcelable, and BookDetail does not write it to a
         * Parcel.
         */
        private int fans_exp;
        private String user_head;
        private String user_nickname;

        public int getFans_exp() {
            return fans_exp;
        }

        public String getUser_head() {
            return user_head;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setFans_exp(int fans_exp) {
            this.fans_exp = fans_exp;
        }

        public void setUser_head(String user_head) {
            this.user_head = user_head;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

    public static class FirsturgeBean {

        /**
         * Accessors only, with no link to BookDetail's own user_id or user_head fields.
         */
        private int number;
        private String user_head;
        private int user_id;
        private String user_nickname;

        public int getNumber() {
            return number;
        }

        public String getUser_head() {
            return user_head;
        }

        public int getUser_id() {
            return user_id;
        }

        public String getUser_nickname() {
            return user_nickname;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public void setUser_head(String user_head) {
            this.user_head = user_head;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public void setUser_nickname(String user_nickname) {
            this.user_nickname = user_nickname;
        }
    }

    /**
     * Accessors only, like the other two nested holders. None of them overrides toString, so
     * BookDetail.toString prints them in Object's default form.
     */
    public static class MedalInfo {
        private String  medal_img;
        private String  medal_name;
        private int number;

        public String getMedal_img() {
            return medal_img;
        }

        public String getMedal_name() {
            return medal_name;
        }

        public int getNumber() {
            return number;
        }

        public void setMedal_img(String medal_img) {
            this.medal_img = medal_img;
        }

        public void setMedal_name(String medal_name) {
            this.medal_name = medal_name;
        }

        public void setNumber(int number) {
            this.number = number;
        }
    }


    @Override
    public String toString() {
        // Concatenates fields from novel_id through commentlist. novel_process_name and novel_sex
        // are not included, and commentlist prints through the list's own toString.
        return "BookDetail{" + "novel_id=" + novel_id + ", author_id=" + author_id + ", novel_name='" + novel_name
                + '\'' + ", novel_cover='" + novel_cover + '\'' + ", novel_info='" + novel_info + '\''
                + ", novel_wordnumber=" + novel_wordnumber + ", novel_newcname='" + novel_newcname + '\''
                + ", novel_startcname='" + novel_startcname + '\'' + ", novel_author='" + novel_author + '\''
                + ", novel_uptime=" + novel_uptime + ", novel_createtime=" + novel_createtime + ", novel_tags='"
                + novel_tags + '\'' + ", novel_process=" + novel_process + ", type_name='" + type_name + '\''
                + ", exp_number=" + exp_number + ", second_type=" + second_type + ", author_info='" + author_info
                + '\'' + ", user_head='" + user_head + '\'' + ", level='" + level + '\'' + ", auto_subscribe="
                + auto_subscribe + ", second_typename='" + second_typename + '\'' + ", price='" + price + '\''
                + ", chapter_name='" + chapter_name + '\'' + ", chapter_id=" + chapter_id + ", chapter_cid="
                + chapter_cid + ", chapter_order=" + chapter_order + ", chapter_vid=" + chapter_vid
                + ", chapter_uptime=" + chapter_uptime + ", month_ticket=" + month_ticket + ", rec_ticket="
                + rec_ticket + ", urgenum=" + urgenum + ", vipwordnum=" + vipwordnum + ", is_popup=" + is_popup
                + ", novel_sell=" + novel_sell + ", novel_sign_id=" + novel_sign_id + ", chapter_ispay="
                + chapter_ispay + ", is_subscribe=" + is_subscribe + ", novel_newcid_ispay=" + novel_newcid_ispay
                + ", is_shelf=" + is_shelf + ", firstfans=" + firstfans + ", firsturge=" + firsturge + ", medal="
                + medal + ", user_id=" + user_id + ", coll_push=" + coll_push + ", novel_hotvalue=" + novel_hotvalue
                + ", novel_comment_number=" + novel_comment_number + ", commentlist=" + commentlist + '}';
    }

    /**
     * Android calls createFromParcel to rebuild an instance through the protected Parcel
     * constructor, and newArray to allocate a typed array of the requested size.
     */
    public static final Creator<BookDetail> CREATOR = new Creator<BookDetail>() {
        @Override
        public BookDetail createFromParcel(Parcel in) {
            return new BookDetail(in);
        }

        @Override
        public BookDetail[] newArray(int size) {
            return new BookDetail[size];
        }
    };

    @Override
    public int describeContents() {
        // 0 declares that the flattened form carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order of writes here is the wire format. Each write must be matched, at the same
        // position and with the same type, by a read in BookDetail(Parcel), or every later field
        // is read from the wrong offset.
        parcel.writeInt(novel_id);
        parcel.writeInt(author_id);
        parcel.writeString(novel_name);
        parcel.writeString(novel_cover);
        parcel.writeString(novel_info);
        parcel.writeInt(novel_wordnumber);
        parcel.writeString(novel_newcname);
        parcel.writeString(novel_startcname);
        parcel.writeString(novel_author);
        parcel.writeInt(novel_uptime);
        parcel.writeInt(novel_createtime);
        parcel.writeString(novel_tags);
        parcel.writeInt(novel_process);
        parcel.writeString(type_name);
        parcel.writeInt(exp_number);
        parcel.writeInt(second_type);
        parcel.writeString(author_info);
        parcel.writeString(user_head);
        parcel.writeString(level);
        parcel.writeString(second_typename);
        parcel.writeString(price);
        parcel.writeString(chapter_name);
        parcel.writeInt(chapter_id);
        parcel.writeInt(chapter_cid);
        parcel.writeInt(chapter_order);
        parcel.writeInt(chapter_vid);
        parcel.writeInt(chapter_uptime);
        parcel.writeInt(month_ticket);
        parcel.writeInt(rec_ticket);
        parcel.writeInt(urgenum);
        parcel.writeInt(vipwordnum);
        // auto_subscribe and is_popup are written after vipwordnum, matching the reader's order.
        parcel.writeInt(auto_subscribe);
        parcel.writeInt(is_popup);
        parcel.writeInt(novel_sell);
        parcel.writeInt(novel_sign_id);
        parcel.writeInt(chapter_ispay);
        parcel.writeInt(is_subscribe);
        parcel.writeInt(novel_newcid_ispay);
        // Parcel has no boolean write here, so the flag goes out as a byte and the reader turns
        // any nonzero value back into true.
        parcel.writeByte((byte) (is_shelf ? 1 : 0));
        parcel.writeInt(user_id);
        parcel.writeInt(coll_push);
        parcel.writeInt(novel_hotvalue);
        parcel.writeInt(novel_comment_number);
        // Written last, paired with createTypedArrayList at the end of the reader.
        parcel.writeTypedList(commentlist);
    }

    /**
     * Arguments run novel_id, is_popup, auto_subscribe, unlike the thirteen-argument constructor,
     * which starts with auto_subscribe. All are ints, so swapped arguments still compile.
     */
    public BookDetail(int novel_id, int is_popup, int auto_subscribe) {
        this.novel_id = novel_id;
        this.auto_subscribe = auto_subscribe;
        this.is_popup = is_popup;
    }

    /**
     * Every other field keeps its default. For example novel_process stays 0, so getNovel_process
     * returns an empty string.
     */
    public BookDetail(int novel_id, int is_popup, int auto_subscribe, boolean is_shelf, String novel_cover, String novel_name, String novel_author, int author_id) {
        this.novel_id = novel_id;
        this.is_popup = is_popup;
        this.auto_subscribe = auto_subscribe;
        this.is_shelf = is_shelf;
        this.novel_cover = novel_cover;
        this.novel_name = novel_name;
        this.novel_author = novel_author;
        this.author_id = author_id;
    }

    /**
     * auto_subscribe comes first and novel_id second here. All other fields, including the comment
     * list and nested objects, stay null or 0.
     */
    public BookDetail(int auto_subscribe, int novel_id, int is_popup, boolean is_shelf, String novel_cover, String novel_name, String novel_author, int author_id, String type_name, int novel_createtime, int novel_wordnumber, int novel_process, int coll_push) {
        this.auto_subscribe = auto_subscribe;
        this.novel_id = novel_id;
        this.is_popup = is_popup;
        this.is_shelf = is_shelf;
        this.novel_cover = novel_cover;
        this.novel_name = novel_name;
        this.novel_author = novel_author;
        this.author_id = author_id;
        this.type_name = type_name;
        this.novel_createtime = novel_createtime;
        this.novel_wordnumber = novel_wordnumber;
        this.novel_process = novel_process;
        this.coll_push = coll_push;

    }

    protected BookDetail(Parcel in) {
        // Reads fields in exactly the order writeToParcel wrote them. Fields that writeToParcel
        // skips keep their defaults.
        novel_id = in.readInt();
        author_id = in.readInt();
        novel_name = in.readString();
        novel_cover = in.readString();
        novel_info = in.readString();
        novel_wordnumber = in.readInt();
        novel_newcname = in.readString();
        novel_startcname = in.readString();
        novel_author = in.readString();
        novel_uptime = in.readInt();
        novel_createtime = in.readInt();
        novel_tags = in.readString();
        novel_process = in.readInt();
        type_name = in.readString();
        exp_number = in.readInt();
        second_type = in.readInt();
        author_info = in.readString();
        user_head = in.readString();
        level = in.readString();
        second_typename = in.readString();
        price = in.readString();
        chapter_name = in.readString();
        chapter_id = in.readInt();
        chapter_cid = in.readInt();
        chapter_order = in.readInt();
        chapter_vid = in.readInt();
        chapter_uptime = in.readInt();
        month_ticket = in.readInt();
        rec_ticket = in.readInt();
        urgenum = in.readInt();
        vipwordnum = in.readInt();
        auto_subscribe = in.readInt();
        is_popup = in.readInt();
        novel_sell = in.readInt();
        novel_sign_id = in.readInt();
        chapter_ispay = in.readInt();
        is_subscribe = in.readInt();
        novel_newcid_ispay = in.readInt();
        // Any nonzero byte becomes true, matching the 1 or 0 that writeToParcel writes.
        is_shelf = in.readByte() != 0;
        user_id = in.readInt();
        coll_push = in.readInt();
        novel_hotvalue = in.readInt();
        novel_comment_number = in.readInt();
        // Uses NovelComment.CREATOR to rebuild each element into a new list; a null written list
        // comes back as null.
        commentlist = in.createTypedArrayList(NovelComment.CREATOR);
    }

}
