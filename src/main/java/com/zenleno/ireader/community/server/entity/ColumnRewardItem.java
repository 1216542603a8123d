package com.zenleno.ireader.community.server.entity;

/**
 * One item in a reward list. Every int field reads 0 when its key is absent, so a 0 here cannot be
 * told apart from a missing value.
 */
public class ColumnRewardItem {

    private int number;
    private int props_cost;
    private String props_cover;
    /**
     * props_desc and props_option are typed Object, so whatever JSON shape arrives is kept as is.
     * Check the runtime type before casting either one.
     */
    private Object props_desc;
    /**
     * props_gold1, props_gold2 and props_money hold text, not numbers. Parse them before doing
     * arithmetic, and expect a parse failure on null or empty values.
     */
    private String props_gold1;
    private String props_gold2;
    private int props_id;
    private String props_money;
    private String props_name;
    private Object props_option;
    private int props_order;
    private int props_status;
    private int props_stock;
    /**
     * props_time holds only the raw 32-bit value. No unit or conversion is applied to it here.
     */
    private int props_time;
    private int props_type_id;

    /**
     * 获取 number
     *
     * @return number
     */
    public int getNumber() {
        return number;
    }

    /**
     * 获取 props_cost
     *
     * @return props_cost
     */
    public int getProps_cost() {
        return props_cost;
    }

    /**
     * 获取 props_cover
     *
     * @return props_cover
     */
    public String getProps_cover() {
        return props_cover;
    }

    /**
     * 获取 props_desc
     *
     * @return props_desc
     */
    public Object getProps_desc() {
        return props_desc;
    }

    /**
     * 获取 props_gold1
     *
     * @return props_gold1
     */
    public String getProps_gold1() {
        return props_gold1;
    }

    /**
     * 获取 props_gold2
     *
     * @return props_gold2
     */
    public String getProps_gold2() {
        return props_gold2;
    }

    /**
     * 获取 props_id
     *
     * @return props_id
     */
    public int getProps_id() {
        return props_id;
    }

    /**
     * 获取 props_money
     *
     * @return props_money
     */
    public String getProps_money() {
        return props_money;
    }

    /**
     * 获取 props_name
     *
     * @return props_name
     */
    public String getProps_name() {
        return props_name;
    }

    /**
     * 获取 props_option
     *
     * @return props_option
     */
    public Object getProps_option() {
        return props_option;
    }

    /**
     * 获取 props_order
     *
     * @return props_order
     */
    public int getProps_order() {
        return props_order;
    }

    /**
     * 获取 props_status
     *
     * @return props_status
     */
    public int getProps_status() {
        return props_status;
    }

    /**
     * 获取 props_stock
     *
     * @return props_stock
     */
    public int getProps_stock() {
        return props_stock;
    }

    /**
     * 获取 props_time
     *
     * @return props_time
     */
    public int getProps_time() {
        return props_time;
    }

    /**
     * 获取 props_type_id
     *
     * @return props_type_id
     */
    public int getProps_type_id() {
        return props_type_id;
    }

    /**
     * 设置 number
     *
     * @param number number
     */
    public void setNumber(int number) {
        this.number = number;
    }

    /**
     * 设置 props_cost
     *
     * @param props_cost props_cost
     */
    public void setProps_cost(int props_cost) {
        this.props_cost = props_cost;
    }

    /**
     * 设置 props_cover
     *
     * @param props_cover props_cover
     */
    public void setProps_cover(String props_cover) {
        this.props_cover = props_cover;
    }

    /**
     * 设置 props_desc
     *
     * @param props_desc props_desc
     */
    public void setProps_desc(Object props_desc) {
        this.props_desc = props_desc;
    }

    /**
     * 设置 props_gold1
     *
     * @param props_gold1 props_gold1
     */
    public void setProps_gold1(String props_gold1) {
        this.props_gold1 = props_gold1;
    }

    /**
     * 设置 props_gold2
     *
     * @param props_gold2 props_gold2
     */
    public void setProps_gold2(String props_gold2) {
        this.props_gold2 = props_gold2;
    }

    /**
     * 设置 props_id
     *
     * @param props_id props_id
     */
    public void setProps_id(int props_id) {
        this.props_id = props_id;
    }

    /**
     * 设置 props_money
     *
     * @param props_money props_money
     */
    public void setProps_money(String props_money) {
        this.props_money = props_money;
    }

    /**
     * 设置 props_name
     *
     * @param props_name props_name
     */
    public void setProps_name(String props_name) {
        this.props_name = props_name;
    }

    /**
     * The setters from here down assign the field directly. They do no range or null checks.
     */
    public void setProps_option(Object props_option) {
        this.props_option = props_option;
    }

    public void setProps_order(int props_order) {
        this.props_order = props_order;
    }

    public void setProps_status(int props_status) {
        this.props_status = props_status;
    }

    public void setProps_stock(int props_stock) {
        this.props_stock = props_stock;
    }

    public void setProps_time(int props_time) {
        this.props_time = props_time;
    }

    public void setProps_type_id(int props_type_id) {
        this.props_type_id = props_type_id;
    }
}
