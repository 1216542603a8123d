package com.zenleno.ireader.message.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.message.server.entity.ATMessageCountBean;
import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.message.server.entity.MsgIndexBean;
import com.zenleno.ireader.message.ui.adapter.MsgIndexAdapter;
import com.zenleno.ireader.message.ui.presenter.MsgIndexPresenter;
import com.zenleno.libbase.base.activity.BasePresenterActivity;
import com.zenleno.libbase.widget.BarView;
import com.zenleno.libbase.widget.MyRefreshLayout;

import java.util.ArrayList;

import com.zenleno.ireader.message.ui.contract.MsgIndexContract;

/**
 * 消息首页
 */
@Route(path = "/main/message_index")
public class MsgIndexActivity extends BasePresenterActivity<MsgIndexPresenter> implements MsgIndexContract.MsgIndexView {

    @BindView(R.id.barview)
    BarView barview;
    @BindView(R.id.tv_msg_count)
    TextView tvCount;
    @BindView(R.id.line_view)
    View lineView;
    @BindView(R.id.msg_rv)
    RecyclerView msgRv;
    @BindView(R.id.msg_mrfl)
    MyRefreshLayout msgMrfl;

    private MsgIndexAdapter adapter;

    private ATMessageCountBean countBean;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_msg_index;
    }

    @Override
    protected void initView() {

    }

    /**
     * The count is requested before the index. countBean stays null until showMessageCount runs,
     * so an item tapped before then passes null.
     */
    @Override
    protected void initData() {
        super.initData();
        getPresenter().loadMessageCount();
        getPresenter().loadMessageIndex();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // needRefresh comes from the base class. When it is set, both the list and the @-message
        // counts are reloaded.
        if (needRefresh){
            getPresenter().loadMessageIndex();
            getPresenter().loadMessageCount();
        }
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Pull-to-refresh reloads only the index, not the @-message counts.
        msgMrfl.setOnRefreshListener((s) -> {
            onRefresh();
        });
        msgRv.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts empty and is filled only by showMessageIndex.
        adapter = new MsgIndexAdapter(new ArrayList<>());
        msgRv.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            onItemClick(quickAdapter, view, position);
        });
        barview.setOnRightTextClickListener(this::onRightTextClick);
    }

    private void onRefresh() {
        getPresenter().loadMessageIndex();
    }


    private void onItemClick(BaseQuickAdapter quickAdapter, View view, int position) {
        // A null type is sent as an empty string, so the target page always gets a non-null extra.
        MsgIndexBean.MessageList messageList = adapter.getItem(position);
        ARouter.getInstance().build("/main/message_fragment_index")
                .withString("type",messageList.getType()== null ? "" : messageList.getType())
                .withObject("atMessageCountBean",countBean)
                .withInt("msgCount",messageList.getNewMsgNum())
                .navigation();
    }

    private void onRightTextClick() {
        // The list is reloaded in onRightActionSuccess once the presenter reports success.
        getPresenter().submitRightAction();
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onRightActionSuccess() {
        getPresenter().loadMessageIndex();
    }

    @Override
    public void showMessageCount(MsgCountIndex msgCountBean) {
        // Only the four @-counts are copied into the bean that detail pages receive.
        countBean = new ATMessageCountBean(msgCountBean.getNew_novel_at_message_num(),msgCountBean.
                getNew_column_at_message_num(),msgCountBean.getNew_forum_at_message_num(),msgCountBean.getNew_listen_at_message_num());
    }

    @Override
    public void showMessageIndex(MsgIndexBean msgIndexBean) {
        // Stops the refresh indicator on every load, including loads not started by a pull.
        msgMrfl.finishRefresh();
        // The badge is hidden when the total is 0. Its text is still set, so it is current when
        // shown again.
        tvCount.setVisibility(msgIndexBean.getNewMessageTotal()==0 ? View.GONE : View.VISIBLE);
        tvCount.setText(msgIndexBean.getNewMessageTotal()+"");
        adapter.setNewData(msgIndexBean.getMessageList());
    }
}
