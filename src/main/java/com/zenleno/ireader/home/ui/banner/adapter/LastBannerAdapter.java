package com.zenleno.ireader.home.ui.banner.adapter;

import android.content.Context;

import com.zenleno.libservice.server.entity.Topic;

/**
 * The store's banner of past specials (topics), their pictures one a page.
 */
public class LastBannerAdapter extends MyBannerAdapter<Topic> {
    public LastBannerAdapter(Context context) {
        super(context);
    }
}
