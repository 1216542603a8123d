package com.zenleno.ireader.user.server.entity.record;

import com.google.gson.annotations.SerializedName;

/**
 * A line of a wallet record list (orderlist, sublogList, rewardlogList, ...): what it was, the
 * order or book it names, the coins and when (epoch seconds). Each list names these its own way.
 */
public class Record {
    private int id;
    @SerializedName(value = "title", alternate = {"chapter_name", "charge_remark", "summary"})
    private String title;
    @SerializedName(value = "novel_name", alternate = {"charge_sn", "order_sn"})
    private String novel_name;
    @SerializedName(value = "money", alternate = {"log_gold2", "sell_gold2", "urge_gold2", "charge_gold2", "gold"})
    private String money;
    @SerializedName(value = "create_time", alternate = {"log_time", "sell_time", "urge_time", "charge_paytime", "add_time"})
    private long create_time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getNovel_name() {
        return novel_name;
    }

    public String getMoney() {
        return money;
    }

    public long getCreate_time() {
        return create_time;
    }

}
