/*
 * Hosts a single SortFragment in fl_content and passes the injected channel to it as the
 * "novel_sex" argument. novelSex must be injected before initView; when the extra is missing it
 * stays 1.
 */
package com.zenleno.ireader.home.ui.activity;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.ui.fragment.SortFragment;
import com.zenleno.libbase.base.activity.BaseActivity;
import com.zenleno.libbase.widget.BarView;

/**
 * The store page's 分类 ("/main/activity_sort", extra novel_sex: 1 boys, 2 girls): the channel's
 * sorts (SortFragment).
 */
@Route(path = "/main/activity_sort")
public class SortActivity extends BaseActivity {
    BarView barView;

    @Autowired(name = "novel_sex")
    int novelSex = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sort;
    }

    @Override
    protected void initView() {
        barView.setTitle("分类");
        SortFragment fragment = new SortFragment();
        Bundle args = new Bundle();
        args.putInt("novel_sex", novelSex);
        fragment.setArguments(args);
        // replace removes any fragment already in fl_content, and commit runs the transaction
        // asynchronously.
        getSupportFragmentManager().beginTransaction().replace(R.id.fl_content, fragment).commit();
    }
}
