package com.zenleno.ireader.home.ui.activity;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * Managing the whole shelf (the shelf's 调整 entry, the guide's book-group row): the shelf's rows
 * are chosen, moved to a group, or taken off the shelf, as on a group's management page. The
 * extra isListen (injected through GroupManageActivity's Autowired) switches to the audio shelf.
 * ShellManageActivity_ViewBinding binds the fields it inherits; tv_group is not on this page.
 */
@Route(path = "/main/shell_manage")
public class ShellManageActivity extends GroupManageActivity {
    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_shell_manage;
    }

    @Override
    void loadShells(int page) {
        if (listenMode) {
            getPresenter().getListenShells(0, page);
        } else {
            getPresenter().getShelf(page);
        }
    }

    @Override
    protected void initView() {
        tvCount.setText("已选择 0 本");
    }
}
