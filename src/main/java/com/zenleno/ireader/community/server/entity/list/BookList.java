/*
 * Serializable bean with a book list's ids, counts, texts, owner fields and a list of image
 * strings, and it is also Parcelable. It parcels by writing itself as one Serializable into the
 * Parcel. writeToParcel and CREATOR.createFromParcel must stay paired: one calls
 * writeSerializable(this) and the other calls readSerializable and casts. A parcel round trip
 * therefore gives back a deserialized copy, not the same instance, and every field travels through
 * Java serialization.
 */
package com.zenleno.ireader.community.server.entity.list;

import java.util.List;
import android.os.Parcel;
import android.os.Parcelable;
import java.io.Serializable;

public class BookList implements Serializable, Parcelable {
    private int booklist_id;
    private int coll_num;
    private long create_time;
    private int id;
    private String info;
    private int is_coll;
    /**
     * The list object itself is stored and returned without copying. When the bean is parcelled,
     * this list must be a serializable List implementation, or writeSerializable fails.
     */
    private List<String> novel_imgs;
    private int novel_num;
    private String title;
    private String user_head;
    private int user_id;
    private String user_nickname;

    public static final Creator<BookList> CREATOR = new Creator<BookList>() {
        @Override
        public BookList createFromParcel(Parcel in) {
            // Reads back what writeToParcel wrote, and the cast depends on that pairing. A parcel
            // written any other way fails here with a read error or a ClassCastException.
            return (BookList) in.readSerializable();
        }

        @Override
        public BookList[] newArray(int size) {
            return new BookList[size];
        }
    };

    public int getBooklist_id() {
        return booklist_id;
    }

    public void setBooklist_id(int booklist_id) {
        this.booklist_id = booklist_id;
    }

    public int getColl_num() {
        return coll_num;
    }

    public void setColl_num(int coll_num) {
        this.coll_num = coll_num;
    }

    public long getCreate_time() {
        return create_time;
    }

    public void setCreate_time(long create_time) {
        this.create_time = create_time;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getIs_coll() {
        return is_coll;
    }

    public void setIs_coll(int is_coll) {
        this.is_coll = is_coll;
    }

    public List<String> getNovel_imgs() {
        return novel_imgs;
    }

    public void setNovel_imgs(List<String> novel_imgs) {
        this.novel_imgs = novel_imgs;
    }

    public int getNovel_num() {
        return novel_num;
    }

    public void setNovel_num(int novel_num) {
        this.novel_num = novel_num;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUser_head() {
        return user_head;
    }

    public void setUser_head(String user_head) {
        this.user_head = user_head;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    public String getUser_nickname() {
        return user_nickname;
    }

    public void setUser_nickname(String user_nickname) {
        this.user_nickname = user_nickname;
    }

    @Override
    public int describeContents() {
        // Only a serialized object is written and no file descriptors, so there are no special
        // contents to flag.
        return 0;
    }

    /** Handed between screens whole, as its serialized form. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // flags is ignored because the serialized form does not depend on it.
        dest.writeSerializable(this);
    }
}
