/*
 * Lists, sorts, pages and posts comments for either a listen item or a novel. The mode is picked
 * from whether listenId is positive, and it decides the adapter type, the item class cast in click
 * handlers and which presenter calls are made. ARouter injects the ids and flags, and initView
 * creates the adapter, header and dialog that initListener then wires. initData requests the
 * current page with the current sort field, and the presenter answers through the
 * CommentContract.View callbacks, which update the list, the header total and the load-more state.
 * EventBus events, received between onStart and onStop, reload the list and drive the shared
 * comment dialog.
 */
package com.zenleno.ireader.book.ui.fragment;

import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupType;
import com.zenleno.ireader.R;
import com.zenleno.ireader.book.component.dialog.CommentDialog;
import com.zenleno.ireader.book.component.header.CommentNewHeader;
import com.zenleno.ireader.book.server.entity.NovelComment;
import com.zenleno.ireader.book.ui.adapter.BaseCommentAdapter;
import com.zenleno.ireader.book.ui.adapter.CommentAdapter;
import com.zenleno.ireader.book.ui.presenter.CommentPresenter;
import com.zenleno.ireader.community.component.dialog.ThumbDialog;
import com.zenleno.ireader.home.server.entity.base.BasePageResult;
import com.zenleno.ireader.listen.adapter.NewListenCommentAdapter;
import com.zenleno.ireader.listen.server.entity.Post;
import com.zenleno.libbase.base.fragment.BasePresenterFragment;
import com.zenleno.libbase.widget.StateView;
import com.zenleno.libbase.widget.recyclerview.MyRecyclerView;
import com.zenleno.libservice.manager.UserManager;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import event.CommentImageEvent;
import event.CommentLoadedEvent;
import event.CommentRefreshEvent;
import event.OpenCommentEvent;

import com.zenleno.ireader.book.ui.contract.CommentContract;

@Route(path = "/main/fragment_comment_all")
public class CommentAllFragment extends BasePresenterFragment<CommentPresenter> implements CommentContract.View{

    @Autowired(name = "novel_id")
    int novelId;
    /**
     * This stays at 0 when no listen_id is supplied, which selects the novel branch everywhere.
     */
    @Autowired(name="listen_id")
    int listenId = 0;

    /**
     * isBest and isAuthor are forwarded unchanged to every list request.
     */
    @Autowired(name = "isbest")
    int isBest;
    @Autowired(name = "is_author")
    int isAuthor;
    /**
     * Compared with the index carried by CommentRefreshEvent. A value of 0 also marks the instance
     * that handles the dialog events.
     */
    @Autowired(name = "index")
    int targetIndex;

    /**
     * One-based page of the last request. It is raised before loading more and lowered again when
     * that load fails or returns nothing.
     */
    private int page = 1;
    /**
     * The header's hot option selects create_time and its new option selects last_reply_time, so
     * this start value matches the hot sort.
     */
    private String sortField = "create_time";

    @BindView(R.id.rv_list)
    MyRecyclerView rvList;
    @BindView(R.id.state_view)
    StateView stateView;

    private BaseCommentAdapter commentAdapter;
    private CommentNewHeader commentHeader;
    private CommentDialog commentDialog;
    /**
     * Starts from the server's total and is incremented locally on each successful post, so the
     * header stays current without a reload.
     */
    private int commentTotal = 0;

    /**
     * The listen request carries is_author but no user id. The novel request carries the user id
     * from UserManager and ignores is_author.
     */
    private void sendComment(String comment, String imgList, int is_author) {


        if(listenId>0){
            getPresenter().sendListenComment(
                   listenId,
                    comment,
                    imgList,
                    is_author
            );
        }else {
            getPresenter().sendNovelComment(
                    novelId,
                    UserManager.getInstance().getUserId(),
                    comment,
                    imgList
            );
        }

    }


    private void onCommentThumbClick(BaseQuickAdapter adapter, View view, int position) {

        // Only the thumb-count child view reacts; other child clicks on the row are ignored.
        if (view.getId() == R.id.tv_thumb_num) {

            if(listenId>0){
                Post comment = (Post) commentAdapter.getItem(position);
                // Passes 2 when the comment is already liked and 1 otherwise, so the same tap
                // toggles the like.
                getPresenter().thumbListenComment(comment.getId(),position,comment.is_like() ? 2:1);
            }else {
                NovelComment comment = (NovelComment) commentAdapter.getItem(position);
                getPresenter().thumbComment(1,comment.getId(), UserManager.getInstance().getUserId(), position,comment.isDing() ? 2:1);
            }
            // The ThumbDialog pops up right after the request is sent, without waiting for its
            // result.
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Center)
                    .isDestroyOnDismiss(true)
                    .dismissOnTouchOutside(true)
                    .hasShadowBg(false)
                    .asCustom(new ThumbDialog(getActivity()))
                    .show();
        }
    }

    private void onCommentItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The reply list gets postId and listenId in listen mode, or commentId and novelId in
        // novel mode, each read from the tapped comment.
        if(listenId>0){
            Post comment = (Post) commentAdapter.getItem(position);
            ARouter.getInstance().build("/main/reply_list")
                    .withInt("postId",comment.getId())
                    .withInt("listenId", comment.getListen_id())
                    .navigation();
        }else {
            NovelComment comment = (NovelComment) commentAdapter.getItem(position);
            ARouter.getInstance().build("/main/reply_list")
                  .withInt("commentId",comment.getId())
                    .withInt("novelId", comment.getNovel_id())
                    .navigation();
        }
    }

    private void loadNextPage() {
        // The increment happens before the request, and onLoadFailed and the empty-page branch of
        // onCommentsLoaded undo it.
        page++;
        initData();
    }

    @Override
    public void onListenCommentSent(Post<List<String>> post) {
        // Clearing the input before dismissing keeps the sent text from reappearing when the
        // reused dialog opens again.
        commentDialog.clearInput();
        commentDialog.dismiss();
        // The new post goes to data index 0, the top of the list under the header.
        commentAdapter.addData(0,post);
        commentHeader.setCommentTotal(++commentTotal);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comment_all;
    }

    @Override
    protected void initBefore() {
        super.initBefore();


    }

    @Override
    protected void initData() {
        // This is used for the first load, for next pages and for every reload, so page and
        // sortField must be set before calling it.
        super.initData();
        if(listenId>0){
            getPresenter().getListenComments(listenId,page,sortField,isBest,isAuthor);
        }else {
            getPresenter().getNovelComments(novelId, page, sortField,isBest,isAuthor);
        }



    }

    @Override
    protected void initListener() {
        super.initListener();
        //超字限制
        commentDialog.setmMaxLength(5000);
        // The dialog's send callback, item clicks and load-more are hooked here, so commentDialog
        // and commentAdapter must already exist from initView.
        commentDialog.setOnCommentSendListener((comment, imgList, is_author) -> sendComment(comment, imgList, is_author));
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> onCommentThumbClick(adapter, view, position));
        commentAdapter.setOnItemClickListener((adapter, view, position) -> onCommentItemClick(adapter, view, position));
        // Passing rvList ties the load-more trigger to this RecyclerView's scrolling.
        commentAdapter.setOnLoadMoreListener(() -> loadNextPage(), rvList);



        commentHeader.setOnSortClickListener(new CommentNewHeader.SortClickListener() {
            @Override
            public void onNewSelected() {
                // Choosing the sort that is already active does nothing. A new sort restarts from
                // page 1, which replaces the list in onCommentsLoaded.
                if(!TextUtils.equals(sortField,"last_reply_time")){
                    sortField = "last_reply_time";
                    page = 1;
                    initData();
                }
            }

            @Override
            public void onHotSelected() {
                if(!TextUtils.equals(sortField,"create_time")){
                    sortField = "create_time";
                    page = 1;
                    initData();
                }

            }
        });

    }

    @Override
    protected void initView() {
        // The adapter type fixed here decides whether items are cast to Post or NovelComment
        // elsewhere, and both casts rely on listenId not changing afterwards.
        if(listenId>0){
            commentAdapter = new NewListenCommentAdapter(getActivity());
        }else {
            commentAdapter = new CommentAdapter(getActivity());
        }
        rvList.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));

        rvList.setAdapter(commentAdapter);
        commentHeader = new CommentNewHeader(getActivity());
        // With the header attached, adapter positions are data positions plus
        // getHeaderLayoutCount.
        commentAdapter.setHeaderView(commentHeader);
        commentDialog = new CommentDialog(getActivity());
    }

    @Override
    public void onLoadFailed() {
        // CommentLoadedEvent is posted on failure too, so listeners waiting for a load hear about
        // it either way.
        EventBus.getDefault().post(new CommentLoadedEvent());
        // A failed first page leaves the current list and state view as they are. A failed later
        // page steps page back, so the next load-more retries it.
        if (page > 1) {
            page--;
            commentAdapter.loadMoreFail();
        }
    }

    @Override
    public void showMessage(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public void onThumbResult(int position, boolean isUp) {

        // The null check skips results for rows that no longer exist, for example after a reload
        // replaced the data.
        if(commentAdapter.getItem(position) != null){
            if(listenId>0){
                Post comment = (Post) commentAdapter.getItem(position);
                int thumbNum = comment.getLike_count();
                int headerSize = commentAdapter.getHeaderLayoutCount();
                comment.setLike_count(thumbNum + (isUp ? headerSize : -headerSize ));
                comment.set_like(isUp);
            }else {
                NovelComment comment = (NovelComment) commentAdapter.getItem(position);
                int thumbNum = comment.getLike_num();
                int headerSize = commentAdapter.getHeaderLayoutCount();
                comment.setLike_num(thumbNum + (isUp ? headerSize : -headerSize ));
                comment.setDing(isUp);
            }
            // position is a data index, so the header count is added: with one header, data item 3
            // is redrawn at adapter position 4.
            commentAdapter.notifyItemChanged(position+commentAdapter.getHeaderLayoutCount());
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentRefreshEvent refreshEvent) {
        // Only the instance whose targetIndex matches the event's index reloads, starting from
        // page 1.
        if(refreshEvent.getIndex() == targetIndex){
            page = 1;
            initData();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // EventBus refuses a second registration of the same subscriber, so the check keeps
        // repeated onStart calls from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Events posted while the fragment is stopped are not delivered to it.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onCommentsLoaded(BasePageResult commentResult) {
        EventBus.getDefault().post(new CommentLoadedEvent());
        commentTotal = commentResult.getTotal();
        commentHeader.setCommentTotal(commentTotal);
        // showSuccess runs first, so an empty first page can still switch to the empty view below.
        stateView.showSuccess();
        if (page == 1) {
            commentAdapter.setNewData(commentResult.getData());
            // last_page 1 means everything fits on one page, so load-more is closed at once.
            if (commentResult.getLast_page() == 1) {
                commentAdapter.loadMoreEnd();
            }
            if(commentResult.getData()==null ||commentResult.getData().size()<=0){
                stateView.showEmpty("暂无书评");
            }
        } else {
            // Worked case with last_page 3: page 2 with items is appended and load-more stays
            // open, while page 3 is appended and load-more ends.
            if (commentResult.getLast_page() == page) {
                commentAdapter.addData(commentResult.getData());
                commentAdapter.loadMoreEnd();
            } else {
                // A page before the last that comes back empty ends load-more and steps page back.
                if(commentResult.getData().size()==0){
                    commentAdapter.loadMoreEnd();
                    page--;
                }else {
                    commentAdapter.addData(commentResult.getData());
                    commentAdapter.loadMoreComplete();
                }
            }
        }
    }

    @Override
    public void onCommentSent(NovelComment comment) {
        commentDialog.clearInput();
        commentDialog.dismiss();
        // Follows the same flow as onListenCommentSent, with the novel comment type.
        commentAdapter.addData(0,comment);
        commentHeader.setCommentTotal(++commentTotal);
    }



    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(OpenCommentEvent refreshEvent) {
        if(targetIndex == 0){//发起评書，只在0中进行响应
            // The single commentDialog instance is reused and shown as a draggable bottom popup
            // that closes on an outside touch.
            new XPopup.Builder(getActivity())
                    .popupType(PopupType.Bottom)
                    .enableDrag(true)
                    .dismissOnTouchOutside(true)
                    .asCustom(commentDialog)
                    .show();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(CommentImageEvent refreshEvent) {

        // The image list is applied only when the dialog exists, the event and its list are
        // non-null, and this is the index-0 instance.
        if (commentDialog != null && refreshEvent !=null && refreshEvent.getImageList() != null && targetIndex == 0){
            List<String> imgList = refreshEvent.getImageList();
            commentDialog.setImageList(imgList);//只在0中进行响应
        }
    }

}
