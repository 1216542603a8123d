/*
 * Shows one of four message lists in a single RecyclerView, switching adapters by tab: notices,
 * comment replies and two kinds of official messages. Header callbacks reset page to 1 and call
 * loadTab, which records tabType and asks the presenter for that tab's page; the presenter answers
 * through showNotices, showComments, showOfficialMessages, showEmpty or showError, and the first
 * page of each list swaps its adapter into rvList. tabType and page are shared by all tabs, and
 * the load-more listeners advance page and reload the current tab. EventBus delivers header counts
 * and type-3 refreshes between initEvent and onDestroy.
 */
package com.zenleno.ireader.message.ui.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenleno.ireader.R;
import com.zenleno.ireader.home.server.entity.NoticeBean;
import com.zenleno.ireader.home.server.entity.NoticeComment;
import com.zenleno.ireader.home.server.entity.base.PageResult;
import com.zenleno.ireader.message.component.header.MsgOfficialHeader;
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

import event.RefreshRequestEvent;
import event.DismissLoadingEvent;
import event.MsgRefreshEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.zenleno.ireader.message.ui.contract.MsgOfficialContract;

@Route(path = "/main/fragment_msg_official")
public class MsgOfficialFragment extends BasePresenterFragment<MsgPresenter> implements MsgOfficialContract.OfficialView, MsgOfficialHeader.OnMsgOfficialListener {
    @BindView(R.id.header_msg_official)
    MsgOfficialHeader headerMsgOfficial;

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;

    /**
     * Tab 0 loads notices. Tab 1 loads comments, and tabs 2 and 3 load official messages with
     * kinds 2 and 1.
     */
    private int tabType = 0;
    /**
     * Shared by every tab; each header callback resets it to 1 before switching, and load-more
     * advances it for whichever tab is current.
     */
    private int page = 1;

    /**
     * All three adapters are created once in initView and kept; rvList gets the one for the
     * current tab only when that tab's first page or notice list arrives.
     */
    private MessageNoticeAdapter noticeAdapter;
    private MsgBookAdapter bookAdapter;
    private MsgOfficialAdapter officialAdapter;

    /**
     * Reads the clicked notice from noticeAdapter and passes it as a Parcelable under the key
     * notice.
     */
    private void openNotice(BaseQuickAdapter adapter, View view, int position) {
        ARouter.getInstance()
                .build("/main/activity_notice")
                .withParcelable("notice", noticeAdapter.getItem(position))
                .navigation();
    }

    private void openCommentReply(BaseQuickAdapter adapter, View view, int position) {
        MsgComment msgComment = bookAdapter.getItem(position);
        // Items without a comment payload are skipped, so tapping such an entry does nothing.
        if (msgComment == null || msgComment.getComment() == null) {
            return;
        }
        Comment comment = msgComment.getComment();

        // Rebuilds the comment as a NoticeComment for the reply screen, passing these nine values
        // in the order its constructor takes them.
        ARouter.getInstance()
                .build("/main/activity_notice_reply")
                .withParcelable("notice_comment", new NoticeComment(comment.getUser_nickname(),
                        comment.getUser_head(),
                        comment.getFanslevel(),
                        comment.getId(),
                        comment.getForm_uid(),
                        comment.getComment_content(),
                        comment.getLike_num(),
                        comment.getCreate_time(),
                        comment.getIsding()))
                .navigation();
    }

    /**
     * loadMoreBooks and loadMoreOfficial do the same work: advance page and reload tabType, so the
     * request always goes to the active tab.
     */
    private void loadMoreBooks() {
        page++;
        loadTab(tabType);
    }

    private void loadMoreOfficial() {
        page++;
        loadTab(tabType);
    }

    /**
     * Both helpers post the same RefreshRequestEvent and serve as the Runnables for the two-second
     * delayed posts in showComments and showOfficialMessages.
     */
    private static void postOfficialRefresh() {
        EventBus.getDefault().post(new RefreshRequestEvent());
    }

    private static void postCommentRefresh() {
        EventBus.getDefault().post(new RefreshRequestEvent());
    }

    /**
     * 切换标签并加载当前页
     */
    private void loadTab(int type) {
        tabType = type;
        // Any type other than 0, 1 or 2 falls to the kind-1 branch, e.g. onNoticeStation passes 3
        // and lands here.
        if (type != 0) {
            if (type == 1) {
                getPresenter().getComments(page);
            } else if (type == 2) {
                getPresenter().getOfficialMessages(page, 2);
            } else {
                getPresenter().getOfficialMessages(page, 1);
            }
        } else {
            getPresenter().getNotices(page);
        }
    }

    @Override
    public void onNotice() {
        // Resetting page makes the first response for the new tab take the current_page == 1
        // branch, which swaps in that tab's adapter.
        page = 1;
        loadTab(0);
    }

    @Override
    public void onNoticeShop() {
        page = 1;
        loadTab(2);
    }

    @Override
    public void onNoticeStation() {
        page = 1;
        loadTab(3);
    }

    @Override
    protected void initEvent() {
        super.initEvent();
        EventBus.getDefault().register(this);
    }

    @Override
    protected void initData() {
        super.initData();
        // tabType starts at 0, so the first load fetches notices.
        loadTab(tabType);
    }

    @Override
    protected void initListener() {
        super.initListener();
        // Relies on the adapters built in initView, which must have run before this method.
        headerMsgOfficial.setOnMsgOfficialListener(this);
        noticeAdapter.setOnItemClickListener((adapter, view, position) -> openNotice(adapter, view, position));
        bookAdapter.setOnItemClickListener((adapter, view, position) -> openCommentReply(adapter, view, position));
        bookAdapter.setOnLoadMoreListener(this::loadMoreBooks, rvList);
        officialAdapter.setOnLoadMoreListener(this::loadMoreOfficial, rvList);
    }

    @Override
    protected void initView() {
        noticeAdapter = new MessageNoticeAdapter(getActivity());
        bookAdapter = new MsgBookAdapter(getActivity());
        officialAdapter = new MsgOfficialAdapter(getActivity());
        bookAdapter.setType(4);
        // No adapter is set here; rvList gets one only when the first response for a tab arrives.
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_msg_official;
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void showEmpty() {
        // Shows the empty state for any tab and leaves page as it is, unlike the empty-page branch
        // in the list handlers.
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showEmpty();
    }

    @Override
    public void showComments(PageResult<MsgComment> commentPageResult) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showContent();
        // Page 1 also attaches bookAdapter to rvList, replacing whichever adapter the previous tab
        // used.
        if (commentPageResult.getCurrent_page() == 1) {
            //显示第一页列表信息
            rvList.setAdapter(bookAdapter);
            bookAdapter.setNewData(commentPageResult.getData());
            // On the first page load-more ends only when last_page is 1; later pages compare
            // last_page with the local page, e.g. page 4 of 4 appends and ends.
            if (commentPageResult.getLast_page() == 1) {
                bookAdapter.loadMoreEnd();
            }
        } else {
            //加载下一页列表信息
            if (commentPageResult.getLast_page() == page) {
                bookAdapter.addData(commentPageResult.getData());
                bookAdapter.loadMoreEnd();
            } else {
                // An empty page before the last ends load-more and rolls page back one step, so it
                // names the last page that had data.
                if (commentPageResult.getData().size() == 0) {//没有数据时
                    bookAdapter.loadMoreEnd();
                    page--;
                } else {
                    bookAdapter.addData(commentPageResult.getData());
                    bookAdapter.loadMoreComplete();
                }
            }
        }
        // Two seconds after each comment page, a RefreshRequestEvent is posted through the header
        // view's message queue.
        headerMsgOfficial.postDelayed(MsgOfficialFragment::postCommentRefresh, 2000);
    }

    /**
     * 加载出错
     */
    @Override
    public void showError() {
        // Shows the full error state for any page and leaves page unchanged.
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showError();
    }

    @Override
    public void showOfficialMessages(PageResult<MsgOfficial> msgOfficialPageResult) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showContent();
        // Same paging rules as showComments, applied to officialAdapter, which tabs 2 and 3 share.
        if (msgOfficialPageResult.getCurrent_page() == 1) {
            //显示第一页列表信息
            rvList.setAdapter(officialAdapter);
            officialAdapter.setNewData(msgOfficialPageResult.getData());
            if (msgOfficialPageResult.getLast_page() == 1) {
                officialAdapter.loadMoreEnd();
            }
        } else {
            //加载下一页列表信息
            if (msgOfficialPageResult.getLast_page() == page) {
                officialAdapter.addData(msgOfficialPageResult.getData());
                officialAdapter.loadMoreEnd();
            } else {
                if (msgOfficialPageResult.getData().size() == 0) {//没有数据时
                    officialAdapter.loadMoreEnd();
                    page--;
                } else {
                    officialAdapter.addData(msgOfficialPageResult.getData());
                    officialAdapter.loadMoreComplete();
                }


            }
        }
        // Same delayed RefreshRequestEvent as in showComments, two seconds after each official
        // page.
        headerMsgOfficial.postDelayed(MsgOfficialFragment::postOfficialRefresh, 2000);
    }

    @Override
    public void showNotices(PageResult<NoticeBean> data) {
        EventBus.getDefault().post(new DismissLoadingEvent());
        stateView.showContent();
        // Notices always replace the list, and noticeAdapter has no load-more listener, so page is
        // not advanced on tab 0.
        rvList.setAdapter(noticeAdapter);
        noticeAdapter.setNewData(data.getData());
    }


    @Override
    public void showIndexCount(MsgCountIndex MsgCountIndex) {

    }

    @Override
    public void onNoticeComment() {
        page = 1;
        loadTab(1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initEvent; without it EventBus would keep a reference to
        // the destroyed fragment.
        EventBus.getDefault().unregister(this);
    }

    /**
     * 计数消息
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgCountOfficial msg) {
        // Pushes the counts carried by MsgCountOfficial into the header; the main thread mode is
        // required because this touches views.
        headerMsgOfficial.setCounts(msg);
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MsgRefreshEvent event) {
        // Only type 3 reloads this screen; it restarts the current tab from page 1 rather than
        // switching tabs.
        if (event.getType() == 3) {
            page = 1;
            loadTab(tabType);
        }
    }
}
