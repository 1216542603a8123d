package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.ui.fragment.HistoryFragment;
import com.zenleno.libbase.base.activity.BaseRxActivity;

/**
 * The reading history's screen (the me tab's and the shelf's history entries): hosts HistoryFragment.
 */
@Route(path = "/main/activity_history_index")
public class HistoryIndexActivity extends BaseRxActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_history_index;
    }

    @Override
    protected void initView() {
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_layout, new HistoryFragment()).commit();
    }
}
