package com.zenleno.ireader.community.server.entity;

import java.util.List;

/**
 * Holds three reward lists, each handed back by reference with no copy. A list the server leaves
 * out stays null, so check before iterating.
 */
public class ColumnReward {


    private List<ColumnRewardItem> column_props;
    private List<ColumnRewardItem> column_reward;
    private List<ColumnRewardItem> column_urge;

    /**
     * 获取 道具打赏
     *
     * @return column_props
     */
    public List<ColumnRewardItem> getColumn_props() {
        return column_props;
    }

    /**
     * 获取 打赏
     *
     * @return column_reward
     */
    public List<ColumnRewardItem> getColumn_reward() {
        return column_reward;
    }

    /**
     * 获取 催更
     *
     * @return column_urge
     */
    public List<ColumnRewardItem> getColumn_urge() {
        return column_urge;
    }

    /**
     * 设置 道具打赏
     *
     * @param column_props 道具打赏
     */
    public void setColumn_props(List<ColumnRewardItem> column_props) {
        this.column_props = column_props;
    }

    /**
     * 设置 打赏
     *
     * @param column_reward 打赏
     */
    public void setColumn_reward(List<ColumnRewardItem> column_reward) {
        this.column_reward = column_reward;
    }

    /**
     * 设置 催更
     *
     * @param column_urge 催更
     */
    public void setColumn_urge(List<ColumnRewardItem> column_urge) {
        this.column_urge = column_urge;
    }
}
