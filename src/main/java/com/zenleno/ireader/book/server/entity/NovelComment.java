package com.zenleno.ireader.book.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class NovelComment implements Serializable, Parcelable {

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSerializable(this);
    }

    public static final Creator<NovelComment> CREATOR = new Creator<NovelComment>() {
        @Override
        public NovelComment createFromParcel(Parcel in) {
            return (NovelComment) in.readSerializable();
        }

        @Override
        public NovelComment[] newArray(int size) {
            return new NovelComment[size];
        }
    };
}
