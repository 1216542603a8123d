/*
 * Carries the result of getFreight: a freight value and a free-freight amount, both whole ints,
 * with plain getters and setters and no logic.
 */
package com.zenleno.ireader.mall.server.entity;

public class Freight {

    private int freight;
    private int free_freight_amount;

    public int getFree_freight_amount() {
        return free_freight_amount;
    }

    public int getFreight() {
        return freight;
    }

    public void setFree_freight_amount(int free_freight_amount) {
        this.free_freight_amount = free_freight_amount;
    }

    public void setFreight(int freight) {
        this.freight = freight;
    }
}
