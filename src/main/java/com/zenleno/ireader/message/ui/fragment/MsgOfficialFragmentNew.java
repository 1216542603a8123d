/*
 * Shows the official-message tab. A header with counts and two entries switches one RecyclerView
 * between a paged list of official messages (type 0) and a paged list of comment replies (any
 * other type). Every load goes through loadMessages, which asks the presenter for fresh counts and
 * then for the page held in page. The presenter answers through the OfficialView callbacks; each
 * callback posts a DismissLoadingEvent and attaches its own adapter when page 1 arrives. page and
 * msgType are shared by every load path, so a header click or refresh event resets page to 1
 * before loading. EventBus registration spans initEvent to onDestroy and delivers count updates
 * and refresh requests.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.component.header.NewMsgOfficialHeader;
import com.zenleno.ireader.message.server.entity.Comment;
import com.zenleno.ireader.message.server.entity.MsgComment;
import com.zenleno.ireader.message.server.entity.MsgCountIndex;
import com.zenleno.ireader.message.server.entity.MsgCountOfficial;
import com.zenleno.ireader.message.server.entity.MsgOfficial;
import com.zenleno.ireader.message.ui.adapter.MessageNoticeAdapter;
import com.zenleno.ireader.message.ui.adapter.MsgBookAdapter;
import com.zenleno.ireader.message.ui.adapter.MsgOfficialAdapter;
import com.zenleno.ireader.message.ui.presenter.MsgPresenter;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;

import java.util.ArrayList;

import event.DismissLoadingEvent;
import event.MsgRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.ireader.message.ui.contract.MsgOfficialContract;

/**
 * Registered with ARouter under this path, so other screens can obtain the fragment by path rather
 * than by class.
 */
@Route(path = "/main/fragment_msg_official_new")
public class MsgOfficialFragmentNew extends BasePresenterFragment<MsgPresenter>
        implements MsgOfficialContract.OfficialView, NewMsgOfficialHeader.OnMsgOfficialListener {

    /**
     * The header shows per-category counts and reports its two entry clicks back to this fragment
     * through OnMsgOfficialListener.
     */
    @BindView(R.id.header_msg_official)
    NewMsgOfficialHeader headerMsgOfficial;
    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * The three adapters share rvList, and the result callbacks swap which one is attached;
     * noticeAdapter is attached only by onNoticesLoaded.
     */
    private MessageNoticeAdapter noticeAdapter;
    private MsgBookAdapter bookAdapter;
    private MsgOfficialAdapter officialAdapter;
    /**
     * Selected list: 0 loads official messages and any other value loads comment messages. It is
     * kept so that load-more and the refresh event reuse the current list.
     */
    private int msgType = 0;
    /**
     * One-based page of the current list. It is incremented before a load-more request and rolled
     * back when a later page comes back empty.
     */
    private int page = 1;

    @Override
    protected void initEvent() {
        super.initEvent();
        // Needed for the two @Subscribe handlers below; it is paired with unregister in onDestroy.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void loadData() {
        super.loadData();
        // msgType starts at 0, so the first load asks for page 1 of the official messages.
        loadMessages(msgType);
    }


    @Override
    protected void initListener() {
        super.initListener();
        headerMsgOfficial.setOnMsgOfficialListener(this);
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> onNoticeItemClick(adapter, view, position));
        bookAdapter.setOnItemClickListener((adapter, view, position) -> onCommentItemClick(adapter, view, position));
        // Load-more is bound to rvList so the adapter can tell when the list is scrolled to its
        // end; each trigger requests the next page of the current type.
        bookAdapter.setOnLoadMoreListener(() -> loadMoreComments(), rvList);
        officialAdapter.setOnLoadMoreListener(() -> loadMoreOfficial(), rvList);
    }

    @Override
    protected void initViews() {
        noticeAdapter = new MessageNoticeAdapter(getActivity());
        bookAdapter = new MsgBookAdapter(getActivity());
        officialAdapter = new MsgOfficialAdapter(getActivity());
        bookAdapter.setType(4);
        // No adapter is set here; the first result callback attaches the adapter that matches the
        // list that loaded.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_official_new;
    }

    @Override
    public void showToast(String message) {
        ToastUtils.showShort(message);
    }

    @Override
    public void onEmpty() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        // Detaches the adapter so that rows from the previous list don't show under the empty
        // state.
        rvList.setAdapter(null);
        stateView.showEmpty();
    }

    @Override
    public void onError() {
        EventBus.getDefault().post(new DismissLoadingEvent());
        // Unlike onEmpty, this leaves the current adapter attached; only the state view changes.
        stateView.showError();
    }

    @Override
    public void onMsgCountLoaded(MsgCountIndex msgCountIndex) {
        // Passes 0 as the first value, then the index's reply-notice, shop and user counts, in
        // that order.
        MsgCountOfficial msgCountOfficial = new MsgCountOfficial(0, msgCountIndex.getNew_reply_notice_comment_num(), msgCountIndex.getNew_shop_message_num(), msgCountIndex.getNew_user_message_num());
        headerMsgOfficial.setMsgCount(msgCountOfficial);
    }

    @Override
    public void onNoticesLoaded(PageResult<NoticeBean> noticeBeanPageResult) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        rvList.setAdapter(noticeAdapter);
        // A null or empty list shows the empty state and clears the adapter, so rows from an
        // earlier load don't remain.
        if (noticeBeanPageResult.getData() == null || noticeBeanPageResult.getData().isEmpty()) {
            stateView.showEmpty();
            noticeAdapter.setNewData(new ArrayList<>());
        } else {
            stateView.showContent();
            noticeAdapter.setNewData(noticeBeanPageResult.getData());
        }
    }

    @Override
    public void onCommentsLoaded(PageResult<MsgComment> msgCommentPageResult) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showContent();
        // Page 1 replaces the data and attaches bookAdapter; later pages append. Example with
        // last_page 3: page 2 appends and completes load-more, then page 3 equals last_page, so it
        // appends and ends load-more.
        if (msgCommentPageResult.getCurrent_page() == 1) {
            rvList.setAdapter(bookAdapter);
            bookAdapter.setNewData(msgCommentPageResult.getData());
            if (msgCommentPageResult.getLast_page() == 1) {
                bookAdapter.loadMoreEnd();
            }
        } else {
            // This compares against the locally requested page, not current_page, so the counter
            // decides when loading stops.
            if (msgCommentPageResult.getLast_page() == page) {
                bookAdapter.addData(msgCommentPageResult.getData());
                bookAdapter.loadMoreEnd();
            } else {
                // An empty page before last_page ends load-more and rolls page back, so the
                // counter matches the last page actually shown.
                if (msgCommentPageResult.getData().size() == 0) {
                    bookAdapter.loadMoreEnd();
                    page--;
                } else {
                    bookAdapter.addData(msgCommentPageResult.getData());
                    bookAdapter.loadMoreComplete();
                }

            }

        }


    }

    @Override
    public void onOfficialLoaded(PageResult<MsgOfficial> msgCommentPageResult) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showContent();
        // Applies the same paging rules as onCommentsLoaded, but to officialAdapter.
        if (msgCommentPageResult.getCurrent_page() == 1) {
            rvList.setAdapter(officialAdapter);
            officialAdapter.setNewData(msgCommentPageResult.getData());
            if (msgCommentPageResult.getLast_page() == 1) {
                officialAdapter.loadMoreEnd();
            }
        } else {
            if (msgCommentPageResult.getLast_page() == page) {
                officialAdapter.addData(msgCommentPageResult.getData());
                officialAdapter.loadMoreEnd();
            } else {
                if (msgCommentPageResult.getData().size() == 0) {
                    officialAdapter.loadMoreEnd();
                    page--;
                } else {
                    officialAdapter.addData(msgCommentPageResult.getData());
                    officialAdapter.loadMoreComplete();
                }

            }

        }

    }

    @Override
    public void onNoticeStationClick() {
        // Resets paging before switching, so the new list starts at page 1 instead of continuing
        // the other list's counter.
        page = 1;
        loadMessages(0);

    }

    @Override
    public void onNoticeCommentClick() {
        page = 1;
        loadMessages(1);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgCountOfficial countOfficial) {
        headerMsgOfficial.setMsgCount(countOfficial);

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgRefreshEvent refreshEvent) {
        // Only refresh type 3 reloads; page is reset so the current list restarts from its first
        // page.
        if (refreshEvent.getType() == 3) {
            page = 1;
            loadMessages(msgType);
        }
    }

    private void onNoticeItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the clicked NoticeBean to the notice detail screen as the "notice" parcelable
        // extra.
        ARouter.getInstance().build("/main/activity_notice").withParcelable("notice", noticeAdapter.getItem(position)).navigation();
    }

    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        MsgComment msgComment = bookAdapter.getItem(position);
        // Items without a nested comment are ignored, because the reply screen is built from its
        // fields.
        if (msgComment == null || msgComment.getComment() == null) {
            return;
        }
        Comment comment = msgComment.getComment();
        // Copies the nested comment's fields into a NoticeComment for the reply screen.
        ARouter.getInstance().build("/main/activity_notice_reply")
                .withParcelable("notice_comment", new NoticeComment(comment.getUser_nickname(), comment.getUser_head(), comment.getFanslevel(), comment.getId(), comment.getForm_uid(), comment.getComment_content(), comment.getLike_num(), comment.getCreate_time(), comment.getIsding()))
                .navigation();
    }

    private void loadMoreComments() {
        // Both load-more paths are the same; msgType alone decides which list the next page comes
        // from.
        page++;
        loadMessages(msgType);
    }

    private void loadMoreOfficial() {
        page++;
        loadMessages(msgType);
    }

    private void loadMessages(int type) {
        // Counts are requested on every load. type is stored before branching so that later
        // load-more calls reuse it.
        getPresenter().loadMsgCount();
        msgType = type;
        if (msgType == 0) {
            // Official messages are requested with a second argument of 1; the shop tab passes 2
            // to the same call.
            getPresenter().loadOfficialMessages(page, 1);
        } else {
            getPresenter().loadCommentMessages(page);
        }
    }
}
