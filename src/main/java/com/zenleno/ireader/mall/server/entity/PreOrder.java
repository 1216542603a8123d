/*
 * Carries an unpaid order's number, amount, coin count and two states between screens as a
 * Parcelable; PaymentActivity reads it from its "order" extra. The Parcel constructor and
 * writeToParcel must keep the same field order (number, amount, coins, order status, pay status),
 * or each later value lands in the wrong field.
 */
package com.zenleno.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The order that shop/order/create or shop/order/buy made, before it is paid.
 */
public class PreOrder implements Parcelable {
    private String order_sn;
    /**
     * Kept as text; the payment page shows it after "¥" as given, with no parsing.
     */
    private String order_amount;
    private int order_gold;
    private int order_status;
    private int pay_status;

    public int getPay_status() {
        return pay_status;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public int getOrder_gold() {
        return order_gold;
    }

    public int getOrder_status() {
        return order_status;
    }


    /** An order of my orders still to pay, as the payment page takes it. */
    public PreOrder(String order_sn, String order_amount, int order_gold) {
        // order_status and pay_status are left at 0; the payment page reads only these three
        // values.
        this.order_sn = order_sn;
        this.order_amount = order_amount;
        this.order_gold = order_gold;
    }

    protected PreOrder(Parcel in) {
        order_sn = in.readString();
        order_amount = in.readString();
        order_gold = in.readInt();
        order_status = in.readInt();
        pay_status = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(order_sn);
        dest.writeString(order_amount);
        dest.writeInt(order_gold);
        dest.writeInt(order_status);
        dest.writeInt(pay_status);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android needs this field to rebuild a PreOrder from a Parcel, as getParcelableExtra does.
     */
    public static final Creator<PreOrder> CREATOR = new Creator<PreOrder>() {
        @Override
        public PreOrder createFromParcel(Parcel in) {
            return new PreOrder(in);
        }

        @Override
        public PreOrder[] newArray(int size) {
            return new PreOrder[size];
        }
    };
}
