package com.zenleno.ireader.mall.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The collected products: the home's product rows.
 */
public class CollectAdapter extends HomeProductAdapter {
    public CollectAdapter(@NonNull Context context) {
        super(context);
    }
}
