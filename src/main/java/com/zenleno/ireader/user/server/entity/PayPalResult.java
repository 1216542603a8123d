package com.zenleno.ireader.user.server.entity;

/**
 * The approval link of a PayPal order (appPaypalPay).
 */
public class PayPalResult {
    private String paymentId;
    private String approval_url;

    public String getPaymentId() {
        return paymentId;
    }

    public String getApproval_url() {
        return approval_url;
    }

}
