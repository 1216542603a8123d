package com.zenleno.ireader.mall.ui.adapter;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * A list of products (search results): the home's product rows.
 */
public class TagProductAdapter extends HomeProductAdapter {
    public TagProductAdapter(@NonNull Context context) {
        super(context);
    }
}
