package com.zenleno.ireader.mall.server.entity;

import java.util.List;

/**
 * One of a product's specs (colour, size, ...) and the values it offers (shop/product/detail's spec_list).
 */
public class ProductSpec {
    private int id;
    private String spec_name;
    private List<ProductValue> values;

    public int getId() {
        return id;
    }

    public String getSpec_name() {
        return spec_name;
    }

    public List<ProductValue> getValues() {
        return values;
    }
}
