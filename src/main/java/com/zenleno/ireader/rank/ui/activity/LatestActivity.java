package com.zenleno.ireader.rank.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The channel's lately updated books ("/main/latest", extra type: 1 boys, 2 girls): the list of
 * UpdateActivity with another request.
 */
@Route(path = "/main/latest")
public class LatestActivity extends UpdateActivity {
    @Override
    protected String title() {
        return "最新";
    }

    @Override
    protected void load() {
        getPresenter().loadLatest(type, page);
    }
}
