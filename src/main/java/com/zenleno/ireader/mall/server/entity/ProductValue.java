package com.zenleno.ireader.mall.server.entity;

/**
 * A value of a product's spec; a sku's sku_spec joins the chosen values with "/".
 */
public class ProductValue {
    private int id;
    private String spec_value;

    public int getId() {
        return id;
    }

    public String getSpec_value() {
        return spec_value;
    }
}
