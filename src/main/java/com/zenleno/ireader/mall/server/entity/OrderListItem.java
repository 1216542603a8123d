/*
 * Holds one product row of an order: its id, name, thumbnail URL, price as text and quantity. It
 * moves through a Parcel. Its only constructor reads from a Parcel, and CREATOR calls it.
 */
package com.zenleno.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product line of an order (MyOrder.products), parcelled with its order.
 */
public class OrderListItem implements Parcelable {
    private int product_id;
    private String name;
    private String thumbUrl;
    /**
     * The price stays a String, so it is shown as given and not parsed here.
     */
    private String price;
    private int number;

    /**
     * Reads in exactly the order writeToParcel writes: product_id, name, thumbUrl, price, number.
     * Any mismatch would shift every later value into the wrong field.
     */
    protected OrderListItem(Parcel in) {
        product_id = in.readInt();
        name = in.readString();
        thumbUrl = in.readString();
        price = in.readString();
        number = in.readInt();
    }

    public static final Creator<OrderListItem> CREATOR = new Creator<OrderListItem>() {
        @Override
        public OrderListItem createFromParcel(Parcel in) {
            return new OrderListItem(in);
        }

        @Override
        public OrderListItem[] newArray(int size) {
            return new OrderListItem[size];
        }
    };

    public int getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getThumbUrl() {
        return thumbUrl;
    }

    public String getPrice() {
        return price;
    }

    public int getNumber() {
        return number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(product_id);
        dest.writeString(name);
        dest.writeString(thumbUrl);
        dest.writeString(price);
        dest.writeInt(number);
    }
}
