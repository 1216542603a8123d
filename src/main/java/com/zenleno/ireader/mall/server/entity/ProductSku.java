/*
 * Carries one variant's spec text, prices, title, picture, id and stock as a Parcelable.
 * OrderDescActivity also builds one from an order line, with an empty spec and 0 for id and stock,
 * only so the line can be drawn.
 */
package com.zenleno.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A product's variant (sku) as an order line takes it: its spec, price, product title and cover.
 */
public class ProductSku implements Parcelable {
    private String sku_spec;
    private String price;
    private String market_price;
    private String title;
    private String image;
    private int sku_id;
    private int stock;

    /**
     * market_price is not a parameter; it stays null unless the Parcel creator sets it.
     */
    public ProductSku(String sku_spec, String price, String title, String image, int sku_id, int stock) {
        this.sku_spec = sku_spec;
        this.price = price;
        this.title = title;
        this.image = image;
        this.sku_id = sku_id;
        this.stock = stock;
    }

    public String getSku_spec() {
        return sku_spec;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getSku_id() {
        return sku_id;
    }

    public int getStock() {
        return stock;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(sku_spec);
        dest.writeString(price);
        dest.writeString(title);
        dest.writeString(image);
        dest.writeInt(sku_id);
        dest.writeInt(stock);
        // Written last, after the two ints; createFromParcel reads it last too, so the two orders
        // must change together.
        dest.writeString(market_price);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<ProductSku> CREATOR = new Creator<ProductSku>() {
        @Override
        public ProductSku createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so the four strings and two ints are read in
            // the order writeToParcel wrote them.
            ProductSku sku = new ProductSku(in.readString(), in.readString(), in.readString(), in.readString(), in.readInt(), in.readInt());
            sku.market_price = in.readString();
            return sku;
        }

        @Override
        public ProductSku[] newArray(int size) {
            return new ProductSku[size];
        }
    };
}
