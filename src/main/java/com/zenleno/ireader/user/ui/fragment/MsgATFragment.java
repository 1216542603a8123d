/*
 * Fetches one page of up to 20 @-messages for the "type" argument from CommunityServer and fills a
 * MsgATAdapter, switching the StateView between content, empty and error. The static type methods
 * give the strings that callers are expected to pass as "type". Row taps and child taps both go to
 * open, which picks a destination from the prefix of the message's target type.
 */
package com.zenleno.ireader.user.ui.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.community.server.CommunityServer;
import com.zenleno.ireader.home.server.entity.BookPoster;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.user.server.entity.ATMessageBean;
import com.zenleno.ireader.user.ui.adatper.MsgATAdapter;
import com.zenleno.libbase.base.fragment.BaseRxFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

/**
 * The messages that @ the user in one place ("type": novels, audiobooks, columns, the forum), the
 * newest page; the server marks the ones it answers read.
 */
@Route(path = "/main/message_fragment_at")
public class MsgATFragment extends BaseRxFragment {
    /**
     * Only page 1 is requested, so at most 20 messages are listed and no later page is fetched.
     */
    private static final int PAGE_SIZE = 20;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;

    private final CommunityServer server = new CommunityServer();
    private MsgATAdapter adapter;

    public static String novelType() {
        return "novel_at";
    }

    public static String listenType() {
        return "listen_at";
    }

    public static String columnType() {
        return "column_at";
    }

    public static String forumType() {
        return "thread_at";
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_at;
    }

    @Override
    protected void initView() {
        adapter = new MsgATAdapter(new ArrayList<>());
        rvList.setLayoutManager(new LinearLayoutManager(getContext()));
        rvList.setAdapter(adapter);
    }

    @Override
    protected void initListener() {
        super.initListener();
        adapter.setOnItemClickListener((a, view, position) -> open(adapter.getItem(position)));
        // Child taps go to the same target as row taps, so tapping a view inside the row acts like
        // tapping the row itself.
        adapter.setOnItemChildClickListener((a, view, position) -> open(adapter.getItem(position)));
    }

    /** The book, column article or thread the message was written in; an audiobook's has no screen here. */
    private void open(ATMessageBean item) {
        // The same id is sent as the book, the article id or the thread id, depending on which
        // branch matches.
        int id = item.getFilter_option().getId();
        // Prefix match: "novel_at" goes to the book detail and "column_at" to the article.
        // Anything that starts with none of novel, column or listen, such as "thread_at", ends in
        // the blog detail.
        if (item.getTarget_type().startsWith("novel")) {
            ARouter.getInstance().build("/main/book_detail").withParcelable("book", new BookPoster(id)).navigation();
        } else if (item.getTarget_type().startsWith("column")) {
            ARouter.getInstance().build("/main/community_column_detail").withInt("article_id", id).navigation();
        } else if (!item.getTarget_type().startsWith("listen")) {
            ARouter.getInstance().build("/main/community_blog_detail").withInt("id", id).navigation();
        }
    }

    @Override
    protected void loadData() {
        // With no arguments or no "type" key, the request is still sent, with an empty type.
        String type = getArguments() == null ? "" : getArguments().getString("type", "");
        server.api().getAtMeList(type, 1, PAGE_SIZE)
                .compose(server.<PageResult<ATMessageBean>>applyScheduler())
                .compose(bindToLifecycle())
                .subscribe(this::show, e -> {
                    stateView.showError();
                });
    }

    private void show(PageResult<ATMessageBean> result) {
        // Null data and empty data both show the empty state and leave the adapter's rows as they
        // were.
        if (result.getData() == null || result.getData().isEmpty()) {
            stateView.showEmpty();
            return;
        }
        stateView.showContent();
        // A new ArrayList gives the adapter its own mutable list rather than the result's list.
        adapter.setNewInstance(new ArrayList<>(result.getData()));
    }
}
