/*
 * Carries one pending order line between screens as a Parcelable. It pairs a ProductSku with its
 * quantity and the product's title and cover. All fields are final and set once by the
 * constructor, which createFromParcel also uses.
 */
package com.zenleno.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A line of an order about to be placed: the sku, how many, the product's title and cover.
 */
public class OrderItem implements Parcelable {
    private final ProductSku item;
    private final int count;
    private final String title;
    private final String cover;

    public OrderItem(ProductSku item, int count, String title, String cover) {
        this.item = item;
        this.count = count;
        this.title = title;
        this.cover = cover;
    }

    public ProductSku getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public String getTitle() {
        return title;
    }

    public String getCover() {
        return cover;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes in the order sku, count, title, cover. createFromParcel reads in that same order,
        // so changing one side means changing the other.
        dest.writeParcelable(item, flags);
        dest.writeInt(count);
        dest.writeString(title);
        dest.writeString(cover);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<OrderItem> CREATOR = new Creator<OrderItem>() {
        @Override
        public OrderItem createFromParcel(Parcel in) {
            // Java evaluates the arguments left to right, which keeps the reads in the written
            // order. ProductSku's class loader lets the nested Parcelable be found.
            return new OrderItem(in.readParcelable(ProductSku.class.getClassLoader()), in.readInt(), in.readString(), in.readString());
        }

        @Override
        public OrderItem[] newArray(int size) {
            return new OrderItem[size];
        }
    };
}
