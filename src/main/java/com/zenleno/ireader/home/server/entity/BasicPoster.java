/*
 * Holds a header and several optional lists of posters for one section, with newType and title as
 * the only state that crosses a Parcel. The rank and rookie setters copy the incoming items into
 * lists this object owns, while the other list setters keep the caller's reference. After a parcel
 * round trip, type is 0 and every poster list is null, because writeToParcel and readFromParcel
 * carry just newType and title, in that order.
 */
package com.zenleno.ireader.home.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.zenleno.libservice.server.entity.Topic;

import java.util.ArrayList;
import java.util.List;

public class BasicPoster implements Parcelable {
    protected int type;
    protected int newType;
    protected String title;

    private List<BookPoster> rookiePosters;
    private List<BookPoster> rankPosters;
    private List<BookPoster> fengHuaPosters;
    private List<BookPoster> itemContentPosters;
    private List<AppIndexBean.Like> itemLikePosters;
    private List<Topic> lastSpecialPosters;

    public BasicPoster() {

    }

    public List<BookPoster> getFengHuaPosters() {
        return fengHuaPosters;
    }

    public List<BookPoster> getItemContentPosters() {
        return itemContentPosters;
    }

    public List<AppIndexBean.Like> getItemLikePosters() {
        return itemLikePosters;
    }

    public List<Topic> getLastSpecialPosters() {
        return lastSpecialPosters;
    }

    public int getNewType() {
        return newType;
    }

    public List<BookPoster> getRankPosters() {
        return rankPosters;
    }

    public List<BookPoster> getRookiePosters() {
        return rookiePosters;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public void readFromParcel(Parcel in) {
        newType = in.readInt();
        title = in.readString();
    }

    public void setFengHuaPosters(List<BookPoster> fengHuaPosters) {
        this.fengHuaPosters = fengHuaPosters;
    }

    public void setItemContentPosters(List<BookPoster> itemContentPosters) {
        this.itemContentPosters = itemContentPosters;
    }

    public void setItemLikePosters(List<AppIndexBean.Like> itemLikePosters) {
        this.itemLikePosters = itemLikePosters;
    }

    public void setLastSpecialPosters(List<Topic> lastSpecialPosters) {
        this.lastSpecialPosters = lastSpecialPosters;
    }

    /**
     * Its parameter is named type, but it writes newType, the field that is parceled and shown by
     * toString.
     */
    public void setNewType(int type) {
        this.newType = type;
    }

    public void setRankPosters(List<BookPoster> rankPosters) {
        // The list is created on first use, then emptied and refilled, so later changes to the
        // caller's list do not reach this one; a null argument makes addAll throw
        // NullPointerException. Passing back the list from getRankPosters leaves it empty, because
        // clear runs before addAll reads it.
        if (this.rankPosters == null) {
            this.rankPosters = new ArrayList<>();
        }
        this.rankPosters.clear();
        this.rankPosters.addAll(rankPosters);
    }

    public void setRookiePosters(List<BookPoster> rookiePosters) {
        if (this.rookiePosters == null) {
            this.rookiePosters = new ArrayList<>();
        }
        this.rookiePosters.clear();
        this.rookiePosters.addAll(rookiePosters);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "BasicPoster{" +
                "newType=" + newType +
                ", title='" + title + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(newType);
        dest.writeString(title);
    }

    /**
     * Delegates to readFromParcel, so the read order lives in one place and matches writeToParcel.
     */
    protected BasicPoster(Parcel in) {
        readFromParcel(in);
    }

    public static final Creator<BasicPoster> CREATOR = new Creator<BasicPoster>() {
        @Override
        public BasicPoster createFromParcel(Parcel in) {
            return new BasicPoster(in);
        }

        @Override
        public BasicPoster[] newArray(int size) {
            return new BasicPoster[size];
        }
    };

    /**
     * The type argument goes into newType; the type field stays 0 unless setType is called.
     */
    public BasicPoster(int type, String title) {
        this.newType = type;
        this.title = title;
    }
}
