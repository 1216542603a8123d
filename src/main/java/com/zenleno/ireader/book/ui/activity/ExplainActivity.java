/*
 * Static screen opened through the router path /main/explain: it only supplies its layout resource
 * and leaves view setup empty, so nothing is bound or loaded.
 */
package com.zenleno.ireader.book.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.activity.BaseRxActivity;

@Route(path = "/main/explain")
public final class ExplainActivity extends BaseRxActivity {
    @Override
    protected void initView() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_explain_layout;
    }
}
