package com.zenleno.ireader.home.ui.banner.adapter;

import com.zenleno.ireader.home.server.entity.BookPoster;

import java.util.List;

/**
 * The store's 力荐 row (one row scrolled sideways): its books shown as FengHuaAdapter shows them.
 */
public class LiJieAdapter extends FengHuaAdapter {
    public LiJieAdapter(List<BookPoster> data, int novelSex) {
        super(data, novelSex);
    }
}
