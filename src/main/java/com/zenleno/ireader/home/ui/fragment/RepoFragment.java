/*
 * Fragment reached through the "/main/repo" route that shows a fixed layout and has no view setup.
 */
package com.zenleno.ireader.home.ui.fragment;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.zenleno.ireader.R;
import com.zenleno.libbase.base.fragment.BaseRxFragment;

@Route(path = "/main/repo")
public class RepoFragment extends BaseRxFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repo;
    }

    @Override
    protected void initView() {

    }
}
