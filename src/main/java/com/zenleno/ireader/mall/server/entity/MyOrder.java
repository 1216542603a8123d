/*
 * Models one shop order, as returned by getOrders and getOrderDetail, and makes it Parcelable so
 * an order can be passed between Android components. Money amounts are kept as unparsed Strings
 * next to int gold counts, followed by payment, status, receiver address, creation and update
 * fields, and the order's product lines as OrderListItem objects. The Parcel constructor and
 * writeToParcel work as a pair: writeToParcel flattens each field in a fixed sequence, and the
 * constructor, reached through CREATOR, reads them back in exactly that sequence.
 */
package com.zenleno.ireader.mall.server.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class MyOrder implements Parcelable {

    /**
     * Every field is both written in writeToParcel and read in the Parcel constructor. A new field
     * that is missing from either side is lost on a round trip, and one placed at different
     * positions on the two sides shifts every value read after it.
     */
    private int id;
    private String order_sn;
    private int user_id;
    /**
     * Amounts arrive as Strings and are never parsed here, so their exact text, such as "12.50",
     * survives a parcel round trip. Each amount has an int gold value beside it.
     */
    private String product_amount;
    private int product_gold;
    private String fee_amount;
    private int fee_gold;
    private String order_amount;
    private int order_gold;
    private int coupon_id;
    private String coupon_amount;
    private int coupon_gold;
    private String pay_amount;
    private int pay_gold;
    private String refund_amount;
    private int refund_gold;
    /**
     * pay_status and order_status are raw ints, and order_status_name carries separate text;
     * nothing here keeps the status int and its name in step.
     */
    private int pay_status;
    private String payment;
    private String pay_sn;
    /**
     * pay_time and add_time are ints, while created_at and updated_at are Strings, and both kinds
     * are stored as given.
     */
    private int pay_time;
    private int add_time;
    private int order_status;
    private String shipping_code;
    private String receiver_realname;
    private String receiver_mobile;
    private String province;
    private String city;
    private String county;
    private String address;
    private String summary;
    private String created_at;
    private String updated_at;
    private String order_status_name;
    /**
     * Holds the product lines of the order. OrderListItem must itself be Parcelable with a
     * CREATOR, because writeTypedList and createTypedArrayList below depend on both.
     */
    private List<OrderListItem> products;


    /**
     * Rebuilds an order by reading values in the same order that writeToParcel wrote them. Because
     * this constructor is declared, Java supplies no implicit no-argument constructor, so the
     * class has no public constructor and CREATOR is its public way to build one.
     */
    protected MyOrder(Parcel in) {
        // A Parcel holds no field names, only a read position. id is the first int written, so it
        // must be the first one read, and each later read is correct only if every earlier read
        // matched in type and order.
        id = in.readInt();
        order_sn = in.readString();
        user_id = in.readInt();
        product_amount = in.readString();
        product_gold = in.readInt();
        fee_amount = in.readString();
        fee_gold = in.readInt();
        order_amount = in.readString();
        order_gold = in.readInt();
        coupon_id = in.readInt();
        coupon_amount = in.readString();
        coupon_gold = in.readInt();
        pay_amount = in.readString();
        pay_gold = in.readInt();
        refund_amount = in.readString();
        refund_gold = in.readInt();
        pay_status = in.readInt();
        payment = in.readString();
        pay_sn = in.readString();
        pay_time = in.readInt();
        add_time = in.readInt();
        order_status = in.readInt();
        shipping_code = in.readString();
        receiver_realname = in.readString();
        receiver_mobile = in.readString();
        province = in.readString();
        city = in.readString();
        county = in.readString();
        address = in.readString();
        summary = in.readString();
        created_at = in.readString();
        updated_at = in.readString();
        order_status_name = in.readString();
        // If writeToParcel was given a null list, writeTypedList records that, and
        // createTypedArrayList returns null here. So products can be null after a round trip as
        // well as before.
        products = in.createTypedArrayList(OrderListItem.CREATOR);
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild MyOrder objects
     * from a Parcel, and createFromParcel hands the work to the Parcel constructor.
     */
    public static final Creator<MyOrder> CREATOR = new Creator<MyOrder>() {
        @Override
        public MyOrder createFromParcel(Parcel in) {
            return new MyOrder(in);
        }

        @Override
        public MyOrder[] newArray(int size) {
            // Only allocates the array, and every slot starts null.
            return new MyOrder[size];
        }
    };

    public int getAdd_time() {
        return add_time;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getCoupon_amount() {
        return coupon_amount;
    }

    public int getCoupon_gold() {
        return coupon_gold;
    }

    public int getCoupon_id() {
        return coupon_id;
    }

    public String getCreated_at() {
        return created_at;
    }

    public String getFee_amount() {
        return fee_amount;
    }

    public int getFee_gold() {
        return fee_gold;
    }

    public int getId() {
        return id;
    }

    public String getOrder_amount() {
        return order_amount;
    }

    public int getOrder_gold() {
        return order_gold;
    }

    public String getOrder_sn() {
        return order_sn;
    }

    public int getOrder_status() {
        return order_status;
    }

    public String getOrder_status_name() {
        return order_status_name;
    }

    public String getPay_amount() {
        return pay_amount;
    }

    public int getPay_gold() {
        return pay_gold;
    }

    public String getPay_sn() {
        return pay_sn;
    }

    public int getPay_status() {
        return pay_status;
    }

    public int getPay_time() {
        return pay_time;
    }

    public String getPayment() {
        return payment;
    }

    public String getProduct_amount() {
        return product_amount;
    }

    public int getProduct_gold() {
        return product_gold;
    }

    /**
     * Returns the stored list itself, not a copy, so changes the caller makes appear in this
     * order.
     */
    public List<OrderListItem> getProducts() {
        return products;
    }

    public String getProvince() {
        return province;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getReceiver_realname() {
        return receiver_realname;
    }

    public String getRefund_amount() {
        return refund_amount;
    }

    public int getRefund_gold() {
        return refund_gold;
    }

    public String getShipping_code() {
        return shipping_code;
    }

    public String getSummary() {
        return summary;
    }

    public String getUpdated_at() {
        return updated_at;
    }

    public int getUser_id() {
        return user_id;
    }

    public void setAdd_time(int add_time) {
        this.add_time = add_time;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCounty(String county) {
        this.county = county;
    }

    public void setCoupon_amount(String coupon_amount) {
        this.coupon_amount = coupon_amount;
    }

    public void setCoupon_gold(int coupon_gold) {
        this.coupon_gold = coupon_gold;
    }

    public void setCoupon_id(int coupon_id) {
        this.coupon_id = coupon_id;
    }

    public void setCreated_at(String created_at) {
        this.created_at = created_at;
    }

    public void setFee_amount(String fee_amount) {
        this.fee_amount = fee_amount;
    }

    public void setFee_gold(int fee_gold) {
        this.fee_gold = fee_gold;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setOrder_amount(String order_amount) {
        this.order_amount = order_amount;
    }

    public void setOrder_gold(int order_gold) {
        this.order_gold = order_gold;
    }

    public void setOrder_sn(String order_sn) {
        this.order_sn = order_sn;
    }

    public void setOrder_status(int order_status) {
        this.order_status = order_status;
    }

    public void setOrder_status_name(String order_status_name) {
        this.order_status_name = order_status_name;
    }

    public void setPay_amount(String pay_amount) {
        this.pay_amount = pay_amount;
    }

    public void setPay_gold(int pay_gold) {
        this.pay_gold = pay_gold;
    }

    public void setPay_sn(String pay_sn) {
        this.pay_sn = pay_sn;
    }

    public void setPay_status(int pay_status) {
        this.pay_status = pay_status;
    }

    public void setPay_time(int pay_time) {
        this.pay_time = pay_time;
    }

    public void setPayment(String payment) {
        this.payment = payment;
    }

    public void setProduct_amount(String product_amount) {
        this.product_amount = product_amount;
    }

    public void setProduct_gold(int product_gold) {
        this.product_gold = product_gold;
    }

    public void setProducts(List<OrderListItem> products) {
        this.products = products;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public void setReceiver_realname(String receiver_realname) {
        this.receiver_realname = receiver_realname;
    }

    public void setRefund_amount(String refund_amount) {
        this.refund_amount = refund_amount;
    }

    public void setRefund_gold(int refund_gold) {
        this.refund_gold = refund_gold;
    }

    public void setShipping_code(String shipping_code) {
        this.shipping_code = shipping_code;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public void setUpdated_at(String updated_at) {
        this.updated_at = updated_at;
    }

    public void setUser_id(int user_id) {
        this.user_id = user_id;
    }

    @Override
    public int describeContents() {
        // Returning 0 means the flattened content holds no file descriptors, and none of the
        // fields is one.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Writes the fields in the same sequence the Parcel constructor reads them, ints with
        // writeInt and Strings with writeString. writeString also records a null, so readString
        // returns null for it.
        parcel.writeInt(id);
        parcel.writeString(order_sn);
        parcel.writeInt(user_id);
        parcel.writeString(product_amount);
        parcel.writeInt(product_gold);
        parcel.writeString(fee_amount);
        parcel.writeInt(fee_gold);
        parcel.writeString(order_amount);
        parcel.writeInt(order_gold);
        parcel.writeInt(coupon_id);
        parcel.writeString(coupon_amount);
        parcel.writeInt(coupon_gold);
        parcel.writeString(pay_amount);
        parcel.writeInt(pay_gold);
        parcel.writeString(refund_amount);
        parcel.writeInt(refund_gold);
        parcel.writeInt(pay_status);
        parcel.writeString(payment);
        parcel.writeString(pay_sn);
        parcel.writeInt(pay_time);
        parcel.writeInt(add_time);
        parcel.writeInt(order_status);
        parcel.writeString(shipping_code);
        parcel.writeString(receiver_realname);
        parcel.writeString(receiver_mobile);
        parcel.writeString(province);
        parcel.writeString(city);
        parcel.writeString(county);
        parcel.writeString(address);
        parcel.writeString(summary);
        parcel.writeString(created_at);
        parcel.writeString(updated_at);
        parcel.writeString(order_status_name);
        // Each element is flattened with its own writeToParcel after an element count. The list is
        // written last to match the constructor, which also reads products last.
        parcel.writeTypedList(products);
    }
}
