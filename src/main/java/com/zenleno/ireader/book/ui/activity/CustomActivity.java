/*
 * Lists a book's chapters through ChapterPresenter and lets the user pick paid chapters not yet
 * bought and buy them in one request. The selection lives on the Chapter objects in the adapter.
 * chosen, total and showTotal recompute everything from the adapter data after each change, so no
 * separate count is kept. Buying checks the total against the user's balance, then sends the
 * chapter ids. A success reloads the list, so bought chapters come back marked as subscribed.
 */
package com.zenleno.ireader.book.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.server.entity.BookDetail;
import com.zenleno.ireader.book.server.entity.Chapter;
import com.zenleno.ireader.book.server.entity.Volume;
import com.zenleno.ireader.book.ui.adapter.CustomAdapter;
import com.zenleno.ireader.book.ui.contract.ChapterContract;
import com.zenleno.ireader.book.ui.presenter.ChapterPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 主题：自定义订阅. The book's chapters; the paid ones not yet bought are chosen one by one (or all
 * with 全选) and bought together with the user's coins; too few coins ask to charge instead.
 */
@Route(path = "/main/chapter_custom")
public class CustomActivity extends BasePresenterActivity<ChapterPresenter> implements ChapterContract.View {
    BarView barView;
    TextView tvSubscribe;
    TextView tvPrice;
    TextView tvBalance;
    MyRecyclerView rvList;
    MyRefreshLayout mfresh;
    StateView stateView;

    @Autowired(name = "book")
    BookDetail book;
    /** The chapter the reader is on: the list opens there. */
    @Autowired(name = "index")
    int index;

    private CustomAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_custom;
    }

    @Override
    protected void initView() {
        barView.setTitle("自定义订阅");
        // the text only: BarView's own setter would take the click the binding gave onViewClicked
        barView.getLeftTextSub().setText("全选");
        // Made visible here so onViewClicked can act on the left_text_sub view.
        barView.getLeftTextSub().setVisibility(View.VISIBLE);
        barView.setOnLeftClickListener(this::finish);
        adapter = new CustomAdapter(this);
        rvList.setLayoutManager(new LinearLayoutManager(this));
        rvList.setAdapter(adapter);
        // Runs before any data arrives, so the first figures are 0 coins and 0 chapters against
        // the current balance.
        showTotal();
    }

    @Override
    protected void initListener() {
        super.initListener();
        mfresh.setOnRefreshListener(layout -> loadData());
        adapter.setOnItemClickListener((a, view, position) -> {
            Chapter chapter = adapter.getItem(position);
            // Free chapters and chapters already bought ignore taps.
            if (chapter != null && chapter.isPay() && !chapter.isSubscribe()) {
                chapter.setSelected(!chapter.isSelected());
                // The click position counts data rows only, while notifyItemChanged counts adapter
                // rows, which include header rows; the offset keeps the right row redrawn.
                adapter.notifyItemChanged(position + adapter.getHeaderLayoutCount());
                showTotal();
            }
        });
    }

    @Override
    protected void loadData() {
        super.loadData();
        getPresenter().loadChapters(book.getNovel_id(), UserManager.getInstance().getUserId());
    }

    /**
     * Rechecks pay and subscribe as well as the selected flag, so a chapter whose data now says it
     * is bought is not counted even if still marked selected.
     */
    private List<Chapter> chosen() {
        List<Chapter> chosen = new ArrayList<>();
        for (Chapter chapter : adapter.getData()) {
            if (chapter.isSelected() && chapter.isPay() && !chapter.isSubscribe()) chosen.add(chapter);
        }
        return chosen;
    }

    private double total() {
        double total = 0;
        // chapter_price is a string; a non-numeric value throws NumberFormatException here, and a
        // null one throws NullPointerException.
        for (Chapter chapter : chosen()) total += Double.parseDouble(chapter.getChapter_price());
        return total;
    }

    private void showTotal() {
        // Rounded only for display: prices 0.5 and 0.6 sum to 1.1 and show as 1, while the balance
        // check still uses 1.1.
        tvPrice.setText("合计：" + Math.round(total()) + "书币");
        tvBalance.setText("余额：" + UserManager.getInstance().getBalance() + "书币");
        tvSubscribe.setText("订阅" + chosen().size() + "章");
    }

    @Override
    public void showChapters(List<Chapter> chapters, List<Volume> volumes) {
        mfresh.finishRefresh();
        stateView.showContent();
        adapter.setNewData(chapters);
        // The position is passed as is, without adding the header count.
        if (index > 0 && index < chapters.size()) rvList.scrollToPosition(index);
        // Recomputed because the new Chapter objects bring their own selection flags.
        showTotal();
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showError() {
        mfresh.finishRefresh();
        // Ends the spinner so a failed refresh does not leave it running.
        stateView.showRetry();
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onSubscribeSuccess() {
        ToastUtils.showShort("订阅成功");
        // Reloads so the bought chapters return marked as subscribed and drop out of the
        // selection.
        loadData();
    }

    @Override
    public void onSubscribeFailed() {
    }

    @Override
    public void onAutoSubscribeChanged(boolean enabled) {
    }

    public void onViewClicked(View view) {
        if (view.getId() == R.id.left_text_sub) {
            // all becomes true if any eligible chapter is unselected. Then every eligible chapter
            // is set to all and every other chapter is cleared. For example, with 3 eligible
            // chapters of which 2 are selected, one tap selects all 3 and the next tap clears
            // them.
            boolean all = false;
            for (Chapter chapter : adapter.getData()) {
                if (chapter.isPay() && !chapter.isSubscribe() && !chapter.isSelected()) all = true;
            }
            for (Chapter chapter : adapter.getData()) chapter.setSelected(all && chapter.isPay() && !chapter.isSubscribe());
            adapter.notifyDataSetChanged();
            showTotal();
        } else if (view.getId() == R.id.tv_subscribe) {
            List<Chapter> chosen = chosen();
            if (chosen.isEmpty()) {
                ToastUtils.showShort("请选择要订阅的章节");
            } else if (total() > Double.parseDouble(UserManager.getInstance().getBalance())) {
                // Cancel only closes the dialog; confirm opens the charge screen and leaves the
                // selection as it is.
                new XPopup.Builder(this).asConfirm("您的书币已不足，是否前往充值？", null, "取消", "前往充值",
                        () -> ARouter.getInstance().build("/main/charge").navigation(), null, false, R.layout.dialog_common).show();
            } else {
                List<Integer> ids = new ArrayList<>();
                for (Chapter chapter : chosen) ids.add(chapter.getChapter_id());
                // Sends the chosen chapter ids together with the user id and the book's author id;
                // the list updates only through onSubscribeSuccess.
                getPresenter().subscribe(UserManager.getInstance().getUserId(), book.getAuthor_id(), ids);
            }
        }
    }
}
