/*
 * Holds one recharge option as Gson maps it from the server's JSON, each field filled from the key
 * named in its annotation. The boxed types leave a field null when its key is absent, so unboxing
 * a getter result such as getGive() into an int would then throw a NullPointerException.
 */
package com.zenleno.ireader.user.server;

import com.google.gson.annotations.SerializedName;

/**
 * @desc: 充值列表item
 */
public class ChargeBean {

    @SerializedName("give")
    public Integer give;
    @SerializedName("gold")
    public Double gold;
    @SerializedName("price")
    public Double price;
    @SerializedName("total")
    public Double total;
    @SerializedName("type")
    public Integer type;

    public Integer getGive() {
        return give;
    }

    public Double getGold() {
        return gold;
    }

    public Double getPrice() {
        return price;
    }

    public Double getTotal() {
        return total;
    }

    public Integer getType() {
        return type;
    }

    public void setGive(Integer give) {
        this.give = give;
    }

    public void setGold(Double gold) {
        this.gold = gold;
    }

    public void setPrice(Double price) {
        this.price = price;
    }

    public void setTotal(Double total) {
        this.total = total;
    }

    public void setType(Integer type) {
        this.type = type;
    }
}
