/*
 * Lists the forum modules so the user can pick one. The chosen module is posted on the default
 * EventBus and the screen closes. initData asks the presenter for the modules, and the result
 * comes back through showModules or showError, both of which stop the refresh spinner.
 * initListener relies on the adapter that initView creates.
 */
package com.zenleno.ireader.community.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.community.server.entity.forum.Module;
import com.zenleno.ireader.community.ui.adapter.CategoryAdapter;
import com.zenleno.ireader.community.ui.presenter.CategoryPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import com.zenleno.ireader.community.ui.contract.CategoryContract;

@Route(path = "/main/community_category_select")
public class CategorySelectActivity extends BasePresenterActivity<CategoryPresenter> implements CategoryContract.CategoryView {

    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(com.zenleno.ireader.R.id.stateView)
    StateView stateView;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private CategoryAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_category_select;
    }

    @Override
    protected void initData() {
        super.initData();
        getPresenter().getModules();
    }

    @Override
    public void showError() {
        mFreshView.finishRefresh();
        // A failure replaces the content with a retry view.
        stateView.showRetry();
    }

    @Override
    public void showModules(List<Module> modules) {
        mFreshView.finishRefresh();
        stateView.showContent();
        // setNewData replaces any earlier list, so a reload shows only the latest modules.
        adapter.setNewData(modules);
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    protected void initView() {
        adapter = new CategoryAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((adapter, view, position) -> onCategoryClick(adapter, view, position));
    }

    private void onCategoryClick(BaseQuickAdapter adapter, View view, int position) {
        Module item = this.adapter.getItem(position);
        // The Module object itself is posted, so EventBus subscribers to Module events receive the
        // choice. A null item is ignored and the screen stays open.
        if (item != null){
            EventBus.getDefault().post(item);
            finish();
        }

    }
}
