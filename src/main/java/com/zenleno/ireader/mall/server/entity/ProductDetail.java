/*
 * Holds one product's page as loaded for ProductActivity: prices as text, the cover, the collected
 * flag and the lists of pictures, specs and skus. Only is_collect can change after loading,
 * through setIs_collect, so the collect button toggles from the last known state.
 */
package com.zenleno.ireader.mall.server.entity;

import java.util.List;

import app.refund.ProductImageBean;

/**
 * A product's page (shop/product/detail).
 */
public class ProductDetail {
    private int id;
    private String title;
    private String subtitle;
    private String price;
    private String market_price;
    private String cover;
    private boolean is_collect;
    private List<ProductImageBean> images;
    /**
     * The pictures stacked under ProductActivity's header; that screen skips them when the list is
     * null.
     */
    private List<ProductImageBean> detail_images;
    private List<ProductSpec> spec_list;
    private List<ProductSku> sku_list;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getPrice() {
        return price;
    }

    public String getMarket_price() {
        return market_price;
    }

    /** The product's cover (the dialog's poster, an order line's picture). */
    public String getImage() {
        return cover;
    }

    public boolean getIs_collect() {
        return is_collect;
    }

    /**
     * Called from ProductActivity.onCollect so that the next tap sends the opposite value.
     */
    public void setIs_collect(boolean is_collect) {
        this.is_collect = is_collect;
    }

    public List<ProductImageBean> getImages() {
        return images;
    }

    public List<ProductImageBean> getDetail_images() {
        return detail_images;
    }

    public List<ProductSpec> getSpec_list() {
        return spec_list;
    }

    public List<ProductSku> getSku_list() {
        return sku_list;
    }

}
