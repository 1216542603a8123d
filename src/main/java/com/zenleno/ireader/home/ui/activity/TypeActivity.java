/*
 * Shows one book category as a pull-to-refresh list of mixed poster rows under a banner header.
 * The list is loaded by typeId and sex through the presenter. The presenter answers through
 * showTypeData, showRookiePosters or showMessage. Pull-to-refresh repeats the same load. Row
 * buttons either ask the presenter for a new batch for one row or, when sex is 2, reshuffle the
 * adapter's rookie posters locally. The adapter is created in initView and must exist before
 * initListener or any presenter callback touches it.
 */
package com.zenleno.ireader.home.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.home.component.TypeHeader;
import com.zenleno.ireader.home.server.entity.BasicPoster;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.request.TypeRequest;
import com.zenleno.ireader.home.ui.adapter.TypeMultiAdapter;
import com.zenleno.ireader.home.ui.presenter.TypePresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.utils.logger.LoggerManager;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.shuyu.waveview.R;

import com.zenleno.ireader.home.ui.contract.TypeContract;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Opened through this route path. The type_name, type_id and sex extras are read into the
 * Autowired fields below.
 */
@Route(path = "/main/activity_type")
public class TypeActivity extends BasePresenterActivity<TypePresenter> implements TypeContract.TypeView {

    @BindView(com.zenleno.ireader.R.id.barView)
    BarView barView;
    @BindView(com.zenleno.ireader.R.id.rvList)
    MyRecyclerView rvList;
    @BindView(R.id.mFreshView)
    MyRefreshLayout mFreshView;

    private TypeHeader header;

    @Autowired(name = "type_name")
    String typeName;

    @Autowired(name = "type_id")
    int typeId;

    /**
     * Passed to the adapter and to every load. The value 2 also makes the recommend-refresh button
     * shuffle locally instead of calling the presenter.
     */
    @Autowired(name = "sex")
    int sex;


    private TypeMultiAdapter adapter;

    /**
     * Swaps each index with a randomly drawn one and returns the same list, so the caller's list
     * is reordered in place. For a list of 6, each swap partner is drawn from indexes 0 to 5.
     */
    private List<BookPoster> shuffle(List<BookPoster> list){
        Random random=new Random();
        for (int i = 0; i < list.size(); i++) {
            int num=random.nextInt(list.size());
            BookPoster c=list.get(num);
            list.set(num,list.get(i));
            list.set(i,c);
        }
        return list;
    }


    @Override
    protected int getLayoutId() {
        return com.zenleno.ireader.R.layout.activity_type;
    }

    @Override
    protected void initData() {
        super.initData();
        barView.setTitle(typeName);
        // Both values come from the injected extras; each int is 0 when its extra was absent.
        getPresenter().loadTypeData(typeId,sex);
    }

    @Override
    public void showTypeData(List<BasicPoster> multiples, List<BookPoster> banners) {
        // The header is built once, from the first banner list. Later loads replace only the rows,
        // so banners passed on a refresh are not used.
        if (header == null){
            header = new TypeHeader(this,banners,typeId,typeName,sex);
            adapter.setHeaderView(header);
        }
        LogUtils.d("onTypeList:"+multiples);
        adapter.setNewData(multiples);
        // Ends the pull-to-refresh indicator after a successful load.
        mFreshView.finishRefresh();
    }

    @Override
    public void showRookiePosters(List<BookPoster> posters, int newType) {
        // newType is a 1-based row number that maps to data index newType-1. For example, newType
        // 3 updates index 2. The size check skips rows the current data does not have.
        if(newType==1){
            if(adapter.getData().size()>0){
                adapter.getData().get(0).setRookiePosters(posters);
                // Adapter positions count the header views ahead of the data, so the data index is
                // offset by getHeaderLayoutCount.
                adapter.notifyItemChanged(adapter.getHeaderLayoutCount());
            }
        }else {
            if(adapter.getData().size()>newType-1){
                adapter.getData().get(newType-1).setRookiePosters(posters);
                adapter.notifyItemChanged(newType-1+adapter.getHeaderLayoutCount());
            }
        }

    }

    @Override
    public void showMessage(String message) {
        // A failed load reports only here, so the pull-to-refresh indicator ends here too.
        mFreshView.finishRefresh();
        ToastUtils.showShort(message);
    }

    @Override
    protected void initView() {
        // The adapter is given sex so rows can render according to it.
        adapter = new TypeMultiAdapter(this, sex);
        rvList.setLayoutManager(new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // The lambda parameter named adapter shadows the field. The click is handled by the static
        // onItemClick through the adapter the library passes in.
        adapter.setOnItemClickListener((adapter, view, position) -> onItemClick(adapter, view, position));
        adapter.setOnItemChildClickListener(this::onItemChildClick);
        mFreshView.setOnRefreshListener(this::onRefresh);
    }

    /**
     * Only rows with newType 0 that are BookPosters open the book detail route, with the poster
     * attached as a Parcelable under "book". Rows with any other newType ignore row taps.
     */
    private static void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        BasicPoster basicPoster = (BasicPoster) adapter.getData().get(position);
        if (basicPoster.getNewType() == 0) {
            if (basicPoster instanceof BookPoster){
                BookPoster bookPoster = (BookPoster) basicPoster;
                ARouter.getInstance().build("/main/book_detail").withParcelable("book",bookPoster).navigation();
            }
        }
    }

    private void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        switch (view.getId()) {
            case com.zenleno.ireader.R.id.tv_change_fame://名家佳作换一批
                // Passes the 1-based row number, position+1, with the "rqlz" kind and an empty
                // third argument.
                getPresenter().loadChangePosters(typeId,"rqlz","",position+1);
                break;
            case com.zenleno.ireader.R.id.tv_more://更多
                BasicPoster basicPoster = (BasicPoster) this.adapter.getData().get(position);
                // Only rows with a non-zero newType lead to the more screen. TypeRequest turns
                // that newType into the type key and the display name sent with the category id.
                if(basicPoster.getNewType()!=0){
                      ARouter.getInstance().build("/main/type_more")
                              .withInt("id",typeId)
                              .withString("type",TypeRequest.getStringIndex(basicPoster.getNewType()))
                              .withString("type_name",TypeRequest.getString(basicPoster.getNewType())).navigation();
                }
                break;
            case com.zenleno.ireader.R.id.tv_change_rec:
                //推荐型换一批
               if(sex==2){
                   // Row 0 must exist before its posters can be replaced.
                   if(this.adapter.getData().size()>0){
                       List<BookPoster> rookiePosters=shuffle(this.adapter.getRookiePosters());
                       int count=Math.min(5,rookiePosters.size());
                       LoggerManager.d("setRookiePosters:"+rookiePosters.subList(0,count).size());
                       // Copies up to five into a new list so row 0 holds no view into the shuffled
                       // list.
                       List<BookPoster> secondPosters = new ArrayList<>();
                       secondPosters.addAll(rookiePosters.subList(0,count));
                       this.adapter.getData().get(0).setRookiePosters(secondPosters);
                       this.adapter.notifyItemChanged(this.adapter.getHeaderLayoutCount());
                   }

               }else {
                   getPresenter().loadChangePosters(typeId,"flqt","",1);
               }
                break;

        }
    }

    /**
     * 刷新
     */
    private void onRefresh(RefreshLayout refreshEvent) {
        // Same load as initData. The result ends the refresh through showTypeData or showMessage.
        getPresenter().loadTypeData(typeId,sex);
    }

}
