/*
 * Holds one delivery address of the buyer: the receiver's name and phone, the province, city and
 * county names with a province code, the street address and an is_default flag.
 */
package com.zenleno.ireader.mall.server.entity;

/**
 * A delivery address of the buyer (shop/address/list).
 */
public class Address {
    /**
     * No setter or constructor in this class sets these fields, so callers here only read them.
     */
    private int id;
    private String receiver_realname;
    private String receiver_mobile;
    private String province;
    private String city;
    private String county;
    private String province_code;
    private String address;
    private int is_default;

    public String getProvince_code() {
        return province_code;
    }

    public int getId() {
        return id;
    }

    public String getReceiver_realname() {
        return receiver_realname;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getCounty() {
        return county;
    }

    public String getAddress() {
        return address;
    }

    public int getIs_default() {
        return is_default;
    }

}
