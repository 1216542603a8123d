/*
 * Shows the books of one type in a pull-to-refresh list, reached through the "/main/type_more"
 * route. The extras id, type and type_name fill typeId, typeCode and typeName. The presenter loads
 * books with typeId and typeCode and answers through showBooks, showEmpty or showFailed, each of
 * which switches the state view. Tapping a book opens the detail route carrying that book.
 */
package com.zenleno.ireader.home.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.request.RecommendRequest;
import com.zenleno.ireader.home.ui.adapter.MoreAdapter;
import com.zenleno.ireader.home.ui.presenter.MoreTypePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.home.ui.contract.MoreTypeContract;

import java.util.List;

@Route(path = "/main/type_more")
public class MoreTypeActivity extends BasePresenterActivity<MoreTypePresenter> implements MoreTypeContract.View {

    /**
     * The ARouter injector fills these from the Intent extras by writing the fields directly,
     * which is why they are not private.
     */
    @Autowired(name = "id")
    int typeId;
    @Autowired(name = "type")
    String typeCode;
    @Autowired(name = "type_name")
    String typeName;

    /**
     * MoreTypeActivity_ViewBinding fills these fields. They are null until binding runs and again
     * after unbind.
     */
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;
    @BindView(R.id.bar_view)
    BarView barView;
    @BindView(R.id.stateView)
    StateView stateView;

    private String query = "";
    private MoreAdapter adapter;

    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_more;
    }

    @Override
    protected void initData() {
        super.initData();
        // The empty last argument matches the refresh listener, so the first load and a refresh
        // request the same data.
        getPresenter().loadTypeBooks(typeId, typeCode, "");
        // This sets the title to the route's type_name. initView also sets a title from
        // RecommendRequest.getString(typeId), and whichever of the two runs later is the one
        // shown.
        barView.setTitle(typeName);
    }

    @Override
    protected void initView() {
        barView.setTitle(RecommendRequest.getString(typeId));
        // initListener dereferences this adapter to attach its click listener, so it must exist
        // before that hook runs.
        adapter = new MoreAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Refresh reloads with the same arguments. showBooks, showFailed and showEmpty call finishRefresh.
        mFreshView.setOnRefreshListener(refreshLayout -> getPresenter().loadTypeBooks(typeId, typeCode, ""));
        // The lambda's own adapter parameter shadows the field, hence this.adapter. The clicked
        // item goes to "/main/book_detail" as a Parcelable.
        adapter.setOnItemClickListener((adapter, view, position) -> ARouter.getInstance().build("/main/book_detail")
                .withParcelable("book", this.adapter.getData().get(position)).navigation());
    }


    @Override
    public void showFailed() {
        mFreshView.finishRefresh();
        stateView.showRetry();
    }

    @Override
    public void showBooks(List<BookPoster> posterList) {
        mFreshView.finishRefresh();
        // setNewData replaces the list rather than appending to it, so each load or refresh shows
        // only the latest result.
        adapter.setNewData(posterList);
        stateView.showContent();
    }

    @Override
    public void showEmpty() {
        mFreshView.finishRefresh();
        stateView.showEmpty();
    }

    @Override
    public void showMessage(String msg) {
        // Messages from the presenter appear as a short toast.
        ToastUtils.showShort(msg);
    }
}
